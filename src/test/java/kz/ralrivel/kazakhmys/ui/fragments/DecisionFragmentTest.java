/*
 * Tests the decision flow for "doc-1" under Robolectric, with a user signed in against the server
 * from AppTestSupport.startServer before each test. openDecision takes the action intent from
 * AppTestSupport.openAction, lets a test change the link's requirements on a copy of the
 * StageLinkAction extra, builds DocumentActionAdditionActivity from it and waits for its content
 * to load. The tests then press done and judge the result by whether the activity finishes and by
 * the document's stage read from the server, which moves from st-memo-approve to st-memo-sign only
 * on a successful decision. The last test skips the UI and calls DocumentClientServiceRx directly
 * with an attachment whose file is gone.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.Consumer;

import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.DocPatternStageRequirement;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesLink;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentActionAdditionActivity;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.dialog.HBDialog;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Deciding from the document card: the actions sheet, the decision screen, a handbook value for the comment, and the
 * stage on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DecisionFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // The login's first started intent is consumed here, so later nextStarted calls in the
        // tests see only intents started after sign-in.
        AppTestSupport.nextStarted(AppTestSupport.login("petrova", "petrova123"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Uses a change that does nothing, so the link keeps the requirements the server sent.
     */
    private DocumentActionAdditionActivity openDecision(String docId, String linkName) {
        return openDecision(docId, linkName, link -> { });
    }

    /** Opens the decision form of the document's link, with the link's requirements changed as given. */
    private DocumentActionAdditionActivity openDecision(String docId, String linkName, Consumer<DocumentPatternStagesLink> change) {
        Intent intent = AppTestSupport.openAction(docId, linkName);
        // The action is deep-copied before change is applied, and the copy replaces the extra, so
        // tests adjust requirements without the server knowing.
        StageLinkAction action = ((StageLinkAction) intent.getParcelableExtra("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION")).deepCopy();
        change.accept(action.getLink());
        // The cast picks the Parcelable overload of putExtra, which matches the getParcelableExtra
        // read above.
        intent.putExtra("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", (android.os.Parcelable) action);
        DocumentActionAdditionActivity activity = Robolectric.buildActivity(DocumentActionAdditionActivity.class, intent).setup().get();
        // A hidden progress bar marks that the form's content holders have loaded, so the controls
        // used by the tests are in place.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.progressContentHolders).getVisibility() != android.view.View.VISIBLE, 10000);
        return activity;
    }

    @Test
    public void agreeWithHandbookCommentMovesStage() throws Exception {
        DocumentActionAdditionActivity activity = openDecision("doc-1", "Согласовать");
        activity.findViewById(R.id.arrow_IV).performClick();
        // The handbook dialog is found by its tag, SET_HB_VALUE, in the activity's fragment
        // manager.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SET_HB_VALUE") != null, 5000);
        HBDialog dialog = (HBDialog) activity.getSupportFragmentManager().findFragmentByTag("SET_HB_VALUE");
        RecyclerView rows = dialog.getView().findViewById(R.id.rvLocale);
        // Expects exactly three handbook rows; the click on index 1, the second row, is what fills
        // the comment with "Execute on time".
        AppTestSupport.waitFor(() -> rows.getChildCount() == 3, 10000);
        rows.getChildAt(1).performClick();
        // A short pass so the chosen value reaches the comment field before it is read.
        AppTestSupport.waitFor(() -> true, 100);
        EditText comment = activity.findViewById(R.id.etCITextEdit);
        assertEquals("Execute on time", comment.getText().toString());

        activity.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 10000);
        // The stage is read back from the server, so this proves the decision was sent and not
        // only that the screen closed.
        assertEquals("st-memo-sign", AppTestSupport.document("doc-1").getStage().getId());
    }

    @Test
    public void requiredCommentIsNotSentWithoutOne() throws Exception {
        DocumentActionAdditionActivity activity = openDecision("doc-1", "Вернуть на доработку");
        activity.findViewById(R.id.done_button).performClick();
        // A fixed 500 ms wait gives the click time to act; the assertions then check that nothing
        // was sent.
        AppTestSupport.waitFor(() -> true, 500);
        assertFalse(activity.isFinishing());
        assertEquals("st-memo-approve", AppTestSupport.document("doc-1").getStage().getId());
    }

    /** A link that requires an attachment is not decided while none is added. */
    @Test
    public void requiredAttachmentIsNotSentWithoutOne() throws Exception {
        // Only the attachment requirement is raised; everything else about the agree link stays as
        // the server sent it.
        DocumentActionAdditionActivity activity = openDecision("doc-1", "Согласовать",
                link -> link.setAttachmentRequirement(DocPatternStageRequirement.REQUIRED));
        activity.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(() -> true, 500);
        assertFalse(activity.isFinishing());
        assertEquals("st-memo-approve", AppTestSupport.document("doc-1").getStage().getId());
    }

    /** A key stored on the server signs a decision whose link requires a signature. */
    @Test
    public void serverStoredKeySignsRequiredSignature() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Signing settings are stored before the form opens, choosing a key kept on the server by
        // its id instead of a local key file.
        SharP.getInstance(context, LocalStorage.class).setSignSettings(new SignSettingsModel(SignSettingsModel.SIGN_TYPE.REMOTE_FILE_STORE,
                null, new PrivateKeyInfo().setId("key-usr-2").setName("Петрова А.С. (ключ на сервере)")));
        DocumentActionAdditionActivity activity = openDecision("doc-1", "Согласовать",
                link -> link.setSignature(DocPatternStageRequirement.REQUIRED));
        activity.findViewById(R.id.done_button).performClick();
        // The key password is asked for in an AlertDialog that appears after done is pressed.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_ET)).setText("key123");
        // The test presses the dialog's negative button; the finish and stage change asserted
        // below show that this press goes on with signing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Signing takes a longer wait budget, 20 seconds, than the other decisions.
        AppTestSupport.waitFor(activity::isFinishing, 20000);
        assertEquals("st-memo-sign", AppTestSupport.document("doc-1").getStage().getId());
    }

    /** A decision whose attached file can no longer be read is not sent and comes back as failed, not as done. */
    @Test
    public void decisionWithUnreadableAttachmentIsNotSent() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "Замечания.txt");
        Files.write(file.toPath(), "Замечания к приказу".getBytes(StandardCharsets.UTF_8));
        ArrayList<UploadItem> attachments = new ArrayList<>();
        // The UploadItem is made while the file still exists; deleting the file right after leaves
        // an attachment that cannot be read at send time.
        attachments.add(new UploadItem(context, Uri.fromFile(file), AttachmentExtStatus.PRIMARY));
        file.delete();

        // The service is built directly from the app context, storage and error helper, so the
        // send path runs without any screen.
        DocumentClientServiceRx documents = new DocumentClientServiceRx(context, SharP.getInstance(context, LocalStorage.class),
                new ErrorHelperRx(context));
        // await blocks until the call gives its RResult; the decision is "agree" with an empty
        // comment and the single unreadable attachment.
        RResult<Document> result = AppTestSupport.await(documents.setDocumentDecisionWithAttachments(context, "doc-1",
                AppTestSupport.document("doc-1"), "agree", "", false, null, null, null, attachments, null,
                UserIdAndTokenHelper.getDocumentAccessPolicy(null), null));
        // A failed send must come back as an error in the result, and the stage on the server must
        // stay unchanged.
        assertNotNull(result.getError());
        assertEquals("st-memo-approve", AppTestSupport.document("doc-1").getStage().getId());
    }
}
