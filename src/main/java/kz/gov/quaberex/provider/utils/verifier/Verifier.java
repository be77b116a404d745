/*
 * Checks an X.509 certificate against a caller-selected set of tests and gathers the outcomes into
 * one VerifyX509CertifcateResult. Each verifyX509Certificate overload first copies identity data
 * from the certificate into the result: names, serial, key identifiers, certificate type set, and
 * the IIN and BIN read back from it. It then runs each test whose VerifierType is in the
 * VerifierFlags, in a fixed order, and guards every test with result.isValid(). The single tests
 * are public static methods that each return one VerifierResult pairing a VerifierType with a
 * VerifierResultCode, so callers can also run them directly. Chain and status checks come in two
 * styles: a deprecated one that walks a map of CA certificates keyed by hex key identifier and
 * queries OCSP itself, and a newer one that delegates to PKIXUtil and translates its nested
 * exceptions into result codes.
 */
package kz.gov.quaberex.provider.utils.verifier;

import java.io.IOException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kz.gov.quaberex.kalkan.asn1.x509.X509Name;
import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.OCSPCode;
import kz.gov.quaberex.kalkan.jce.exception.ExtCertPathValidatorException;
import kz.gov.quaberex.kalkan.ocsp.CertificateStatus;
import kz.gov.quaberex.kalkan.ocsp.OCSPException;
import kz.gov.quaberex.kalkan.ocsp.RevokedStatus;
import kz.gov.quaberex.kalkan.ocsp.UnknownStatus;
import kz.gov.quaberex.kalkan.util.encoders.Hex;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;
import kz.gov.quaberex.provider.utils.OCSPUtil;
import kz.gov.quaberex.provider.utils.PKIXUtil;
import kz.gov.quaberex.provider.utils.X509Util;
import kz.gov.quaberex.reference.KNCACertificateType;
import kz.gov.quaberex.reference.KNCAServiceRequestMethod;
import kz.gov.quaberex.reference.KalkanHashAlgorithm;

/**
 * <b>класс утилиты, которая проверяет верность сертификата</b>
 */
public class Verifier {

    /**
     * <b>метод который выполняет все проверки сертификата, заданные флагами</b>
     *
     * @param x509certificate
     * @param parentCerts
     * @param provider
     * @param url
     * @param flags
     * @return
     * @throws CertificateParsingException
     * @throws CertificateException
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws OCSPException
     * @throws ProviderUtilException *
     */
    @Deprecated
    public static VerifyX509CertifcateResult verifyX509Certificate(X509Certificate x509certificate,
            Map<String, X509Certificate> parentCerts, Provider provider, URL url, VerifierFlags flags)
            throws CertificateParsingException, CertificateException, IOException, NoSuchAlgorithmException,
            NoSuchProviderException, OCSPException, ProviderUtilException {
        // The result is filled in place, and the checks below read values back from it (IIN, BIN,
        // authority key identifier, type set), so all of these setters must run before any check.
        VerifyX509CertifcateResult result = new VerifyX509CertifcateResult();

        String iin;
        String bin;
        X509Name x509SubjectDN = X509Util.getSubjectDN(x509certificate);
        X509Name x509IssuerDN = X509Util.getIssuerDN(x509certificate);
        result.setX509Certificate(x509certificate);
        // getExtendedKeyUsage returns null when the certificate has no extended key usage
        // extension, so the stored list may be null.
        result.setListExtKeyUsageOid(x509certificate.getExtendedKeyUsage());
        result.setSubjectDN(x509SubjectDN.toString());
        result.setIssuerDN(x509IssuerDN.toString());
        // Only the first CN value (index 0) of the issuer name is kept.
        result.setIssuerCommonName(X509Util.getRdn(x509IssuerDN, X509Name.CN, 0));
        result.setMapRdnOidValue(X509Util.getRDNMapWithArrayValues(x509SubjectDN));
        // The serial is stored as lowercase hex with no prefix: a serial of 255 becomes "ff", and
        // 4096 becomes "1000".
        result.setSerialNumber(x509certificate.getSerialNumber().toString(16));
        // The authority key identifier is hex-encoded here, and the deprecated chain and OCSP
        // checks use this string as the lookup key into parentCerts, so the map keys must use the
        // same encoding.
        result.setAuthorityKeyIdentifier(Hex.encodeStr(X509Util.getAuthorityKeyIdentifier(x509certificate)));
        result.setSubjectKeyIdentifier(X509Util.getKeyId(x509certificate));
        result.setCurrentVerificationType(flags.getCurrentVerificationType());
        // The type set is computed once and stored so the type checks below can reuse it; they
        // only parse the certificate again when handed null.
        result.setSetKNCACertificateType(X509Util.getKNCACertificateType(x509certificate));
        // RDN Serialnumber
        iin = result.getIin();
        // RDN OID bin
        bin = result.getBin();
        if (X509Util.isExCaCert(x509certificate)) {
            // для сертификатов прежних УЦ физическое лицо определяется по отсутствию БИН
            result.setPersonCert(bin == null);
        } else {
            // For certificates that are not from the older CAs, the BIN is ignored here and only
            // the presence of extended key usage 1.2.398.3.3.4.1.1 sets the person flag.
            result.setPersonCert(X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.1.1"));
        }
        // проверяет время действия сертификата
        if (result.isValid() && flags.containsVerifierType(VerifierType.X509CERTIFICATE_TIME_VALIDITY)) {
            // Every later check is also guarded by isValid, so the order of these blocks decides
            // which failure gets reported first.
            result.addVerifierResult(verifyTimeValidity(x509certificate));
        }
        if (result.isValid() && flags.containsVerifierType(VerifierType.X509CERTIFICATE_TYPE_AUTHENTICATION)) {
            // The cached type set from the result is passed in, so the check does not parse the
            // certificate a second time.
            result.addVerifierResult(verifyKNCACertificateTypeAuthentication(x509certificate, result.getSetKNCACertificateType()));
        }
        if (result.isValid() && flags.containsVerifierType(VerifierType.X509CERTIFICATE_TYPE_SIGNATURE)) {
            result.addVerifierResult(verifyKNCACertificateTypeSignature(x509certificate, result.getSetKNCACertificateType()));
        }
        // проверка наличие OID KNCA ADMINISTRATOR 1.2.398.3.3.4.2.1
        if (result.isValid() && flags
                .containsVerifierType(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_ADMINISTRATOR)) {
            // The four role checks each look for one extended key usage OID and do not depend on
            // each other, so several can be requested together.
            result.addVerifierResult(verifyExtKeyUsageKNCAAdministrator(x509certificate));
        }
        // проверка наличие OID KNCA MANAGER 1.2.398.3.3.4.2.2
        if (result.isValid() && flags
                .containsVerifierType(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_MANAGER)) {
            result.addVerifierResult(verifyExtKeyUsageKNCAManager(x509certificate));
        }
        // проверка наличие OID KNCA OPERATOR 1.2.398.3.3.4.2.3
        if (result.isValid() && flags
                .containsVerifierType(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_OPERATOR)) {
            result.addVerifierResult(verifyExtKeyUsageKNCAOperator(x509certificate));
        }
        // проверка наличие OID KNCA COMPANY_HEAD 1.2.398.3.3.4.1.2.1
        if (result.isValid() && flags
                .containsVerifierType(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_COMPANY_HEAD)) {
            result.addVerifierResult(verifyExtKeyUsageKNCACompanyHead(x509certificate));
        }
        if (result.isValid() && flags.containsVerifierType(VerifierType.X509CERTIFICATE_KNCA_USER)) {
            // The IIN and BIN read earlier are passed in; verifyKNCAUser decides from them and the
            // key usages whether a person or company certificate is complete.
            result.addVerifierResult(verifyKNCAUser(x509certificate, result.getAuthorityKeyIdentifier(), iin, bin));
        }
        // Проверка цепочки серификата
        if (result.isValid() && flags.containsVerifierType(VerifierType.X509CERTIFICATE_CHAIN)) {
            // The CA-time flag is not a separate check: it only turns on the validity-period test
            // of each CA certificate inside the chain walk, so it has no effect unless
            // X509CERTIFICATE_CHAIN is also set.
            result.addVerifierResult(verifyChain(x509certificate, parentCerts,
                    result.getAuthorityKeyIdentifier(), provider,
                    flags.containsVerifierType(VerifierType.X509CERTIFICATE_CACERT_TIME_VALIDITY)));
        }
        // Проверка статуса сертификата по OCSP (протокол проверки статуса сертификата)
        if (result.isValid() && flags.containsVerifierType(VerifierType.X509CERTIFICATE_OCSP_STATUS)) {
            // The issuer for the OCSP request is found in parentCerts under the same hex authority
            // key identifier used by the chain walk, and url is where the request is sent.
            result.addVerifierResult(verifyOCSPStatus(x509certificate, parentCerts,
                    result.getAuthorityKeyIdentifier(), provider, url));
        }
        // The result is returned whether or not a check failed, so callers must inspect it rather
        // than wait for an exception.
        return result;
    }

    /**
     * Convenience overload without CRLs; the null it passes makes the WITH_STATUS mode of
     * verifyChain use OCSP instead of CRLs.
     */
    public static VerifyX509CertifcateResult verifyX509Certificate(X509Certificate x509certificate,
            Collection<X509Certificate> certs, VerifierFlags flags)
            throws CertificateParsingException, CertificateException, IOException, NoSuchAlgorithmException,
            NoSuchProviderException, ProviderUtilException,
            InvalidAlgorithmParameterException, CertPathBuilderException {
        return verifyX509Certificate(x509certificate, certs, null, flags);
    }

    /**
     * Unlike the deprecated overload, this one has no standalone time-validity step and never
     * reads the X509CERTIFICATE_CHAIN, CA-time or OCSP_STATUS flags. Chain, validity period and
     * revocation are all left to the PKIX-based verifyChain, which picks its mode from the
     * VALIDITY flags.
     */
    public static VerifyX509CertifcateResult verifyX509Certificate(X509Certificate x509certificate,
            Collection<X509Certificate> certs, Collection<X509CRL> crls, VerifierFlags flags)
            throws CertificateParsingException, CertificateException, IOException, NoSuchAlgorithmException,
            NoSuchProviderException, ProviderUtilException,
            InvalidAlgorithmParameterException, CertPathBuilderException {
        // The identity fields below are built the same way and in the same order as in the
        // deprecated overload; only the checks that follow differ.
        VerifyX509CertifcateResult result = new VerifyX509CertifcateResult();

        Set<KNCACertificateType> setKNCACertificateType;
        String iin;
        String bin;
        X509Name x509SubjectDN = X509Util.getSubjectDN(x509certificate);
        X509Name x509IssuerDN = X509Util.getIssuerDN(x509certificate);
        result.setX509Certificate(x509certificate);
        result.setListExtKeyUsageOid(x509certificate.getExtendedKeyUsage());
        result.setSubjectDN(x509SubjectDN.toString());
        result.setIssuerDN(x509IssuerDN.toString());
        result.setIssuerCommonName(X509Util.getRdn(x509IssuerDN, X509Name.CN, 0));
        result.setMapRdnOidValue(X509Util.getRDNMapWithArrayValues(x509SubjectDN));
        result.setSerialNumber(x509certificate.getSerialNumber().toString(16));
        result.setAuthorityKeyIdentifier(Hex.encodeStr(X509Util.getAuthorityKeyIdentifier(x509certificate)));
        result.setSubjectKeyIdentifier(X509Util.getKeyId(x509certificate));
        result.setCurrentVerificationType(flags.getCurrentVerificationType());
        setKNCACertificateType = X509Util.getKNCACertificateType(x509certificate);
        result.setSetKNCACertificateType(setKNCACertificateType);
        // RDN Serialnumber
        iin = result.getIin();
        // RDN OID bin
        bin = result.getBin();
        if (X509Util.isExCaCert(x509certificate)) {
            // Same person-flag rule as the deprecated overload: for older CAs a missing BIN marks
            // a person certificate.
            result.setPersonCert(bin == null);
        } else {
            result.setPersonCert(X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.1.1"));
        }
        //X509CERTIFICATE_TYPE_AUTHENTICATION
        if (result.isValid()
                && flags.containsVerifierType(VerifierType.X509CERTIFICATE_TYPE_AUTHENTICATION)) {
            result.addVerifierResult(verifyKNCACertificateTypeAuthentication(x509certificate,
                    result.getSetKNCACertificateType()));
        }
        //X509CERTIFICATE_TYPE_SIGNATURE
        if (result.isValid() && flags
                .containsVerifierType(VerifierType.X509CERTIFICATE_TYPE_SIGNATURE)) {
            result.addVerifierResult(verifyKNCACertificateTypeSignature(x509certificate,
                    result.getSetKNCACertificateType()));
        }
        //проверка наличие OID KNCA ADMINISTRATOR 1.2.398.3.3.4.2.1
        if (result.isValid() && flags.containsVerifierType(
                VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_ADMINISTRATOR)) {
            result.addVerifierResult(verifyExtKeyUsageKNCAAdministrator(x509certificate));
        }
        //проверка наличие OID KNCA MANAGER 1.2.398.3.3.4.2.2
        if (result.isValid() && flags
                .containsVerifierType(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_MANAGER)) {
            result.addVerifierResult(verifyExtKeyUsageKNCAManager(x509certificate));
        }
        //проверка наличие OID KNCA OPERATOR 1.2.398.3.3.4.2.3
        if (result.isValid() && flags
                .containsVerifierType(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_OPERATOR)) {
            result.addVerifierResult(verifyExtKeyUsageKNCAOperator(x509certificate));
        }
        //проверка наличие OID KNCA COMPANY_HEAD 1.2.398.3.3.4.1.2.1
        if (result.isValid() && flags.containsVerifierType(
                VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_COMPANY_HEAD)) {
            result.addVerifierResult(verifyExtKeyUsageKNCACompanyHead(x509certificate));
        }
        if (result.isValid()
                && flags.containsVerifierType(VerifierType.X509CERTIFICATE_KNCA_USER)) {
            result.addVerifierResult(verifyKNCAUser(x509certificate, result.getAuthorityKeyIdentifier(),
                    iin, bin));
        }
        if (result.isValid()) {
            // The chain check runs whenever the earlier checks left the result valid, whatever the
            // flags say. It returns null when none of its three validity flags is set, and the
            // null test keeps that case from adding an empty entry.
            VerifierResult verifierResult = verifyChain(x509certificate, certs, crls, flags);
            if (verifierResult != null) {
                result.addVerifierResult(verifierResult);
            }
        }
        return result;
    }

    /**
     * checkValidity uses the current clock, and its two checked exceptions are the only failures
     * it declares, so every path assigns verifierResult before the return.
     */
    public static VerifierResult verifyTimeValidity(X509Certificate x509certificate) {
        VerifierResult verifierResult;
        try {
            x509certificate.checkValidity();
            verifierResult = new VerifierResult(VerifierType.X509CERTIFICATE_TIME_VALIDITY, VerifierResultCode.SUCCESS);
        } catch (CertificateExpiredException e) {
            verifierResult = new VerifierResult(VerifierType.X509CERTIFICATE_TIME_VALIDITY, VerifierResultCode.X509CERTIFICATE_VALIDITY_EXPIRED);
        } catch (CertificateNotYetValidException e) {
            verifierResult = new VerifierResult(VerifierType.X509CERTIFICATE_TIME_VALIDITY, VerifierResultCode.X509CERTIFICATE_VALIDITY_NOT_YET_VALID);
        }
        return verifierResult;
    }

    //2.5.29.37
    public static VerifierResult verifyExtKeyUsageKNCAAdministrator(X509Certificate x509certificate) throws CertificateParsingException {
        // Passes only when X509Util reports this exact OID among the extended key usages;
        // otherwise the matching _FAIL code is returned instead of an exception.
        if (X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.2.1")) {
            return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_ADMINISTRATOR, VerifierResultCode.SUCCESS);
        }
        return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_ADMINISTRATOR, VerifierResultCode.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_ADMINISTRATOR_FAIL);
    }

    /**
     * A null set lets this check be called on its own, in which case the set is derived from the
     * certificate; the pipelines pass the set they already computed.
     */
    public static VerifierResult verifyKNCACertificateTypeSignature(X509Certificate x509certificate, Set<KNCACertificateType> setKNCACertificateType) throws IOException, ProviderUtilException, CertificateParsingException {
        if (setKNCACertificateType == null) {
            setKNCACertificateType = X509Util.getKNCACertificateType(x509certificate);
        }
        if (setKNCACertificateType.contains(KNCACertificateType.SIGNATURE)) {
            return new VerifierResult(VerifierType.X509CERTIFICATE_TYPE_SIGNATURE, VerifierResultCode.SUCCESS);
        }
        return new VerifierResult(VerifierType.X509CERTIFICATE_TYPE_SIGNATURE, VerifierResultCode.X509CERTIFICATE_TYPE_SIGNATURE_FAIL);
    }

    /**
     * Same contract as the signature check but tests for AUTHENTICATION; the set can hold both
     * types, so both checks may pass for one certificate.
     */
    public static VerifierResult verifyKNCACertificateTypeAuthentication(X509Certificate x509certificate, Set<KNCACertificateType> setKNCACertificateType) throws IOException, ProviderUtilException, CertificateParsingException {
        if (setKNCACertificateType == null) {
            setKNCACertificateType = X509Util.getKNCACertificateType(x509certificate);
        }
        if (setKNCACertificateType.contains(KNCACertificateType.AUTHENTICATION)) {
            return new VerifierResult(VerifierType.X509CERTIFICATE_TYPE_AUTHENTICATION, VerifierResultCode.SUCCESS);
        }
        return new VerifierResult(VerifierType.X509CERTIFICATE_TYPE_AUTHENTICATION, VerifierResultCode.X509CERTIFICATE_TYPE_AUTHENTICATION_FAIL);
    }

    public static VerifierResult verifyExtKeyUsageKNCAManager(X509Certificate x509certificate) throws CertificateParsingException {
        if (X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.2.2")) {
            return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_MANAGER, VerifierResultCode.SUCCESS);
        }
        return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_MANAGER, VerifierResultCode.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_MANAGER_FAIL);
    }

    public static VerifierResult verifyExtKeyUsageKNCAOperator(X509Certificate x509certificate) throws CertificateParsingException {
        if (X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.2.3")) {
            return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_OPERATOR, VerifierResultCode.SUCCESS);
        }
        return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_OPERATOR, VerifierResultCode.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_OPERATOR_FAIL);
    }

    public static VerifierResult verifyExtKeyUsageKNCACompanyHead(X509Certificate x509certificate) throws CertificateParsingException {
        if (X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.1.2.1")) {
            return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_COMPANY_HEAD, VerifierResultCode.SUCCESS);
        }
        return new VerifierResult(VerifierType.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_COMPANY_HEAD, VerifierResultCode.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_COMPANY_HEAD_FAIL);
    }

    /**
     * Checks that the certificate names exactly one kind of user and carries the identifiers that
     * kind needs. For older CAs the company kind is inferred from a non-empty BIN, and the
     * both-or-neither tests are skipped. For other CAs the kind comes from extended key usages
     * 1.2.398.3.3.4.1.1 and 1.2.398.3.3.4.1.2.
     */
    public static VerifierResult verifyKNCAUser(X509Certificate x509certificate, String authorityKeyIdentifier, String iin, String bin) throws CertificateParsingException {
        boolean containsPersonUsage, containsCompanyUsage;
        if (X509Util.isExCaCert(x509certificate)) {
            containsCompanyUsage = bin != null && !bin.isEmpty();
        } else {
            containsPersonUsage = X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.1.1");
            containsCompanyUsage = X509Util.containsExtKeyUsage(x509certificate, "1.2.398.3.3.4.1.2");

            // Having both usages, or neither, ends the check at once, before the IIN and BIN are
            // examined.
            if (containsPersonUsage && containsCompanyUsage) {
                return new VerifierResult(
                        VerifierType.X509CERTIFICATE_KNCA_USER,
                        VerifierResultCode.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_BOTH_PERSON_COMPANY);
            }

            if (!(containsPersonUsage || containsCompanyUsage)) {
                return new VerifierResult(
                        VerifierType.X509CERTIFICATE_KNCA_USER,
                        VerifierResultCode.X509CERTIFICATE_CONTAINS_EXT_KEY_USAGE_KNCA_NONE_PERSON_COMPANY);
            }
        }

        // An IIN is required for every certificate that gets this far, company certificates
        // included.
        if (iin == null || iin.isEmpty()) {
            return new VerifierResult(
                    VerifierType.X509CERTIFICATE_KNCA_USER,
                    VerifierResultCode.X509CERTIFICATE_CONTAINS_NONE_RDN_SERIALNUMBER);
        }
        // A BIN is required only for the company kind. For example, a current-CA certificate with
        // only 1.2.398.3.3.4.1.2, an IIN and a null BIN yields CONTAINS_NONE_RDN_OU, while the
        // same certificate with only 1.2.398.3.3.4.1.1 yields SUCCESS. For older-CA certificates
        // containsCompanyUsage already implies a non-empty BIN, so this branch cannot fire for
        // them.
        if ((bin == null || bin.isEmpty()) && containsCompanyUsage) {
            return new VerifierResult(
                    VerifierType.X509CERTIFICATE_KNCA_USER,
                    VerifierResultCode.X509CERTIFICATE_CONTAINS_NONE_RDN_OU);
        }

        return new VerifierResult(VerifierType.X509CERTIFICATE_KNCA_USER, VerifierResultCode.SUCCESS);
    }

    /**
     * Walks from the certificate up to a root by key identifier. Each pass finds the issuer in
     * parentCerts under the current hex authority key identifier, checks the current certificate's
     * signature with that issuer's public key, and moves up. The walk ends with SUCCESS only when
     * a certificate turns out to be its own issuer, and ends with CA_CERT_NOT_FOUND when an issuer
     * is missing.
     */
    @Deprecated
    public static VerifierResult verifyChain(X509Certificate x509certificate,
            Map<String, X509Certificate> parentCerts, String authorityKeyIdentifier,
            Provider provider, boolean checkCaCertTimeValidity) throws IOException, CertificateException,
            NoSuchAlgorithmException, NoSuchProviderException, ProviderUtilException {
        // tmpSubjectKeyIdentifier holds the key under which the current issuer was found, so on
        // the next pass it also serves as the map key of the certificate being checked.
        String tmpAuthorityKeyIdentifier = null, tmpSubjectKeyIdentifier = null;
        X509Certificate tmpX509Certificate = null;
        X509Certificate tmpParentCert;
        do {
            // The first pass starts at the end-entity certificate; later passes fetch again the
            // issuer found on the previous pass.
            tmpX509Certificate = tmpX509Certificate == null ? x509certificate : parentCerts.get(tmpSubjectKeyIdentifier);
            tmpSubjectKeyIdentifier = tmpSubjectKeyIdentifier == null ? authorityKeyIdentifier : tmpAuthorityKeyIdentifier;
            tmpParentCert = parentCerts.get(tmpSubjectKeyIdentifier);

            if (tmpParentCert == null) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_CHAIN, VerifierResultCode.CA_CERT_NOT_FOUND);
            }

            try {
                // The issuer's own authority key identifier becomes the lookup key for the next
                // pass.
                tmpAuthorityKeyIdentifier = Hex.encodeStr(X509Util.getAuthorityKeyIdentifier(tmpParentCert));
            } catch (ProviderUtilException e) {
                // самоподписанный сертификат без Authority Key Identifier ссылается сам на себя
                if (e.getCode().equals(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND)) {
                    // Reusing the current key makes the next pass fetch this same certificate as
                    // both subject and issuer, which lets the equality test end the walk.
                    tmpAuthorityKeyIdentifier = tmpSubjectKeyIdentifier;
                }
            }

            // Проверка времени действия сертификата УЦ
            if (checkCaCertTimeValidity) {
                try {
                    // Runs only when the caller asked for it, and uses the current clock.
                    tmpParentCert.checkValidity();
                } catch (CertificateExpiredException e) {
                    return new VerifierResult(VerifierType.X509CERTIFICATE_CHAIN,
                            VerifierResultCode.CA_CERT_VALIDITY_EXPIRED);
                } catch (CertificateNotYetValidException e) {
                    return new VerifierResult(VerifierType.X509CERTIFICATE_CHAIN,
                            VerifierResultCode.CA_CERT_VALIDITY_NOT_YET_VALID);
                }
            }

            try {
                // The signature is checked through the provider named here, so that provider must
                // be registered with the JCA. InvalidKeyException and SignatureException become
                // INVALID_CHAIN, while other verification exceptions such as
                // NoSuchAlgorithmException propagate.
                tmpX509Certificate.verify(tmpParentCert.getPublicKey(), provider.getName());
            } catch (InvalidKeyException | SignatureException e) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_CHAIN, VerifierResultCode.X509CERTIFICATE_INVALID_CHAIN);
            }

            // This equality test is the loop's only success exit.
            if (tmpX509Certificate.equals(tmpParentCert)) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_CHAIN, VerifierResultCode.SUCCESS);
            }
        } while (true);
    }

    /**
     * Runs at most one PKIX validation, picked by flag precedence: ALLOW_EXPIRED first, then
     * WITH_STATUS, then plain VALIDITY. If none is set it returns null without validating. Success
     * is reported under the chosen flag's type, but every mapped failure is reported under
     * X509CERTIFICATE_VALIDITY.
     */
    public static VerifierResult verifyChain(X509Certificate certificate, Collection<X509Certificate> trustChain,
            Collection<X509CRL> crls, VerifierFlags verifierFlags)
            throws CertPathBuilderException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, ProviderUtilException {
        try {
            if (verifierFlags.containsVerifierType(VerifierType.X509CERTIFICATE_VALIDITY_ALLOW_EXPIRED)) {
                PKIXUtil pkixUtil = new PKIXUtil(certificate, trustChain);
                // In this mode expired certificates are accepted, and the success type records
                // that the relaxed mode was used.
                pkixUtil.allowExpired().validate();
                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY_ALLOW_EXPIRED, VerifierResultCode.SUCCESS);
            } else if (verifierFlags.containsVerifierType(VerifierType.X509CERTIFICATE_VALIDITY_WITH_STATUS)) {
                PKIXUtil pkixUtil = new PKIXUtil(certificate, trustChain);
                // Only null selects OCSP; an empty but non-null CRL collection still takes the CRL
                // path.
                if (crls == null) {
                    pkixUtil.withOCSP().validate();
                } else {
                    pkixUtil.withCRL(crls).validate();
                }
                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY_WITH_STATUS, VerifierResultCode.SUCCESS);
            } else if (verifierFlags.containsVerifierType(VerifierType.X509CERTIFICATE_VALIDITY)) {
                PKIXUtil pkixUtil = new PKIXUtil(certificate, trustChain);
                pkixUtil.validate();
                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY, VerifierResultCode.SUCCESS);
            }
        } catch (ProviderUtilException pue) {
            // The PKIX failure is unwrapped along a fixed cause chain, from ProviderUtilException
            // to CertPathBuilderException to ExtCertPathValidatorException, and the innermost
            // cause picks the result code. Any other shape skips to the issuer-not-found test
            // below.
            if (pue.getCause() != null && pue.getCause() instanceof CertPathBuilderException) {
                CertPathBuilderException cpbe = (CertPathBuilderException) pue.getCause();
                if (cpbe.getCause() != null && cpbe.getCause() instanceof ExtCertPathValidatorException) {
                    ExtCertPathValidatorException ecpve = (ExtCertPathValidatorException) cpbe.getCause();
                    if (ecpve.getCause() != null && ecpve.getCause() instanceof CertificateExpiredException) {
                        return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY,
                                VerifierResultCode.X509CERTIFICATE_VALIDITY_EXPIRED);
                    } else if (ecpve.getCause() != null && ecpve.getCause() instanceof CertificateNotYetValidException) {
                        return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY,
                                VerifierResultCode.X509CERTIFICATE_VALIDITY_NOT_YET_VALID);
                    } else if (ecpve.getCause() != null && ecpve.getCause() instanceof CertPathValidatorException) {
                        CertPathValidatorException cpve = (CertPathValidatorException) ecpve.getCause();
                        // OCSP failures arrive as a KalkanException wrapped in a
                        // CertPathValidatorException. Only four error codes are mapped, and any
                        // other code falls through to the tests after the cause chain.
                        if (cpve.getCause() != null && cpve.getCause() instanceof KalkanException) {
                            KalkanException ke = (KalkanException) cpve.getCause();
                            if (ke.getErrorCode().equals(OCSPCode.STATUS_REVOKED)) {
                                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY,
                                        VerifierResultCode.X509CERTIFICATE_OCSP_STATUS_REVOKED);
                            }
                            if (ke.getErrorCode().equals(OCSPCode.STATUS_UNKNOWN)) {
                                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY,
                                        VerifierResultCode.X509CERTIFICATE_OCSP_STATUS_UNKNOWN);
                            }
                            if (ke.getErrorCode().equals(OCSPCode.NONCES_NOT_EQUAL)) {
                                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY,
                                        VerifierResultCode.X509CERTIFICATE_OCSP_NOT_EQUAL_NONCES);
                            }
                            if (ke.getErrorCode().equals(OCSPCode.OCSP_RESP_NOT_VERIFIED)) {
                                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY,
                                        VerifierResultCode.X509CERTIFICATE_OCSP_RESPONSE_NOT_VERIFIED);
                            }
                        }
                    } else if (ecpve.getCause() != null && ecpve.getCause() instanceof InvalidKeyException) {
                        // An InvalidKeyException from path validation gets INVALID_CHAIN, the same
                        // code the deprecated walk uses for key and signature failures.
                        return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY, VerifierResultCode.X509CERTIFICATE_INVALID_CHAIN);
                    }
                }
            }
            // This test runs only after the cause chain yields no mapping; a missing issuer
            // becomes INVALID_CHAIN, and every other unmapped failure is rethrown unchanged.
            if (pue.getCode().equals(ProviderUtilExceptionCode.ISSUER_CERT_NOT_FOUND)) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_VALIDITY, VerifierResultCode.X509CERTIFICATE_INVALID_CHAIN);
            }
            throw pue;
        }
        // Reached only when no validity flag is set, so callers must read null as "not checked".
        return null;
    }

    /**
     * Sends one OCSP request for the certificate through OCSPUtil. The issuer is looked up in
     * parentCerts by hex authority key identifier, and the request uses the SHA-1 hash algorithm,
     * the GET request method and the given provider.
     */
    @Deprecated
    public static VerifierResult verifyOCSPStatus(X509Certificate x509certificate,
            Map<String, X509Certificate> parentCerts, String authorityKeyIdentifier,
            Provider provider, URL ocspUrl) throws IOException, OCSPException, NoSuchProviderException {
        try {
            CertificateStatus certificateStatus = OCSPUtil.verify(x509certificate, parentCerts.get(authorityKeyIdentifier),
                    ocspUrl, KalkanHashAlgorithm.HASH_SHA1, KNCAServiceRequestMethod.GET, false, provider);
            // A null status is mapped to SUCCESS; only the revoked and unknown statuses have their
            // own codes.
            if (certificateStatus == null) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_OCSP_STATUS, VerifierResultCode.SUCCESS);
            }
            // A revoked status is mapped to REVOKED, whether or not it carries a revocation reason.
            if (certificateStatus instanceof RevokedStatus) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_OCSP_STATUS, VerifierResultCode.X509CERTIFICATE_OCSP_STATUS_REVOKED);
            }

            if (certificateStatus instanceof UnknownStatus) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_OCSP_STATUS, VerifierResultCode.X509CERTIFICATE_OCSP_STATUS_UNKNOWN);
            }

            // Any other non-null status type escapes as an OCSPException, because the catch below
            // handles only ProviderUtilException.
            throw new OCSPException("Unknown status");

        } catch (ProviderUtilException e) {
            // OCSPUtil failures become results rather than exceptions: a nonce mismatch gets its
            // own code, and every other ProviderUtilException code is reported as
            // RESPONSE_NOT_VERIFIED.
            if (e.getCode().equals(ProviderUtilExceptionCode.OCSP_NOT_EQUAL_NONCES)) {
                return new VerifierResult(VerifierType.X509CERTIFICATE_OCSP_STATUS,
                        VerifierResultCode.X509CERTIFICATE_OCSP_NOT_EQUAL_NONCES);
            }
            return new VerifierResult(VerifierType.X509CERTIFICATE_OCSP_STATUS,
                    VerifierResultCode.X509CERTIFICATE_OCSP_RESPONSE_NOT_VERIFIED);
        }
    }
}
