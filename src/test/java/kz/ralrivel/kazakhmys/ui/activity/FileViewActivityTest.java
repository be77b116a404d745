/*
 * Drives the attachment-viewing flow against a stub server that each test starts for itself,
 * signed in as ivanov, with a test media store installed. openPdfIntent opens doc-4's card, waits
 * for the PDF row and captures the intent its click starts, so every test begins from the intent
 * the app builds itself. Each test then starts FileViewActivity with that intent and checks one
 * outcome: the handed-off file matches the server's bytes, the open is logged exactly once in the
 * server's history, or signing from the viewer's sheet leads to a decision that moves the
 * document's stage. attachmentRow is public and static so other screen tests can reuse it.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.Security;
import java.util.Collections;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;

import kz.gov.quaberex.kalkan.jce.provider.KalkanProvider;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.TestMediaStore;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.fragments.AttachmentListFragment;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * View an attachment: a PDF row of the attachments tab opens FileViewActivity (through
 * AttachmentOpenHelper), which downloads and decrypts the file and hands it to the PDF view, writes the open
 * into the history, and offers the document's decision from the viewer's sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FileViewActivityTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so no server state carries over between
     * tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Points the app at this server before signing in, so the sign-in and every later call go
        // to it.
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        // Installed before any viewer starts; opensPdfFromTheList later reads the handed-off file
        // back through TestMediaStore.file.
        TestMediaStore.install();
    }

    @After
    public void tearDown() {
        // runs what clicks posted (ButterKnife re-enables its click debouncing that way)
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /** The row of the attachments tab that shows the given file name. */
    public static View attachmentRow(DocumentInformationActivity card, String fileName) {
        // Walks every fragment of the card because the attachments list is only one of them;
        // fragments whose view is not created yet are skipped by the null check.
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttachmentListFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.attachment_list_RV);
                // Only rows the RecyclerView has currently laid out are children, so a row not yet
                // bound yields null and callers poll.
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(R.id.attachment_name_TV);
                    // contentEquals takes any CharSequence, so styled or spanned text in the name
                    // view still matches the plain file name.
                    if (name != null && fileName.contentEquals(name.getText())) return list.getChildAt(i);
                }
            }
        }
        // Null means the row is not shown yet; the callers retry inside waitFor rather than
        // failing here.
        return null;
    }

    /** The intent the PDF row of doc-4's attachments tab starts FileViewActivity with. */
    private static Intent openPdfIntent() {
        // The card reads the document id from this extra; doc-4 is the stub document that carries
        // the PDF and office attachments.
        Intent cardIntent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-4");
        DocumentInformationActivity card = Robolectric.buildActivity(DocumentInformationActivity.class, cardIntent).setup().get();
        // A one-element array lets the lambda hand the found row out, since a lambda cannot assign
        // a local variable.
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> (row[0] = attachmentRow(card, "Схема.pdf")) != null, 10000);
        row[0].performClick();
        // Asserting the started component here makes every caller fail early if the PDF row routed
        // somewhere other than the viewer.
        Intent next = AppTestSupport.nextStarted(card);
        assertEquals(FileViewActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void opensPdfFromTheList() throws Exception {
        Intent next = openPdfIntent();
        FileViewActivity viewer = Robolectric.buildActivity(FileViewActivity.class, next).setup().get();
        // The PDF view only turns visible once the file is ready, so this wait covers the download
        // and decryption.
        AppTestSupport.waitFor(() -> viewer.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE, 10000);
        Attachment attachment = next.getParcelableExtra("kz.ralrivel.kazakhmys.ATTACHMENT");
        // The expected name joins the base name, the attachment id and a version suffix: for an id
        // of 42 it reads Схема_42_ver1.pdf.
        File handed = TestMediaStore.file("Схема_" + attachment.getId() + "_ver1.pdf");
        String token = new UserIdAndTokenHelper(viewer).getActiveUserToken();
        // Fetches the attachment straight from the server with the same session token; equal
        // arrays prove the viewer was handed exactly the bytes that endpoint serves.
        try (InputStream in = new URL(server.getUrl() + "attachment?token=" + token + "&id=" + attachment.getId()).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(handed.toPath()));
        }
    }

    @Test
    public void openingWritesHistoryOnServer() throws Exception {
        Intent next = openPdfIntent();
        Robolectric.buildActivity(FileViewActivity.class, next).setup();
        Attachment attachment = next.getParcelableExtra("kz.ralrivel.kazakhmys.ATTACHMENT");
        // The history record is user id, attachment id and type name joined by spaces; a missing
        // type extra falls back to -1, findByValue returns null, and the record cannot match.
        String record = "usr-1 " + attachment.getId() + " " + AttachmentType.findByValue(next.getIntExtra("kz.ralrivel.kazakhmys.ATTACHMENT_TYPE", -1));
        AppTestSupport.waitFor(() -> server.attachmentOpenHistory().contains(record), 10000);
        // After the wait, comparing with a one-element list fails if the open was written more
        // than once.
        assertEquals(Collections.singletonList(record), server.attachmentOpenHistory());
    }

    /** Sign the attachment from the viewer's sheet, take the decision it then offers: the document leaves the draft. */
    @Test
    public void decisionFromSignedAttachmentMovesStage() throws Exception {
        // The signing key needs the KALKAN provider; adding it only when absent keeps repeated
        // tests in one JVM from registering it twice.
        if (Security.getProvider("KALKAN") == null) Security.addProvider(new KalkanProvider());
        FileViewActivity viewer = Robolectric.buildActivity(FileViewActivity.class, openPdfIntent()).setup().get();
        AppTestSupport.waitFor(() -> viewer.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE, 10000);
        // The floating button opens the actions sheet, found below by its fragment tag.
        viewer.findViewById(R.id.fab).performClick();
        View[] sign = new View[1];
        AppTestSupport.waitFor(() -> {
            Fragment sheet = viewer.getSupportFragmentManager().findFragmentByTag("DocumentActionsBottomSheet");
            // The sign button exists before it is shown, so the wait checks visibility, not just
            // presence.
            return sheet != null && sheet.getView() != null && (sign[0] = sheet.getView().findViewById(R.id.bSignAttachment)).getVisibility() == View.VISIBLE;
        }, 5000);
        sign[0].performClick();

        DialogFragment[] dialog = new DialogFragment[1];
        // The key dialog is looked up by tag and waited on until its view exists, since its
        // buttons are reached through that view.
        AppTestSupport.waitFor(() -> (dialog[0] = (DialogFragment) viewer.getSupportFragmentManager()
                .findFragmentByTag("delegateDlg")) != null && dialog[0].getView() != null, 5000);
        dialog[0].getView().findViewById(R.id.bSelectFile).performClick();
        // Answers the file picker the dialog started with a URI of a test key file, as a chosen
        // file would arrive.
        shadowOf(viewer).receiveResult(AppTestSupport.nextStarted(viewer), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(AppTestSupport.keyFile("CN=Attachment Signer"))));
        // The dialog shows the chosen key's name once it has read the file; only then is the
        // password entered.
        AppTestSupport.waitFor(() -> "signer.p12".contentEquals(((TextView) dialog[0].getView().findViewById(R.id.tvSelectedFile)).getText()), 5000);
        ((EditText) dialog[0].getView().findViewById(R.id.etPassword)).setText(AppTestSupport.KEY_PASSWORD);
        dialog[0].getView().findViewById(R.id.bAccept).performClick();

        // the signed attachment offers the document's default decision ("send")
        View[] action = new View[1];
        // The long timeout covers signing and the reload that makes the decision button appear.
        AppTestSupport.waitFor(() -> (action[0] = viewer.findViewById(R.id.bAction)) != null && action[0].isShown(), 20000);
        assertEquals("send", ((TextView) action[0]).getText().toString());
        action[0].performClick();
        Intent form = AppTestSupport.nextStarted(viewer);
        DocumentActionAdditionActivity decision = Robolectric.buildActivity(DocumentActionAdditionActivity.class, form).setup().get();
        // The form shows its progress holder while loading; done is pressed only after it hides.
        AppTestSupport.waitFor(() -> decision.findViewById(R.id.progressContentHolders).getVisibility() != View.VISIBLE, 10000);
        decision.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(decision::isFinishing, 10000);
        // Reads the document back from the stub server; the stage id proves the decision left the
        // draft.
        assertEquals("st-memo-approve", AppTestSupport.document("doc-4").getStage().getId());
    }
}
