/*
 * Stand-in for the IIT EndUser signing library's EndUserJKSPrivateKey (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

import java.util.List;

/**
 * A private key and its certificates taken from a JKS container.
 */
public class EndUserJKSPrivateKey {

    private final byte[] privateKey;
    private final List<byte[]> certificates;

    EndUserJKSPrivateKey(byte[] privateKey, List<byte[]> certificates) {
        this.privateKey = privateKey;
        this.certificates = certificates;
    }

    public byte[] GetPrivateKey() {
        return privateKey;
    }

    public int GetCertificatesCount() {
        return certificates.size();
    }

    public byte[] GetCertificate(int index) {
        return certificates.get(index);
    }
}
