/*
 * Stand-in for the crypto provider's KalkanRSAPrivateKeySpec (the original is not available).
 */
package kz.gov.quaberex.kalkan.jce.spec;

import java.security.spec.KeySpec;

/**
 * An RSA private key held as its encoding.
 */
public class KalkanRSAPrivateKeySpec implements KeySpec {

    private final byte[] encoded;
    private final String format;

    public KalkanRSAPrivateKeySpec(byte[] encoded, String format) {
        this.encoded = encoded;
        this.format = format;
    }

    public byte[] getEncoded() {
        return encoded;
    }

    public String getFormat() {
        return format;
    }
}
