/*
 * Stand-in for the crypto provider's KalkanGOST3411Digest (the original is not available).
 */
package kz.gov.quaberex.kalkan.crypto.digests;

/**
 * GOST 34.311-95 digest. Stand-in: BouncyCastle's GOST 28147 based GOST3411 digest with its default
 * S-box; equivalence with the Kazakh digest is not established.
 */
public class KalkanGOST3411Digest extends GOST3411Digest {

    public KalkanGOST3411Digest() {
        super();
    }
}
