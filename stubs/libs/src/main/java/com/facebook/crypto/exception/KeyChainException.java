// Stand-in for com.facebook.crypto.exception.KeyChainException (Facebook Conceal, whose native code cannot
// load on the JVM): the key could not be read or made.
package com.facebook.crypto.exception;

public class KeyChainException extends Exception {

    public KeyChainException(String message, Throwable cause) {
        super(message, cause);
    }
}
