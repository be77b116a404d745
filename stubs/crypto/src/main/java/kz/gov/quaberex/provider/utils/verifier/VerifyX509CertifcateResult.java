/*
 * Stand-in for the crypto provider's VerifyX509CertifcateResult (the original is not available).
 */
package kz.gov.quaberex.provider.utils.verifier;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kz.gov.quaberex.reference.KNCACertificateType;

/**
 * The outcome of verifying a certificate: the data read from it and the result of each check.
 */
public class VerifyX509CertifcateResult {

    /** RDN SERIALNUMBER, which holds "IIN" and the number. */
    private static final String OID_SERIALNUMBER = "2.5.4.5";
    /** RDN OU, which holds "BIN" and the number. */
    private static final String OID_OU = "2.5.4.11";

    private final List<VerifierResult> verifierResults = new ArrayList<VerifierResult>();
    private X509Certificate x509Certificate;
    private List<String> listExtKeyUsageOid;
    private String subjectDN;
    private String issuerDN;
    private String issuerCommonName;
    private Map<String, String[]> mapRdnOidValue;
    private String serialNumber;
    private String authorityKeyIdentifier;
    private String subjectKeyIdentifier;
    private VerifierType currentVerificationType;
    private Set<KNCACertificateType> setKNCACertificateType;
    private boolean personCert;

    /**
     * True while every check so far succeeded.
     */
    public boolean isValid() {
        for (VerifierResult result : verifierResults) {
            if (result.getCode() != VerifierResultCode.SUCCESS) {
                return false;
            }
        }
        return true;
    }

    public void addVerifierResult(VerifierResult result) {
        verifierResults.add(result);
    }

    public String getIin() {
        return rdnValue(OID_SERIALNUMBER, "IIN");
    }

    public String getBin() {
        return rdnValue(OID_OU, "BIN");
    }

    private String rdnValue(String oid, String prefix) {
        String[] values = mapRdnOidValue == null ? null : mapRdnOidValue.get(oid);
        if (values != null) {
            for (String value : values) {
                if (value != null && value.startsWith(prefix)) {
                    return value.substring(prefix.length());
                }
            }
        }
        return null;
    }

    public void setX509Certificate(X509Certificate x509Certificate) {
        this.x509Certificate = x509Certificate;
    }

    public void setListExtKeyUsageOid(List<String> listExtKeyUsageOid) {
        this.listExtKeyUsageOid = listExtKeyUsageOid;
    }

    public void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    public void setIssuerDN(String issuerDN) {
        this.issuerDN = issuerDN;
    }

    public void setIssuerCommonName(String issuerCommonName) {
        this.issuerCommonName = issuerCommonName;
    }

    public void setMapRdnOidValue(Map<String, String[]> mapRdnOidValue) {
        this.mapRdnOidValue = mapRdnOidValue;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAuthorityKeyIdentifier() {
        return authorityKeyIdentifier;
    }

    public void setAuthorityKeyIdentifier(String authorityKeyIdentifier) {
        this.authorityKeyIdentifier = authorityKeyIdentifier;
    }

    public void setSubjectKeyIdentifier(String subjectKeyIdentifier) {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    public void setCurrentVerificationType(VerifierType currentVerificationType) {
        this.currentVerificationType = currentVerificationType;
    }

    public Set<KNCACertificateType> getSetKNCACertificateType() {
        return setKNCACertificateType;
    }

    public void setSetKNCACertificateType(Set<KNCACertificateType> setKNCACertificateType) {
        this.setKNCACertificateType = setKNCACertificateType;
    }

    public void setPersonCert(boolean personCert) {
        this.personCert = personCert;
    }
}
