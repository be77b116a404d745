/*
 * Adapts the DsignService Thrift interface for the Android client, covering signing, timestamp and
 * certificate requests. Each forwarding method builds a new DsignService.Client on the signing
 * endpoint, passes its arguments through unchanged and returns the server's answer. The
 * ThriftClient arrives through the application component in inject, and the base URL comes from
 * the inherited thriftUrl. Declared exceptions from the server and transport errors propagate
 * uncaught.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.CertificateInfo;
import com.ralrivel.kaz.thrift.gen.DigitalSign;
import com.ralrivel.kaz.thrift.gen.DsignService;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.SignInfo;
import com.ralrivel.kaz.thrift.gen.UserKeyData;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class DsignServiceClient extends AbstractBaseClientService implements DsignService.Iface {

    /**
     * Set by DsignServiceClient_MembersInjector; it stays null until inject has run, and
     * createClient depends on it.
     */
    @Inject
    public ThriftClient thriftClient;

    public DsignServiceClient(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Builds a new client for each call, so requests share no client object. The endpoint is
     * thriftUrl followed directly by the path segment, with no separator added.
     */
    private DsignService.Client createClient() throws TException {
        String url = thriftUrl + "dsign-bin";
        return thriftClient.createClient(url, DsignService.Client.class);
    }

    /**
     * Forwards the data string and the token to the server's timestamp method and returns the
     * server's string unchanged.
     */
    @Override
    public String getTimeStampToken(String token, String data) throws PreconditionException, ServerException, TException {
        return createClient().getTimeStampToken(token, data);
    }

    /**
     * Sends a signature that the caller has already produced for the attachment; no signing
     * happens here. The boolean is the server's reply.
     */
    @Override
    public boolean signAttachment(String token, String attachmentId, String sign) throws PreconditionException, ServerException, TException {
        return createClient().signAttachment(token, attachmentId, sign);
    }

    /**
     * Asks the server to sign with a key it stores, identified by keyId. The password travels
     * inside the request exactly as given, and nothing here checks or transforms it.
     */
    @Override
    public boolean signAttachmentUsingServerKeyStorage(String token, String attachmentId, String keyId, String password) throws PreconditionException, ServerException, TException {
        return createClient().signAttachmentUsingServerKeyStorage(token, attachmentId, keyId, password);
    }

    /**
     * Returns the certificate details the server reports for the attachment's signatures, as a
     * list passed through without changes.
     */
    @Override
    public List<CertificateInfo> getCertificateInfo(String token, String attachmentId) throws PreconditionException, ServerException, TException {
        return createClient().getCertificateInfo(token, attachmentId);
    }

    /**
     * Lists private key entries matching the filter. The filter is sent as is, so any narrowing
     * happens on the server.
     */
    @Override
    public List<PrivateKeyInfo> getAllPrivateKeys(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllPrivateKeys(token, filter);
    }

    @Override
    public PrivateKeyInfo addKeyToSecureStorage(String token, ByteBuffer keyData, String alias, String password, String userId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean addSignToAttachment(String token, String attachmentId, List<ByteBuffer> signs) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<DigitalSign> getAllDigitalSigns(String token, String attachmentId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<UserKeyData> getCertificateInfoListByUser(String token, String userId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public int getCountPrivateKeys(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public Map<String, Boolean> getDigitalSignByAttachmentId(String token, String attachmentId) throws TException {
        return null;
    }

    @Override
    public SignInfo getSignInfo(String sign) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public CertificateInfo getSignInfoByCertificate(String token, String certificate) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeKeyFromSecureStorage(String token, String keyId) throws PreconditionException, ServerException, TException {
        return false;
    }
}
