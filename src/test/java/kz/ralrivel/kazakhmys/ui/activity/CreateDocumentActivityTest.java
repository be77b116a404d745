/*
 * Drives the document-creation wizard end to end against a stub server under Robolectric. setUp
 * starts the server, points the app at it, logs in and builds the main list activity. openInfoPage
 * taps the list's create button, builds the wizard from the captured intent and picks a group and
 * a template to reach the info page. From there the tests fill fields and advance page by page
 * with next, which waits for the expected page class. They then read back the document the server
 * stored, either through created or by handing the wizard's result to the list and opening the new
 * row.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;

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
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocHolderFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocInfoFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocStagesFragment;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Creating a document from the list's button: account group, template, the info page with the document's name and
 * a relation, attachments and stages; the new document is then in the list, sent on to its first stage. Without the
 * required name the info page stays and asks to fill the form. A template's content items are filled on the info page
 * and on holder pages and kept by the new document; a group picked for a stage becomes that stage's executor.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateDocumentActivityTest {

    /**
     * A fresh stub server is started for each test in setUp and stopped in tearDown, so no test
     * sees another's documents.
     */
    private StubServer server;
    /**
     * The list activity built after login; its create button starts the wizard, and it receives
     * the wizard's result in createdDocumentIsListed.
     */
    private MainActivity3 main;
    /** The intent the list's button sent. */
    private Intent intent;

    @Before
    public void setUp() throws Exception {
        // The server must be started and selected before the login below, so that login and every
        // later service call go to this stub.
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // login leaves behind a started intent; building MainActivity3 from it opens the list as
        // the app would after signing in.
        main = Robolectric.buildActivity(MainActivity3.class,
                AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"))).setup().get();
    }

    @After
    public void tearDown() {
        // Stopping here frees the server before the next test's setUp starts a new one.
        server.stop();
    }

    /** Opens the wizard from the list's button and picks the group and the template; returns it on the info page. */
    private CreateDocumentActivity openInfoPage(String group, String template) {
        main.findViewById(R.id.fabCreateDoc).performClick();
        // Kept in the field because createdDocumentIsListed must pass the same request intent back
        // to main with the wizard's result.
        intent = AppTestSupport.nextStarted(main);
        CreateDocumentActivity activity = Robolectric.buildActivity(CreateDocumentActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTestSupport.clickRow(root, group);
        AppTestSupport.clickRow(root, template);
        // Waits for the loaded template data as well as the page, since
        // templateWithNoStageToPickShowsEmptyStagesPage changes getInfoForCreateDoc right after
        // this returns and would fail on null.
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocInfoFragment && activity.getInfoForCreateDoc() != null, 10000);
        return activity;
    }

    /** The wizard page on screen. */
    private static Object page(CreateDocumentActivity activity) {
        // Takes the newest fragment in the manager as the page on screen; returns null before the
        // first page is added, so waits can poll this safely.
        java.util.List<androidx.fragment.app.Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /** Taps the page's done button and waits for the given next page. */
    private static void next(CreateDocumentActivity activity, Class<?> nextPage) {
        ((androidx.fragment.app.Fragment) page(activity)).getView().findViewById(R.id.done_button).performClick();
        // Uses isInstance on the given class, so the wait passes as soon as the page's fragment
        // type matches, whatever its state.
        AppTestSupport.waitFor(() -> nextPage.isInstance(page(activity)), 5000);
    }

    /** The document the wizard created, found by its name, as the server now keeps it. */
    private static AggregationDocumentData created(String name) throws Exception {
        // Reads through the app's own client services with the active user's token, so the check
        // sees what the server stored, not the wizard's in-memory copy.
        Context context = ApplicationProvider.getApplicationContext();
        String token = new UserIdAndTokenHelper(context).getActiveUserToken();
        // Takes the first document whose name matches exactly, so each test gives its new document
        // a name no other document has.
        for (Document d : new DocumentClientService(context).getAllDocuments(token, UserIdAndTokenHelper.getDocumentAccessPolicy(null), null)) {
            if (name.equals(d.getNameDocument())) return new AggregationDataClientService(context).getDocumentData(token, d.getId(),
                    new HashSet<>(), UserIdAndTokenHelper.getDocumentAccessPolicy(null), false, 0);
        }
        // Fails the test when no document on the server has that name, for example when the wizard
        // finished without saving.
        throw new AssertionError("no document " + name);
    }

    private static EditText nameField(CreateDocumentActivity activity) {
        // Searches inside the description item's view, because other content items on the info
        // page reuse the etCITextEdit id.
        return activity.findViewById(R.id.etDocDescription).findViewById(R.id.etCITextEdit);
    }

    /** Adds a relation on the info page: the document found by its number in the relation dialog. */
    private static void addRelation(CreateDocumentActivity activity, String number) {
        activity.findViewById(R.id.llAddRelation).performClick();
        // The relation dialog is a child fragment of the info page, so it is found in that page's
        // child manager by its tag.
        androidx.fragment.app.FragmentManager children = ((androidx.fragment.app.Fragment) page(activity)).getChildFragmentManager();
        // Waits for the dialog as well as the fragment, since a DialogFragment builds its dialog
        // only after it has been added.
        AppTestSupport.waitFor(() -> children.findFragmentByTag("delegateDlg") != null
                && ((androidx.fragment.app.DialogFragment) children.findFragmentByTag("delegateDlg")).getDialog() != null, 5000);
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) children.findFragmentByTag("delegateDlg")).getDialog();
        android.widget.AutoCompleteTextView search = dialog.findViewById(R.id.acSearchDoc);
        search.setText(number);
        AppTestSupport.waitFor(() -> {
            // Idles the main looper a second on each poll so that delayed work the search posts
            // can run and fill the suggestions.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return search.getAdapter().getCount() > 0;
        }, 10000);
        // Calls the listener directly with position 0, picking the first suggestion; the null
        // parent and view are not needed for that call.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        dialog.findViewById(R.id.accept_btn).performClick();
        // A condition that is already true with no timeout, so the accepted relation gets one pass
        // of the wait loop before the caller goes on.
        AppTestSupport.waitFor(() -> true, 0);
    }

    @Test
    public void createdDocumentIsListed() throws Exception {
        CreateDocumentActivity activity = openInfoPage("Внутренние документы", "Служебная записка");
        nameField(activity).setText("О закупке канцтоваров");
        addRelation(activity, "002");
        // The info page advances through bNext; the later pages use their done_button, as in next.
        activity.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocAttachmentsFragment, 5000);
        next(activity, CreateDocStagesFragment.class);
        ((androidx.fragment.app.Fragment) page(activity)).getView().findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 10000);

        // The wizard must report RESULT_OK; the list is only asked to reload by delivering that
        // result below.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Hands the wizard's result to the list as its finishing would, under the request intent
        // saved in openInfoPage.
        shadowOf(main).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        View list = main.findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> AppTestSupport.withText(list, "О закупке канцтоваров") != null, 10000);
        AppTestSupport.clickRow(list, "О закупке канцтоваров");
        // Tapping the row starts the card; the document id is read from the extra the card is
        // opened with.
        String docId = AppTestSupport.nextStarted(main).getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID");
        AggregationDocumentData data = new AggregationDataClientService(main).getDocumentData(
                new UserIdAndTokenHelper(main).getActiveUserToken(), docId, new HashSet<>(), UserIdAndTokenHelper.getDocumentAccessPolicy(null), false, 0);
        // The wizard's decision has sent the draft on to the first stage of the route; the relation went with it.
        assertEquals("Согласование", data.getDocument().getStage().getNameDocPatStage());
        // The relation added through the dialog by number 002 must be stored as a link to doc-2.
        assertEquals("doc-2", data.getRelations().get(0).getDocId2());
    }

    @Test
    public void emptyNameKeepsInfoPage() {
        CreateDocumentActivity activity = openInfoPage("Внутренние документы", "Служебная записка");
        // Taps next with the required name left empty.
        activity.findViewById(R.id.bNext).performClick();
        // Lets the click's work run once before checking that the page did not change.
        AppTestSupport.waitFor(() -> true, 0);
        assertTrue(page(activity) instanceof CreateDocInfoFragment);
        // The latest toast's texts must include the fill-the-form message.
        assertTrue(AppTestSupport.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView())
                .contains(activity.getString(R.string.fill_the_form)));
    }

    @Test
    public void templateContentIsFilledOnInfoAndHolderPages() throws Exception {
        CreateDocumentActivity activity = openInfoPage("Финансовые документы", "Счёт на оплату");
        // The list of the template's content holders shown on the info page.
        View items = activity.findViewById(R.id.rvContentHolders);
        // All three item labels must be bound before typing, otherwise findViewById below could
        // find no field.
        AppTestSupport.waitFor(() -> AppTestSupport.withText(items, "Сумма к оплате") != null
                && AppTestSupport.withText(items, "Способ оплаты") != null && AppTestSupport.withText(items, "Позиции счёта") != null, 5000);
        nameField(activity).setText("Счёт № 46");
        ((EditText) items.findViewById(R.id.etCITextEdit)).setText("98 000 тенге");
        activity.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocAttachmentsFragment, 5000);
        // The attachments page leads to the stages page.
        next(activity, CreateDocStagesFragment.class);
        // The template's holder that is not shown on the info page is a page of its own.
        next(activity, CreateDocHolderFragment.class);
        View holder = ((androidx.fragment.app.Fragment) page(activity)).getView();
        // Waits for the supplier label, since the holder page binds its items after it is shown.
        AppTestSupport.waitFor(() -> AppTestSupport.withText(holder, "Наименование поставщика") != null, 5000);
        ((EditText) holder.findViewById(R.id.etCITextEdit)).setText("ТОО «Поставщик»");
        holder.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 10000);

        // Collects every content item of every holder by its id; if an id appeared twice, the
        // later link would replace the earlier one.
        java.util.Map<String, ContentItem> kept = new java.util.HashMap<>();
        for (ContentHolderShowPlace place : created("Счёт № 46").getContentHolders()) {
            for (ContentHolderLink link : place.getContentHolder().getContentHolderLink()) kept.put(link.getContentItem().getId(), link.getContentItem());
        }
        // The sum typed on the info page and the supplier typed on the holder page must both be
        // kept by the new document.
        assertEquals("98 000 тенге", kept.get("ci-inv-sum").getValue().getStrValue());
        assertEquals("ТОО «Поставщик»", kept.get("ci-inv-supplier").getValue().getStrValue());
    }

    @Test
    public void groupPickedForStageReachesServer() throws Exception {
        CreateDocumentActivity activity = openInfoPage("Внутренние документы", "Служебная записка");
        nameField(activity).setText("О графике отпусков");
        activity.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocAttachmentsFragment, 5000);
        next(activity, CreateDocStagesFragment.class);
        View stages = ((androidx.fragment.app.Fragment) page(activity)).getView();
        AppTestSupport.waitFor(() -> AppTestSupport.withText(stages, "Согласование") != null, 5000);
        ((View) AppTestSupport.withText(stages, "Согласование").getParent()).findViewById(R.id.vStageButton).performClick();
        AppTestSupport.waitFor(() -> stages.findViewById(R.id.bUserAddContentItem) != null, 5000);
        // Opens the user picker; pickAccountingGroup then takes the intent this tap started.
        stages.findViewById(R.id.bUserAddContentItem).performClick();
        pickAccountingGroup(activity);
        ((androidx.fragment.app.Fragment) page(activity)).getView().findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 10000);

        // The wizard's decision has sent the draft on to "Согласование", whose executors now include the group.
        boolean group = false;
        for (DocumentExecution card : created("О графике отпусков").getDocument().getCurrentExecutors()) {
            group |= "grp-1".equals(card.getUserOGroup().getUserOrGroupId());
        }
        assertTrue(group);
    }

    @Test
    public void templateWithNoStageToPickShowsEmptyStagesPage() {
        CreateDocumentActivity activity = openInfoPage("Финансовые документы", "Счёт на оплату");
        // The template's route offers no stage to pick: every stage is hidden. Its holder page still follows the
        // stages page.
        for (DocumentPatternStage stage : activity.getInfoForCreateDoc().getStages()) stage.setHide(true);
        nameField(activity).setText("Счёт № 47");
        activity.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocAttachmentsFragment, 5000);
        next(activity, CreateDocStagesFragment.class);
        // With every stage hidden, the stages list has zero rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvDocStages)).getAdapter().getItemCount());
        // The done button on the empty stages page must still lead on to the template's holder
        // page.
        next(activity, CreateDocHolderFragment.class);
    }

    /** In the user picker the stage's add button opened, picks the group "Бухгалтерия" and hands it back. */
    private static void pickAccountingGroup(CreateDocumentActivity activity) {
        // The picker's intent is the next activity the wizard started, so this must run right
        // after the add button's tap.
        Intent pick = AppTestSupport.nextStarted(activity);
        AddUserStep1Activity picker = Robolectric.buildActivity(AddUserStep1Activity.class, pick).setup().get();
        // Switches the picker to its groups list.
        picker.findViewById(R.id.bStepGroups).performClick();
        // Waits for the groups list to exist and to show the group, since it loads from the
        // server.
        AppTestSupport.waitFor(() -> picker.findViewById(R.id.document_list_RV) != null
                && AppTestSupport.texts(picker.findViewById(R.id.document_list_RV)).contains("Бухгалтерия"), 10000);
        RecyclerView groups = picker.findViewById(R.id.document_list_RV);
        // getChildCount counts only the rows laid out on screen, so the group must be among them;
        // every such row showing the name is tapped.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (AppTestSupport.texts(groups.getChildAt(i)).contains("Бухгалтерия")) groups.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(picker::isFinishing, 5000);
        // Hands the picker's result to the wizard under the picker's own intent, as Android would
        // when the picker finishes.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void periodicStageKeepsPeriodicFormAfterPick() throws Exception {
        CreateDocumentActivity activity = openInfoPage("Внутренние документы", "Служебная записка");
        nameField(activity).setText("О дежурствах");
        activity.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(() -> page(activity) instanceof CreateDocAttachmentsFragment, 5000);
        next(activity, CreateDocStagesFragment.class);
        View stages = ((androidx.fragment.app.Fragment) page(activity)).getView();
        AppTestSupport.waitFor(() -> AppTestSupport.withText(stages, "Согласование") != null, 5000);
        View row = (View) AppTestSupport.withText(stages, "Согласование").getParent();
        row.findViewById(R.id.vStageButton).performClick();
        // Waits for the opened stage to show its add button, which also means its form has been
        // drawn.
        AppTestSupport.waitFor(() -> row.findViewById(R.id.bUserAddContentItem) != null, 5000);
        // The user makes the stage periodic, then picks its executor, which redraws the stage list.
        row.findViewById(R.id.periodic_implementation_is_check_CB).findViewById(R.id.cbCICheckBoxEdit).performClick();
        row.findViewById(R.id.bUserAddContentItem).performClick();
        pickAccountingGroup(activity);
        // Lets the stage list's redraw after the pick run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // The redrawn stage still shows the periodic form, not the single control date.
        View redrawn = (View) AppTestSupport.withText(stages, "Согласование").getParent();
        assertEquals(View.VISIBLE, redrawn.findViewById(R.id.data_container_periodic_implementation_LL).getVisibility());
        assertEquals(View.GONE, redrawn.findViewById(R.id.data_container_control_implementation_LL).getVisibility());
    }
}
