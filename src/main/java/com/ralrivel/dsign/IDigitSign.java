package com.ralrivel.dsign;

/**
 * Operations a digital sign provider implements; DigitalSignFactoryImpl forwards each call to one
 * registered implementation.
 */
public interface IDigitSign {
  	/**
	 * Подписание хэш признака
	 * @param p12Data
	 *            данные закрытого ключа формата p12
	 * @param password
	 *            пароль к данным закрытого ключа
	 * @param hashToSign
	 *            хэш признак для подписи
	 * @return подписанный хэш-признак
	 * @throws Exception
	 */
	String sign(final byte[] p12Data, final String password, final String hashToSign) throws Exception;

	/**
	 * Проверка подписи
	 * @return объект с информацией о подписи
	 * @throws Exception
	 */
	KazSignInfo verify(final String signAlias, final byte[] certificate, final byte[] signature,
	                            final String certificateOrSignatureOrSignedData, final boolean isHashed) throws Exception;

	String getTimeStampToken(String hash) throws Exception;

	KazSignInfo signInfo(final String cmsBase64, String sigAlias) throws Exception;
	
	byte[] validateAndGetCertificate(String certificateBase64) throws Exception;
	
	KazSignInfo getCertificateInfo(final String sourceBase64, final boolean x509) throws Exception;
	
	KazSignInfo getCertificateInfo(final byte[] cmsCacheBytes, final boolean x509) throws Exception;
	
	/**
	 * AbstractDigitSign implements this by UTF-8 encoding the text and calling the byte[]
	 * overload.
	 */
	String calculateHash(String hash);
	
	String calculateHash(byte[] hash);
}
