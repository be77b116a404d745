// Stand-in for the document-management server's DsignService: signatures the app puts on
// attachments (stored, read back as certificate info and through the envelope download) and
// time-stamp tokens.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.CertificateInfo;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;
import com.ralrivel.kaz.thrift.gen.ServerException;

import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.tsp.TimeStampRequestGenerator;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Methods named as in DsignService.Iface; the others answer empty values.
 */
final class Signs {

    private final Store store;
    private final TimeStampResponder tsa;

    Signs(Store store, TimeStampResponder tsa) {
        this.store = store;
        this.tsa = tsa;
    }

    private Attachment attachment(String id) throws PreconditionException {
        Attachment a = store.attachment(id);
        if (a == null) throw new PreconditionException().setPreconditionExceptionKey("ATTACHMENT_NOT_FOUND").setMessage("Attachment not found");
        return a;
    }

    private void addSign(String attachmentId, byte[] sign) throws PreconditionException {
        Attachment a = attachment(attachmentId);
        store.signatures.computeIfAbsent(attachmentId, k -> new ArrayList<>()).add(sign);
        a.setHasDigitalSign(true);
    }

    /** The sign as the app sends it: Base64 of a CMS structure, else the text's bytes. */
    static byte[] decode(String sign) {
        try {
            return Base64.getMimeDecoder().decode(sign.trim());
        } catch (IllegalArgumentException e) {
            return sign.getBytes(StandardCharsets.UTF_8);
        }
    }

    public List<PrivateKeyInfo> getAllPrivateKeys(String token, KazFilter filter) {
        List<PrivateKeyInfo> result = new ArrayList<>();
        for (PrivateKeyInfo k : store.users.get(ServiceProxy.session().userId).keys) result.add(k.deepCopy());
        return Filters.page(filter, result);
    }

    public int getCountPrivateKeys(String token, KazFilter filter) {
        return store.users.get(ServiceProxy.session().userId).keys.size();
    }

    public boolean signAttachmentUsingServerKeyStorage(String token, String attachmentId, String keyId, String password) throws PreconditionException {
        store.checkKey(ServiceProxy.session().userId, keyId, password);
        attachment(attachmentId).setHasDigitalSign(true);
        return true;
    }

    public boolean signAttachment(String token, String attachmentId, String sign) throws PreconditionException {
        addSign(attachmentId, decode(sign));
        return true;
    }

    public boolean addSignToAttachment(String token, String attachmentId, List<ByteBuffer> signs) throws PreconditionException {
        for (ByteBuffer b : signs) {
            byte[] bytes = new byte[b.remaining()];
            b.get(bytes);
            addSign(attachmentId, bytes);
        }
        return true;
    }

    public Map<String, Boolean> getDigitalSignByAttachmentId(String token, String attachmentId) {
        Map<String, Boolean> result = new HashMap<>();
        List<byte[]> signs = store.signatures.get(attachmentId);
        for (int i = 0; signs != null && i < signs.size(); i++) result.put(attachmentId + "-" + i, true);
        return result;
    }

    /** One entry per signer of each stored signature, read from the CMS structure. */
    public List<CertificateInfo> getCertificateInfo(String token, String attachmentId) throws PreconditionException {
        if (!store.signatures.containsKey(attachmentId)) attachment(attachmentId);
        List<CertificateInfo> result = new ArrayList<>();
        for (byte[] sign : store.signatures.getOrDefault(attachmentId, new ArrayList<>())) {
            try {
                CMSSignedData cms = new CMSSignedData(sign);
                for (SignerInformation signer : cms.getSignerInfos().getSigners()) {
                    @SuppressWarnings("unchecked")
                    Collection<X509CertificateHolder> certs = cms.getCertificates().getMatches(signer.getSID());
                    if (certs.isEmpty()) continue;
                    X509CertificateHolder cert = certs.iterator().next();
                    long signDate = System.currentTimeMillis();
                    Attribute time = signer.getSignedAttributes() == null ? null : signer.getSignedAttributes().get(CMSAttributes.signingTime);
                    if (time != null) signDate = Time.getInstance(time.getAttrValues().getObjectAt(0)).getDate().getTime();
                    result.add(new CertificateInfo().setFullName(cert.getSubject().toString()).setIssuerDN(cert.getIssuer().toString())
                            .setSerialNumber(cert.getSerialNumber().toString(16)).setBeforeDate(cert.getNotBefore().getTime())
                            .setAfterDate(cert.getNotAfter().getTime()).setSignDate(signDate)
                            .setSignature(Base64.getEncoder().encodeToString(sign)));
                }
            } catch (Exception e) {
                result.add(new CertificateInfo().setFullName("?").setSignDate(System.currentTimeMillis())
                        .setSignature(Base64.getEncoder().encodeToString(sign)));
            }
        }
        return result;
    }

    /** A time-stamp token (Base64 DER) over the SHA-256 of the data. */
    public String getTimeStampToken(String token, String data) throws ServerException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
            TimeStampRequestGenerator generator = new TimeStampRequestGenerator();
            generator.setCertReq(true);
            return Base64.getEncoder().encodeToString(tsa.token(generator.generate(NISTObjectIdentifiers.id_sha256, digest,
                    BigInteger.valueOf(System.nanoTime()))).getEncoded());
        } catch (Exception e) {
            throw new ServerException().setServerExceptionKey("TSP_ERROR");
        }
    }

}
