/*
 * Signs decision bytes through DecisionPresenter.sign with a freshly generated RSA key and
 * self-signed certificate. They are saved in a PKCS#12 file whose store and key share PASSWORD,
 * and signing runs against the local test server. The presenter reports through a minimal view
 * that keeps either the Base64 signature or the error in fields the tests then check. setUp makes
 * the Rx io and main-thread schedulers trampolines, so the presenter's work and callbacks run on
 * the test thread before sign returns. A separate test changes the password of a JKS copy of the
 * key with KeyStoreUtil.changePassword.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kz.gov.quaberex.kalkan.Storage;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.x509.X509Name;
import kz.gov.quaberex.kalkan.jce.provider.KalkanProvider;
import kz.gov.quaberex.kalkan.jce.provider.cms.CMSSignedData;
import kz.gov.quaberex.kalkan.jce.provider.cms.SignerInformation;
import kz.gov.quaberex.kalkan.x509.X509V3CertificateGenerator;
import kz.gov.quaberex.provider.utils.KeyStoreUtil;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing a decision with a local key file: DecisionPresenter.sign through
 * SignatureManagerBCRx.sign with an RSA PKCS#12 key, time-stamped by a TSA on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureManagerBCRxTest {

    private static final String PASSWORD = "key-password";
    /**
     * The exact bytes handed to the presenter; the CMS check compares the signed content against
     * this array.
     */
    private final byte[] decision = "decision: agreed".getBytes(StandardCharsets.UTF_8);

    private StubServer server;
    private X509Certificate certificate;
    private File keyFile;
    private String signature;
    private Throwable error;

    @Before
    public void setUp() throws Exception {
        // The provider is registered under the name KALKAN once per JVM, and later tests find it
        // already installed; the keystore, certificate and verify calls below ask for it by that
        // name.
        if (Security.getProvider("KALKAN") == null) {
            Security.addProvider(new KalkanProvider());
        }
        // Trampoline schedulers run queued work at once on the calling thread, so error or
        // signature is set by the time sign() returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair userKeys = generator.generateKeyPair();
        certificate = certificate(userKeys, "CN=Decision Signer");

        // Loading with nulls creates an empty store, which must happen before an entry can be
        // added.
        KeyStore keyStore = KeyStore.getInstance("PKCS12", "KALKAN");
        keyStore.load(null, null);
        // Entry and store use the same password, so the single password the presenter receives
        // opens both.
        keyStore.setKeyEntry("signer", userKeys.getPrivate(), PASSWORD.toCharArray(), new Certificate[]{certificate});
        keyFile = File.createTempFile("signer", ".p12");
        try (FileOutputStream out = new FileOutputStream(keyFile)) {
            keyStore.store(out, PASSWORD.toCharArray());
        }

        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("kalkan.tsa.url");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        keyFile.delete();
    }

    /**
     * Decodes the result as CMS SignedData. It then checks that the content is embedded and equals
     * the decision, that the only signer verifies with the generated certificate, and that a
     * signature time-stamp token sits among the unsigned attributes.
     */
    @Test
    public void signedDecisionVerifiesWithKeyCertificate() throws Exception {
        sign(PASSWORD);

        assertNull(error);
        assertNotNull(signature);
        CMSSignedData cms = new CMSSignedData(Base64.getDecoder().decode(signature));
        // Only the first signer is read; the key file holds one key, so one signer is expected.
        SignerInformation signer = (SignerInformation) cms.getSignerInfos().getSigners().iterator().next();
        assertArrayEquals(decision, (byte[]) cms.getSignedContent().getContent());
        assertTrue(signer.verify(certificate, "KALKAN"));
        assertNotNull(signer.getUnsignedAttributes().get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken));
    }

    /**
     * With a wrong password the flow must end in the error callback and never deliver a signature.
     */
    @Test
    public void wrongPasswordEndsInErrorDialog() {
        sign("wrong-password");

        assertNull(signature);
        assertNotNull(error);
        // DecisionFragment.showServerErrorDialog shows the dialog only for an error with a message
        assertFalse(TextUtils.isEmpty(error.getMessage()));
    }

    /** A JKS copy of the key file gets a new password: its key then opens with that password. */
    @Test
    public void changedJksPasswordOpensKey() throws Exception {
        // Reads the key back from the PKCS#12 file to copy it into a JKS store, keeping the same
        // password for entry and store.
        KeyStore p12 = KeyStore.getInstance("PKCS12", "KALKAN");
        try (FileInputStream in = new FileInputStream(keyFile)) {
            p12.load(in, PASSWORD.toCharArray());
        }
        KeyStore jks = KeyStore.getInstance("JKS");
        jks.load(null, null);
        jks.setKeyEntry("signer", p12.getKey("signer", PASSWORD.toCharArray()), PASSWORD.toCharArray(), new Certificate[]{certificate});
        File jksFile = File.createTempFile("signer", ".jks");
        try (FileOutputStream out = new FileOutputStream(jksFile)) {
            jks.store(out, PASSWORD.toCharArray());
        }

        // Rewrites the file in place at jksFile's path; the store is then reloaded from disk, so
        // the in-memory jks object plays no part in the result.
        KeyStoreUtil.changePassword(Storage.JKS, jksFile.getPath(), PASSWORD.toCharArray(), "new-password".toCharArray(), jks.getProvider());

        try (FileInputStream in = new FileInputStream(jksFile)) {
            // JKS checks its integrity with the store password on load, so this line fails unless
            // the store password was changed.
            jks.load(in, "new-password".toCharArray());
        }
        // The file is deleted before the assert, so it is removed even when the assert fails.
        jksFile.delete();
        // getKey with the new password succeeds only if the entry's own password was changed as
        // well.
        assertNotNull(jks.getKey("signer", "new-password".toCharArray()));
    }

    /**
     * Builds a new presenter for each call, using the application context. The attached view keeps
     * only the error and the signature; the other callbacks are no-ops.
     */
    private void sign(String password) {
        Context context = RuntimeEnvironment.getApplication();
        DecisionPresenter presenter = new DecisionPresenter(context);
        presenter.onAttachView(new DecisionPresenter.MvpView() {
            @Override
            public void showServerErrorDialog(Throwable throwable) {
                error = throwable;
            }

            @Override
            public void signResult(String result, Map<String, List<String>> attachmentsSign) {
                signature = result;
            }

            @Override
            public void attachmentLoadingDone(UploadItem item) {
            }

            @Override
            public void updateAttachmentSignList(List<AttachmentModel> attachments) {
            }

            @Override
            public void updateFilledDocumentPatternStageDone() {
            }

            @Override
            public void decisionDone() {
            }

            @Override
            public void executeOfflineRequest(TaskGroupItem taskGroup) {
            }

            @Override
            public void updateSetDecisionInfo(RResult<DesicionInfo> setDecisionInfoResult) {
            }

            @Override
            public void updateNextStageView(DocumentPatternStage stage, List<UserOrGroup> userOrGroups) {
            }
        });
        presenter.sign(decision, keyFile.getPath(), password);
    }

    /**
     * Builds a self-signed certificate: the same name serves as issuer and subject, and the key
     * signs its own public key with SHA256withRSA. The serial comes from nanoTime, and the
     * validity runs from one minute back (60 000 ms) to one day ahead (86 400 000 ms).
     */
    private static X509Certificate certificate(KeyPair keys, String dn) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        generator.setIssuerDN(new X509Name(dn));
        generator.setSubjectDN(new X509Name(dn));
        generator.setNotBefore(new Date(System.currentTimeMillis() - 60_000));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000));
        generator.setPublicKey(keys.getPublic());
        generator.setSignatureAlgorithm("SHA256withRSA");
        return generator.generate(keys.getPrivate(), "KALKAN");
    }
}
