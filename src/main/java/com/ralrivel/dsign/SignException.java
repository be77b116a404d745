/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package com.ralrivel.dsign;

public class SignException extends Exception {
	public SignException(String message) {
		super(message);
	}

	public SignException(String message, Throwable cause) {
		super(message, cause);
	}
}
