/*
 * Turns string hashing into byte hashing by UTF-8 encoding the text, leaving the byte version to
 * subclasses.
 */
package com.ralrivel.dsign;

import java.nio.charset.StandardCharsets;

public abstract class AbstractDigitSign implements IDigitSign {
  	@Override
	public String calculateHash(String hash) {
		return calculateHash(hash.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public abstract String calculateHash(byte[] hash);
}
