package com.ralrivel.dsign;

/**
 * Itself an IDigitSign, so callers can sign without picking a provider.
 */
public interface DigitalSignFactory extends IDigitSign {
  	/**
	 * This method for getting an implementation of digital sign provider
	 * @return digital sign provider bean implementation
	 */
	IDigitSign getDigitalSignProvider();
}
