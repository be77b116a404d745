/*
 * Stand-in for the crypto provider's SigningEntity (the original is not available).
 */
package kz.gov.quaberex.provider.utils.model;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * A private key with its certificate chain, the signer's certificate first.
 */
public class SigningEntity {

    private final PrivateKey key;
    private final List<X509Certificate> certificateChain;

    public SigningEntity(PrivateKey key, List<X509Certificate> certificateChain) {
        this.key = key;
        this.certificateChain = certificateChain;
    }

    public PrivateKey getKey() {
        return key;
    }

    public List<X509Certificate> getCertificateChain() {
        return certificateChain;
    }
}
