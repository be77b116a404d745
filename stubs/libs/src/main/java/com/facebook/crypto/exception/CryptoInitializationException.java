// Stand-in for com.facebook.crypto.exception.CryptoInitializationException (Facebook Conceal, whose native code
// cannot load on the JVM): the cipher could not be set up.
package com.facebook.crypto.exception;

public class CryptoInitializationException extends Exception {

    public CryptoInitializationException(Throwable cause) {
        super(cause);
    }
}
