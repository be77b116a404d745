/*
 * Builds and validates a PKIX certification path for one target certificate against a supplied set
 * of CA certificates, with optional CRLs, OCSP, extra path checkers and a fixed validation date.
 * The with* methods and allowExpired only record settings on the instance. validate then walks
 * issuer names from the target through a subject-keyed map of the CA certificates and takes the
 * topmost certificate it finds as the single trust anchor. It loads the chain, plus any CRLs, into
 * a collection cert store and runs a PKIX path builder from the named provider, reporting failures
 * as ProviderUtilException with a code. The deprecated static overloads repeat the same chain walk
 * in one call, with different CRL handling.
 */
package kz.gov.quaberex.provider.utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathBuilderResult;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXCertPathChecker;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.security.auth.x500.X500Principal;

import kz.gov.quaberex.kalkan.pkix.checker.KNCAOCSPChecker;
import kz.gov.quaberex.kalkan.x509.ExtendedPKIXBuilderParameters;
import kz.gov.quaberex.kalkan.x509.X509CertStoreSelector;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;

public class PKIXUtil {
    private X509Certificate targetCert;
    private Collection<X509Certificate> caCertList;
    /**
     * Keyed by subject name, so a later CA certificate with the same subject replaces an earlier
     * one; the issuer lookups in validate and the OCSP checker both read this map.
     */
    private Map<X500Principal, X509Certificate> caCertsMap = new HashMap<>();
    private Date checkDate;
    private KNCAOCSPChecker ocspChecker;
    private boolean allowExpired = false;
    private List<PKIXCertPathChecker> checkerList;
    /**
     * Stays null unless withCRL is called; null switches revocation checking off, while an empty
     * collection makes validate fail with NO_CRL_LIST.
     */
    private Collection<X509CRL> crlList;
    /**
     * Empty until validate reaches the chain walk; after that it holds the target first and its
     * issuers after it, without CRLs.
     */
    private List<X509Certificate> certificateChain = new ArrayList<>();

    /**
     * A null CA list becomes an empty one here, so construction succeeds and validate later
     * rejects it with NO_CACERT_LIST.
     */
    public PKIXUtil(X509Certificate targetCert, Collection<X509Certificate> caCertList) {
        this.targetCert = targetCert;
        if (caCertList == null){
            caCertList = new ArrayList<>();
        }
        this.caCertList = caCertList;
        for (X509Certificate cert : caCertList){
            caCertsMap.put(cert.getSubjectX500Principal(), cert);
        }
    }

    public PKIXUtil withDate(Date date){
        this.checkDate = date;
        return this;
    }

    /**
     * The checker receives the map filled by the constructor, so calling this before or after the
     * other settings makes no difference.
     */
    public PKIXUtil withOCSP(){
        this.ocspChecker = new KNCAOCSPChecker(caCertsMap);
        return this;
    }

    public PKIXUtil withExtraCheckers(List<PKIXCertPathChecker> checkerList){
        this.checkerList = checkerList;
        return this;
    }

    /**
     * Null is turned into an empty list rather than leaving CRLs off, so withCRL(null) leads
     * validate to throw NO_CRL_LIST.
     */
    public PKIXUtil withCRL(Collection<X509CRL> crlList){
        if (crlList == null){
            crlList = new ArrayList<>();
        }
        this.crlList = crlList;
        return this;
    }

    /**
     * Takes effect in validate only when the target has already expired at the moment of
     * validation; a date set by withDate still wins.
     */
    public PKIXUtil allowExpired(){
        this.allowExpired = true;
        return this;
    }

    /**
     * Returns the builder result for a path ending at the target; every failure, from a missing
     * issuer to provider errors, is thrown as ProviderUtilException with a distinguishing code.
     */
    public CertPathBuilderResult validate() throws ProviderUtilException{
        if (this.caCertList.size() == 0){
            throw new ProviderUtilException(ProviderUtilExceptionCode.NO_CACERT_LIST);
        }
        // holds certificates first and, later, CRLs for the cert store
        LinkedList<Object> linkedCertsChain = new LinkedList<>();
        linkedCertsChain.add(this.targetCert);
        // The direct issuer must be in the CA set; otherwise no path is attempted.
        X509Certificate issuer = this.caCertsMap.get(this.targetCert.getIssuerX500Principal());
        if (issuer == null){
            throw new ProviderUtilException(ProviderUtilExceptionCode.ISSUER_CERT_NOT_FOUND);
        } else {
            linkedCertsChain.add(issuer);
        }

        for (int i = 0; i < caCertsMap.size(); i++){
            X509Certificate certificate = (X509Certificate) linkedCertsChain.peekLast();
            if (certificate.getIssuerX500Principal().equals(certificate.getSubjectX500Principal())){
                break;
            }
            X509Certificate next = caCertsMap.get(certificate.getIssuerX500Principal());
            if (next == null){
                break;
            }
            linkedCertsChain.add(next);
        }
        // The snapshot is taken before reversing and before CRLs are appended, so
        // getCertificateChain returns target-first certificates only, and it is kept even if a
        // later step throws.
        this.certificateChain = linkedCertsChain.stream().map(x -> (X509Certificate) x).collect(Collectors.toList());
        // After reversing, the first element is the topmost certificate found, R in the example
        // above. It becomes the sole trust anchor even when the walk stopped at an unknown issuer
        // rather than a self-signed root.
        Collections.reverse(linkedCertsChain);

        Set<TrustAnchor> anchors = new HashSet<>();
        anchors.add(new TrustAnchor((X509Certificate) linkedCertsChain.getFirst(), null));

        X509CertStoreSelector x509CertStoreSelector = new X509CertStoreSelector();
        // The selector fixes the end of the path to exactly the target certificate.
        x509CertStoreSelector.setCertificate(this.targetCert);

        ExtendedPKIXBuilderParameters build_param;
        try {
            build_param = new ExtendedPKIXBuilderParameters(anchors, x509CertStoreSelector);

        } catch (InvalidAlgorithmParameterException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        }
        build_param.setSigProvider("KALKAN");
        build_param.setUseDeltasEnabled(true);

        // For an expired target the check moves back to its last valid instant, so the expiry
        // alone does not fail the path.
        if (allowExpired && this.targetCert.getNotAfter().before(new Date())){
            build_param.setDate(this.targetCert.getNotAfter());
        }
        // Applied after the expiry adjustment, so an explicit date overrides it.
        if (this.checkDate != null){
            build_param.setDate(this.checkDate);
        }

        if (crlList == null){
            build_param.setRevocationEnabled(false);
        } else {
            if (crlList.size() == 0){
                throw new ProviderUtilException(ProviderUtilExceptionCode.NO_CRL_LIST);
            }
            // CRL freshness is judged at the chosen date, or at the current time when none was
            // set; any CRL whose next update lies before that date aborts with OUTDATED_CRL.
            Date checkDateForCRL = this.checkDate;
            if (checkDateForCRL == null){
                checkDateForCRL = new Date();
            }
            for (X509CRL crl: crlList){
                if (checkDateForCRL.after(crl.getNextUpdate())){
                    throw new ProviderUtilException(ProviderUtilExceptionCode.OUTDATED_CRL);
                }
            }

            // CRLs go into the same collection as the certificates, so the single store serves
            // both.
            linkedCertsChain.addAll(this.crlList);
        }
        CollectionCertStoreParameters certStoreParams = new CollectionCertStoreParameters(linkedCertsChain);
        CertPathBuilder cpb;
        try {
            CertStore s = CertStore.getInstance("Collection", certStoreParams, "KALKAN");
            build_param.addCertStore(s);

            build_param.setCertPathCheckers(this.checkerList);

            build_param.addCertPathChecker(ocspChecker);

            cpb = CertPathBuilder.getInstance("PKIX", "KALKAN");
        } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        }
        try {
            // Build errors and parameter errors raised by the builder are both reported as
            // CERTPATH_BUILDING_FAILURE.
            return cpb.build(build_param);
        } catch (CertPathBuilderException | InvalidAlgorithmParameterException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.CERTPATH_BUILDING_FAILURE, e);
        }
    }

    /*DEPRECATED METHODS*/
    @Deprecated
    public static CertPathBuilderResult validate(X509Certificate targetCert, Collection<X509Certificate> cacerts, boolean useOCSP) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, CertPathBuilderException, ProviderUtilException {
        // Passes an empty CRL list, which the five-argument overload treats as revocation off, and
        // no date.
        return validate(targetCert, cacerts, new ArrayList<>(), null, useOCSP);
    }

    @Deprecated
    public static CertPathBuilderResult validate(X509Certificate targetCert, Collection<X509Certificate> cacerts, Collection<X509CRL> crl, boolean useOCSP) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, CertPathBuilderException, ProviderUtilException {
        return validate(targetCert, cacerts, crl, null, useOCSP);
    }

    /**
     * Unlike validate, this overload fails on a null CRL collection with NO_CRL_LIST and disables
     * revocation for an empty one. It adds the OCSP checker only when useOCSP is true, and lets
     * provider and builder exceptions propagate unwrapped.
     */
    @Deprecated
    public static CertPathBuilderResult validate(X509Certificate targetCert, Collection<X509Certificate> cacerts, Collection<X509CRL> crl, Date date, boolean useOCSP) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, CertPathBuilderException, ProviderUtilException {
        if (cacerts == null) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.NO_CACERT_LIST);
        }
        Map<X500Principal, X509Certificate> cacertsMap = new HashMap<>();
        LinkedList<Object> linkedCertsChain = new LinkedList<>();
        linkedCertsChain.add(targetCert);
        for (X509Certificate cacert : cacerts) {
            cacertsMap.put(cacert.getSubjectX500Principal(), cacert);
        }
        X509Certificate issuer = cacertsMap.get(targetCert.getIssuerX500Principal());
        if (issuer == null) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.ISSUER_CERT_NOT_FOUND);
        } else {
            linkedCertsChain.add(issuer);
        }
        // Same bounded issuer walk as in validate, stopping at a self-issued certificate or an
        // unknown issuer.
        for (int i = 0; i < cacertsMap.size(); i++) {
            X509Certificate certificate = (X509Certificate) linkedCertsChain.peekLast();
            if (certificate.getIssuerX500Principal().equals(certificate.getSubjectX500Principal())) {
                break;
            }
            X509Certificate next = cacertsMap.get(certificate.getIssuerX500Principal());
            if (next == null) {
                break;
            }
            linkedCertsChain.add(next);
        }
        Collections.reverse(linkedCertsChain);
        Set<TrustAnchor> anchors = new HashSet<>();
        anchors.add(new TrustAnchor((X509Certificate) linkedCertsChain.getFirst(), null));

        CertStore certStore = CertStore.getInstance("Collection", new CollectionCertStoreParameters(linkedCertsChain), "KALKAN");

        X509CertStoreSelector x509CertStoreSelector = new X509CertStoreSelector();
        x509CertStoreSelector.setCertificate(targetCert);

        CertPathBuilder cpb = CertPathBuilder.getInstance("PKIX", "KALKAN");
        ExtendedPKIXBuilderParameters build_param = new ExtendedPKIXBuilderParameters(anchors, x509CertStoreSelector);

        build_param.setSigProvider("KALKAN");

        build_param.addCertStore(certStore);

        build_param.setUseDeltasEnabled(true);
        // The caller's date, possibly null, is passed as given; the current-time default further
        // down is used only for the CRL freshness test.
        build_param.setDate(date);

        if (useOCSP) {
            build_param.addCertPathChecker(new KNCAOCSPChecker(cacertsMap));
        }
        if (crl == null) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.NO_CRL_LIST);
        }
        if (crl.size() == 0) {
            build_param.setRevocationEnabled(false);
        } else {
            if (date == null) {
                date = new Date();
            }
            for (X509CRL x509crl : crl) {
                if (date.after(x509crl.getNextUpdate())) {
                    throw new ProviderUtilException(ProviderUtilExceptionCode.OUTDATED_CRL);
                }
            }
            linkedCertsChain.addAll(crl);
        }
        return cpb.build(build_param);
    }

    /**
     * Read-only view of the chain recorded by the last validate call; it is empty before any call.
     */
    public List<X509Certificate> getCertificateChain() {
        return Collections.unmodifiableList(certificateChain);
    }
}
