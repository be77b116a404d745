/*
 * Tests signing a decision through the Kalkan JCE provider against a stub server. openDecision
 * signs in, opens DocumentActionAdditionActivity for a document and link, and taps the key row so
 * the selector appears as the decision fragment's child tagged "delegateDlg". selector re-reads
 * that fragment on every call. acceptAndSign closes the selector, ticks the signature checkbox,
 * submits, types the password, and returns the first of the document's other-user cards that has a
 * digital sign id. One test returns a local key file as the picked content and checks the
 * certificate dialog against the key store; the other picks the second signature method and the
 * first listed key.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.DocumentExecution;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import kz.gov.quaberex.kalkan.jce.provider.KalkanProvider;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentActionAdditionActivity;
import kz.ralrivel.kazakhmys.ui.fragments.CourseOfPerformanceFragment;
import kz.ralrivel.kazakhmys.ui.fragments.CourseOfPerformanceFragmentTest;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Signing while deciding: a local key file chosen in SignatureSelectorFragmentDialog signs the decision "Подписать" of
 * doc-2, whose link requires a signature; the route then shows the decision, and tapping it opens the certificate dialog
 * with the signer and the key's validity from the server; a key stored on the server signs an optional signature.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureSelectorFragmentDialogTest {

    private StubServer server;
    private DocumentActionAdditionActivity activity;
    private Fragment decision;

    @Before
    public void setUp() throws Exception {
        // Security.addProvider is process-wide, so the provider is added only when none named
        // "KALKAN" is registered yet, and repeated setUp calls leave it as it is.
        if (Security.getProvider("KALKAN") == null) {
            Security.addProvider(new KalkanProvider());
        }
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
    }

    /** Opens the decision and, from its key row, the key selector. */
    private void openDecision(String login, String password, String docId, String linkName) {
        AppTestSupport.nextStarted(AppTestSupport.login(login, password));
        activity = Robolectric.buildActivity(DocumentActionAdditionActivity.class, AppTestSupport.openAction(docId, linkName))
                .setup().get();
        // The decision form is whatever fragment sits in action_fragment_container; the selector
        // is its child, so every lookup goes through its child fragment manager.
        decision = activity.getSupportFragmentManager().findFragmentById(R.id.action_fragment_container);
        activity.findViewById(R.id.bSelectKey).performClick();
        AppTestSupport.waitFor(() -> decision.getChildFragmentManager().findFragmentByTag("delegateDlg") != null, 5000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looked up on every call instead of kept in a field, so each use sees the fragment currently
     * registered under "delegateDlg".
     */
    private DialogFragment selector() {
        return (DialogFragment) decision.getChildFragmentManager().findFragmentByTag("delegateDlg");
    }

    /** Closes the selector with its accept button, presses done and signs in the password dialog. */
    private DocumentExecution acceptAndSign(String docId, String stageId, String password) throws Exception {
        selector().getView().findViewById(R.id.bAccept).performClick();
        // A zero-wait poll that runs what the accept click posted before the checkbox is touched.
        AppTestSupport.waitFor(() -> true, 100);
        ((android.widget.CheckBox) activity.findViewById(R.id.signature_is_check_CB)).setChecked(true);
        activity.findViewById(R.id.done_button).performClick();
        // The password prompt is taken as the latest shown dialog once that dialog is an
        // AlertDialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_ET)).setText(password);
        // In this form the password is confirmed with the dialog's negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Once the activity is finishing, the server's copy of the document must be at stageId
        // before its cards are searched.
        AppTestSupport.waitFor(activity::isFinishing, 20000);
        assertEquals(stageId, AppTestSupport.document(docId).getStage().getId());
        // Returns the first other-user card that carries a digital sign id; if the signature never
        // reached the server's cards, the AssertionError below fails the test.
        for (DocumentExecution card : AppTestSupport.document(docId).getOtherUsers()) {
            if (card.getDigitalSignId() != null) return card;
        }
        throw new AssertionError("no signed card");
    }

    @Test
    public void localKeyFileSignsDecisionAndCertificateShowsSigner() throws Exception {
        openDecision("sidorov", "sidorov123", "doc-2", "Подписать");
        selector().getView().findViewById(R.id.bSelectFile).performClick();
        // The file button must start an ACTION_GET_CONTENT picker; its result is then delivered
        // with the key file's file: URI as data.
        Intent pick = AppTestSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File keys = AppTestSupport.keyFile("CN=Decision Signer");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(keys)));
        // Polling ends when tvSelectedFile reads signer.p12, the name shown for the key file just
        // returned.
        AppTestSupport.waitFor(() -> "signer.p12".contentEquals(((TextView) selector().getView().findViewById(R.id.tvSelectedFile)).getText()), 5000);

        // After the signed decision, doc-2 must be at stage st-memo-done.
        acceptAndSign("doc-2", "st-memo-done", AppTestSupport.KEY_PASSWORD);

        // the route shows the signed decision on the signer's card; tapping it opens the certificate
        CourseOfPerformanceFragment route = CourseOfPerformanceFragmentTest.openRoute("doc-2");
        RecyclerView list = route.getView().findViewById(R.id.mrvList);
        AppTestSupport.waitFor(() -> CourseOfPerformanceFragmentTest.routeRow(list, "Сидоров") != null, 10000);
        ViewGroup lines = CourseOfPerformanceFragmentTest.routeRow(list, "Сидоров").findViewById(R.id.comment_container_LL);
        assertTrue(AppTestSupport.texts(lines).contains("Подписать"));
        // Tapping the first line of the signer's comment container must open
        // CertificateFragmentDialog in the route's activity.
        lines.getChildAt(0).performClick();
        FragmentManager fragments = route.getActivity().getSupportFragmentManager();
        AppTestSupport.waitFor(() -> fragments.findFragmentByTag(CertificateFragmentDialog.TAG) != null, 5000);
        RecyclerView certificates = fragments.findFragmentByTag(CertificateFragmentDialog.TAG).getView().findViewById(R.id.rvCertList);
        AppTestSupport.waitFor(() -> certificates.getChildCount() > 0, 10000);
        String shown = AppTestSupport.texts(certificates);
        assertTrue(shown.contains("CN=Decision Signer"));
        // The same PKCS12 file is loaded through the KALKAN provider with the key password to read
        // the "signer" certificate. Its notBefore and notAfter dates, formatted by
        // Utils.longToDate, must each appear in the dialog followed by a newline.
        KeyStore store = KeyStore.getInstance("PKCS12", "KALKAN");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, AppTestSupport.KEY_PASSWORD.toCharArray());
        }
        X509Certificate certificate = (X509Certificate) store.getCertificate("signer");
        // shown is passed as the assertion message, so a failure prints the dialog's full text.
        assertTrue(shown, shown.contains("Valid from: " + Utils.longToDate(activity, certificate.getNotBefore().getTime()) + "\n")
                && shown.contains("Valid until: " + Utils.longToDate(activity, certificate.getNotAfter().getTime()) + "\n"));
    }

    @Test
    public void serverStoredKeySignsDecision() throws Exception {
        openDecision("petrova", "petrova123", "doc-1", "Согласовать");
        ((Spinner) selector().getView().findViewById(R.id.spSignatureMethod)).setSelection(1);
        RecyclerView keys = selector().getView().findViewById(R.id.rvCertSelector);
        // The first row is clicked only once it contains a tvKeyName view, so a placeholder or
        // empty list is not clicked.
        AppTestSupport.waitFor(() -> keys.getChildCount() > 0 && keys.getChildAt(0).findViewById(R.id.tvKeyName) != null, 10000);
        keys.getChildAt(0).performClick();

        // "key123" is the password given for the server-held key; doc-1 must then be at
        // st-memo-sign and the returned card must have a sign id.
        assertNotNull(acceptAndSign("doc-1", "st-memo-sign", "key123").getDigitalSignId());
    }

}
