/*
 * Checks whether end-entity certificates in a certification path are revoked, by asking an OCSP
 * responder, and acts as a PKIXCertPathChecker that runs only in reverse order. For each non-CA
 * certificate, check finds the issuer in the supplied CA map and takes the responder URL from a
 * system property or from the certificate's Authority Information Access extension. It then builds
 * a request and sends it over HTTP GET or POST. The response is then checked for the nonce echo,
 * its signature, the signer's chain and no-check extension, the update-time window, a matching
 * CertID and the certificate status. Failures inside check are wrapped in
 * CertPathValidatorException, and the most recent basic response is kept in an instance field, so
 * each instance holds state from its last call.
 */
package kz.gov.quaberex.kalkan.pkix.checker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathChecker;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kz.gov.quaberex.kalkan.asn1.ASN1InputStream;
import kz.gov.quaberex.kalkan.asn1.DERObject;
import kz.gov.quaberex.kalkan.asn1.DERObjectIdentifier;
import kz.gov.quaberex.kalkan.asn1.DEROctetString;
import kz.gov.quaberex.kalkan.asn1.ocsp.OCSPObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.x509.AccessDescription;
import kz.gov.quaberex.kalkan.asn1.x509.AuthorityInformationAccess;
import kz.gov.quaberex.kalkan.asn1.x509.KeyPurposeId;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extension;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extensions;
import kz.gov.quaberex.kalkan.asn1.x509.X509ObjectIdentifiers;
import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.OCSPCode;
import kz.gov.quaberex.kalkan.ocsp.BasicOCSPResp;
import kz.gov.quaberex.kalkan.ocsp.CertificateID;
import kz.gov.quaberex.kalkan.ocsp.OCSPException;
import kz.gov.quaberex.kalkan.ocsp.OCSPReq;
import kz.gov.quaberex.kalkan.ocsp.OCSPReqGenerator;
import kz.gov.quaberex.kalkan.ocsp.OCSPResp;
import kz.gov.quaberex.kalkan.ocsp.OCSPRespStatus;
import kz.gov.quaberex.kalkan.ocsp.RevokedStatus;
import kz.gov.quaberex.kalkan.ocsp.SingleResp;
import kz.gov.quaberex.kalkan.ocsp.UnknownStatus;
import kz.gov.quaberex.kalkan.util.encoders.Base64;

public class KNCAOCSPChecker extends PKIXCertPathChecker {

    /**
     * System property giving the freshness window, in milliseconds, for responses that have no
     * nextUpdate; the static block reads it once at class load, so later changes have no effect.
     */
    public static final String OCSP_ALLOWED_PERIOD_PROP = "knca.ocsp.allowedperiod";
    /**
     * System property that, when set, replaces the AIA-derived responder URL for every checked
     * certificate; check reads it again on each call.
     */
    public static final String OCSP_RESPONDER_URL_PROP = "knca.ocspresponderURL";
    /**
     * Keys under which the revocation reason and time are attached to the STATUS_REVOKED
     * exception.
     */
    public static final String REV_REASON = "reason";
    public static final String REV_TIME = "time";
    /**
     * Connect and read timeout, in milliseconds, for the HTTP exchange with the responder.
     */
    private static final int TIMEOUT = 5000;
    /**
     * Milliseconds after thisUpdate during which a response without nextUpdate is still accepted;
     * the static block caps it at 3600000.
     */
    private static int allowedPeriod;
    /**
     * Set as soon as a SUCCESSFUL response is parsed and before the nonce, signature and status
     * checks, so it can hold a response that check then rejected.
     */
    private BasicOCSPResp basicOCSPResponse;
    /**
     * CA certificates keyed by subject name; used to find the target's issuer and to build the
     * responder signer's chain; never null after construction.
     */
    private Map<X500Principal, X509Certificate> caCertsMap;
    /**
     * Only the exact string POST selects POST; any other value, null included, sends a GET with
     * the encoded request in the URL path.
     */
    private String httpMethod;
    /**
     * When non-null, sent as a nonce request extension and required to come back byte-for-byte in
     * the response.
     */
    private byte[] nonce;
    private String hashAlgOid;
    private String provider;

    /**
     * Defaults are a SHA-1 CertID hash, GET transport, no nonce and the provider named KALKAN.
     */
    public KNCAOCSPChecker(Map<X500Principal, X509Certificate> caCertsMap) {
        this(caCertsMap, CertificateID.HASH_SHA1, "GET", null, "KALKAN");
    }

    /**
     * A null CA map, hash algorithm or provider falls back to a default; httpMethod and nonce are
     * kept as given, nulls included.
     */
    public KNCAOCSPChecker(Map<X500Principal, X509Certificate> caCertsMap, String hashAlgOid,
                           String httpMethod, byte[] nonce, String provider) {
        this.caCertsMap = caCertsMap == null ? Collections.<X500Principal, X509Certificate>emptyMap() : caCertsMap;
        this.httpMethod = httpMethod;
        this.nonce = nonce;
        this.hashAlgOid = hashAlgOid == null ? CertificateID.HASH_SHA1 : hashAlgOid;
        this.provider = provider == null ? "KALKAN" : provider;
    }

    /**
     * Rejecting forward=true tells the PKIX framework that this checker cannot run while a path is
     * built from target toward anchor.
     */
    @Override
    public void init(boolean forward) throws CertPathValidatorException {
        if (forward) {
            throw new CertPathValidatorException("Forward checking not supported");
        }
    }

    /**
     * Claims no extensions, so it never clears entries from the unresolved critical-extension set.
     */
    @Override
    public Set<String> getSupportedExtensions() {
        return Collections.emptySet();
    }

    @Override
    public void check(Certificate cert, Collection<String> unsupportedCriticalExts) throws CertPathValidatorException {
        // The cast sits outside the try block, so a non-X.509 certificate fails with
        // ClassCastException instead of a wrapped CertPathValidatorException.
        X509Certificate x509Cert = (X509Certificate) cert;

        // CA certificates are not checked via OCSP
        if (x509Cert.getBasicConstraints() >= 0) {
            return;
        }

        // The property takes precedence over the certificate's own AIA entry; only when it is null
        // is the extension consulted.
        String ocspResponderUrl = System.getProperty(OCSP_RESPONDER_URL_PROP);

        try {
            // Lookup needs exact X500Principal equality with a map key; the issuer feeds the
            // CertID and, when the response embeds no certificates, the signature check.
            X509Certificate issuerCert = caCertsMap.get(x509Cert.getIssuerX500Principal());
            if (issuerCert == null) {
                throw new KalkanException(OCSPCode.TARGET_CERT_ISSUER_NOT_FOUND);
            }

            // getOCSPAccessLocation throws if the AIA extension is absent but returns null if it
            // lists no OCSP entry, which the next test turns into OCSP_URL_NOT_DEFINED.
            if (ocspResponderUrl == null) {
                ocspResponderUrl = getOCSPAccessLocation(x509Cert);
            }
            if (ocspResponderUrl == null) {
                throw new KalkanException(OCSPCode.OCSP_URL_NOT_DEFINED);
            }

            // The request names one certificate, which is why each returned CertID is compared
            // with request entry 0 below.
            OCSPReq ocspReq = generateOCSPRequest(x509Cert.getSerialNumber(), issuerCert);
            OCSPResp ocspResp = sendOCSPRequest(ocspResponderUrl, ocspReq.getEncoded());

            // Non-successful statuses carry no basic response, so the status code is attached to
            // the exception and processing stops.
            if (ocspResp.getStatus() != OCSPRespStatus.SUCCESSFUL) {
                throw new KalkanException(OCSPCode.OCSP_RESP_NOT_SUCCESSFUL).set("status", ocspResp.getStatus());
            }

            BasicOCSPResp ocspBasicResp = (BasicOCSPResp) ocspResp.getResponseObject();
            basicOCSPResponse = ocspBasicResp;

            if (nonce != null) {
                byte[] extnValue = ocspBasicResp.getExtensionValue(OCSPObjectIdentifiers.id_pkix_ocsp_nonce.getId());
                // The extension is unwrapped twice: getExtensionValue yields the extnValue OCTET
                // STRING, whose content is the nonce OCTET STRING built in generateOCSPRequest.
                ASN1InputStream aIn = new ASN1InputStream(extnValue);
                DERObject derNonce = aIn.readObject();
                aIn.close();

                extnValue = DEROctetString.getInstance(derNonce).getOctets();
                aIn = new ASN1InputStream(extnValue);
                derNonce = aIn.readObject();
                aIn.close();
                if (!Arrays.equals(nonce, DEROctetString.getInstance(derNonce).getOctets())) {
                    throw new KalkanException(OCSPCode.NONCES_NOT_EQUAL);
                }
            }

            // Certificates embedded in the response; with none, only the issuing CA's key may have
            // signed it.
            X509Certificate[] ocspCerts = ocspBasicResp.getCerts(provider);
            if (ocspCerts == null || ocspCerts.length == 0) {
                // Response without certificates must be signed by the issuing CA itself
                if (!ocspBasicResp.verify(issuerCert.getPublicKey(), provider)) {
                    throw new KalkanException(OCSPCode.OCSP_RESP_NOT_VERIFIED);
                }
                // An empty array makes the following loop run zero times.
                ocspCerts = new X509Certificate[0];
            }
            // Each embedded certificate must pass checkOCSPCert and must itself verify the
            // response signature, so one failing certificate rejects the whole response.
            for (int i = 0; i < ocspCerts.length; i++) {
                X509Certificate ocspCert = ocspCerts[i];

                checkOCSPCert(ocspCert);
                if (!ocspBasicResp.verify(ocspCert.getPublicKey(), provider)) {
                    throw new KalkanException(OCSPCode.OCSP_RESP_NOT_VERIFIED);
                }
            }
            // Every single response is checked, not only the matching one; each must be fresh,
            // carry the requested CertID and be neither revoked nor unknown.
            for (int i = 0; i < ocspBasicResp.getResponses().length; i++) {
                SingleResp singleResponse = ocspBasicResp.getResponses()[i];

                Date thisUpdate = singleResponse.getThisUpdate();
                if (thisUpdate == null) {
                    throw new KalkanException(OCSPCode.THIS_UPDATE_NOT_SATISFIED);
                } else {
                    // Freshness: thisUpdate must be strictly before now; with nextUpdate, now must
                    // be before it; without, now must be before thisUpdate plus allowedPeriod, so
                    // with the default 300000 ms a response stays valid for just under five
                    // minutes after thisUpdate.
                    Date now = new Date();
                    if (now.compareTo(thisUpdate) > 0) {
                        Date nextUpdate = singleResponse.getNextUpdate();
                        if (nextUpdate != null) {
                            if (now.compareTo(nextUpdate) >= 0) {
                                throw new KalkanException(OCSPCode.NEXT_UPDATE_NOT_SATISFIED);
                            }
                        } else {
                            long thisUpdateMillis = thisUpdate.getTime();
                            if (now.compareTo(new Date(thisUpdateMillis + allowedPeriod)) >= 0) {
                                throw new KalkanException(OCSPCode.ALLOWED_PERIOD_NOT_SATISFIED);
                            }
                        }
                    } else {
                        // A thisUpdate equal to or later than the local clock is rejected, so a
                        // responder clock running ahead of this machine fails the check.
                        throw new KalkanException(OCSPCode.THIS_UPDATE_NOT_SATISFIED);
                    }
                }
                // The response must name the same CertID as the single entry built from
                // hashAlgOid, the issuer and the serial number.
                if (!singleResponse.getCertID().equals(ocspReq.getRequestList()[0].getCertID())) {
                    throw new KalkanException(OCSPCode.CERTID_NOT_EQUAL);
                }
                // Only RevokedStatus and UnknownStatus abort; any other value, null included, lets
                // the certificate pass.
                Object status = singleResponse.getCertStatus();
                if (status != null) {
                    if (status instanceof RevokedStatus) {
                        RevokedStatus revokedStatus = (RevokedStatus) status;
                        // Stays 0 when the response gives no reason code, the same value as the
                        // unspecified reason.
                        int reason = 0;
                        if (revokedStatus.hasRevocationReason()) {
                            reason = revokedStatus.getRevocationReason();
                        }
                        throw new KalkanException(OCSPCode.STATUS_REVOKED)
                                .set(REV_TIME, revokedStatus.getRevocationTime())
                                .set(REV_REASON, reason);
                    } else if (status instanceof UnknownStatus) {
                        throw new KalkanException(OCSPCode.STATUS_UNKNOWN);
                    }
                }
            }
        } catch (Exception ex) {
            // Every failure in the block, whether a KalkanException code, an I/O error or a
            // parsing error, reaches the caller as a CertPathValidatorException with the cause
            // kept.
            throw new CertPathValidatorException(ex);
        }
    }

    @Override
    public boolean isForwardCheckingSupported() {
        return false;
    }

    /**
     * Accepts the responder's signing certificate only if its issuer is in the CA map, a PKIX path
     * to that CA's top certificate can be built with OCSP signing as the required key purpose, and
     * the id-pkix-ocsp-nocheck extension is present.
     */
    private void checkOCSPCert(X509Certificate ocspCert) throws KalkanException {

        X509Certificate trustedOCSPCert = caCertsMap.get(ocspCert.getIssuerX500Principal());
        if (trustedOCSPCert == null) {
            throw new KalkanException(OCSPCode.OCSP_CERT_ISSUER_NOT_FOUND);
        }

        // Поднимаемся по цепочке до корневого CA, который станет доверенным якорем
        for (int i = 0; i < caCertsMap.size(); i++) {
            if (trustedOCSPCert.getIssuerX500Principal().equals(trustedOCSPCert.getSubjectX500Principal())) {
                break;
            }
            X509Certificate nextCert = caCertsMap.get(trustedOCSPCert.getIssuerX500Principal());
            if (nextCert == null) {
                break;
            }
            trustedOCSPCert = nextCert;
        }

        Set<TrustAnchor> trustAnchor = new HashSet<TrustAnchor>();
        trustAnchor.add(new TrustAnchor(trustedOCSPCert, null));

        // All map certificates plus the responder certificate go into the store so the builder can
        // find the target and any intermediates.
        List<Certificate> intermediateCerts = new ArrayList<Certificate>(caCertsMap.values());
        intermediateCerts.add(ocspCert);
        CollectionCertStoreParameters ccsp = new CollectionCertStoreParameters(intermediateCerts);
        CertStore store;

        try {
            store = CertStore.getInstance("Collection", ccsp, provider);

            // The target must be exactly the responder certificate, with OCSP signing set as the
            // extended key usage constraint.
            X509CertSelector targetConstraints = new X509CertSelector();
            targetConstraints.setCertificate(ocspCert);
            Set<String> ekus = new HashSet<String>();
            ekus.add(KeyPurposeId.id_kp_OCSPSigning.getId());
            targetConstraints.setExtendedKeyUsage(ekus);
            CertPathBuilder cpb = CertPathBuilder.getInstance("PKIX", provider);

            PKIXBuilderParameters param = new PKIXBuilderParameters(trustAnchor, targetConstraints);

            param.setSigProvider(provider);

            param.addCertStore(store);

            // Revocation checking is off for this inner build, so validating the responder does
            // not start another OCSP round; the no-check extension is required below instead.
            param.setRevocationEnabled(false);

            // build throws when no path exists; its result is discarded because only success
            // matters.
            cpb.build(param);
        } catch (Exception e) {
            // Any setup or build failure, an unknown provider included, maps to
            // OCSP_CERT_NOT_VALIDATED with the cause kept.
            throw new KalkanException(e, OCSPCode.OCSP_CERT_NOT_VALIDATED);
        }
        // Only the presence of the no-check extension is required; its value is not inspected.
        byte[] noCheckExtension = ocspCert.getExtensionValue(OCSPObjectIdentifiers.id_pkix_ocsp_nocheck.getId());
        if (noCheckExtension == null) {
            throw new KalkanException(OCSPCode.NOCHECK_EXT_NOT_FOUND);
        }
    }

    /**
     * For GET, the DER request is Base64-encoded, URL-encoded and appended as one path segment,
     * with a slash inserted only when the base URL lacks a trailing one; for POST, the raw DER
     * bytes form the body.
     */
    private OCSPResp sendOCSPRequest(String ocspResponderUrl, byte[] request) throws IOException, OCSPException {
        InputStream in = null;
        OutputStream out = null;
        HttpURLConnection connection = null;
        try {
            if ("POST".equals(httpMethod)) {
                connection = (HttpURLConnection) new URL(ocspResponderUrl).openConnection();
            } else {
                if (ocspResponderUrl.endsWith("/")) {
                    connection = (HttpURLConnection) new URL(ocspResponderUrl +
                            URLEncoder.encode(Base64.encodeStr(request), "UTF-8")).openConnection();
                } else {
                    connection = (HttpURLConnection) new URL(ocspResponderUrl + "/" +
                            URLEncoder.encode(Base64.encodeStr(request), "UTF-8")).openConnection();
                }
            }

            // Both timeouts apply to GET and POST alike.
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if ("POST".equals(httpMethod)) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/ocsp-request");

                out = connection.getOutputStream();
                out.write(request);
            }
            // getResponseCode performs the exchange; any status other than 200, or a content type
            // other than exactly application/ocsp-response, aborts before the body is parsed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new OCSPException("HTTP error code: " + connection.getResponseCode());
            }

            if (!"application/ocsp-response".equals(connection.getContentType())) {
                throw new OCSPException("Wrong content-type: " + connection.getContentType());
            }
            in = connection.getInputStream();
            return new OCSPResp(in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    System.err.println("[KNCACertPathChecker] Error closing instream: " + e.getMessage());
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    System.err.println("[KNCACertPathChecker] Error closing outstream: " + e.getMessage());
                }
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * getExtensionValue returns the DER OCTET STRING wrapping the extension, so it is unwrapped
     * once and the inner bytes parsed as AuthorityInformationAccess; when several OCSP entries
     * exist the last wins, and with none the result is null.
     */
    private String getOCSPAccessLocation(X509Certificate cert) throws IOException, KalkanException {
        byte[] ext = cert.getExtensionValue(X509Extensions.AuthorityInfoAccess.getId());
        if (ext == null) {
            throw new KalkanException(OCSPCode.AUTH_INFO_ACCESS_NOT_FOUND);
        }
        ASN1InputStream asn1InputStream = new ASN1InputStream(ext);
        DEROctetString derOctetString = (DEROctetString) asn1InputStream.readObject();
        asn1InputStream.close();
        asn1InputStream = new ASN1InputStream(derOctetString.getOctets());
        DERObject obj = asn1InputStream.readObject();
        asn1InputStream.close();
        AuthorityInformationAccess authorityInformationAccess = AuthorityInformationAccess.getInstance(obj);
        AccessDescription[] accessDescriptions = authorityInformationAccess.getAccessDescriptions();
        String location = null;
        for (int i = 0; i < accessDescriptions.length; i++) {
            AccessDescription accessDescription = accessDescriptions[i];
            if (accessDescription.getAccessMethod().equals(X509ObjectIdentifiers.ocspAccessMethod)) {
                location = accessDescription.getAccessLocation().getName().toString();
            }
        }
        return location;
    }

    /**
     * Builds a single-entry request whose CertID hashes the issuer with hashAlgOid; the nonce is
     * wrapped in an OCTET STRING inside the non-critical extension's OCTET STRING, matching the
     * double unwrap in check.
     */
    private OCSPReq generateOCSPRequest(BigInteger serialNumber, X509Certificate issuerCert) throws OCSPException {
        OCSPReqGenerator reqGen = new OCSPReqGenerator();
        reqGen.addRequest(new CertificateID(hashAlgOid, issuerCert, serialNumber, provider));

        if (nonce != null) {
            Hashtable<DERObjectIdentifier, X509Extension> objectIdentifierX509ExtensionHashtable =
                    new Hashtable<DERObjectIdentifier, X509Extension>();
            X509Extension ext = new X509Extension(false, new DEROctetString(new DEROctetString(nonce)));
            objectIdentifierX509ExtensionHashtable.put(OCSPObjectIdentifiers.id_pkix_ocsp_nonce, ext);
            reqGen.setRequestExtensions(new X509Extensions(objectIdentifierX509ExtensionHashtable));
        }

        return reqGen.generate();
    }

    /**
     * Null until check has parsed a successful response; afterwards it reflects only the most
     * recent call.
     */
    public BasicOCSPResp getBasicOCSPResponse() {
        return basicOCSPResponse;
    }

    static {
        // The default window is 300000 ms, five minutes; an unparsable property value leaves the
        // default in place.
        Integer ocspAllowedPeriod = Integer.valueOf(300000);
        try {
            ocspAllowedPeriod = Integer.valueOf(System.getProperty(OCSP_ALLOWED_PERIOD_PROP, ocspAllowedPeriod.toString()));
        } catch (NumberFormatException e) {
            // ignore
        }
        // Values are capped at 3600000 ms, one hour: 7200000 becomes 3600000, while 600000 is kept
        // as is.
        allowedPeriod = ocspAllowedPeriod < 3600000 ? ocspAllowedPeriod.intValue() : 3600000;
    }
}
