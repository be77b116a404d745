/*
 * Stand-in for the IIT EndUser signing library's EndUserException (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * The library's checked exception.
 */
public class EndUserException extends Exception {

    public EndUserException(String message) {
        super(message);
    }

    public EndUserException(String message, Throwable cause) {
        super(message, cause);
    }
}
