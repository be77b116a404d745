/*
 * Holds one X.509 certificate with its signing status, set and read through plain accessors with
 * no checks or copying.
 */
package com.ralrivel.dsign;

import java.security.cert.X509Certificate;

public class KazCertificateInfo {
    private X509Certificate certificate;
    private KazSignStatus signStatus;

    public void setCertificate(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public void setSignStatus(KazSignStatus signStatus) {
        this.signStatus = signStatus;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public KazSignStatus getSignStatus() {
        return signStatus;
    }
}
