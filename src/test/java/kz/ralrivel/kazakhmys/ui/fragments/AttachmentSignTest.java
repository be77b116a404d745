/*
 * Robolectric test that signs one attachment of doc-1 with a local key file and then waits for the
 * list to show the signed mark. setUp registers the KALKAN security provider when it is absent,
 * starts the stub server, points the app at it and signs ivanov in, and tearDown stops the server.
 * It reuses AttachmentListFragmentTest's helpers to find the tab and tap the "sign" menu entry.
 * The signing dialog is found in the fragment's child fragment manager under the "delegateDlg"
 * tag.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.security.Security;

import kz.gov.quaberex.kalkan.jce.provider.KalkanProvider;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;

/**
 * Attachments, signing one: the row's menu, "sign", a local PKCS#12 key file chosen in
 * SignatureSelectorFragmentDialog; the list then shows the attachment signed, as the server now holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentSignTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Security providers are registered for the whole JVM, so the provider is added only when
        // none named "KALKAN" is present, and later tests in the same run do not add it again.
        if (Security.getProvider("KALKAN") == null) {
            Security.addProvider(new KalkanProvider());
        }
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
    }

    @After
    public void tearDown() {
        // A zero-timeout wait runs what the clicks posted before the server goes down.
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    @Test
    public void localKeySignsAttachment() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-1");
        DocumentInformationActivity activity = Robolectric.buildActivity(DocumentInformationActivity.class, intent).setup().get();
        // The card's attachments fragment may take up to 10 s to get its view.
        AppTestSupport.waitFor(() -> AttachmentListFragmentTest.attachments(activity) != null, 10000);
        AttachmentListFragment fragment = AttachmentListFragmentTest.attachments(activity);
        RecyclerView list = fragment.getView().findViewById(R.id.attachment_list_RV);
        View[] menu = new View[1];
        // The first row's menu icon is tapped, so the first attachment is the one signed.
        AppTestSupport.waitFor(() -> (menu[0] = list.findViewById(R.id.download_attachment_IV)) != null, 10000);
        menu[0].performClick();
        AttachmentListFragmentTest.clickPopupItem(R.id.menuSignature);

        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog is searched for in the fragment's child manager, not the activity's, and the
        // wait also requires its view, since the buttons are looked up in that view next.
        AppTestSupport.waitFor(() -> (dialog[0] = (DialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("delegateDlg")) != null && dialog[0].getView() != null, 5000);
        dialog[0].getView().findViewById(R.id.bSelectFile).performClick();
        Intent pick = AppTestSupport.nextStarted(activity);
        // The file picker is answered with the key file that AppTestSupport makes for the subject
        // "CN=Attachment Signer".
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppTestSupport.keyFile("CN=Attachment Signer"))));
        // The dialog shows the chosen file's name; once it reads "signer.p12", the key file has
        // been taken in and the password can be entered.
        AppTestSupport.waitFor(() -> "signer.p12".contentEquals(((TextView) dialog[0].getView().findViewById(R.id.tvSelectedFile)).getText()), 5000);
        ((EditText) dialog[0].getView().findViewById(R.id.etPassword)).setText(AppTestSupport.KEY_PASSWORD);
        // Accepting with the key password signs the attachment. The dialog closes when signing is
        // done, so its disappearance is the signal, with up to 20 s allowed.
        dialog[0].getView().findViewById(R.id.bAccept).performClick();
        AppTestSupport.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("delegateDlg") == null, 20000);

        // the list reloads from the server, which now marks the attachment signed
        AppTestSupport.waitFor(() -> list.findViewById(R.id.ivSigned) != null
                && list.findViewById(R.id.ivSigned).getVisibility() == View.VISIBLE, 10000);
    }

}
