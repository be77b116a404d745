/*
 * Signs documents and attachment hashes, asks the server to sign attachments, and fetches
 * certificate details. Local signing goes through one of two library paths. kazSign loads a
 * certificate copied once from assets into the cache directory. iitSign and iitSignHash read a
 * private key either from a device named in the settings or from a key file in the app's files
 * directory. The signing methods check connectivity when called and do their work inside deferred
 * Observables that start on subscription; the static block registers BouncyCastle before any
 * instance exists, and the constructor normalises the stored key path once.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ralrivel.dsign.IITSign2;
import com.ralrivel.dsign.KazSign;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.CertificateInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;
import kz.ralrivel.kazakhmys.utils.throwable.ServerApiThrowable;
import kz.gov.quaberex.kalkan.util.encoders.Hex;

import org.apache.commons.codec.binary.Base64;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.hamcrest.core.IsNull;
import org.junit.Assert;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.DERUTCTime;
import org.spongycastle.asn1.cms.Attribute;
import org.spongycastle.asn1.cms.AttributeTable;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.cms.CMSSignedData;
import org.spongycastle.cms.SignerInformation;
import org.spongycastle.cms.SignerInformationStore;
import org.spongycastle.jce.provider.BouncyCastleProvider;

public class SignatureManagerBCRx extends AbstractBaseClientServiseRx {

    static {
        // Position 1 gives this provider top priority for JCA lookups such as
        // MessageDigest.getInstance; if a provider with the same name is already installed,
        // insertProviderAt returns -1 and leaves the list unchanged.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    @Inject
    DsignServiceClient dsignServiceClient;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * This injected field, not the constructor argument of the same name, is what fixKeyPath and
     * the IIT methods read and write.
     */
    @Inject
    LocalStorage localStorage;

    @Inject
    ServerConfig serverConfig;

    /**
     * Kept for IITSign2.getInstance; the other paths use getContext from the base class.
     */
    Context context;

    public SignatureManagerBCRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
        this.context = context;
        // init reads the injected localStorage field, so that field must already be set when this
        // line runs.
        init();
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void init() {
        fixKeyPath();
    }

    /**
     * Путь к ключу хранится в локальном хранилище устройства.
     * Если там сохранён полный путь к файлу, файл ключа копируется в папку приложения,
     * а в настройках остаётся только имя файла.
     */
    private void fixKeyPath() {
        String keyFile = localStorage.getPathKey();
        // An empty value, or a bare file name with no slash, needs no copying.
        if (TextUtils.isEmpty(keyFile) || !keyFile.contains("/"))
            return;

        // For a stored path such as /sdcard/keys/k.p12 this yields k.p12.
        String fileName = new File(keyFile).getName();
        if (!TextUtils.isEmpty(fileName)) {
            try {
                // The key file is copied into the files directory before the setting is shortened,
                // so the bare name is stored only after a successful copy.
                Utils.fileToFolder(getContext(), keyFile, getContext().getFilesDir().getPath());
                localStorage.setPathKey(fileName);
            } catch (IOException e) {
                e.printStackTrace();
                // After a failed copy the setting is cleared, so the old full path is not tried
                // again on the next start.
                localStorage.setPathKey("");
            }
        }
    }

    /**
     * Returns the SHA-256 digest of bytez as hex text, where 32 digest bytes give 64 hex
     * characters. It returns null only if no SHA-256 implementation is available.
     */
    public String calculateHash(byte[] bytez) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();
            byte[] digestBz = messageDigest.digest(bytez);
            return Hex.encodeStr(digestBz);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public String calculateHash(String plainStr) {
        // The text is encoded as UTF-8 before hashing, so equal strings give equal hashes whatever
        // the platform default charset is; plainStr must be non-null.
        byte[] bytez = plainStr.getBytes(Charset.forName("UTF8"));
        return calculateHash(bytez);
    }

    /**
     * Fetches certificate details for a digital sign id from the server through APIWrapperReact,
     * with the same Bundle and error handling as the other wrapped requests here.
     */
    public Observable<RResult<CertificateInfo>> getCertificateInfo(final String digitalSignId, int cacheMode) {
        Log.i("CMD", "getCertificateInfo");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getCertificateInfo");
        bundle.putString("digitalSignId", digitalSignId);

        APIWrapperReact<CertificateInfo> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<CertificateInfo>> result = null;
        try {
            result = apiWrapper.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public List<CertificateInfo> exec() throws TException {
                            // The token is read when exec runs. A reflection or transport failure
                            // in wrapRequest gives an error observable.
                            return dsignServiceClient.getCertificateInfo(userIdAndTokenHelper.getActiveUserToken(), digitalSignId);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }
        return result;
    }

    /**
     * Signs filebz on the kazSign path. The connectivity check runs when sign is called, while the
     * signing runs only on subscription, on the schedulers that applySchedulers sets.
     */
    public Observable<String> sign(byte[] filebz, String alias, String pass, byte[] storageBz) {
        if (!isOnline()) return Observable.error(new ServerApiThrowable(internetConnectionError));
        return Observable.defer(() -> {
            try {
                String cmsSignature = kazSign(filebz, alias, pass, storageBz);
                System.out.println(cmsSignature);
                // A null signature makes this call throw NullPointerException, which the catch
                // below turns into an error Observable.
                System.out.println(cmsSignature.length());
                Assert.assertThat(cmsSignature, IsNull.notNullValue());
                return Observable.just(cmsSignature);
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        })
                .compose(applySchedulers());
    }

    /**
     * Подписывает данные документов с помощью библиотеки и возвращает подпись.
     * Если не удалось подписать документ - вернет Throwable.
     *
     * @param filebz       данные документов
     * @param settingModel настройки ключа, используемого для подписи
     * @param password     пароль используемый для подписи
     * @param appendData   дополнительные данные к подписи
     * @return подпись
     */
    public Observable<String> signIIT(byte[] filebz, SignSettingsModel settingModel, String password, byte[] appendData) {

        if (!isOnline()) return Observable.error(new ServerApiThrowable(internetConnectionError));
        return Observable.defer(() -> {
            try {
                String cmsSignature = iitSign(filebz, settingModel, password, appendData);
                System.out.println(cmsSignature);
                System.out.println(cmsSignature.length());
                Assert.assertThat(cmsSignature, IsNull.notNullValue());
                return Observable.just(cmsSignature);
            } catch (Exception e) {
                e.printStackTrace();
                // When errorHelper.process(e) returns true, subscribers get a bare Throwable
                // instead of e; otherwise e itself is passed on.
                return Observable.error(errorHelper.process(e) ? new Throwable() : e);
            }
        })
                .compose(applySchedulers());
    }

    /**
     * Signs the stored hash of each attachment with the IIT key and emits one map from attachment
     * id to a one-element list holding its signature. The key is read again for every attachment.
     * Any single failure ends the whole stream with an error, and an empty list emits an empty
     * map.
     */
    public Observable<Map<String, List<String>>> signIITAttachmentsHash(List<Attachment> attachments, SignSettingsModel signSettingsModel, String password) {

        if (!isOnline()) return Observable.error(new ServerApiThrowable(internetConnectionError));

        return Observable.fromIterable(attachments).flatMap(
                new Function<Attachment, ObservableSource<Map<String, String>>>() {
                    @Override
                    public ObservableSource<Map<String, String>> apply(Attachment attachment) throws Exception {
                        try {
                            String cmsSignature = iitSignHash(attachment.getAttHash(), signSettingsModel, password);
                            System.out.println(cmsSignature);
                            System.out.println(cmsSignature.length());
                            Assert.assertThat(cmsSignature, IsNull.notNullValue());
                            // Map.of rejects a null key, so an attachment with a null id throws
                            // here, and the catch turns that into an error.
                            return Observable.just(Map.of(attachment.getId(), cmsSignature));
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                        }

                    }
                }
        ).toList().flatMapObservable(mapList -> {
            Map<String, List<String>> map = new HashMap<>();
            for (Map<String, String> item :
                    mapList) {
                // Each item holds exactly one entry, so index 0 is its only key.
                String key = (String) item.keySet().toArray()[0];
                ArrayList<String> val = new ArrayList<>();
                val.add(item.get(key));
                // If two attachments share an id, only the signature of the later one is kept, in
                // a one-element list.
                map.put(key, val);
            }
            return Observable.just(map);
        }).compose(applySchedulers());
    }

    private String kazSign(byte[] filebz, String alias, String pass, byte[] storageBz) throws Exception {
        // A new signer is built for each call and initialised with the certificate file's path
        // before it signs with the given alias, password and key storage bytes.
        KazSign alem = new KazSign();
        alem.setIgnoreStats("CRLREASON_SUPERSEDED");
        alem.init(getCertFile().getPath());
        return alem.sign(filebz, alias, pass, storageBz);
    }

    private String iitSign(byte[] filebz, SignSettingsModel settingModel, String password, byte[] appendData) throws Exception {
        IITSign2 iitSign = IITSign2.getInstance(context);

        // This is the issuer name saved by the previous successful key read, and it is passed back
        // to the key readers.
        String issuerCNs = localStorage.getCaIssuerCN();

        IITSign2.CA ca;

        if (settingModel.getSignType() == SignSettingsModel.SIGN_TYPE.GRIADA) {
            // For the device path the key locator is built as ##user##password, so user "u1" and
            // password "p" give "##u1##p".
            String pathKey = String.format("##%s##%s", settingModel.getUserName(), password);
            ca = iitSign.readPrivateKeyGryada(settingModel.getGryadaAppSettings().device.getDevName(), pathKey, issuerCNs);
        } else {
            // File keys are looked up under the app's files directory, using the file path from
            // the settings.
            ca = iitSign.readPrivateKey(getContext().getFilesDir().getPath() + "/" + settingModel.getFilePath(), password, issuerCNs);
        }

        if (ca != null)
            localStorage.setCaIssuerCN(ca.issuerCNs[0]);

        // With no extra data the input is signed alone; otherwise the extra bytes are
        // Base64-encoded to ASCII text and passed along with it.
        if (appendData == null || appendData.length == 0)
            return iitSign.signData(filebz);
        else
            return iitSign.signAppendData(filebz, new String(Base64.encodeBase64(appendData)));

    }

    /**
     * Loads the key exactly as iitSign does, then signs a precomputed hash string instead of raw
     * data.
     */
    private String iitSignHash(String hash, SignSettingsModel settingModel, String password) throws Exception {
        IITSign2 iitSign = IITSign2.getInstance(context);

        String issuerCNs = localStorage.getCaIssuerCN();

        IITSign2.CA ca;

        if (settingModel.getSignType() == SignSettingsModel.SIGN_TYPE.GRIADA) {
            String pathKey = String.format("##%s##%s", settingModel.getUserName(), password);
            ca = iitSign.readPrivateKeyGryada(settingModel.getGryadaAppSettings().device.getDevName(), pathKey, issuerCNs);
        } else {
            ca = iitSign.readPrivateKey(getContext().getFilesDir().getPath() + "/" + settingModel.getFilePath(), password, issuerCNs);
        }

        if (ca != null)
            localStorage.setCaIssuerCN(ca.issuerCNs[0]);

        return iitSign.signHash(hash);

    }

    /**
     * Writes fileContents to fileName in the app's files directory, replacing any existing file;
     * the text uses the platform default charset, and an IOException is only printed.
     */
    public static void writeStringAsFile(Context context, final String fileContents, String fileName) {
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), fileName))) {
            out.write(fileContents);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached copy of the pki_rsa.cer asset, copying it from assets only when the
     * cached file does not exist yet.
     */
    private File getCertFile() {
        String cerName = "pki_rsa.cer";
        File cerFile = new File(getContext().getCacheDir() + "/" + cerName);
        if (!cerFile.exists()) {
            try (InputStream is = getContext().getAssets().open(cerName)) {
                // The value of available() is taken as the asset size, and a single read fills a
                // buffer of that size.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                try (FileOutputStream fos = new FileOutputStream(cerFile)) {
                    fos.write(buffer);
                }
            } catch (Exception e) {
                // A partial copy is deleted so the next call copies again instead of reusing a
                // broken file; the failure is rethrown as an unchecked exception.
                cerFile.delete();
                throw new RuntimeException(e);
            }
        }
        return cerFile;
    }

    /**
     * Builds a new CMSSignedData in which each signer carries the timestamp attribute added by
     * signTimeStamp; the signed content stays as it was.
     */
    private CMSSignedData signTimeStamps(CMSSignedData cmsSignedData, String timeStamp) throws Exception {
        SignerInformationStore signerInformationStore = cmsSignedData.getSignerInfos();
        List<SignerInformation> signers = new ArrayList();
        for (SignerInformation signer : signerInformationStore.getSigners()) {
            signers.add(signTimeStamp(signer, timeStamp));
        }
        return CMSSignedData.replaceSigners(cmsSignedData, new SignerInformationStore(signers));
    }

    /**
     * Appends an unsigned attribute under the signature-time-stamp-token OID, whose value is a
     * UTCTime made from timeStamp, and keeps any existing unsigned attributes. timeStamp must be
     * in UTCTime text form, or DERUTCTime throws.
     */
    private SignerInformation signTimeStamp(SignerInformation signerInformation, String timeStamp) throws Exception {
        AttributeTable unSignedAttributes = signerInformation.getUnsignedAttributes();
        ASN1EncodableVector vector = new ASN1EncodableVector();
        if (unSignedAttributes != null) {
            vector = unSignedAttributes.toASN1EncodableVector();
        }
        ASN1ObjectIdentifier oid = PKCSObjectIdentifiers.id_aa_signatureTimeStampToken;
        DERSet value = new DERSet(new DERUTCTime(timeStamp));
        vector.add(new Attribute(oid, value));
        SignerInformation replaced = SignerInformation.replaceUnsignedAttributes(signerInformation, new AttributeTable(vector));
        // If the replacement yields null, the original signer is kept.
        if (replaced == null)
            return signerInformation;
        return replaced;

    }

    /**
     * Asks the server to sign fileId against hashHex. The token is read at subscription, and any
     * exception, TException included, becomes an error Observable.
     */
    public Observable<Boolean> signAttachment(String fileId, String hashHex) {
        if (!isOnline()) return Observable.error(new ServerApiThrowable(internetConnectionError));
        return Observable.defer(() -> {
            try {
                return Observable.just(dsignServiceClient.signAttachment(userIdAndTokenHelper.getActiveUserToken(), fileId, hashHex));
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        })
                .compose(applySchedulers());
    }

    /**
     * Works like signAttachment, but also sends the fileHash and password to the server call.
     */
    public Observable<Boolean> signAttachmentUsingServerKeyStorage(String fileId, String fileHash, String password) {
        if (!isOnline()) return Observable.error(new ServerApiThrowable(internetConnectionError));
        return Observable.defer(() -> {
            try {
                return Observable.just(dsignServiceClient.signAttachmentUsingServerKeyStorage(userIdAndTokenHelper.getActiveUserToken(), fileId, fileHash, password));
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        })
                .compose(applySchedulers());
    }

}
