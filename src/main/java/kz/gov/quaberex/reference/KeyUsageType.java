/*
 * Lists the key usage kinds, each carrying the integer index it was declared with, and maps an
 * index back to its constant.
 */
package kz.gov.quaberex.reference;

import java.util.HashMap;
import java.util.Map;

public enum KeyUsageType { 
  DIGITAL_SIGNATURE(0),
  NONREPUDIATION(1),
  KEY_ENCIPHERMENT(2),
  DATA_ENCIPHERMENT(3),
  KEY_AGREEMENT(4),
  KEY_CERT_SIGN(5),
  CRL_SIGN(6),
  ENCIPHER_ONLY(7),
  DECIPHER_ONLY(8);
	
	private int intValue = 0;

	private KeyUsageType (int value) {
		this.intValue = value;
	}

	public int getIntValue () {
		return this.intValue;
	}

	/**
	 * Builds a fresh map on each call; an index outside 0 to 8, or null, yields null.
	 */
	public static KeyUsageType get(Integer value) {
		Map<Integer, KeyUsageType> tmpMap = new HashMap<Integer,KeyUsageType>();

		tmpMap.put(0, DIGITAL_SIGNATURE);
		tmpMap.put(1, NONREPUDIATION);
		tmpMap.put(2, KEY_ENCIPHERMENT);
		tmpMap.put(3, DATA_ENCIPHERMENT);
		tmpMap.put(4, KEY_AGREEMENT);
		tmpMap.put(5, KEY_CERT_SIGN);
		tmpMap.put(6, CRL_SIGN);
		tmpMap.put(7, ENCIPHER_ONLY);
		tmpMap.put(8, DECIPHER_ONLY);

		return tmpMap.get(value);
	}
}
