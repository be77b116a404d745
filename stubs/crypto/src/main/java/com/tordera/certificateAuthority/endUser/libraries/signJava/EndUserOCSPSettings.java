/*
 * Stand-in for the IIT EndUser signing library's EndUserOCSPSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * OCSP settings. Kept in fields; nothing reads them in this stand-in.
 */
public class EndUserOCSPSettings {

    private String address;

    private String port;

    public void SetAddress(String address) {
        this.address = address;
    }

    public void SetPort(String port) {
        this.port = port;
    }
}
