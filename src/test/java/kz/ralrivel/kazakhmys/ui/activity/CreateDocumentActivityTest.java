package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;

import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocInfoFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocStagesFragment;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Creating a document from the list's button: account group, template, the info page with the document's name and
 * a relation, attachments and stages; the new document is then in the list, sent on to its first stage. Without the
 * required name the info page stays and asks to fill the form.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateDocumentActivityTest {

    private StubServer server;
    private MainActivity3 main;
    /** The intent the list's button sent. */
    private final Intent[] intent = new Intent[1];

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        main = Robolectric.buildActivity(MainActivity3.class,
                AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"))).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the wizard from the list's button and picks the group and the template; returns it on the info page. */
    private CreateDocumentActivity openInfoPage() {
        main.findViewById(R.id.fabCreateDoc).performClick();
        intent[0] = AppTestSupport.nextStarted(main);
        CreateDocumentActivity activity = Robolectric.buildActivity(CreateDocumentActivity.class, intent[0]).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTestSupport.clickRow(root, "Внутренние документы");
        AppTestSupport.clickRow(root, "Служебная записка");
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocInfoFragment && activity.getInfoForCreateDoc() != null, 10000);
        return activity;
    }

    /** The wizard page on screen. */
    private static Object page(CreateDocumentActivity activity) {
        java.util.List<androidx.fragment.app.Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    private static EditText nameField(CreateDocumentActivity activity) {
        return activity.findViewById(R.id.etDocDescription).findViewById(R.id.etCITextEdit);
    }

    /** Adds a relation on the info page: the document found by its number in the relation dialog. */
    private static void addRelation(CreateDocumentActivity activity, String number) {
        activity.findViewById(R.id.llAddRelation).performClick();
        androidx.fragment.app.FragmentManager children = ((androidx.fragment.app.Fragment) page(activity)).getChildFragmentManager();
        AppTestSupport.waitFor(() -> children.findFragmentByTag("delegateDlg") != null
                && ((androidx.fragment.app.DialogFragment) children.findFragmentByTag("delegateDlg")).getDialog() != null, 5000);
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) children.findFragmentByTag("delegateDlg")).getDialog();
        android.widget.AutoCompleteTextView search = dialog.findViewById(R.id.acSearchDoc);
        search.setText(number);
        AppTestSupport.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return search.getAdapter().getCount() > 0;
        }, 10000);
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        dialog.findViewById(R.id.accept_btn).performClick();
        AppTestSupport.waitFor(() -> true, 0);
    }

    @Test
    public void createdDocumentIsListed() throws Exception {
        CreateDocumentActivity activity = openInfoPage();
        nameField(activity).setText("О закупке канцтоваров");
        addRelation(activity, "002");
        activity.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocAttachmentsFragment, 5000);
        ((androidx.fragment.app.Fragment) page(activity)).getView().findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocStagesFragment, 5000);
        ((androidx.fragment.app.Fragment) page(activity)).getView().findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 10000);

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(main).receiveResult(intent[0], shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        View list = main.findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> AppTestSupport.withText(list, "О закупке канцтоваров") != null, 10000);
        AppTestSupport.clickRow(list, "О закупке канцтоваров");
        String docId = AppTestSupport.nextStarted(main).getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID");
        AggregationDocumentData data = new AggregationDataClientService(main).getDocumentData(
                new UserIdAndTokenHelper(main).getActiveUserToken(), docId, new HashSet<>(), UserIdAndTokenHelper.getDocumentAccessPolicy(null), false, 0);
        // The wizard's decision has sent the draft on to the first stage of the route; the relation went with it.
        assertEquals("Согласование", data.getDocument().getStage().getNameDocPatStage());
        assertEquals("doc-2", data.getRelations().get(0).getDocId2());
    }

    @Test
    public void emptyNameKeepsInfoPage() {
        CreateDocumentActivity activity = openInfoPage();
        activity.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(() -> true, 0);
        assertTrue(page(activity) instanceof CreateDocInfoFragment);
        assertTrue(AppTestSupport.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView())
                .contains(activity.getString(R.string.fill_the_form)));
    }
}
