/*
 * Stand-in for the crypto provider's KalkanProvider (the original is not available).
 */
package kz.gov.quaberex.kalkan.jce.provider;

/**
 * The JCA provider "KALKAN": BouncyCastle's algorithms under the provider name KALKAN (the renamed
 * BouncyCastle sources carry that name). GOST algorithms with Kazakh parameters are not offered, so
 * asking for them fails with the JCA's own NoSuchAlgorithmException.
 */
public class KalkanProvider extends BouncyCastleProvider {

    public KalkanProvider() {
        super();
    }
}
