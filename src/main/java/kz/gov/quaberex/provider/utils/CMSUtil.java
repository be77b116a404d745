/*
 * Builds CMS signatures from a key store entry or a SigningEntity, optionally adds an RFC 3161
 * timestamp token as an unsigned attribute (CAdES-T), reads signers and certificates back out of a
 * CMS, and verifies signatures. On the signing path, the KeyStore overload fills a TSAProfile and
 * fetches a SigningEntity through KeyStoreUtil. It then calls the SigningEntity overload, and
 * after that applyCAdEST, which swaps the matching signer for a copy carrying the token from
 * addTimestampToken. Every verification overload parses through parseAsCMS and reattaches detached
 * content. For each signer it then finds the certificate by signer id, checks the signature and
 * compares the signingCertificateV2 hash. The overloads that return results also check the
 * timestamp through getTimestampToken and TSPUtil. All methods are static and share no state.
 */
package kz.gov.quaberex.provider.utils;

import java.io.IOException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kz.gov.quaberex.kalkan.Storage;
import kz.gov.quaberex.kalkan.asn1.ASN1InputStream;
import kz.gov.quaberex.kalkan.asn1.ASN1Set;
import kz.gov.quaberex.kalkan.asn1.DERSet;
import kz.gov.quaberex.kalkan.asn1.cms.Attribute;
import kz.gov.quaberex.kalkan.asn1.cms.AttributeTable;
import kz.gov.quaberex.kalkan.asn1.cryptopro.CryptoProObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.ess.ESSCertIDv2;
import kz.gov.quaberex.kalkan.asn1.ess.SigningCertificateV2;
import kz.gov.quaberex.kalkan.asn1.knca.KNCAObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSException;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSProcessable;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSProcessableByteArray;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedData;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedDataGenerator;
import kz.gov.quaberex.kalkan.jce.provider.cms.SignerId;
import kz.gov.quaberex.kalkan.jce.provider.cms.SignerInformation;
import kz.gov.quaberex.kalkan.jce.provider.cms.SignerInformationStore;
import kz.gov.quaberex.kalkan.ocsp.OCSPException;
import kz.gov.quaberex.kalkan.tsp.TSPException;
import kz.gov.quaberex.kalkan.tsp.TimeStampResponse;
import kz.gov.quaberex.kalkan.tsp.TimeStampToken;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;
import kz.gov.quaberex.provider.utils.model.SigningEntity;
import kz.gov.quaberex.provider.utils.model.TSAProfile;
import kz.gov.quaberex.provider.utils.verifier.Verifier;
import kz.gov.quaberex.provider.utils.verifier.VerifierFlags;
import kz.gov.quaberex.provider.utils.verifier.VerifyCMSSignatureResult;
import kz.gov.quaberex.provider.utils.verifier.VerifyX509CertifcateResult;
import kz.gov.quaberex.reference.KNCAServiceRequestMethod;
import kz.gov.quaberex.reference.KalkanHashAlgorithm;
import kz.gov.quaberex.reference.TSAPolicy;

/**
 * A utility class for creating, timestamping and verifying CMS signatures
 */
public class  CMSUtil {

    /**
     * handy shortcut of
     * {@link #createCAdES(KeyStore, String, char[], byte[], boolean, KalkanHashAlgorithm, TSAPolicy, KNCAServiceRequestMethod, Provider)};
     * the storage is not used
     *
     * @param storage      - {@link Storage} instance
     * @param keyStore     - {@link KeyStore} instance with private key
     * @param alias        - alias for private key
     * @param password     - password for private key
     * @param data         - content in bytes
     * @param detached     - whether signature must be detached or not
     * @param algorithm    - {@link KalkanHashAlgorithm} to use during creation of timestamp
     * @param tsaPolicy    - {@link TSAPolicy} to use during creation of timestamp
     * @param requestMethod- {@link KNCAServiceRequestMethod} to use during communication to Timestamp Authority
     * @param provider     - {@link Provider} instance
     * @throws KeyStoreException
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws UnrecoverableKeyException
     * @throws CertificateEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws CertStoreException
     * @throws CertificateNotYetValidException
     * @throws ProviderUtilException
     * @throws TSPException
     * @throws CertificateExpiredException
     * @throws NoSuchProviderException
     * @throws CMSException
     */
    public static CMSSignedData createCAdES(Storage storage, KeyStore keyStore, String alias, char[] password, byte[] data,
                                            boolean detached, KalkanHashAlgorithm algorithm, TSAPolicy tsaPolicy, KNCAServiceRequestMethod requestMethod, Provider provider) throws KeyStoreException, IOException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateEncodingException, InvalidAlgorithmParameterException, CertStoreException, CertificateNotYetValidException, ProviderUtilException, TSPException, CertificateExpiredException, NoSuchProviderException, CMSException {

        // Delegates with the same arguments in the same order, minus the storage.
        return createCAdES(keyStore, alias, password, data, detached, algorithm, tsaPolicy, requestMethod, provider);
    }
    /**
     * Signs the data with the key stored under the alias, always choosing the digest from the
     * signer certificate's algorithm. The signature is timestamped only when the hash algorithm,
     * request method and TSA policy are all given.
     */
    public static CMSSignedData createCAdES(KeyStore keyStore, String alias, char[] password, byte[] data,
                                            boolean detached, KalkanHashAlgorithm algorithm, TSAPolicy tsaPolicy, KNCAServiceRequestMethod requestMethod, Provider provider) throws KeyStoreException, IOException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateEncodingException, InvalidAlgorithmParameterException, CertStoreException, CertificateNotYetValidException, ProviderUtilException, TSPException, CertificateExpiredException, NoSuchProviderException, CMSException {
        // make TSAProfile instance
        TSAProfile tsaProfile = new TSAProfile();
        // The profile is filled even when some of these values are null, but it is only used when
        // the check below finds all three present.
        tsaProfile.setHashAlgorithm(algorithm);
        tsaProfile.setRequestMethod(requestMethod);
        tsaProfile.setTsaPolicy(tsaPolicy);

        // get SigningEntity
        SigningEntity signingEntity = KeyStoreUtil.getSigningEntity(keyStore, alias, password);

        // make CMS data
        CMSSignedData signedData = CMSUtil.createCAdES(signingEntity, data, detached, provider);
        // A partial TSA setup is not an error; for example, an algorithm and request method with a
        // null tsaPolicy give a plain CMS with no timestamp and no exception.
        if (algorithm != null && requestMethod != null && tsaPolicy != null) {
            // apply CAdES-T data to the CMS
            signedData = CMSUtil.applyCAdEST(signedData, signingEntity, tsaProfile, provider);
        }

        // The reassignment above matters, because applyCAdEST returns a new CMSSignedData rather
        // than changing the one passed in.
        return signedData;
    }

    /**
     * create a CMS signature of the given data. If the data is already a CMS
     * with encapsulated content, its signers and certificates are kept and a
     * new signer is added.
     *
     * @param signingEntity   - a signing-keypair encapsulated in {@link SigningEntity}
     * @param data            - data to be signed or an existing CMS
     * @param detachedContent - whether signature is detached or not
     * @param fixedDigest     - use the digest OID 1.2.398.3.10.1.3 instead of the one
     *                        derived from the signature algorithm of the certificate
     * @param provider        - {@link Provider} instance
     * @throws ProviderUtilException
     */
    public static CMSSignedData createCAdES(SigningEntity signingEntity, byte[] data,
                                            boolean detachedContent, boolean fixedDigest, Provider provider)
            throws ProviderUtilException {
        // All checked JCA and CMS failures inside this block are rethrown as ProviderUtilException
        // with the original exception as cause. An unknown algorithm or a detached input CMS is
        // reported directly with its own code.
        try {
            PrivateKey privateKey = signingEntity.getKey();
            // Index 0 of the chain is treated as the signer's own certificate; its key pair must
            // match the private key taken from the same entity.
            X509Certificate signerCertificate = signingEntity.getCertificateChain().get(0);

            // only the signer certificate goes into the CMS
            List<X509Certificate> certificates = new ArrayList<>();
            // Only this one certificate is embedded, so intermediate certificates of the chain are
            // not carried in the produced CMS unless they come from an input CMS.
            certificates.add(signerCertificate);
            CertStore certStore = CertStore.getInstance("Collection",
                    new CollectionCertStoreParameters(certificates), provider);

            // define CMS digest method
            String digestSignature;
            // With fixedDigest the certificate's signature algorithm is never inspected, so even a
            // certificate of an unlisted algorithm can sign. Otherwise the certificate's signature
            // algorithm OID picks one of the four digest constants below.
            if (fixedDigest) {
                digestSignature = "1.2.398.3.10.1.3";
            }
            else if (signerCertificate.getSigAlgOID().equals(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId())) {
                digestSignature = CMSSignedDataGenerator.DIGEST_SHA1;
            }
            else if (signerCertificate.getSigAlgOID().equals(PKCSObjectIdentifiers.sha256WithRSAEncryption.getId())) {
                digestSignature = CMSSignedDataGenerator.DIGEST_SHA256;
            }
            else if (signerCertificate.getSigAlgOID().equals(KNCAObjectIdentifiers.gost34311_95_with_gost34310_2004.getId())) {
                digestSignature = CMSSignedDataGenerator.DIGEST_GOST34311_95;
            }
            else if (signerCertificate.getSigAlgOID().equals(CryptoProObjectIdentifiers.gostR3411_94_with_gostR34310_2004.getId())) {
                digestSignature = CMSSignedDataGenerator.DIGEST_GOST3411_GT;
            }
            else {
                // Reached when fixedDigest is false and the certificate's signature algorithm OID
                // matches none of the four listed. For example, an RSA certificate signed with
                // SHA-512 ends here.
                throw new ProviderUtilException(ProviderUtilExceptionCode.UNKNOWN_ALGORITHM);
            }

            // construct signedAttributes
            Hashtable attrs = new Hashtable();
            // The ESSCertIDv2 gets a null hash algorithm and a SHA-256 digest of the DER-encoded
            // signer certificate. verifyCMS later recomputes this digest with the algorithm read
            // back from the attribute and compares the bytes.
            ESSCertIDv2 cid = new ESSCertIDv2(null, MessageDigest.getInstance("SHA-256", provider)
                    .digest(signerCertificate.getEncoded()));
            // The signingCertificateV2 attribute goes into the signed attributes, so the signature
            // also covers which certificate was used. Swapping in another certificate with the
            // same key would then fail the hash comparison in verifyCMS.
            Attribute attr = new Attribute(
                    PKCSObjectIdentifiers.id_aa_signingCertificateV2,
                    new DERSet(new SigningCertificateV2(new ESSCertIDv2[]{cid})));
            // The table is keyed by attribute type, so it holds exactly this one signed attribute.
            attrs.put(attr.getAttrType(), attr);
            AttributeTable signedAttributes = new AttributeTable(attrs);

            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            // Unsigned attributes are null here; the timestamp token, when wanted, is added
            // afterwards by applyCAdEST, because it must be computed over the finished signature
            // value.
            generator.addSigner(privateKey, signerCertificate, digestSignature, signedAttributes, null);
            generator.addCertificatesAndCRLs(certStore);

            // Set in one of two ways below. If parseAsCMS accepts the input, the content
            // encapsulated in it is used. If parseAsCMS throws CMSException, the raw input bytes
            // are used; for example, a plain text file fails to parse and is signed as is.
            CMSProcessableByteArray cmsProcessable;

            // analyze data whether it is already CMSSignedData or not
            try {
                // try to guess this data as a CMSSignedData
                CMSSignedData inSignedData = parseAsCMS(data);

                // An input CMS without encapsulated content (a detached signature) is rejected
                // rather than signed as raw bytes, because the original content needed for the new
                // signer is not in it.
                CMSProcessable signedContent = inSignedData.getSignedContent();
                if (signedContent == null) {
                    throw new ProviderUtilException(ProviderUtilExceptionCode.CMS_NO_ENCAPSULATED_DATA);
                }
                // get decoded data from that
                cmsProcessable = new CMSProcessableByteArray((byte[]) signedContent.getContent());

                // copy SignerInformations and CertStore to newly creating CMS
                generator.addSigners(inSignedData.getSignerInfos());
                // The existing signers and their certificates are copied in, so signing an
                // already-signed CMS yields one CMS with all earlier signers plus the new one. The
                // earlier signatures are kept as they are, not re-signed.
                generator.addCertificatesAndCRLs(inSignedData.getCertificatesAndCRLs("Collection", provider.getName()));

            } catch (CMSException e) {
                // the data is not a CMSSignedData, so just use it as is
                cmsProcessable = new CMSProcessableByteArray(data);
            }

            // generate CMSSignedData
            return generator.generate(cmsProcessable,
                    detachedContent, provider.getName());

        } catch (CertificateEncodingException e) {
            // This and the following provider-related catches map to the same
            // PROVIDER_INVOCATION_FAILURE code and differ only in the wrapped cause.
            throw new ProviderUtilException(ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (NoSuchAlgorithmException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (CertStoreException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (NoSuchProviderException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (CMSException e) {
            // Covers CMS failures from the generator and from reading certificates of an input
            // CMS; parse failures of the input are handled inside and never reach here.
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.CMS_PROCESSING_FAILURE, e);
        }
    }

    /**
     * Shortcut for createCAdES(signingEntity, data, detachedContent, false, provider)
     *
     * @param signingEntity
     * @param data
     * @param detachedContent
     * @param provider
     * @throws ProviderUtilException
     */
    public static CMSSignedData createCAdES(SigningEntity signingEntity, byte[] data,
                                            boolean detachedContent, Provider provider) throws ProviderUtilException {
        // fixedDigest is false, so the digest is taken from the certificate's algorithm and
        // unknown algorithms raise UNKNOWN_ALGORITHM.
        return createCAdES(signingEntity, data, detachedContent, false, provider);
    }

    /**
     * Produces an attached signature (detachedContent false) with the fixed digest OID, so the
     * certificate algorithm is not consulted.
     */
    public static CMSSignedData createCAdES(SigningEntity signingEntity, byte[] data, Provider provider) throws ProviderUtilException {
        return createCAdES(signingEntity, data, false, true, provider);
    }

    /**
     * apply CAdES-T data to the given {@link CMSSignedData} instance
     *
     * @param signedData    - {@link CMSSignedData} instance as a target
     * @param signingEntity - {@link SigningEntity} instance containing a certificate chain
     * @param tsaProfile    - TSAProfile defining specific parts of connections to Timestamp
     *                      Authority server
     * @param provider      - {@link Provider} instance
     * @throws ProviderUtilException
     */
    public static CMSSignedData applyCAdEST(CMSSignedData signedData,
                                            SigningEntity signingEntity, TSAProfile tsaProfile, Provider provider)
            throws ProviderUtilException {
        // The signer id is built from the issuer and serial number of chain index 0, the same
        // certificate createCAdES used, so the lookup finds the SignerInformation this entity
        // created.
        SignerId signer = new SignerId();
        signer.setSerialNumber(signingEntity.getCertificateChain().get(0)
                .getSerialNumber());
        signer.setIssuer(signingEntity.getCertificateChain().get(0)
                .getIssuerX500Principal());

        // In a CMS with several signers, only the signer matching this issuer and serial receives
        // a timestamp; the others are left as they are.
        SignerInformation oldSignerInfo = signedData.getSignerInfos().get(
                signer);
        // The matching signer is taken out and its timestamped replacement put in; all other
        // SignerInformation objects are passed on unchanged.
        Collection signers = signedData.getSignerInfos().getSigners();
        signers.remove(oldSignerInfo);
        signers.add(addTimestampToken(oldSignerInfo, tsaProfile, provider));

        // The result is a new CMSSignedData built from the updated signer set; callers must use
        // the returned value.
        return CMSSignedData.replaceSigners(
                signedData, new SignerInformationStore(signers));
    }

    /**
     * Timestamps the signature value of one signer and returns a copy of that signer with the
     * token stored as the signatureTimeStampToken unsigned attribute.
     */
    private static SignerInformation addTimestampToken(
            SignerInformation signerInformation, TSAProfile tsaProfile, Provider provider)
            throws ProviderUtilException {
        try {

            // The timestamp is requested over the raw signature bytes, not over the content, so
            // the token shows that this signature existed at the token's time. Hashing and
            // transport follow the given TSAProfile inside TSPUtil.
            TimeStampResponse tsResp = TSPUtil.getTimeStampResponse(signerInformation.getSignature(), tsaProfile, provider);
            Hashtable attrs = new Hashtable();

            // The token's encoding is read back as an ASN.1 object because the attribute value
            // must be an ASN.1 element wrapped in a DERSet.
            ASN1InputStream tokenStream = new ASN1InputStream(tsResp.getTimeStampToken().getEncoded());
            Attribute attr = new Attribute(
                    PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                    new DERSet(tokenStream.readObject()));

            // The table holds exactly this one attribute.
            attrs.put(attr.getAttrType(), attr);
            tokenStream.close();

            // Because this table holds only the timestamp attribute, it replaces all of the
            // signer's existing unsigned attributes instead of merging with them; a previously
            // stored timestamp is overwritten. The signed attributes and the signature stay as
            // they were.
            AttributeTable newUnAuthenticatedAttribute = new AttributeTable(
                    attrs);
            return SignerInformation.replaceUnsignedAttributes(
                    signerInformation, newUnAuthenticatedAttribute);

        } catch (CMSException e) {
            // Every failure while getting or embedding the timestamp, from TSA communication to
            // ASN.1 parsing, maps to TIMESTAMP_CREATION_FAILURE with the cause attached.
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        } catch (CertificateExpiredException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        } catch (CertificateNotYetValidException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        } catch (NoSuchAlgorithmException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        } catch (NoSuchProviderException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        } catch (CertStoreException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        } catch (IOException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        } catch (TSPException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.TIMESTAMP_CREATION_FAILURE, e);
        }

    }

    /**
     * get the list of {@link SignerInformation} of the given
     * {@link CMSSignedData}
     *
     * @param cmsSignedData
     * @return the list of {@link SignerInformation}
     */
    public static List<SignerInformation> getSignerInformations(
            CMSSignedData cmsSignedData) {
        // The signers are copied into a new list and wrapped, so callers cannot change the
        // returned list.
        List<SignerInformation> signerInformations = new ArrayList(
                cmsSignedData.getSignerInfos().getSigners());

        return Collections.unmodifiableList(signerInformations);
    }

    /**
     * get the list of {@link X509Certificate} embedded to the given
     * {@link CMSSignedData}
     *
     * @param cmsSignedData
     * @param provider
     * @return the list of {@link X509Certificate}
     * @throws CMSException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws CertStoreException
     */
    public static List<X509Certificate> getX509Certificates(
            CMSSignedData cmsSignedData, Provider provider)
            throws CMSException, NoSuchAlgorithmException, NoSuchProviderException,
            CertStoreException {
        // Reads the certificates and CRLs embedded in the CMS as a Collection-type CertStore
        // through the given provider.
        CertStore certStore = cmsSignedData.getCertificatesAndCRLs("Collection",
                provider.getName());
        List<X509Certificate> certificateList = new ArrayList<>();

        // a null selector matches every certificate of the store
        for (Certificate certificate : certStore.getCertificates(null)) {
            // Entries of any other certificate type are left out of the list.
            if (certificate instanceof X509Certificate) {
                certificateList.add((X509Certificate) certificate);
            }
        }

        // The result cannot be modified by callers; an empty list means the CMS embeds no X.509
        // certificates.
        return Collections.unmodifiableList(certificateList);
    }

    /**
     * get the list of {@link X509Certificate} of the signers of the given
     * {@link CMSSignedData}
     *
     * @param cmsSignedData
     * @param provider
     * @return the list of {@link X509Certificate}
     * @throws ProviderUtilException
     */
    public static List<X509Certificate> getSignerCertificates(
            CMSSignedData cmsSignedData, Provider provider)
            throws ProviderUtilException {

        // CertStore and CMS failures are rewrapped below, so callers deal with one exception type.
        try {
            // result List
            List<X509Certificate> certificateList = new ArrayList();

            // get SignerInformations
            List<SignerInformation> signerInformations = CMSUtil
                    .getSignerInformations(cmsSignedData);
            // Signer certificates are looked up only among the certificates embedded in the CMS;
            // no outside source is consulted.
            CertStore certStore = cmsSignedData.getCertificatesAndCRLs("Collection",
                    provider.getName());

            // Yields one certificate per signer, in the order getSignerInformations returns them.
            // The signer id serves as the selector, matching by issuer and serial number, and the
            // first match wins when several certificates qualify.
            for (SignerInformation signerInformation : signerInformations) {
                Collection<? extends Certificate> certs = certStore
                        .getCertificates(signerInformation.getSID());

                Iterator<? extends Certificate> it = certs.iterator();
                // One signer without a matching embedded certificate fails the whole call; no
                // partial list is returned.
                if (!it.hasNext()) {
                    throw new ProviderUtilException(
                            ProviderUtilExceptionCode.SIGNER_CERTIFICATE_NOT_FOUND);
                }
                // The cast assumes an X.509 certificate, which the signer-id selector is used for.
                certificateList.add((X509Certificate) it.next());
            }

            return Collections.unmodifiableList(certificateList);

        } catch (NoSuchAlgorithmException e) {
            // Provider and certificate store failures map to PROVIDER_INVOCATION_FAILURE, CMS
            // failures to CMS_PROCESSING_FAILURE.
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (CertStoreException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (NoSuchProviderException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (CMSException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.CMS_PROCESSING_FAILURE, e);
        }

    }

    /**
     * check the validity of CMS signature
     *
     * @param cmsData         - data in array of bytes
     * @param detachedContent - data signed by the first parameter.
     * @param provider        - {@link Provider} instance
     * @throws ProviderUtilException
     */
    public static void verifyCMS(byte[] cmsData, byte[] detachedContent, Provider provider)
            throws ProviderUtilException {
        // Returns normally only if every signer passes. The first failing signer throws, and no
        // result is returned. A CMS with zero signers passes, since the loop body never runs.
        try {
            // try to get CMSSignedData from the given parameter
            CMSSignedData cmsSignedData = parseAsCMS(cmsData);

            // Null signed content means the signature is detached. When the CMS already
            // encapsulates content, any detachedContent argument is ignored.
            boolean isDetached = (cmsSignedData.getSignedContent() == null);
            if (isDetached) {
                // A detached signature cannot be checked without the external content, so a null
                // argument here is reported as CMS_NO_ENCAPSULATED_DATA.
                if (detachedContent == null) {
                    throw new ProviderUtilException(
                            ProviderUtilExceptionCode.CMS_NO_ENCAPSULATED_DATA);
                }
                else {
                    CMSProcessableByteArray cmsProcessable = new CMSProcessableByteArray(
                            detachedContent);
                    // The CMS is rebuilt with the external content attached so that verification
                    // digests those bytes; it is parsed again from the same encoded input.
                    cmsSignedData = new CMSSignedData(cmsProcessable, cmsData);
                }
            }

            // Signers and embedded certificates both come from the possibly rebuilt CMS.
            SignerInformationStore signerStore = cmsSignedData.getSignerInfos();
            CertStore certs = cmsSignedData.getCertificatesAndCRLs("Collection",
                    provider.getName());

            // Each signer is checked in turn: certificate lookup, signature check, then the
            // signingCertificateV2 hash when present.
            for (SignerInformation signer : (Collection<SignerInformation>) signerStore
                    .getSigners()) {
                // Only certificates embedded in the CMS are searched, using the signer id (issuer
                // and serial number) as selector.
                Collection<? extends Certificate> certificates = certs
                        .getCertificates(signer.getSID());
                Iterator<? extends Certificate> it = certificates.iterator();

                // Only the first matching certificate is used for this signer.
                if (it.hasNext()) {
                    X509Certificate cert = (X509Certificate) it.next();
                    try {

                        // A false result is turned into CMS_SIGNATURE_NOT_VALID. Expired and
                        // not-yet-valid certificates, which verify reports by exceptions, become
                        // CERTIFICATE_DATE_NOT_VALID.
                        boolean valid = signer.verify(cert, provider.getName());
                        if (!valid) {
                            throw new ProviderUtilException(
                                    ProviderUtilExceptionCode.CMS_SIGNATURE_NOT_VALID);
                        }
                    } catch (CertificateExpiredException e) {
                        throw new ProviderUtilException(
                                ProviderUtilExceptionCode.CERTIFICATE_DATE_NOT_VALID, e);
                    } catch (CertificateNotYetValidException e) {
                        throw new ProviderUtilException(
                                ProviderUtilExceptionCode.CERTIFICATE_DATE_NOT_VALID, e);
                    }

                    // A signer without signed attributes, or without a signingCertificateV2
                    // attribute, skips the certificate-hash comparison and passes on the signature
                    // check alone.
                    AttributeTable signedAttrs = signer.getSignedAttributes();
                    Attribute attr = signedAttrs == null ? null : signedAttrs.get(
                            PKCSObjectIdentifiers.id_aa_signingCertificateV2);

                    if (attr != null) {
                        ASN1Set values = attr.getAttrValues();
                        // Only the first attribute value and its first ESSCertIDv2 are compared;
                        // further certificate ids are not examined.
                        ESSCertIDv2 cid = SigningCertificateV2.getInstance(values.getObjectAt(0)).getCerts()[0];

                        // The digest algorithm is taken from the attribute rather than fixed. A
                        // signature produced by createCAdES in this class carries a SHA-256 hash,
                        // so the certificate is hashed the same way here.
                        MessageDigest messageDigest = MessageDigest.getInstance(cid.getHashAlgorithm().getObjectId().getId(), provider);
                        byte[] hash = messageDigest.digest(cert.getEncoded());

                        // A mismatch means the certificate found in the CMS is not the one bound
                        // into the signed attributes, even if its key verified the signature.
                        byte[] expectedHash = cid.getCertHash();
                        if (!Arrays.equals(hash, expectedHash)) {
                            throw new ProviderUtilException(ProviderUtilExceptionCode.CMS_ESSCERTIDV2_DIFF_CERTHASH);
                        }
                    }

                }
                else {
                    // A signer with no matching embedded certificate fails the whole check.
                    throw new ProviderUtilException(
                            ProviderUtilExceptionCode.SIGNER_CERTIFICATE_NOT_FOUND);
                }

            }

        } catch (CertificateEncodingException e) {
            // Provider-related checked exceptions become PROVIDER_INVOCATION_FAILURE; CMS errors
            // become CMS_PROCESSING_FAILURE.
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (NoSuchAlgorithmException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (NoSuchProviderException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (CertStoreException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.PROVIDER_INVOCATION_FAILURE, e);
        } catch (CMSException e) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.CMS_PROCESSING_FAILURE, e);
        }

    }

    /**
     * check the validity of CMS signature with encapsulated content
     *
     * @param cmsData  - data in array of bytes
     * @param provider - {@link Provider} instance
     * @throws ProviderUtilException
     */
    public static void verifyCMS(byte[] cmsData, Provider provider) throws ProviderUtilException {
        // Without detached content, a detached CMS fails with CMS_NO_ENCAPSULATED_DATA.
        verifyCMS(cmsData, null, provider);
    }

    // -------------------------------------------------------
    // --------------------- HELPERS -------------------------
    // -------------------------------------------------------

    /**
     * @param cmsData - a CMS data
     * @throws CMSException if the data cannot be parsed as CMS
     */
    public static CMSSignedData parseAsCMS(byte[] cmsData) throws CMSException {

        // Throws CMSException for bytes that are not a CMS SignedData; createCAdES relies on this
        // to tell an existing CMS from raw content.
        return new CMSSignedData(cmsData);
    }

    /**
     * check the validity of CMS signature
     *
     * @param cmsData         - data in array of bytes
     * @param detachedContent - data signed by the first parameter.
     * @param provider        - {@link Provider} instance
     * @throws ProviderUtilException
     * @throws CertificateParsingException
     * @throws CertificateException
     * @throws TSPException
     * @throws IOException
     * @throws CertificateEncodingException
     * @throws OCSPException
     * @throws CertificateExpiredException
     * @throws CertificateNotYetValidException
     * @throws CertStoreException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws CMSException
     * @deprecated use
     * {@link CMSUtil#verifyCMS(byte[], byte[], VerifierFlags, Collection, Collection, Provider)}
     * instead
     */
    @Deprecated
    public static Set<VerifyCMSSignatureResult> verifyCMS(byte[] cmsData,
                                                          byte[] detachedContent, VerifierFlags flags,
                                                          Map<String, X509Certificate> trustedCerts, URL ocspUrl,
                                                          Provider provider) throws CMSException,
            NoSuchProviderException, NoSuchAlgorithmException,
            CertStoreException, CertificateNotYetValidException,
            CertificateExpiredException, ProviderUtilException,
            CertificateEncodingException, IOException, TSPException,
            CertificateException, CertificateParsingException, OCSPException {
        // try to get CMSSignedData from the given parameter
        CMSSignedData cmsSignedData = parseAsCMS(cmsData);

        // As in the void verifyCMS, a detached signature is rebuilt with the supplied content, a
        // null content is rejected, and an attached CMS ignores the argument.
        boolean isDetached = (cmsSignedData.getSignedContent() == null);
        if (isDetached) {
            if (detachedContent == null) {
                throw new ProviderUtilException(
                        ProviderUtilExceptionCode.CMS_NO_ENCAPSULATED_DATA);
            } else {
                CMSProcessableByteArray cmsProcessable = new CMSProcessableByteArray(
                        detachedContent);
                cmsSignedData = new CMSSignedData(cmsProcessable, cmsData);
            }
        }

        // Checked exceptions are not wrapped here; they reach the caller with their own types, as
        // the throws clause lists.
        SignerInformationStore signerStore = cmsSignedData.getSignerInfos();
        CertStore certs = cmsSignedData
                .getCertificatesAndCRLs("Collection",
                        provider.getName());
        // Signers are processed in store order, but results go into a HashSet, so the returned set
        // does not keep that order.
        Iterator iterator = signerStore.getSigners().iterator();
        Set<VerifyCMSSignatureResult> result = new HashSet<VerifyCMSSignatureResult>();
        // extract signer certificate and
        // verify certificate, and verify signature
        while (iterator.hasNext()) {
            SignerInformation signerInformation = (SignerInformation) iterator
                    .next();
            Collection<? extends Certificate> certificates = certs
                    .getCertificates(signerInformation.getSID());
            Iterator<? extends Certificate> certificatesIterator = certificates
                    .iterator();
            VerifyX509CertifcateResult verifyLocalCertificateResult = null;
            // Only the first certificate matching the signer id is used; no match throws
            // SIGNER_CERTIFICATE_NOT_FOUND.
            if (certificatesIterator.hasNext()) {
                X509Certificate signerCertificate = (X509Certificate) certificatesIterator
                        .next();
                // verify signer's certificate
                if (flags != null) {
                    // With null flags the certificate is not checked and the certificate part of
                    // the result stays null. Otherwise trust is judged against the given map and,
                    // through Verifier, the OCSP URL.
                    verifyLocalCertificateResult = Verifier
                            .verifyX509Certificate(signerCertificate,
                                    trustedCerts, provider, ocspUrl, flags);
                }
                // verify signature
                boolean signatureResult = signerInformation.verify(
                        signerCertificate,
                        provider.getName());
                // The result is recorded before the signingCertificateV2 and timestamp checks. A
                // later throw still discards the whole set, since the method then returns nothing.
                result.add(new VerifyCMSSignatureResult(
                        verifyLocalCertificateResult, signatureResult));
                // Missing signed attributes or a missing signingCertificateV2 attribute skip the
                // certificate-hash comparison.
                AttributeTable signedAttrs = signerInformation.getSignedAttributes();
                Attribute attr = signedAttrs == null ? null : signedAttrs.get(
                                PKCSObjectIdentifiers.id_aa_signingCertificateV2);

                // Same comparison as in the void verifyCMS: first ESSCertIDv2 only, hashed with
                // the algorithm named in the attribute.
                if (attr != null) {
                    ASN1Set values = attr.getAttrValues();
                    ESSCertIDv2 cid = SigningCertificateV2.getInstance(
                            values.getObjectAt(0)).getCerts()[0];

                    MessageDigest messageDigest = MessageDigest.getInstance(
                            cid.getHashAlgorithm().getObjectId().getId(),
                            provider);
                    byte[] hash = messageDigest.digest(signerCertificate
                            .getEncoded());

                    byte[] expectedHash = cid.getCertHash();

                    if (!Arrays.equals(hash, expectedHash)) {
                        throw new ProviderUtilException(
                                ProviderUtilExceptionCode.CMS_ESSCERTIDV2_DIFF_CERTHASH);
                    }
                }

                // Whatever getTimestampToken returns, null included for a signer with no timestamp
                // attribute, goes to TSPUtil here. It is checked against this signer's signature
                // bytes, the same bytes addTimestampToken timestamped.
                TimeStampToken ts = getTimestampToken(signerInformation,
                        provider);
                TSPUtil.validateTimeStampToken(ts,
                        signerInformation.getSignature(), provider);

            } else {
                // One signer without an embedded certificate aborts the whole check.
                throw new ProviderUtilException(
                        ProviderUtilExceptionCode.SIGNER_CERTIFICATE_NOT_FOUND);
            }
        }
        // Holds one result per signer, assuming no exception was thrown.
        return result;
    }

    /**
     * Same checking order as the map-based overload. The signer certificate is judged against
     * explicit trusted certificates and CRLs rather than an OCSP URL, and the timestamp is
     * optional.
     */
    public static Set<VerifyCMSSignatureResult> verifyCMS(byte[] cmsData,
                                                          byte[] detachedContent, VerifierFlags flags,
                                                          Collection<X509Certificate> trustedCerts,
                                                          Collection<X509CRL> crls, Provider provider)
            throws CMSException, NoSuchProviderException,
            NoSuchAlgorithmException, CertStoreException,
            CertificateNotYetValidException, CertificateExpiredException,
            ProviderUtilException, CertificateEncodingException, IOException,
            TSPException, CertificateException, CertificateParsingException,
            InvalidAlgorithmParameterException, CertPathBuilderException {
        // try to get CMSSignedData from the given parameter
        CMSSignedData cmsSignedData = parseAsCMS(cmsData);

        boolean isDetached = (cmsSignedData.getSignedContent() == null);
        // Detached signatures again need the external content, which is attached by rebuilding the
        // CMS from the same encoded input.
        if (isDetached) {
            if (detachedContent == null) {
                throw new ProviderUtilException(
                        ProviderUtilExceptionCode.CMS_NO_ENCAPSULATED_DATA);
            } else {
                CMSProcessableByteArray cmsProcessable = new CMSProcessableByteArray(
                        detachedContent);
                cmsSignedData = new CMSSignedData(cmsProcessable, cmsData);
            }
        }

        // The certificate lookup uses only certificates embedded in the CMS; the trusted
        // certificates and CRLs are used solely by Verifier.
        SignerInformationStore signerStore = cmsSignedData.getSignerInfos();
        CertStore certs = cmsSignedData
                .getCertificatesAndCRLs("Collection",
                        provider.getName());

        // Results are collected in a HashSet, so signer order is not kept.
        Iterator iterator = signerStore.getSigners().iterator();
        Set<VerifyCMSSignatureResult> result = new HashSet<VerifyCMSSignatureResult>();
        // extract signer certificate and
        // verify certificate, and verify signature
        while (iterator.hasNext()) {
            SignerInformation signerInformation = (SignerInformation) iterator
                    .next();
            Collection<? extends Certificate> certificates = certs
                    .getCertificates(signerInformation.getSID());
            Iterator<? extends Certificate> certificatesIterator = certificates
                    .iterator();
            VerifyX509CertifcateResult verifyLocalCertificateResult = null;
            // Only the first certificate matching the signer id is used.
            if (certificatesIterator.hasNext()) {
                X509Certificate signerCertificate = (X509Certificate) certificatesIterator
                        .next();
                // verify signer's certificate
                if (flags != null) {
                    // With null flags this step is skipped and the certificate part of the result
                    // stays null.
                    verifyLocalCertificateResult = Verifier
                            .verifyX509Certificate(signerCertificate,
                                    trustedCerts, crls, flags);
                }
                // verify signature
                boolean signatureResult = signerInformation.verify(
                        signerCertificate,
                        provider.getName());
                // The result object is created here but added to the set only after the hash and
                // timestamp checks below pass.
                VerifyCMSSignatureResult signatureVerifyResult = new VerifyCMSSignatureResult(
                        verifyLocalCertificateResult, signatureResult);
                // Without signed attributes or without signingCertificateV2 the hash comparison is
                // skipped.
                AttributeTable signedAttrs = signerInformation.getSignedAttributes();
                Attribute attr = signedAttrs == null ? null : signedAttrs.get(
                                PKCSObjectIdentifiers.id_aa_signingCertificateV2);

                // Only the first ESSCertIDv2 of the first value is compared, hashed with the
                // algorithm the attribute names.
                if (attr != null) {
                    ASN1Set values = attr.getAttrValues();
                    ESSCertIDv2 cid = SigningCertificateV2.getInstance(
                            values.getObjectAt(0)).getCerts()[0];
                    MessageDigest messageDigest = MessageDigest.getInstance(
                            cid.getHashAlgorithm().getObjectId().getId(),
                            provider);
                    byte[] hash = messageDigest.digest(signerCertificate
                            .getEncoded());

                    byte[] expectedHash = cid.getCertHash();

                    if (!Arrays.equals(hash, expectedHash)) {
                        throw new ProviderUtilException(
                                ProviderUtilExceptionCode.CMS_ESSCERTIDV2_DIFF_CERTHASH);
                    }
                }
                // A signer without a timestamp attribute gets null here and passes without a
                // timestamp check.
                TimeStampToken ts = getTimestampToken(signerInformation,
                        provider);
                if (ts != null) {
                    // When a token is present, it must match this signer's signature bytes. It is
                    // then attached to the result so the caller can read the time it proves.
                    TSPUtil.validateTimeStampToken(ts,
                            signerInformation.getSignature(), provider);
                    signatureVerifyResult.setTsToken(ts);
                }
                // Adding only after every check keeps failed signers out of the set; a failure
                // throws instead.
                result.add(signatureVerifyResult);
            } else {
                // A signer with no embedded certificate aborts verification of all signers.
                throw new ProviderUtilException(
                        ProviderUtilExceptionCode.SIGNER_CERTIFICATE_NOT_FOUND);
            }
        }
        // One entry per signer when no check threw; an empty set when the CMS has no signers.
        return result;
    }

    /**
     * Returns the signer's timestamp token, or null when there are no unsigned attributes or no
     * signatureTimeStampToken attribute. Only the first value of that attribute is read.
     */
    public static TimeStampToken getTimestampToken(
            SignerInformation signerInformation, Provider provider) throws ProviderUtilException {
        AttributeTable unsigned = null;
        TimeStampToken ts = null;

        try {
            // Unsigned attributes fall outside the signature, which is why a token can be added
            // after signing without breaking it.
            unsigned = signerInformation.getUnsignedAttributes();

            if (unsigned != null) {
                Attribute attr = unsigned
                        .get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken);

                // The token is itself a CMS SignedData under RFC 3161, so its first attribute
                // value is re-encoded to DER and parsed as CMS before being wrapped.
                if (attr != null) {
                    CMSSignedData cms = new CMSSignedData(attr.getAttrValues()
                            .getObjectAt(0).getDERObject().getEncoded());
                    ts = new TimeStampToken(cms);
                }
            }
        } catch (CMSException e) {
            // All parsing failures map to TIMESTAMP_PARSING_FAILURE; the original exception is not
            // passed on as cause.
            throw new ProviderUtilException(ProviderUtilExceptionCode.TIMESTAMP_PARSING_FAILURE);
        } catch (IOException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.TIMESTAMP_PARSING_FAILURE);
        } catch (TSPException e) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.TIMESTAMP_PARSING_FAILURE);
        }

        // Null here means no timestamp attribute, not a failure; callers decide whether that is
        // acceptable.
        return ts;
    }
}
