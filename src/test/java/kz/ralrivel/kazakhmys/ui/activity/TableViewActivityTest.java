/*
 * Checks how table content items open and how edits to them travel back. The read-only test goes
 * from a document card's content tab to the table screens. The other tests go through
 * openEditableGoods, which signs in, opens a decision on doc-3 and then its editable goods table,
 * and stores the decision, the opening intent and the table's controller in fields for later
 * steps. Rows are edited, added or deleted through the table's fragments. The results are checked
 * on screen, in the result intent, after recreation from parcels, or on the server through cell.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.fragments.ContentTabFragment;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Table content items: the content tab opens them read-only (TableViewActivity for the table view mode,
 * TableCardViewActivity otherwise); the decision opens an editable one, where a row is added, and the edited row reaches
 * the document.
 */
@RunWith(RobolectricTestRunner.class)
public class TableViewActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /**
     * Measures and lays out the whole window at exactly 1080x1920, so a RecyclerView binds its
     * visible rows and their texts can be found. Rows outside that area are not found.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View shown(Activity activity, String text) {
        layout(activity);
        return AppTestSupport.withText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Only the content tab's list is laid out here, not the card's window.
     */
    private static View shown(ContentTabFragment content, String text) {
        View list = content.getView().findViewById(R.id.rvDocumentInfo);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.withText(list, text);
    }

    /**
     * Returns null until a content tab fragment exists and has its view, which is why the wait
     * checks for it before calling shown.
     */
    private static ContentTabFragment content(DocumentInformationActivity card) {
        for (androidx.fragment.app.Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContentTabFragment && f.getView() != null) return (ContentTabFragment) f;
        }
        return null;
    }

    @Test
    public void contentTabOpensTablesReadOnly() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        DocumentInformationActivity card = DocumentInformationActivityTest.open("doc-3");
        AppTestSupport.waitFor(() -> content(card) != null && shown(content(card), "Платежи") != null, 10000);

        AppTestSupport.clickRow(content(card).getView(), "Товары");
        Intent table = AppTestSupport.nextStarted(card);
        assertEquals(TableViewActivity.class.getName(), table.getComponent().getClassName());
        TableViewActivity tableView = Robolectric.buildActivity(TableViewActivity.class, table).setup().get();
        AppTestSupport.waitFor(() -> shown(tableView, "Бумага А4") != null, 10000);
        // The hidden create button shows that the table opened from the content tab is read-only.
        assertEquals(View.GONE, tableView.findViewById(R.id.fabCreateDoc).getVisibility());

        // Waits again for the card's list, laid out afresh, before clicking the second table's
        // row.
        AppTestSupport.waitFor(() -> shown(content(card), "Платежи") != null, 10000);
        AppTestSupport.clickRow(content(card).getView(), "Платежи");
        Intent cards = AppTestSupport.nextStarted(card);
        assertEquals(TableCardViewActivity.class.getName(), cards.getComponent().getClassName());
        TableCardViewActivity cardView = Robolectric.buildActivity(TableCardViewActivity.class, cards).setup().get();
        AppTestSupport.waitFor(() -> shown(cardView, "01.03.2024") != null, 10000);
    }

    /**
     * This field and the next two are filled by openEditableGoods and read by the steps after it,
     * so it must run first.
     */
    private DocumentActionAdditionActivity decision;
    /** The intent the decision opened the table with. */
    private Intent open;
    private ActivityController<TableViewActivity> tableController;

    /** Petrova's decision "Оплачено" on doc-3 opens its editable table "Товары"; returns the table's screen. */
    private TableViewActivity openEditableGoods() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // The intent that the login starts is taken and not used further.
        AppTestSupport.nextStarted(AppTestSupport.login("petrova", "petrova123"));
        decision = Robolectric.buildActivity(DocumentActionAdditionActivity.class,
                AppTestSupport.openAction("doc-3", "Оплачено")).setup().get();
        AppTestSupport.waitFor(() -> shown(decision, "Товары") != null, 10000);
        View tableItem = shown(decision, "Товары");
        while (tableItem.findViewById(R.id.ivButtonIcon) == null) tableItem = (View) tableItem.getParent();
        tableItem.findViewById(R.id.ivButtonIcon).performClick();
        open = AppTestSupport.nextStarted(decision);
        assertEquals(TableViewActivity.class.getName(), open.getComponent().getClassName());

        // The controller is kept so that the recreation test can drive this screen through its
        // lifecycle.
        tableController = Robolectric.buildActivity(TableViewActivity.class, open).setup();
        TableViewActivity table = tableController.get();
        AppTestSupport.waitFor(() -> shown(table, "Бумага А4") != null, 10000);
        return table;
    }

    /** Scrolls the first row of "Товары" ("Бумага А4") to its edit and delete buttons. */
    private static void showFirstRowActions(TableViewActivity table) {
        View row = shown(table, "Бумага А4");
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        ((RecyclerView) row).scrollToPosition(2);
        // Both conditions are needed: the edit button must be bound, and the name text must have
        // scrolled out of the laid-out area.
        AppTestSupport.waitFor(() -> table.findViewById(R.id.bRowEdit) != null && shown(table, "Бумага А4") == null, 10000);
    }

    /** Edits the first row of "Товары": "Бумага А4" becomes "Бумага А3". */
    private static void renameFirstRow(TableViewActivity table) {
        showFirstRowActions(table);
        table.findViewById(R.id.bRowEdit).performClick();
        // The edit form is found by the field that still holds the old name.
        AppTestSupport.waitFor(() -> editText(table.getWindow().getDecorView(), "Бумага А4") != null, 10000);
        editText(table.getWindow().getDecorView(), "Бумага А4").setText("Бумага А3");
        table.findViewById(R.id.done_button).performClick();
        // An empty back stack means that done closed the edit form.
        AppTestSupport.waitFor(() -> table.getSupportFragmentManager().getBackStackEntryCount() == 0, 5000);
    }

    @Test
    public void editedRowReachesDocumentWithDecision() throws Exception {
        TableViewActivity table = openEditableGoods();
        renameFirstRow(table);
        table.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(table).getResultCode());
        // The two screens are built separately, so the table's result is handed to the decision by
        // hand, together with the intent that opened the table.
        shadowOf(decision).receiveResult(open, Activity.RESULT_OK, shadowOf(table).getResultIntent());

        decision.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(decision::isFinishing, 10000);
        // The value is read back from the server, which checks that the decision carried the
        // edited row into the stored document.
        assertEquals("Бумага А3", cell("doc-3", "ci-goods", "col-name"));
    }

    @Test
    public void editedRowKeptWhenScreenIsRecreatedFromSavedState() throws Exception {
        TableViewActivity table = openEditableGoods();
        // The intent as the system keeps it for the screen.
        Intent intent = parceled(open, Intent.CREATOR);
        // Without the app's class loader, the Parcelable extras in the unparceled intent could not
        // be read back.
        intent.setExtrasClassLoader(TableViewActivity.class.getClassLoader());
        renameFirstRow(table);

        // The system ends the process while the screen is in the background; a new process recreates it
        // from its intent and its saved state, both read back from their parcels.
        Bundle state = new Bundle();
        // Same order as Android uses when it stops a background screen: the state is saved after
        // stop and before destroy.
        tableController.pause().stop().saveInstanceState(state).destroy();
        Bundle restored = parceled(state, Bundle.CREATOR);
        restored.setClassLoader(TableViewActivity.class.getClassLoader());
        TableViewActivity recreated = Robolectric.buildActivity(TableViewActivity.class, intent).setup(restored).get();
        AppTestSupport.waitFor(() -> true, 0);
        recreated.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).getResultCode());
        // The table comes back as a content item under this extra key, and its children with the
        // col-name id hold the name values.
        ContentItem returned = shadowOf(recreated).getResultIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM");
        List<String> names = new ArrayList<>();
        for (ContentItem cell : returned.getChildItems()) {
            if ("col-name".equals(cell.getId()) && cell.getValue() != null) names.add(cell.getValue().getStrValue());
        }
        // The collected names serve as the failure message.
        assertTrue(names.toString(), names.contains("Бумага А3"));
        assertFalse(names.toString(), names.contains("Бумага А4"));
    }

    /**
     * Writes the value, rewinds to position 0 so the creator reads from the start, and returns the
     * copy. The parcel goes back to the pool after reading.
     */
    private static <T extends Parcelable> T parceled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * A depth-first search that returns the first EditText whose text equals the given one
     * exactly, or null. With an empty string it finds the first empty field.
     */
    private static EditText editText(View root, String text) {
        if (root instanceof EditText && ((EditText) root).getText().toString().equals(text)) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of a table cell as the server now keeps the document's content. */
    private static String cell(String docId, String tableId, String columnId) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Fetched with the active user's token. Only the first content holder is searched.
        AggregationDocumentData data = new kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService(context)
                .getDocumentData(new UserIdAndTokenHelper(context).getActiveUserToken(), docId, null,
                        UserIdAndTokenHelper.getDocumentAccessPolicy(null), false, 0);
        for (ContentHolderLink link : data.getContentHolders().get(0).getContentHolder().getContentHolderLink()) {
            if (tableId.equals(link.getContentItem().getId())) {
                for (ContentItem cell : link.getContentItem().getChildItems()) {
                    // Returns the string value of the first matching cell.
                    if (columnId.equals(cell.getId())) return cell.getValue().getStrValue();
                }
            }
        }
        // If no table or column has these ids, the test fails.
        throw new AssertionError("no cell " + columnId + " in " + tableId);
    }

    @Test
    public void addedRowShowsInTable() throws Exception {
        TableViewActivity table = openEditableGoods();
        addRow(table, "Скрепки");
    }

    @Test
    public void rowsShowAfterFirstRowIsDeleted() throws Exception {
        TableViewActivity table = openEditableGoods();
        addRow(table, "Скрепки");
        showFirstRowActions(table);
        // Deletes the first row, the one whose actions were scrolled into view.
        table.findViewById(R.id.bRowDel).performClick();
        // The rows left are numbered from 1; adding one rebuilds the table from them.
        addRow(table, "Кнопки");
        assertTrue(shown(table, "Скрепки") != null);
        // The deleted first row must not come back when the table is rebuilt.
        assertTrue(shown(table, "Бумага А4") == null);
    }

    /** Adds a row through the create button, with the given text in its first empty field. */
    private static void addRow(TableViewActivity table, String name) {
        table.findViewById(R.id.fabCreateDoc).performClick();
        // One back-stack entry means the row form is open.
        AppTestSupport.waitFor(() -> table.getSupportFragmentManager().getBackStackEntryCount() == 1, 5000);
        // The new row's cells are copies of the column definitions, shown as empty text fields.
        View row = table.getSupportFragmentManager().getFragments().get(1).getView();
        // Each try lays the window out again, because the form's fields may not be bound on the
        // first try.
        AppTestSupport.waitFor(() -> {
            layout(table);
            return editText(row, "") != null;
        }, 5000);
        editText(row, "").setText(name);
        row.findViewById(R.id.done_button).performClick();
        // Waits for the form to close and for the new row to show.
        AppTestSupport.waitFor(() -> table.getSupportFragmentManager().getBackStackEntryCount() == 0 && shown(table, name) != null, 5000);
    }
}
