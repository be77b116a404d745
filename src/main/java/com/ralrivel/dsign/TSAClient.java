/*
 * Obtains an RFC 3161 time-stamp for a document from a fixed authority. The document is hashed
 * with SHA-256, and a request carrying that hash and a nonce is posted. The reply is checked
 * against the request and against the signing certificate it embeds before the token's info is
 * returned. The KALKAN provider must be registered.
 */
package com.ralrivel.dsign;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Iterator;

import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedData;
import kz.gov.quaberex.kalkan.jce.provider.cms.SignerId;
import kz.gov.quaberex.kalkan.tsp.TSPAlgorithms;
import kz.gov.quaberex.kalkan.tsp.TSPException;
import kz.gov.quaberex.kalkan.tsp.TimeStampRequest;
import kz.gov.quaberex.kalkan.tsp.TimeStampRequestGenerator;
import kz.gov.quaberex.kalkan.tsp.TimeStampResponse;
import kz.gov.quaberex.kalkan.tsp.TimeStampToken;
import kz.gov.quaberex.kalkan.tsp.TimeStampTokenInfo;

public class TSAClient {
	static final String TSP_URL  = "http://tsp.quaberex.gov.kz";

	public TimeStampTokenInfo getTimeStampToken(byte[] documentBytes) throws Exception {
		MessageDigest md = MessageDigest.getInstance(TSPAlgorithms.SHA256, "KALKAN");
		byte[] digest = md.digest(documentBytes);
		TimeStampRequestGenerator requestGenerator = new TimeStampRequestGenerator();
		// Asks the authority to include its certificate in the token; without it, the lookup below
		// finds no certificate and throws.
		requestGenerator.setCertReq(true);
		// The current time in milliseconds serves as the nonce, so two requests made in the same
		// millisecond share one.
		BigInteger nonce = BigInteger.valueOf(System.currentTimeMillis());
		TimeStampRequest timeStampRequest = requestGenerator.generate(TSPAlgorithms.SHA256, digest, nonce);
		TimeStampResponse timeStampResponse = getTSAResponse(timeStampRequest.getEncoded());
		// Rejects a reply that failed or does not correspond to this request, before any signature
		// is checked.
		timeStampResponse.validate(timeStampRequest);

		TimeStampToken token = timeStampResponse.getTimeStampToken();
		SignerId sid = token.getSID();
		CMSSignedData signedData = token.toCMSSignedData();
		CertStore certStore = signedData.getCertificatesAndCRLs("Collection", "KALKAN");
		// Selects the embedded certificates matching the token's signer identifier; only the first
		// match is used.
		Iterator<? extends Certificate> iter = certStore.getCertificates(sid).iterator();

		if (!iter.hasNext())
			throw new TSPException("Validating certificate not found");
		X509Certificate validatingCertificate = (X509Certificate) iter.next();
		token.validate(validatingCertificate, "KALKAN");
		return token.getTimeStampInfo();
	}
	
	/**
	 * Posts the DER-encoded request with the time-stamp query content type and parses the whole
	 * reply; the connection is closed even when writing or parsing fails.
	 */
	private TimeStampResponse getTSAResponse(byte[] timeStampRequestBytes) throws Exception {
		URL url = new URL(TSP_URL);
		HttpURLConnection uc = (HttpURLConnection) url.openConnection();
		uc.setDoInput(true);
		uc.setDoOutput(true);
		uc.setRequestMethod("POST");
		uc.setRequestProperty("Content-Type", "application/timestamp-query");
		try {
			OutputStream os = uc.getOutputStream();
			try {
				os.write(timeStampRequestBytes);
				os.flush();
			} finally {
				os.close();
			}
			InputStream inputStream = uc.getInputStream();
			try {
				return new TimeStampResponse(inputStream);
			} finally {
				inputStream.close();
			}
		} finally {
			uc.disconnect();
		}
	}
}
