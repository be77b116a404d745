/*
 * Stand-in for the IIT EndUser signing library's EndUserCertificateInfoEx (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * Information read from a certificate.
 */
public class EndUserCertificateInfoEx {

    private final String issuerCN;
    private final String tspAccessInfo;

    EndUserCertificateInfoEx(String issuerCN, String tspAccessInfo) {
        this.issuerCN = issuerCN;
        this.tspAccessInfo = tspAccessInfo;
    }

    public String GetIssuerCN() {
        return issuerCN;
    }

    /**
     * The time-stamp service address from the certificate's subject information access, "" if none.
     */
    public String GetTSPAccessInfo() {
        return tspAccessInfo;
    }
}
