/*
 * Stand-in for the crypto provider's KalkanHashAlgorithm (the original is not available).
 */
package kz.gov.quaberex.reference;

public enum KalkanHashAlgorithm {
    HASH_SHA1,
    HASH_GOST34311
}
