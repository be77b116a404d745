/*
 * Wraps the KALKAN JCA provider to sign, verify and inspect CMS signatures and X.509 certificates,
 * with keys read from PKCS12 files. One of the init methods must run first: it registers the
 * provider and builds the TSA and OCSP clients that signing, verification and certificate loading
 * use, so ignoreStats and the OCSP setting must be set before that call. Signing takes the last
 * alias of a PKCS12 file and either wraps a raw SHA256withRSA signature in a CMS SignedData or
 * builds a timestamped CAdES structure. Verification decodes the CMS text, checks each signer and
 * the inner signature, and fills a KazSignInfo with certificate fields, signing time and OCSP
 * status.
 */
package com.ralrivel.dsign;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

import kz.gov.quaberex.kalkan.asn1.ASN1EncodableVector;
import kz.gov.quaberex.kalkan.asn1.DERGeneralizedTime;
import kz.gov.quaberex.kalkan.asn1.DERObjectIdentifier;
import kz.gov.quaberex.kalkan.asn1.DERSet;
import kz.gov.quaberex.kalkan.asn1.DERUTCTime;
import kz.gov.quaberex.kalkan.asn1.cms.Attribute;
import kz.gov.quaberex.kalkan.asn1.cms.AttributeTable;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.jce.provider.KalkanProvider;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSProcessableByteArray;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedData;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedDataGenerator;
import kz.gov.quaberex.kalkan.jce.provider.cms.SignerInformation;
import kz.gov.quaberex.kalkan.jce.provider.cms.SignerInformationStore;
import kz.gov.quaberex.kalkan.ocsp.OCSPException;
import kz.gov.quaberex.kalkan.util.encoders.Base64;
import kz.gov.quaberex.kalkan.util.encoders.Hex;
import kz.gov.quaberex.provider.utils.CMSUtil;
import kz.gov.quaberex.provider.utils.model.SigningEntity;
import kz.gov.quaberex.provider.utils.model.TSAProfile;
import kz.gov.quaberex.reference.KNCAServiceRequestMethod;
import kz.gov.quaberex.reference.KalkanHashAlgorithm;
import kz.gov.quaberex.reference.TSAPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KazSign extends AbstractDigitSign implements IDigitSign {
    private static final Logger log = LoggerFactory.getLogger(KazSign.class);
    /**
     * Built by init and null until then, so getTimeStampToken and the three-argument sign need
     * init to have run.
     */
    private TSAClient tsaClient;
    /**
     * Built by init from either the XML setting or rootOcspCertificateUrl, plus ignoreStats;
     * loadCertificate and the three-argument sign ask it for a certificate's status.
     */
    private OCSClient ocspClient;
    /**
     * Read only by the no-argument init, so it must be set before that call to reach the OCSP
     * client.
     */
    private String rootOcspCertificateUrl;

    public String getRootOcspCertificateUrl() {
        return rootOcspCertificateUrl;
    }

    public void setRootOcspCertificateUrl(String rootOcspCertificateUrl) {
        this.rootOcspCertificateUrl = rootOcspCertificateUrl;
    }

    /**
     * Initialization digital sign library.
     *
     * @param xmlFile OCSP service setting passed to the OCSP client
     */
    public void init(String xmlFile) {

        /* Register Kalkan Security provider */
        Provider provider = new KalkanProvider();

        boolean providerAdded = false;

        // Providers are matched by name because Security.addProvider refuses, returning -1, a
        // provider whose name is already installed; removing the old one first lets the fresh
        // instance be appended at the end of the provider list.
        final Provider[] providers = Security.getProviders();
        for (Provider sec : providers) {
            if (sec.getName().equals(provider.getName()))
                providerAdded = true;
        }

        if (!providerAdded) {
            Security.addProvider(provider);
        } else {
            Security.removeProvider("KALKAN");
            Security.addProvider(provider);
        }

        tsaClient = new TSAClient();

        // ignoreStats is read only here, so calling setIgnoreStats after init does not reach the
        // existing client.
        ocspClient = new OCSClient(xmlFile, ignoreStats);
    }

    @Override
    public String calculateHash(byte[] data) {
        // Returns the SHA-256 digest as hex text, e.g. the 32 digest bytes become a 64-character
        // string; null is returned only when the runtime has no SHA-256.
        try {
            MessageDigest messageDigest = getMessageDigest(data);
            return Hex.encodeStr(messageDigest.digest());

        } catch (NoSuchAlgorithmException e) {
            return null;
        }

    }

    private MessageDigest getMessageDigest(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

        // The instance is freshly created, so reset clears nothing; update feeds the whole array
        // in one pass and the caller calls digest.
        messageDigest.reset();
        messageDigest.update(data);
        return messageDigest;
    }


    /**
     * After removal every lookup that names the "KALKAN" provider, such as the KeyStore, Signature
     * and CertificateFactory calls in this class, throws until init runs again.
     */
    public void close() {
        Security.removeProvider("KALKAN");
    }

    public void init() {
        // Unlike init(String), an already registered provider is kept as is rather than replaced.
        if (Security.getProvider("KALKAN") == null) {
            Security.addProvider(new KalkanProvider());
        }

        tsaClient = new TSAClient();
        ocspClient = new OCSClient(rootOcspCertificateUrl, ignoreStats);
    }

    @Override
    public String getTimeStampToken(String text) throws Exception {
        // Returns only the token's generation time as text, not the token itself; the text is sent
        // to the TSA as its UTF-8 bytes.
        return tsaClient.getTimeStampToken(text.getBytes(StandardCharsets.UTF_8))
                .toTSTInfo()
                .getGenTime()
                .getTimeString();
    }

    /* sample: write certificate to file */
    public void writeCert(String distination, String certificateFile) throws Exception {
        // Opens the file as PKCS12 through the KALKAN provider, prints every alias and keeps the
        // last one, then prints that certificate's serial and signature algorithm before writing
        // it out.
        KeyStore ks = KeyStore.getInstance("PKCS12", "KALKAN");
        try (FileInputStream in = new FileInputStream(distination)) { ks.load(in, "<KEYSTORE_PASSWORD>".toCharArray()); }
        String alias = null;

        for (Enumeration<String> e = ks.aliases(); e.hasMoreElements(); ) {
            alias = e.nextElement();
            System.out.println("alias: " + alias);
        }

        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);

        System.out.println("S/N: " + cert.getSerialNumber());
        System.out.println("SigAlgName: " + cert.getSigAlgName());

        certToFile(cert.getEncoded(), certificateFile);
    }

    /**
     * Writes the DER bytes Base64-encoded between BEGIN and END CERTIFICATE lines, overwriting any
     * existing file at that path.
     */
    private void certToFile(byte[] body, String distination) throws Exception {
        FileOutputStream s = new FileOutputStream(distination);
        s.write("-----BEGIN CERTIFICATE-----\n".getBytes("US-ASCII"));
        s.write(Base64.encode(body));
        s.write("\n-----END CERTIFICATE-----".getBytes("US-ASCII"));
        s.close();
    }

    /**
     * Returns the key of the last enumerated alias; the same password unlocks both the store and
     * the key entry.
     */
    private PrivateKey getPrivateKey(String distination, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12", "KALKAN");
        try (FileInputStream in = new FileInputStream(distination)) { ks.load(in, password.toCharArray()); }
        String alias = null;
        for (Enumeration<String> e = ks.aliases(); e.hasMoreElements(); ) {
            alias = e.nextElement();
        }
        return (PrivateKey) ks.getKey(alias, password.toCharArray());
    }

    /* sign data */
    @Override
    public String sign(byte[] source, String distination, String password) throws Exception {

        // Loads the store and keeps the last alias; with an empty store alias stays null.
        KeyStore ks = KeyStore.getInstance("PKCS12", "KALKAN");
        try (FileInputStream in = new FileInputStream(distination)) { ks.load(in, password.toCharArray()); }

        String alias = null;

        for (Enumeration<String> e = ks.aliases(); e.hasMoreElements(); ) {
            alias = e.nextElement();
        }

        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
        // Diagnostic output to stdout: the certificate's subject name and its validity range.
        System.out.println("issuer: " + cert.getSubjectDN().getName());

        SimpleDateFormat fstr = new SimpleDateFormat("dd.MM.yy HH:mm:s");
        System.out.println(fstr.format(cert.getNotBefore()) + " - " + fstr.format(cert.getNotAfter()));


        //### TIME STAMPING  - Step 1: request load
        tsaClient.getTimeStampToken(cert.getSerialNumber().toByteArray());

        //### OCSP CHECK - Step 1: request load
        ocspClient.checkCertificate(cert);


        // The key comes from the same alias as the certificate; the TSA and OCSP calls above run
        // before any signing and their results are not kept.
        PrivateKey privateKey = (PrivateKey) ks.getKey(alias, password.toCharArray());

        CMSSignedDataGenerator signGen = new CMSSignedDataGenerator();
        signGen.addSigner(privateKey, cert, CMSSignedDataGenerator.DIGEST_SHA256);

        // Two layers of signing: the raw SHA256withRSA signature over source is hex-encoded and
        // becomes the encapsulated content, which signGen then signs again with SHA-256 and the
        // same key. The public verify method reads that content back, hex-decodes it and checks it
        // against the source data.
        Signature signature = Signature.getInstance("SHA256WithRSA", "KALKAN");
        signature.initSign(privateKey);
        signature.update(source);
        CMSProcessableByteArray content = new CMSProcessableByteArray(Hex.encode(signature.sign()));
        // The OID names the CMS signed-data content type.
        CMSSignedData signedData = signGen.generate("1.2.840.113549.1.7.2", content, true, "KALKAN");

        // Returns hex text of the DER encoding, whereas the four-argument sign returns Base64.
        return Hex.encodeStr(signedData.getEncoded());
    }

    /**
     * Builds a CAdES signature over the document with the pair from the PKCS12 file, then adds a
     * TSA timestamp using a GOST 34.311 hash sent by POST. When existingSignature holds bytes, its
     * signers are placed first and the new ones after, and that combined store replaces the
     * signers of the new structure; null or empty skips merging.
     */
    public String sign(byte[] document, String pfxPath, String password, byte[] existingSignature) throws Exception {
        Provider provider = Security.getProvider("KALKAN");
        CertificatePair certPair = getCertificatePair(pfxPath, password);
        TSAProfile tsaProfile = new TSAProfile();
        tsaProfile.setHashAlgorithm(KalkanHashAlgorithm.HASH_GOST34311);
        tsaProfile.setRequestMethod(KNCAServiceRequestMethod.POST);
        tsaProfile.setTsaPolicy(TSAPolicy.TSA_GOST);
        SigningEntity signingEntity = new SigningEntity(certPair.getPrivateKey(), Collections.singletonList(certPair.getCert()));
        CMSSignedData data = CMSUtil.createCAdES(signingEntity, document, true, false, provider);
        data = CMSUtil.applyCAdEST(data, signingEntity, tsaProfile, provider);
        if (existingSignature != null && existingSignature.length > 0) {
            Collection<SignerInformation> signers = new ArrayList<>();
            CMSSignedData existingData = new CMSSignedData(existingSignature);
            signers.addAll(existingData.getSignerInfos().getSigners());
            signers.addAll(data.getSignerInfos().getSigners());
            data = CMSSignedData.replaceSigners(data, new SignerInformationStore(signers));
        }
        // Base64 output here, unlike the hex output of the three-argument sign.
        return org.apache.commons.codec.binary.Base64.encodeBase64String(data.getEncoded());
    }

    /**
     * Same last-alias rule as the other key loaders; certificate and key are read under one alias,
     * so both come from the same entry.
     */
    public CertificatePair getCertificatePair(String pfxPath, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12", "KALKAN");
        try (FileInputStream in = new FileInputStream(pfxPath)) { ks.load(in, password.toCharArray()); }

        String alias = null;

        for (Enumeration<String> e = ks.aliases(); e.hasMoreElements(); ) {
            alias = e.nextElement();
        }

        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
        cert.getPublicKey();
        PrivateKey privateKey = (PrivateKey) ks.getKey(alias, password.toCharArray());
        return new CertificatePair(cert, privateKey);
    }

    /**
     * Rebuilds every signer through signTimeStamp with the same date and swaps the new set into
     * the signed data.
     */
    private CMSSignedData signTimeStamps(CMSSignedData signedData, Date date) throws Exception {
        SignerInformationStore store = signedData.getSignerInfos();

        List<SignerInformation> newSigners = new ArrayList<SignerInformation>();

        for (Iterator it = store.getSigners().iterator(); it.hasNext(); ) {
            SignerInformation signer = (SignerInformation) it.next();
            newSigners.add(signTimeStamp(signer, date));
        }

        // lets now replace the signers on the signedData object
        return CMSSignedData.replaceSigners(signedData, new SignerInformationStore(newSigners));
    }

    /**
     * Keeps any existing unsigned attributes and appends one under the signature-time-stamp-token
     * OID whose value is a UTC time of date; if replaceUnsignedAttributes yields null, the signer
     * is returned unchanged.
     */
    private SignerInformation signTimeStamp(SignerInformation signer, Date date) throws Exception {
        AttributeTable unsignedAttr = signer.getUnsignedAttributes();

        ASN1EncodableVector v = new ASN1EncodableVector();
        if (unsignedAttr != null)
            v = unsignedAttr.toASN1EncodableVector();

        DERObjectIdentifier oid = PKCSObjectIdentifiers.id_aa_signatureTimeStampToken;
        DERSet attrValues = new DERSet(new DERUTCTime(date));

        v.add(new Attribute(oid, attrValues));

        SignerInformation newSigner = SignerInformation.replaceUnsignedAttributes(signer, new AttributeTable(v));
        if (newSigner == null)
            return signer;
        return newSigner;
    }

    /**
     * Sign info - get information from data, which was signed
     *
     * @param base64Data   Base64 data
     * @param certificate X509 certificate
     * @return KazSignInfo object
     */
    @Override
    public KazSignInfo signInfo(String base64Data, String certificate) throws Exception {
        // Hex text passes this check, since hex digits lie inside the Base64 alphabet; the next
        // step decodes the input as hex.
        if (!org.apache.commons.codec.binary.Base64.isBase64(base64Data)) {
            return null;
        }

        // Init envelop data

        CMSSignedData cmsSignedData = new CMSSignedData(Hex.decode(base64Data));
        SignerInformationStore infos = cmsSignedData.getSignerInfos();

        KazSignInfo kzsi = null;

        // Get certificate
        KazCertificateInfo cert = loadCertificate(certificate.getBytes(StandardCharsets.UTF_8));
        // loadCertificate above also queried OCSP; only this caller-supplied certificate is used
        // to verify every signer, and certificates embedded in the CMS are not consulted.
        X509Certificate xcert = cert.getCertificate();


        Collection c = infos.getSigners();

        // d carries over between signers: a signer without a signing-time attribute is reported
        // with the previous signer's date.
        Date d = null;

        Iterator i = c.iterator();
        while (i.hasNext()) {
            SignerInformation info = (SignerInformation) i.next();

            // The signing time may be GeneralizedTime or UTCTime; a missing attribute or another
            // value type leaves d untouched.
            AttributeTable table = info.getSignedAttributes();
            Attribute t = table == null ? null : table.get(PKCSObjectIdentifiers.pkcs_9_at_signingTime);

            Object ds = t == null ? null : t.getAttrValues().getObjects().nextElement();
            if (ds instanceof DERGeneralizedTime) {
                DERGeneralizedTime derDate = (DERGeneralizedTime) ds;
                d = derDate.getDate();
            } else if (ds instanceof DERUTCTime) {
                DERUTCTime derDate = (DERUTCTime) ds;
                d = derDate.getDate();
            }

            // Each signer that verifies overwrites kzsi, so the result describes the last
            // verifying signer; null is returned when none verify.
            if (info.verify(xcert.getPublicKey(), "KALKAN")) {
                kzsi = new KazSignInfo();
                kzsi.setSerial(String.valueOf(xcert.getSerialNumber()));
                kzsi.setIssuer(xcert.getIssuerDN().getName());
                kzsi.setSubject(xcert.getSubjectDN().getName());
                kzsi.setBeforeDate(xcert.getNotBefore());
                kzsi.setAfterDate(xcert.getNotAfter());
                kzsi.setSignDate(d);
                kzsi.setSignInfoType(KazSignInfoType.KAZ);
                kzsi.setSignStatus(cert.getSignStatus());
            }
        }

        return kzsi;

    }

    /**
     * Takes each signer's certificate from the embedded store by signer ID instead of from the
     * caller, and also checks the encapsulated hex signature against extraData.
     */
    private KazSignInfo verify(String base64Data, byte[] extraData) throws Exception {
        if (!org.apache.commons.codec.binary.Base64.isBase64(base64Data)) {
            return null;
        }

        // Init envelop data

        CMSSignedData cms = new CMSSignedData(Hex.decode(base64Data));

        // Get signature data for env1

        byte[] sign = (byte[]) cms.getSignedContent().getContent();

        // Get certificate arr and CRL arr for env1
        CertStore certStore = cms.getCertificatesAndCRLs("Collection", "KALKAN");

        // Init class informations about signer info

        Collection c = cms.getSignerInfos().getSigners();
        Iterator i = c.iterator();

        KazSignInfo kzsi = null;
        Date d = null;

        while (i.hasNext()) {
            SignerInformation signer = (SignerInformation) i.next();

            AttributeTable table = signer.getSignedAttributes();
            Attribute t = table == null ? null : table.get(PKCSObjectIdentifiers.pkcs_9_at_signingTime);

            Object ds = t == null ? null : t.getAttrValues().getObjects().nextElement();
            if (ds instanceof DERGeneralizedTime) {
                DERGeneralizedTime derDate = (DERGeneralizedTime) ds;
                d = derDate.getDate();
            } else if (ds instanceof DERUTCTime) {
                DERUTCTime derDate = (DERUTCTime) ds;
                d = derDate.getDate();
            }


            //List out all certificates (with SID subject) from CertStore of SignedData

            Collection signerCertificates = certStore.getCertificates(signer.getSID());
            //Checking that at least one certificate for required SID found

            if (signerCertificates.isEmpty()) {
                // A single signer without a matching certificate makes the whole call return null,
                // even if an earlier signer verified.
                return null;
            }

            // Verify signature info & certificate validation
            X509Certificate xcert = (X509Certificate) signerCertificates.iterator().next();

            // Init signature for extraData
            Signature e = Signature.getInstance("SHA256withRSA", "KALKAN");
            // The inner check uses the same embedded certificate as the signer check.
            e.initVerify(xcert.getPublicKey());
            e.update(extraData);

            // Both checks must pass; a later signer that fails leaves an earlier result in place.
            if (signer.verify(xcert.getPublicKey(), "KALKAN") &&
                    e.verify(Hex.decode(sign))) {
                kzsi = new KazSignInfo();
                kzsi.setSerial(String.valueOf(xcert.getSerialNumber()));
                kzsi.setIssuer(xcert.getIssuerDN().getName());
                kzsi.setSubject(xcert.getSubjectDN().getName());
                kzsi.setBeforeDate(xcert.getNotBefore());
                kzsi.setAfterDate(xcert.getNotAfter());
                kzsi.setSignDate(d);
                kzsi.setSignInfoType(KazSignInfoType.KAZ);
            }
        }
        return kzsi;
    }

    @Override
    public KazSignInfo verify(String signBase64, byte[] encodedCertificate, byte[] sourceData, String hash, boolean hashOnBack
    ) throws Exception {
        // Hex digits are a subset of the Base64 alphabet, so hex input passes; anything else is
        // rejected with BAD_SIGNATURE.
        if (!org.apache.commons.codec.binary.Base64.isBase64(signBase64)) {
            log.error("invalid base64 data");
            throw new SignException("BAD_SIGNATURE");
        }

        // Init envelope data
        CMSSignedData cms = new CMSSignedData(Hex.decode(signBase64));

        // Get structure data
        byte[] sign = (byte[]) cms.getSignedContent().getContent();

        // Validate certificate
        KazCertificateInfo cert = loadCertificate(encodedCertificate);
        // loadCertificate parsed the caller's certificate and fetched its OCSP status; this one
        // certificate verifies every signer.
        X509Certificate xcert = cert.getCertificate();

        // Init class information about signer info
        SignerInformationStore signerss = cms.getSignerInfos();

        Iterator i = signerss.getSigners().iterator();
        log.debug("Signers count is: " + signerss.getSigners().size());

        KazSignInfo kzsi = null;
        Date d = null;
        while (i.hasNext()) {
            SignerInformation signer = (SignerInformation) i.next();

            AttributeTable table = signer.getSignedAttributes();
            Attribute t = table == null ? null : table.get(PKCSObjectIdentifiers.pkcs_9_at_signingTime);
            // Unlike the other readers, a missing signing time is an error: SIGN_DATE_EMPTY is
            // thrown both when the attribute is absent and when its value is neither time type.
            if (t == null) {
                throw new SignException("SIGN_DATE_EMPTY");
            }

            Object ds = t.getAttrValues().getObjects().nextElement();
            if (ds instanceof DERGeneralizedTime) {
                DERGeneralizedTime derDate = (DERGeneralizedTime) ds;
                d = derDate.getDate();
            } else if (ds instanceof DERUTCTime) {
                DERUTCTime derDate = (DERUTCTime) ds;
                d = derDate.getDate();
            }

            if (d == null) {
                throw new SignException("SIGN_DATE_EMPTY");
            }

            // Throws if the certificate was expired or not yet valid at the signing time from the
            // signature, not at the current time.
            xcert.checkValidity(d);
            //Init signature for extraData
            Signature e = Signature.getInstance("SHA256withRSA", "KALKAN");
            // If both sourceData and hash are null nothing is fed in, so the inner signature is
            // checked against empty input.
            e.initVerify(xcert.getPublicKey());
            if (sourceData != null) {
                // either the hex SHA-256 of the source data or the raw data is verified
                e.update(hashOnBack ? calculateHash(sourceData).getBytes(StandardCharsets.UTF_8) : sourceData);
            } else if (hash != null) {
                // without source data the caller's precomputed hash is verified
                e.update(hash.getBytes(StandardCharsets.UTF_8));
            }

            // Both results are computed before the if, so each is logged even when the first one
            // fails.
            boolean signerVerified = signer.verify(xcert.getPublicKey(), "KALKAN");
            boolean signatureVerified = e.verify(Hex.decode(sign));
            log.debug("Signer verifying is: " + signerVerified);
            log.debug("Signature verifying is: " + signatureVerified);
            if (signerVerified &&
                    signatureVerified) {
                kzsi = new KazSignInfo();
                // The serial is hex here, e.g. 255 becomes "ff", while getCertificateInfo and
                // signInfo give the decimal "255".
                kzsi.setSerial(xcert.getSerialNumber().toString(16));
                kzsi.setIssuer(xcert.getIssuerDN().getName());
                kzsi.setSubject(xcert.getSubjectDN().getName());
                kzsi.setBeforeDate(xcert.getNotBefore());
                kzsi.setAfterDate(xcert.getNotAfter());
                kzsi.setSignDate(d);
                // serverSignDate is set only here, recording when this check ran on this machine.
                kzsi.setServerSignDate(new Date(System.currentTimeMillis()));
                kzsi.setSignInfoType(KazSignInfoType.KAZ);
                kzsi.setSignStatus(cert.getSignStatus());
            }
        }
        return kzsi;
    }


    @Override
    public byte[] validateAndGetCertificate(String base64Certificate) throws OCSPException {
        if (base64Certificate == null) {
            //no certificate in request
            return null;
        }

        try {

            // The returned bytes are the input text's UTF-8 bytes, not a re-encoding of the parsed
            // certificate.
            final byte[] encodedCertificate = base64Certificate.getBytes(StandardCharsets.UTF_8);
            final KazCertificateInfo certificateInfo = loadCertificate(encodedCertificate);
            X509Certificate certificate = certificateInfo.getCertificate();
            if (certificate == null) {
                throw new SignException("BAD_CERTIFICATE");
            }
            // Checks validity against the current time; an expired or not yet valid certificate
            // lands in the generic catch and yields null.
            certificate.checkValidity();
            return encodedCertificate;

        } catch (OCSPException ocspException) {
            log.error("OCSPException", ocspException);
            throw ocspException;
        } catch (Exception e) {
            log.error("error get certificate, cause:{}", e);
            return null;
        }
    }

    /**
     * Get id, subject, issuer, etc from certificate
     *
     * @param base64Certificate X509 certificate
     * @return KazSignInfo object
     */
    @Override
    public KazSignInfo getCertificateInfo(String base64Certificate, boolean isToCheckCertStatus) throws Exception {
        // A null string gives null; otherwise its UTF-8 bytes go to the byte overload unchanged.
        if (base64Certificate == null) {
            // if there is no certificate return null;
            return null;
        }
        final byte[] encodedCertificate = base64Certificate.getBytes(StandardCharsets.UTF_8);
        return getCertificateInfo(encodedCertificate, isToCheckCertStatus);
    }

    @Override
    public KazSignInfo getCertificateInfo(byte[] encodedCertificate, boolean isToCheckCertStatus) throws Exception {
        // With isToCheckCertStatus false no OCSP query runs and the status is not set here.
        KazCertificateInfo certificateInfo = loadCertificate(encodedCertificate, isToCheckCertStatus);
        X509Certificate xcert = certificateInfo.getCertificate();
        KazSignInfo kzsi = new KazSignInfo();
        // Decimal serial, unlike the hex serial from verify; signDate and serverSignDate stay
        // unset.
        kzsi.setSerial(String.valueOf(xcert.getSerialNumber()));
        kzsi.setIssuer(xcert.getIssuerDN().getName());
        kzsi.setSubject(xcert.getSubjectDN().getName());
        kzsi.setBeforeDate(xcert.getNotBefore());
        kzsi.setAfterDate(xcert.getNotAfter());
        kzsi.setSignInfoType(KazSignInfoType.KAZ);
        kzsi.setSignStatus(certificateInfo.getSignStatus());
        return kzsi;
    }

    private KazCertificateInfo loadCertificate(byte[] encodedCertificate, boolean isToCheckCertStatus) throws Exception {
        CertificateFactory cf = CertificateFactory.getInstance("X.509", "KALKAN");
        final KazCertificateInfo kazCertificateInfo = new KazCertificateInfo();
        X509Certificate xcert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(encodedCertificate));
        kazCertificateInfo.setCertificate(xcert);
        if (isToCheckCertStatus) {
            // Only this branch contacts the OCSP client, which init must already have built.
            kazCertificateInfo.setSignStatus(ocspClient.checkCertificate(xcert));
        }
        return kazCertificateInfo;
    }

    public KazCertificateInfo loadCertificate(byte[] encodedCertificate) throws Exception {
        return loadCertificate(encodedCertificate, true);//by default we have to check certificate status
    }

    /**
     * Goes through loadCertificate, so an OCSP query runs before encrypting with the certificate's
     * public key; the whole input is handled by one doFinal call, so its size is bounded by the
     * RSA key.
     */
    public byte[] encrypt(byte[] input, byte[] base64Certificate) throws Exception {
        X509Certificate xcert = loadCertificate(base64Certificate).getCertificate();

        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, xcert.getPublicKey(), new SecureRandom());

        return cipher.doFinal(input);
    }

    /**
     * Reverses encrypt with the private key of the last alias in the PKCS12 file.
     */
    public byte[] decrypt(byte[] input, String distination, String password) throws Exception {
        PrivateKey privateKey = getPrivateKey(distination, password);
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, privateKey, new SecureRandom());
        return cipher.doFinal(input);
    }

    private boolean calculateHashOnBack = true;
    private String ignoreStats;

    public void setCalculateHashOnBack(boolean calculateHashOnBack) {
        this.calculateHashOnBack = calculateHashOnBack;
    }

    public void setIgnoreStats(String ignoreStats) {
        this.ignoreStats = ignoreStats;
    }

    /**
     * Inner class returned by getCertificatePair; it pairs a certificate with the private key read
     * under the same alias.
     */
    protected class CertificatePair {
        private X509Certificate cert;
        private PrivateKey privateKey;

        public CertificatePair(X509Certificate cert, PrivateKey privateKey) {
            this.cert = cert;
            this.privateKey = privateKey;
        }

        public X509Certificate getCert() {
            return cert;
        }

        public PrivateKey getPrivateKey() {
            return privateKey;
        }
    }
}
