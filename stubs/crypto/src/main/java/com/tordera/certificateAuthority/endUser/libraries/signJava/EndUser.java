/*
 * Stand-in for the IIT EndUser signing library's EndUser class (the original is backed by native
 * code and signs with DSTU 4145). This stand-in does NOT do DSTU 4145: it reads the key file as a
 * PKCS#12 container (JDK KeyStore) and signs CMS with SHA-256 and the key's own algorithm through
 * the BouncyCastle classes of this module. Configuration calls are kept in fields. Key media come
 * from the system property "enduser.keymedia" (empty by default), written as
 * "type=device|device;type=device". Key media cannot be read and CMP is not available.
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.gov.quaberex.kalkan.asn1.ASN1Object;
import kz.gov.quaberex.kalkan.asn1.ASN1OctetString;
import kz.gov.quaberex.kalkan.asn1.x509.AccessDescription;
import kz.gov.quaberex.kalkan.asn1.x509.AuthorityInformationAccess;
import kz.gov.quaberex.kalkan.asn1.x509.GeneralName;
import kz.gov.quaberex.kalkan.asn1.x509.X509Name;
import kz.gov.quaberex.kalkan.jce.provider.KalkanProvider;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSProcessableByteArray;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedData;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedDataGenerator;

/**
 * The signing library: settings, certificates, key media, reading a key and signing.
 */
public class EndUser {

    /** System property listing the key media. */
    public static final String KEY_MEDIA_PROPERTY = "enduser.keymedia";
    /** Subject information access extension and its time-stamping access method. */
    private static final String SUBJECT_INFO_ACCESS = "1.3.6.1.5.5.7.1.11";
    private static final String AD_TIME_STAMPING = "1.3.6.1.5.5.7.48.3";

    private final Provider provider = new KalkanProvider();
    /**
     * These fields, from runtimeParameters down to proxySettings, along with the initialized flag
     * that Initialize sets, only keep what the Set... calls pass. No method of this stub reads
     * them, so they change nothing about how a key is read, a certificate parsed or data signed.
     */
    private final Map<String, Integer> runtimeParameters = new HashMap<String, Integer>();
    private final List<byte[]> savedCertificates = new ArrayList<byte[]>();
    private boolean uiMode;
    private int language;
    private boolean initialized;
    private String charset;
    private EndUserModeSettings modeSettings;
    private EndUserFileStoreSettings fileStoreSettings;
    private EndUserOCSPSettings ocspSettings;
    private EndUserOCSPAccessInfoModeSettings ocspAccessInfoModeSettings;
    private final List<EndUserOCSPAccessInfoSettings> ocspAccessInfoSettings = new ArrayList<EndUserOCSPAccessInfoSettings>();
    private EndUserTSPSettings tspSettings;
    private EndUserLDAPSettings ldapSettings;
    private EndUserCMPSettings cmpSettings;
    private EndUserProxySettings proxySettings;
    private PrivateKey privateKey;
    private X509Certificate ownCertificate;

    public void SetUIMode(boolean uiMode) throws EndUserException {
        this.uiMode = uiMode;
    }

    public void SetLanguage(int language) throws EndUserException {
        this.language = language;
    }

    public void Initialize() throws EndUserException {
        initialized = true;
    }

    public void SetCharset(String charset) throws EndUserException {
        this.charset = charset;
    }

    public void SetRuntimeParameter(String name, int value) throws EndUserException {
        runtimeParameters.put(name, value);
    }

    public EndUserModeSettings CreateModeSettings() throws EndUserException {
        return new EndUserModeSettings();
    }

    public void SetModeSettings(EndUserModeSettings settings) throws EndUserException {
        modeSettings = settings;
    }

    public EndUserFileStoreSettings CreateFileStoreSettings() throws EndUserException {
        return new EndUserFileStoreSettings();
    }

    public void SetFileStoreSettings(EndUserFileStoreSettings settings) throws EndUserException {
        fileStoreSettings = settings;
    }

    public EndUserOCSPSettings CreateOCSPSettings() throws EndUserException {
        return new EndUserOCSPSettings();
    }

    public void SetOCSPSettings(EndUserOCSPSettings settings) throws EndUserException {
        ocspSettings = settings;
    }

    public EndUserOCSPAccessInfoModeSettings CreateOCSPAccessInfoModeSettings() throws EndUserException {
        return new EndUserOCSPAccessInfoModeSettings();
    }

    public void SetOCSPAccessInfoModeSettings(EndUserOCSPAccessInfoModeSettings settings) throws EndUserException {
        ocspAccessInfoModeSettings = settings;
    }

    public EndUserOCSPAccessInfoSettings CreateOCSPAccessInfoSettings() throws EndUserException {
        return new EndUserOCSPAccessInfoSettings();
    }

    public void SetOCSPAccessInfoSettings(EndUserOCSPAccessInfoSettings settings) throws EndUserException {
        ocspAccessInfoSettings.add(settings);
    }

    public EndUserTSPSettings CreateTSPSettings() throws EndUserException {
        return new EndUserTSPSettings();
    }

    public void SetTSPSettings(EndUserTSPSettings settings) throws EndUserException {
        tspSettings = settings;
    }

    public EndUserLDAPSettings CreateLDAPSettings() throws EndUserException {
        return new EndUserLDAPSettings();
    }

    public void SetLDAPSettings(EndUserLDAPSettings settings) throws EndUserException {
        ldapSettings = settings;
    }

    public EndUserCMPSettings CreateCMPSettings() throws EndUserException {
        return new EndUserCMPSettings();
    }

    public void SetCMPSettings(EndUserCMPSettings settings) throws EndUserException {
        cmpSettings = settings;
    }

    public EndUserProxySettings CreateProxySettings() throws EndUserException {
        return new EndUserProxySettings();
    }

    public void SetProxySettings(EndUserProxySettings settings) throws EndUserException {
        proxySettings = settings;
    }

    /**
     * Saves the certificates of a PKCS#7 bundle (or a single certificate).
     */
    public void SaveCertificates(byte[] data) throws EndUserException {
        if (data == null) {
            throw new EndUserException("no certificates");
        }
        try {
            for (Certificate certificate : certificateFactory().generateCertificates(new ByteArrayInputStream(data))) {
                savedCertificates.add(certificate.getEncoded());
            }
        } catch (CertificateException e) {
            throw new EndUserException("bad certificates", e);
        }
    }

    public void SaveCertificate(byte[] certificate) throws EndUserException {
        // The bytes are stored as given, with no X.509 parsing, unlike SaveCertificates, which
        // rejects data the certificate factory cannot read. Nothing in this stub reads
        // savedCertificates back.
        savedCertificates.add(certificate);
    }

    /**
     * The certificate at {@code index} in signed data, null past the last one.
     */
    public byte[] GetCertificateFromSignedData(int index, byte[] signedData) throws EndUserException {
        if (signedData == null) {
            return null;
        }
        try {
            List<? extends Certificate> certificates = new ArrayList<Certificate>(new CMSSignedData(signedData)
                    .getCertificatesAndCRLs("Collection", provider).getCertificates(null));
            return index < certificates.size() ? certificates.get(index).getEncoded() : null;
        } catch (Exception e) {
            throw new EndUserException("bad signed data", e);
        }
    }

    public EndUserCertificateInfoEx ParseCertificateEx(byte[] certificate) throws EndUserException {
        try {
            X509Certificate x509 = (X509Certificate) certificateFactory()
                    .generateCertificate(new ByteArrayInputStream(certificate));
            X509Name issuer = X509Name.getInstance(ASN1Object.fromByteArray(x509.getIssuerX500Principal().getEncoded()));
            List<?> cns = issuer.getValues(X509Name.CN);
            String tspAccessInfo = "";
            byte[] sia = x509.getExtensionValue(SUBJECT_INFO_ACCESS);
            if (sia != null) {
                // same syntax as authority information access: a sequence of access descriptions
                AuthorityInformationAccess access = AuthorityInformationAccess.getInstance(
                        ASN1Object.fromByteArray(((ASN1OctetString) ASN1Object.fromByteArray(sia)).getOctets()));
                for (AccessDescription description : access.getAccessDescriptions()) {
                    if (description.getAccessMethod().getId().equals(AD_TIME_STAMPING)
                            && description.getAccessLocation().getTagNo() == GeneralName.uniformResourceIdentifier) {
                        tspAccessInfo = description.getAccessLocation().getName().toString();
                    }
                }
            }
            return new EndUserCertificateInfoEx(cns.isEmpty() ? "" : cns.get(0).toString(), tspAccessInfo);
        } catch (CertificateException | IOException | RuntimeException e) {
            throw new EndUserException("bad certificate", e);
        }
    }

    /**
     * Own certificate once a key is read.
     */
    public byte[] GetOwnCertificate(int keyType, int keyUsage) throws EndUserException {
        // keyType and keyUsage are ignored here: any pair gets the one certificate that
        // ReadPrivateKeyFile stored with the key.
        if (ownCertificate == null) {
            throw new EndUserException("no private key read");
        }
        try {
            return ownCertificate.getEncoded();
        } catch (CertificateException e) {
            throw new EndUserException("bad certificate", e);
        }
    }

    public String BASE64Encode(byte[] data) throws EndUserException {
        return Base64.getEncoder().encodeToString(data);
    }

    public byte[] BASE64Decode(String data) throws EndUserException {
        try {
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new EndUserException("bad Base64", e);
        }
    }

    /**
     * Key media type {@code typeIndex}, "" past the last one.
     */
    public String EnumKeyMediaTypes(int typeIndex) throws EndUserException {
        List<String[]> media = keyMedia();
        return typeIndex < media.size() ? media.get(typeIndex)[0] : "";
    }

    /**
     * Device {@code deviceIndex} of key media type {@code typeIndex}, "" past the last one.
     */
    public String EnumKeyMediaDevices(int typeIndex, int deviceIndex) throws EndUserException {
        List<String[]> media = keyMedia();
        if (typeIndex >= media.size()) {
            return "";
        }
        String[] devices = media.get(typeIndex);
        return deviceIndex + 1 < devices.length ? devices[deviceIndex + 1] : "";
    }

    private static List<String[]> keyMedia() {
        List<String[]> media = new ArrayList<String[]>();
        String setting = System.getProperty(KEY_MEDIA_PROPERTY, "");
        for (String type : setting.split(";")) {
            if (type.trim().isEmpty()) {
                continue;
            }
            int eq = type.indexOf('=');
            List<String> entry = new ArrayList<String>();
            entry.add((eq < 0 ? type : type.substring(0, eq)).trim());
            if (eq >= 0) {
                for (String device : type.substring(eq + 1).split("\\|")) {
                    if (!device.trim().isEmpty()) {
                        entry.add(device.trim());
                    }
                }
            }
            media.add(entry.toArray(new String[0]));
        }
        return media;
    }

    public EndUserJKSPrivateKey GetJKSPrivateKey(byte[] container, String password) throws EndUserException {
        try {
            KeyStore keyStore = KeyStore.getInstance("JKS");
            keyStore.load(new ByteArrayInputStream(container), password.toCharArray());
            for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    List<byte[]> certificates = new ArrayList<byte[]>();
                    Certificate[] chain = keyStore.getCertificateChain(alias);
                    for (int i = 0; chain != null && i < chain.length; i++) {
                        certificates.add(chain[i].getEncoded());
                    }
                    return new EndUserJKSPrivateKey(keyStore.getKey(alias, password.toCharArray()).getEncoded(),
                            certificates);
                }
            }
            throw new EndUserException("no private key in the container");
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new EndUserException("cannot read the container", e);
        }
    }

    /**
     * Key media listed by EnumKeyMediaTypes and EnumKeyMediaDevices can never be used here: this
     * method and ReadPrivateKeySilently always throw, so ReadPrivateKeyFile is the only way to get
     * a key to sign with.
     */
    public EndUserPrivateKeyInfo GetKeyInfo(EndUserKeyMedia keyMedia) throws EndUserException {
        throw new EndUserException("key media are not available");
    }

    public EndUserPrivateKeyInfo GetKeyInfoBinary(byte[] privateKey, String password) throws EndUserException {
        throw new EndUserException("CMP is not available");
    }

    public byte[] GetCertificatesByKeyInfo(EndUserPrivateKeyInfo keyInfo, ArrayList<String> addresses,
            ArrayList<String> ports) throws EndUserException {
        throw new EndUserException("CMP is not available");
    }

    public void ReadPrivateKeySilently(EndUserKeyMedia keyMedia) throws EndUserException {
        throw new EndUserException("key media are not available");
    }

    /**
     * Reads the key and its certificate from a PKCS#12 file.
     */
    public void ReadPrivateKeyFile(String path, String password) throws EndUserException {
        try (InputStream in = new FileInputStream(path)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password.toCharArray());
            for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    privateKey = (PrivateKey) keyStore.getKey(alias, password.toCharArray());
                    ownCertificate = (X509Certificate) keyStore.getCertificate(alias);
                    return;
                }
            }
            throw new EndUserException("no private key in the file");
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new EndUserException("cannot read the private key: " + e.getMessage(), e);
        }
    }

    /**
     * Signs {@code data}; the CMS holds the data. Returns it in Base64.
     */
    public String SignInternal(boolean appendCert, byte[] data) throws EndUserException {
        return BASE64Encode(sign(appendCert, data, true, null));
    }

    /**
     * Signs a hash given in Base64. This stand-in signs the hash bytes as detached data.
     */
    public String SignHash(String hash) throws EndUserException {
        return BASE64Encode(sign(true, BASE64Decode(hash), false, null));
    }

    /**
     * Adds a signature to Base64 signed data that holds its data.
     */
    public String AppendSignInternal(boolean appendCert, String previousSign) throws EndUserException {
        try {
            CMSSignedData previous = new CMSSignedData(BASE64Decode(previousSign));
            return BASE64Encode(sign(appendCert, (byte[]) previous.getSignedContent().getContent(), true, previous));
        } catch (EndUserException e) {
            throw e;
        } catch (Exception e) {
            throw new EndUserException("bad signed data", e);
        }
    }

    private byte[] sign(boolean appendCert, byte[] data, boolean encapsulate, CMSSignedData previous)
            throws EndUserException {
        if (privateKey == null) {
            throw new EndUserException("no private key read");
        }
        try {
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSigner(privateKey, ownCertificate, CMSSignedDataGenerator.DIGEST_SHA256);
            if (appendCert) {
                generator.addCertificatesAndCRLs(CertStore.getInstance("Collection",
                        new CollectionCertStoreParameters(Collections.singletonList(ownCertificate))));
            }
            if (previous != null) {
                generator.addSigners(previous.getSignerInfos());
                generator.addCertificatesAndCRLs(previous.getCertificatesAndCRLs("Collection", provider));
            }
            return generator.generate(new CMSProcessableByteArray(data), encapsulate, provider).getEncoded();
        } catch (Exception e) {
            throw new EndUserException("signing failed: " + e.getMessage(), e);
        }
    }

    private static CertificateFactory certificateFactory() throws CertificateException {
        return CertificateFactory.getInstance("X.509");
    }
}
