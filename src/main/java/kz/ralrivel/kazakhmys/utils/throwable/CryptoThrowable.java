package kz.ralrivel.kazakhmys.utils.throwable;

/**
 * Thrown when a local secret cannot be encrypted or decrypted.
 */
public class CryptoThrowable extends Exception {

    public CryptoThrowable(String message) {
        super(message);
    }
}
