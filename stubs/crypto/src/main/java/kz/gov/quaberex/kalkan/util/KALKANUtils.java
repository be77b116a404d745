/*
 * Stand-in for the crypto provider's KALKANUtils (the original is not available).
 */
package kz.gov.quaberex.kalkan.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import kz.gov.quaberex.kalkan.util.encoders.Hex;

/**
 * Provider helpers.
 */
public final class KALKANUtils {

    private KALKANUtils() {
    }

    /**
     * Key identifier of a public key: hex of the SHA-1 of its encoding.
     */
    public static String getKeyIdFromPK(PublicKey publicKey) throws NoSuchAlgorithmException {
        return Hex.encodeStr(MessageDigest.getInstance("SHA-1").digest(publicKey.getEncoded()));
    }
}
