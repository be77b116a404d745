/*
 * Stand-in for the IIT EndUser signing library's EndUserCMPSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * CMP (certificate request) settings. Kept in fields; nothing reads them in this stand-in.
 */
public class EndUserCMPSettings {

    private boolean useCMP;

    private String address;

    private String port;

    private String commonName;

    public void SetUseCMP(boolean useCMP) {
        this.useCMP = useCMP;
    }

    public void SetAddress(String address) {
        this.address = address;
    }

    public void SetPort(String port) {
        this.port = port;
    }

    public void SetCommonName(String commonName) {
        this.commonName = commonName;
    }
}
