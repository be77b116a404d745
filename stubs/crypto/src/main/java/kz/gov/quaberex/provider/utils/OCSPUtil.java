/*
 * Stand-in for the crypto provider's OCSPUtil (the original is not available).
 */
package kz.gov.quaberex.provider.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Hashtable;

import kz.gov.quaberex.kalkan.asn1.DEROctetString;
import kz.gov.quaberex.kalkan.asn1.DERObjectIdentifier;
import kz.gov.quaberex.kalkan.asn1.ASN1OctetString;
import kz.gov.quaberex.kalkan.asn1.ASN1Object;
import kz.gov.quaberex.kalkan.asn1.cryptopro.CryptoProObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.ocsp.OCSPObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extension;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extensions;
import kz.gov.quaberex.kalkan.ocsp.BasicOCSPResp;
import kz.gov.quaberex.kalkan.ocsp.CertificateID;
import kz.gov.quaberex.kalkan.ocsp.CertificateStatus;
import kz.gov.quaberex.kalkan.ocsp.OCSPException;
import kz.gov.quaberex.kalkan.ocsp.OCSPReq;
import kz.gov.quaberex.kalkan.ocsp.OCSPReqGenerator;
import kz.gov.quaberex.kalkan.ocsp.OCSPResp;
import kz.gov.quaberex.kalkan.ocsp.OCSPRespStatus;
import kz.gov.quaberex.kalkan.ocsp.SingleResp;
import kz.gov.quaberex.kalkan.util.encoders.Base64;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;
import kz.gov.quaberex.reference.KNCAServiceRequestMethod;
import kz.gov.quaberex.reference.KalkanHashAlgorithm;

/**
 * Asks an OCSP responder for a certificate's status.
 */
public final class OCSPUtil {

    private OCSPUtil() {
    }

    /**
     * @param useNonce send a nonce and require the same one back
     * @return the certificate's status, null when it is good
     */
    public static CertificateStatus verify(X509Certificate certificate, X509Certificate issuer, URL ocspUrl,
            KalkanHashAlgorithm hashAlgorithm, KNCAServiceRequestMethod requestMethod, boolean useNonce,
            Provider provider) throws ProviderUtilException, IOException, OCSPException, NoSuchProviderException {
        if (issuer == null) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.ISSUER_CERT_NOT_FOUND);
        }
        String hash = hashAlgorithm == KalkanHashAlgorithm.HASH_SHA1
                ? CertificateID.HASH_SHA1 : CryptoProObjectIdentifiers.gostR3411.getId();
        CertificateID id = new CertificateID(hash, issuer, certificate.getSerialNumber(), provider.getName());
        OCSPReqGenerator generator = new OCSPReqGenerator();
        generator.addRequest(id);
        byte[] nonce = new BigInteger(64, new SecureRandom()).toByteArray();
        if (useNonce) {
            Hashtable<DERObjectIdentifier, X509Extension> extensions = new Hashtable<DERObjectIdentifier, X509Extension>();
            extensions.put(OCSPObjectIdentifiers.id_pkix_ocsp_nonce,
                    new X509Extension(false, new DEROctetString(new DEROctetString(nonce))));
            generator.setRequestExtensions(new X509Extensions(extensions));
        }
        OCSPReq request = generator.generate();

        OCSPResp response = new OCSPResp(send(request.getEncoded(), ocspUrl, requestMethod));
        if (response.getStatus() != OCSPRespStatus.SUCCESSFUL) {
            throw new OCSPException("OCSP response status " + response.getStatus());
        }
        BasicOCSPResp basic = (BasicOCSPResp) response.getResponseObject();
        X509Certificate[] responderCerts = basic.getCerts(provider.getName());
        boolean verified = basic.verify(responderCerts != null && responderCerts.length > 0
                ? responderCerts[0].getPublicKey() : issuer.getPublicKey(), provider.getName());
        if (!verified) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.CMS_SIGNATURE_NOT_VALID);
        }
        if (useNonce) {
            byte[] value = basic.getExtensionValue(OCSPObjectIdentifiers.id_pkix_ocsp_nonce.getId());
            byte[] returned = value == null ? null
                    : ((ASN1OctetString) ASN1Object.fromByteArray(((ASN1OctetString) ASN1Object.fromByteArray(value)).getOctets())).getOctets();
            if (!Arrays.equals(nonce, returned)) {
                throw new ProviderUtilException(ProviderUtilExceptionCode.OCSP_NOT_EQUAL_NONCES);
            }
        }
        for (SingleResp single : basic.getResponses()) {
            if (single.getCertID().equals(id)) {
                return (CertificateStatus) single.getCertStatus();
            }
        }
        throw new OCSPException("no response for the certificate");
    }

    private static InputStream send(byte[] request, URL ocspUrl, KNCAServiceRequestMethod requestMethod)
            throws IOException {
        HttpURLConnection connection;
        if (requestMethod == KNCAServiceRequestMethod.GET) {
            String base = ocspUrl.toString().endsWith("/") ? ocspUrl.toString() : ocspUrl + "/";
            connection = (HttpURLConnection) new URL(base + java.net.URLEncoder.encode(
                    new String(Base64.encode(request), "US-ASCII"), "US-ASCII")).openConnection();
        } else {
            connection = (HttpURLConnection) ocspUrl.openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/ocsp-request");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("OCSP responder answered HTTP " + connection.getResponseCode());
        }
        return connection.getInputStream();
    }
}
