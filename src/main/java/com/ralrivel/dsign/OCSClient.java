/*
 * Checks one certificate's revocation status over OCSP against a fixed responder, using the CA
 * certificate file given at construction. checkCertificate builds a request carrying a random
 * 8-byte nonce, posts it, and hands the reply to makeOcspResponse. That method matches the nonce
 * (or checks freshness when none is echoed), verifies the responder's signature and maps the
 * status. A good status yields VALID. A revocation becomes OCSPRevokedException unless its reason
 * name is in the ignore set, in which case VALID is returned as well. The CA file is re-read from
 * disk on every check.
 */
package com.ralrivel.dsign;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.StringTokenizer;

import kz.gov.quaberex.kalkan.asn1.ASN1InputStream;
import kz.gov.quaberex.kalkan.asn1.DERGeneralizedTime;
import kz.gov.quaberex.kalkan.asn1.DEROctetString;
import kz.gov.quaberex.kalkan.asn1.ocsp.OCSPObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.ocsp.RevokedInfo;
import kz.gov.quaberex.kalkan.asn1.x509.CRLReason;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extension;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extensions;
import kz.gov.quaberex.kalkan.ocsp.BasicOCSPResp;
import kz.gov.quaberex.kalkan.ocsp.CertificateID;
import kz.gov.quaberex.kalkan.ocsp.OCSPException;
import kz.gov.quaberex.kalkan.ocsp.OCSPReq;
import kz.gov.quaberex.kalkan.ocsp.OCSPReqGenerator;
import kz.gov.quaberex.kalkan.ocsp.OCSPResp;
import kz.gov.quaberex.kalkan.ocsp.OCSPRespStatus;
import kz.gov.quaberex.kalkan.ocsp.RevokedStatus;
import kz.gov.quaberex.kalkan.ocsp.UnknownStatus;

public class OCSClient {
	static final String OCSP_URL  = "http://ocsp.quaberex.gov.kz";
	
	private String caCertPath;
	private Set<String> ignoreStats;
	
	/**
	 * Fails at once if the CA file is missing. ignoreStatuses is a comma-separated list whose
	 * entries are trimmed and upper-cased, so "a, B " is stored as "A" and "B", ready to compare
	 * with the upper-cased names from getCRLPRevocationReasonRepresentation. Null leaves the set
	 * empty, so every revocation throws.
	 */
	public OCSClient(String caCertPath, String ignoreStatuses) {
		if(!new File(caCertPath).exists())
			throw new RuntimeException("OCSClient. root certificate not exist: "+caCertPath);		
		this.caCertPath = caCertPath;
		ignoreStats = new HashSet<String>();
		if(ignoreStatuses!=null) {
			StringTokenizer st = new StringTokenizer(ignoreStatuses, ",");
			while (st.hasMoreElements()) {
				String status = st.nextToken().trim();
				ignoreStats.add(status.toUpperCase());
			}
		}
	}
	
	public KazSignStatus checkCertificate(X509Certificate certificate) throws Exception {
		// Left zeroed here; generateExtensions fills it with random bytes while the request is
		// built, and makeOcspResponse compares this same array with the nonce echoed in the reply,
		// so both calls must receive this one instance.
		byte[] controlBlock = new byte[8];
		X509Certificate caCert = generateCert(caCertPath);	
		// The request identifies the certificate by the CA certificate's hashes plus the checked
		// certificate's serial number, so the CA file must be the issuer of the certificate being
		// checked.
		byte[] data = getOcspPackage(certificate.getSerialNumber(), caCert, CertificateID.HASH_SHA1, controlBlock);
	
		URL url = new URL(OCSP_URL);
		HttpURLConnection http = (HttpURLConnection)url.openConnection();
		http.setDoOutput(true);
		http.setRequestMethod("POST");
		http.setRequestProperty("Content-Type", "application/ocsp-request");
	
		try {
			OutputStream out = http.getOutputStream();
			try {
				out.write(data);
			} finally {
				out.close();
			}
			
			InputStream in = http.getInputStream();
			try {
				return makeOcspResponse(in, controlBlock);
			} finally {
				in.close();
			}
		} finally {
			http.disconnect();
		}
	}
	
	/**
	 * Parses the whole reply. A non-SUCCESSFUL response status, a nonce mismatch, a stale reply, a
	 * failed signature or an UNKNOWN status each raise OCSPException. Only the first single
	 * response in the reply is examined.
	 */
	private KazSignStatus makeOcspResponse(InputStream inputStream, byte[] controlBlock) throws Exception {
		OCSPResp response = new OCSPResp(inputStream);
		inputStream.close();
		
		if (response.getStatus() == OCSPRespStatus.SUCCESSFUL) {
			BasicOCSPResp or = (BasicOCSPResp) response.getResponseObject();
			byte[] xtnValue = or.getExtensionValue(OCSPObjectIdentifiers.id_pkix_ocsp_nonce.getId());

			if (xtnValue != null) {
				// the nonce is wrapped twice in octet strings
				ASN1InputStream ais = new ASN1InputStream(xtnValue);
				DEROctetString dos = (DEROctetString) DEROctetString.getInstance(ais.readObject());
				ais.close();

				ais = new ASN1InputStream(dos.getOctets());
				
				dos = (DEROctetString) DEROctetString.getInstance(ais.readObject());
				byte[] nonce = dos.getOctets();
				ais.close();
				// All 8 bytes must match, which ties the reply to this request; an older reply
				// replayed here carries a different nonce.
				if (!Arrays.equals(controlBlock, nonce))
					throw new OCSPException("control block not equal");
			} else {
				// without a nonce, a response whose nextUpdate has passed is stale
				Date nextUpdate = or.getResponses()[0].getNextUpdate();
				// A missing nextUpdate counts as fresh.
				if (nextUpdate != null && nextUpdate.before(new Date()))
					throw new OCSPException("OCSP Response is stale");
			}
	
			// The signature is checked only after the nonce or freshness test. It is checked
			// against the embedded responder certificate or, when none is embedded, against the CA
			// certificate itself.
			X509Certificate responderCert = getResponderCertificate(or, generateCert(caCertPath));
			if (!or.verify(responderCert.getPublicKey(), "KALKAN"))
				throw new OCSPException("OCSP Response not verified");
			java.lang.Object cs = or.getResponses()[0].getCertStatus();

			// A null certificate status is the OCSP good answer, reported as VALID.
			if (cs == null) {
				return KazSignStatus.VALID;
			}

			if (cs instanceof RevokedStatus) {
				RevokedStatus revokedStatus = (RevokedStatus) cs;
				
				// When the responder gives no reason, UNSPECIFIED is substituted with the same
				// revocation time so that the reason name and message can still be built.
				if(!revokedStatus.hasRevocationReason()) {
					RevokedInfo revokedInfo = new RevokedInfo(new DERGeneralizedTime(((RevokedStatus)cs).getRevocationTime()), new CRLReason(CRLReason.UNSPECIFIED));
					revokedStatus = new RevokedStatus(revokedInfo);
				}
				// Throws unless the reason is ignored; an ignored revocation falls past the
				// UNKNOWN check and ends at the final VALID return.
				generateRevokedException(revokedStatus);
			}

			if (cs instanceof UnknownStatus)
				throw new OCSPException("OCSP Response is UNKNOWN");

		} else {
			throw new OCSPException("Unsuccessful request. Status: " + response.getStatus());
		}
		return KazSignStatus.VALID;
	}
	
	/**
	 * Uses the first certificate embedded in the reply. If it differs from the CA certificate, it
	 * must be signed by the CA key and be within its validity period now; otherwise OCSPException
	 * wraps the failure. With no embedded certificates, the CA certificate is expected to have
	 * signed the reply directly.
	 */
	private X509Certificate getResponderCertificate(BasicOCSPResp or, X509Certificate caCert) throws Exception {
		X509Certificate[] certs = or.getCerts("KALKAN");
		if (certs == null || certs.length == 0)
			return caCert;
		X509Certificate responderCert = certs[0];
		if (!responderCert.equals(caCert)) {
			try {
				responderCert.verify(caCert.getPublicKey(), "KALKAN");
				responderCert.checkValidity();
			} catch (GeneralSecurityException e) {
				throw new OCSPException("OCSP responder certificate not issued by CA", e);
			}
		}
		return responderCert;
	}

	private void generateRevokedException(RevokedStatus revokedStatus) throws OCSPRevokedException {
		String revocationReasonName = getCRLPRevocationReasonRepresentation(new CRLReason(revokedStatus.getRevocationReason()));
		if(ignoreStats.contains(revocationReasonName))
			return;

		String message = "Certificate is REVOKED "+revokedStatus.getRevocationTime()+" Reason: "+revokedStatus.getRevocationReason();
		throw new OCSPRevokedException(message, revocationReasonName, revokedStatus);
	}
	
	private String getCRLPRevocationReasonRepresentation(CRLReason reason) {
		// Drops the first 11 characters of the reason's string form and prefixes "CRLREASON_",
		// upper-casing both parts so the result has the same form as the ignore list entries.
		String rawName = reason.toString().substring(11);
		return "CRLREASON".toUpperCase() + "_" + rawName.toUpperCase();
	}

	private X509Certificate generateCert(String path) throws Exception {
		CertificateFactory cf = CertificateFactory.getInstance("X.509", "KALKAN");
		InputStream is = new FileInputStream(path);
		try {
			return (X509Certificate) cf.generateCertificate(is);
		} finally {
			is.close();
		}
	}

	@SuppressWarnings("unused")
	private static byte[] readContentIntoByteArray(File file) {
		FileInputStream fileInputStream = null;
		byte[] bFile = new byte[(int) file.length()];
		try {
			// convert file into array of bytes
			fileInputStream = new FileInputStream(file);
			fileInputStream.read(bFile);
			fileInputStream.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return bFile;
	}

	/**
	 * Builds a DER-encoded request for one certificate with the nonce extension attached;
	 * controlBlock is overwritten as a side effect.
	 */
	private byte[] getOcspPackage(BigInteger serial, X509Certificate checkCert, String digest, byte[] controlBlock) throws Exception {
		OCSPReqGenerator gen = new OCSPReqGenerator();
		CertificateID cid = new CertificateID(digest, checkCert, serial, "KALKAN");
		gen.addRequest(cid);
		gen.setRequestExtensions(generateExtensions(controlBlock));
		OCSPReq or = gen.generate();
		return or.getEncoded();
	}

	private X509Extensions generateExtensions(byte[] controlBlock) {
		SecureRandom random = new SecureRandom();
		random.nextBytes(controlBlock);
		Hashtable ret = new Hashtable();
		// A non-critical extension whose value is the nonce wrapped in an inner octet string, the
		// same double wrapping that makeOcspResponse unwraps.
		X509Extension extension = new X509Extension(false, new DEROctetString(new DEROctetString(controlBlock)));
		ret.put(OCSPObjectIdentifiers.id_pkix_ocsp_nonce, extension);
		return new X509Extensions(ret);
	}
}
