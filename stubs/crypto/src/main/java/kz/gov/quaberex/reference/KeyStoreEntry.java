/*
 * Stand-in for the crypto provider's KeyStoreEntry (the original is not available).
 */
package kz.gov.quaberex.reference;

import java.security.cert.X509Certificate;

/**
 * An entry of a key store: alias, key algorithm and certificate (null when there is none).
 */
public class KeyStoreEntry {

    private final String alias;
    private final String algorithm;
    private final X509Certificate certificate;

    public KeyStoreEntry(String alias, String algorithm, X509Certificate certificate) {
        this.alias = alias;
        this.algorithm = algorithm;
        this.certificate = certificate;
    }
}
