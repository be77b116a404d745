/*
 * Stand-in for the crypto provider's TSPUtil (the original is not available).
 */
package kz.gov.quaberex.provider.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;

import kz.gov.quaberex.kalkan.jce.provider.cms.CMSException;
import kz.gov.quaberex.kalkan.tsp.TSPAlgorithms;
import kz.gov.quaberex.kalkan.tsp.TSPException;
import kz.gov.quaberex.kalkan.tsp.TimeStampRequest;
import kz.gov.quaberex.kalkan.tsp.TimeStampRequestGenerator;
import kz.gov.quaberex.kalkan.tsp.TimeStampResponse;
import kz.gov.quaberex.kalkan.tsp.TimeStampToken;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;
import kz.gov.quaberex.provider.utils.model.TSAProfile;
import kz.gov.quaberex.reference.KalkanHashAlgorithm;

/**
 * Asks a time-stamp authority (RFC 3161 over HTTP POST) and checks its tokens.
 * The authority's URL comes from the system property {@value #TSA_URL_PROPERTY}; there is no default.
 * HASH_GOST34311 imprints use BouncyCastle's GOST R 34.11-94 (OID 1.2.643.2.2.9) in place of the
 * Kazakh digest; the request carries no policy.
 */
public final class TSPUtil {

    /** System property naming the time-stamp authority's URL. */
    public static final String TSA_URL_PROPERTY = "kalkan.tsa.url";

    private TSPUtil() {
    }

    /**
     * Time-stamps {@code data}: sends a request with its imprint to the authority and returns the
     * validated response.
     */
    public static TimeStampResponse getTimeStampResponse(byte[] data, TSAProfile tsaProfile, Provider provider)
            throws CMSException, CertificateExpiredException, CertificateNotYetValidException,
            NoSuchAlgorithmException, NoSuchProviderException, CertStoreException, IOException, TSPException {
        String tsaUrl = System.getProperty(TSA_URL_PROPERTY);
        if (tsaUrl == null || tsaUrl.isEmpty()) {
            throw new IOException("no time-stamp authority set (system property " + TSA_URL_PROPERTY + ")");
        }
        boolean gost = tsaProfile.getHashAlgorithm() == KalkanHashAlgorithm.HASH_GOST34311;
        byte[] imprint = MessageDigest.getInstance(gost ? "GOST3411" : "SHA-1", provider).digest(data);

        TimeStampRequestGenerator generator = new TimeStampRequestGenerator();
        generator.setCertReq(true);
        TimeStampRequest request = generator.generate(gost ? TSPAlgorithms.GOST3411 : TSPAlgorithms.SHA1,
                imprint, new BigInteger(64, new SecureRandom()));

        // RFC 3161 defines POST only, so both request methods post
        HttpURLConnection connection = (HttpURLConnection) new URL(tsaUrl).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/timestamp-query");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getEncoded());
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("time-stamp authority answered HTTP " + connection.getResponseCode());
            }
            TimeStampResponse response;
            try (InputStream in = connection.getInputStream()) {
                response = new TimeStampResponse(in);
            }
            response.validate(request);
            if (response.getTimeStampToken() == null) {
                throw new TSPException("no time-stamp token: " + response.getStatusString());
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Checks that {@code token} stamps {@code data} and is signed by the certificate it carries.
     */
    public static void validateTimeStampToken(TimeStampToken token, byte[] data, Provider provider)
            throws TSPException, CMSException, NoSuchAlgorithmException, NoSuchProviderException,
            CertStoreException, CertificateExpiredException, CertificateNotYetValidException,
            ProviderUtilException {
        byte[] digest = MessageDigest.getInstance(token.getTimeStampInfo().getMessageImprintAlgOID(), provider)
                .digest(data);
        if (!Arrays.equals(digest, token.getTimeStampInfo().getMessageImprintDigest())) {
            throw new TSPException("time-stamp imprint does not match the data");
        }
        CertStore certStore = token.getCertificatesAndCRLs("Collection", provider.getName());
        Collection<? extends java.security.cert.Certificate> certificates = certStore.getCertificates(token.getSID());
        if (certificates.isEmpty()) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.SIGNER_CERTIFICATE_NOT_FOUND);
        }
        token.validate((X509Certificate) certificates.iterator().next(), provider.getName());
    }
}
