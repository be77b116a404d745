/*
 * Stand-in for the IIT EndUser signing library's EndUserOCSPAccessInfoSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * OCSP access point of one issuer. Kept in fields; nothing reads them in this stand-in.
 */
public class EndUserOCSPAccessInfoSettings {

    private String issuerCN;

    private String address;

    private String port;

    public void SetIssuerCN(String issuerCN) {
        this.issuerCN = issuerCN;
    }

    public void SetAddress(String address) {
        this.address = address;
    }

    public void SetPort(String port) {
        this.port = port;
    }
}
