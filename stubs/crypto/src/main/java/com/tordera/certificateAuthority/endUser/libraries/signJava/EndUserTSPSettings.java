/*
 * Stand-in for the IIT EndUser signing library's EndUserTSPSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * Time-stamp settings. Kept in fields; nothing reads them in this stand-in.
 */
public class EndUserTSPSettings {

    private boolean getStamps;

    private String address;

    private String port;

    public void SetGetStamps(boolean getStamps) {
        this.getStamps = getStamps;
    }

    public void SetAddress(String address) {
        this.address = address;
    }

    public void SetPort(String port) {
        this.port = port;
    }
}
