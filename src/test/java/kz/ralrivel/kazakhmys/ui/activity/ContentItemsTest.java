/*
 * Robolectric tests of the editable content item views. The first test signs in as petrova and
 * opens the decision screen for doc-3 with action Оплачено. It reads the combo, handbook and date
 * values, changes all three, saves, and reads the document back from the server through item to
 * check what was stored. The other tests place a single view on a bare themed AppCompatActivity
 * with a hand-built ContentHolderLink from link. They check the user-choice add control, pickers
 * kept across recreation, the date-then-time flow, min and max dates and range validation. Every
 * test starts a server, so tearDown always has one to stop.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarRangeContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ComboBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HandBookContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Combo, handbook and date content items in the decision: shown with their values, edited, and the edits
 * reach the document.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentItemsTest {

    /**
     * Set by each test and stopped in tearDown.
     */
    private StubServer server;

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /**
     * Forces an exact 1080 by 1920 measure and layout so the tree is laid out before the search;
     * returns null when no view of the type is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findIn(root, type);
    }

    /**
     * Depth-first: the root itself, then each child of a ViewGroup in order; the first instance of
     * the type is returned.
     */
    private static <T extends View> T findIn(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findIn(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Edits the combo, handbook and date items in the decision of doc-3 and checks that the server
     * keeps the new values after Done.
     */
    @Test
    public void comboHandbookAndDateEditsReachDocument() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.nextStarted(AppTestSupport.login("petrova", "petrova123"));
        DocumentActionAdditionActivity decision = Robolectric.buildActivity(DocumentActionAdditionActivity.class,
                AppTestSupport.openAction("doc-3", "Оплачено")).setup().get();
        View root = decision.getWindow().getDecorView();
        // The three item views appear once the document content has loaded; find lays out the
        // window again on each try.
        AppTestSupport.waitFor(() -> find(root, ComboBoxContentItemView.class) != null
                && find(root, HandBookContentItemView.class) != null && find(root, CalendarContentItemView.class) != null, 10000);
        ComboBoxContentItemView combo = find(root, ComboBoxContentItemView.class);
        HandBookContentItemView handBook = find(root, HandBookContentItemView.class);
        CalendarContentItemView date = find(root, CalendarContentItemView.class);
        // The combo shows its stored value Наличные in tvCITextField.
        assertEquals("Наличные", ((android.widget.TextView) combo.findViewById(R.id.tvCITextField)).getText().toString());
        // The handbook's spinner fills once its options arrive; four entries make position 3,
        // selected below, valid.
        AppTestSupport.waitFor(() -> ((Spinner) handBook.findViewById(R.id.spCIComboBox)).getCount() == 4, 10000);
        assertEquals("Acknowledge", handBook.getValue());
        // The stored date is shown as dd.MM.yy.
        assertEquals("01.04.24", date.getValue());

        ((Spinner) combo.findViewById(R.id.spCIComboBox)).setSelection(2);
        ((Spinner) handBook.findViewById(R.id.spCIComboBox)).setSelection(3);
        // Position 3 of the handbook is Prepare a reply as getValue reports it, while the saved
        // row holds Подготовить ответ under the ru key, as checked after saving.
        AppTestSupport.waitFor(() -> find(root, HandBookContentItemView.class).getValue().equals("Prepare a reply"), 5000);
        // The date item's edit control opens a DatePickerDialog inside a DialogFragment tagged
        // timePicker.
        date.findViewById(R.id.llCIEdit).performClick();
        AppTestSupport.waitFor(() -> decision.getSupportFragmentManager().findFragmentByTag("timePicker") != null, 5000);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) decision.getSupportFragmentManager()
                .findFragmentByTag("timePicker")).getDialog();
        // the picker opens on the stored 01.04.2024
        DatePicker shown = picker.getDatePicker();
        // DatePicker months start at 0, so the stored 01.04.2024 shows as year 2024, month 3, day
        // 1.
        assertEquals("2024-3-1", shown.getYear() + "-" + shown.getMonth() + "-" + shown.getDayOfMonth());
        // Month 4 is May, so this picks 15 May 2024, which getValue gives as 15.05.24 after the
        // positive button.
        picker.updateDate(2024, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> date.getValue().equals("15.05.24"), 5000);

        // Done saves the decision and finishes the screen; item then reads the saved content from
        // the server.
        decision.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(decision::isFinishing, 10000);
        // Combo position 2 was saved as the string Безналичный.
        assertEquals("Безналичный", item("ci-payform").getValue().getStrValue());
        // The handbook value is a row whose col-text column holds its texts keyed by language.
        assertEquals("Подготовить ответ", item("ci-resolution").getValue().getHbValue().getRow().getValues()
                .get("col-text").getValue().getValue().get("ru"));
        // The date is stored as a millisecond count in a string; formatted in the default time
        // zone it reads 15.05.2024.
        assertEquals("15.05.2024", new SimpleDateFormat("dd.MM.yyyy")
                .format(new Date(Long.parseLong(item("ci-paydate").getValue().getStrValue()))));
    }

    /**
     * An editable USER_CHOICE item with a limit of 2 users and no value yet must show its llCIEdit
     * control.
     */
    @Test
    public void emptyUserChoiceWithMaxCountOffersAdd() throws Exception {
        AppCompatActivity activity = screen();
        ContentItem approvers = new ContentItem();
        approvers.setId("ci-approvers");
        approvers.setOName("Согласующие");
        approvers.setType(ContentItemType.USER_CHOICE);
        approvers.setMaxUserCount(2);
        approvers.setValue(new ContentItemValue());
        ContentHolderLink link = new ContentHolderLink();
        link.setContentItem(approvers);
        link.setReadOnly(false);
        link.setVisible(true);
        UserChoiceContentItemView view = new UserChoiceContentItemView(activity);
        // setData takes the link wrapped in a ContainerContentHolderLink.
        view.setData(new ContainerContentHolderLink(link));
        assertEquals(View.VISIBLE, view.findViewById(R.id.llCIEdit).getVisibility());
    }

    /**
     * The date picker fragment opened from a bare CalendarContentItemView must still be under the
     * timePicker tag after the activity is recreated.
     */
    @Test
    public void datePickerSurvivesRecreation() throws Exception {
        server = AppTestSupport.startServer();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        new CalendarContentItemView(controller.get()).findViewById(R.id.llCIEdit).performClick();
        // Runs the show transaction now, so the fragment is in the manager when recreate saves its
        // state.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.recreate();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("timePicker"));
    }

    /**
     * Same check for the range view, whose picker is opened from etCITextEdit.
     */
    @Test
    public void dateRangePickerSurvivesRecreation() throws Exception {
        server = AppTestSupport.startServer();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        CalendarRangeContentItemView view = new CalendarRangeContentItemView(controller.get());
        view.setData(new ContainerContentHolderLink(link(ContentItemType.CALENDAR_RANGE)));
        view.findViewById(R.id.etCITextEdit).performClick();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.recreate();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("timePicker"));
    }

    /**
     * With the time picker on, confirming the date puts a TimePickerFragment under timePicker, and
     * the value joins both parts: 15 May 2024 and 09:30 give 15.05.24 09:30.
     */
    @Test
    public void timePickedAfterDateKeepsPickedDate() throws Exception {
        AppCompatActivity activity = screen();
        CalendarContentItemView view = new CalendarContentItemView(activity);
        view.setTimePickerEnabled(true);
        view.setData(new ContainerContentHolderLink(link(ContentItemType.CALENDAR)));
        view.findViewById(R.id.llCIEdit).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        DatePickerDialog date = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("timePicker")).getDialog();
        date.updateDate(2024, 4, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The same tag is reused, so the wait is for the fragment under it to become the time
        // picker.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("timePicker")
                instanceof CalendarContentItemView.TimePickerFragment, 5000);
        TimePickerDialog time = (TimePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("timePicker")).getDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> true, 0);
        assertEquals("15.05.24 09:30", view.getValue());
    }

    /**
     * A max date of 0 must leave the picker's min date at the value set before it.
     */
    @Test
    public void maxDateOfZeroKeepsMinDate() throws Exception {
        AppCompatActivity activity = screen();
        CalendarContentItemView view = new CalendarContentItemView(activity);
        // Local midnight of 1 May 2024, in milliseconds.
        long min = new SimpleDateFormat("dd.MM.yyyy").parse("01.05.2024").getTime();
        view.setMinDate(min);
        view.setMaxDate(0);
        view.findViewById(R.id.llCIEdit).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The DatePicker must report exactly that min back.
        assertEquals(min, ((DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("timePicker")).getDialog()).getDatePicker().getMinDate());
    }

    /**
     * A required range item whose data is set and then cleared with null, so it has no start date,
     * must fail validation.
     */
    @Test
    public void unboundRequiredRangeWithoutStartIsInvalid() throws Exception {
        AppCompatActivity activity = screen();
        ContentHolderLink link = link(ContentItemType.CALENDAR_RANGE);
        link.setRequared(true);
        CalendarRangeContentItemView view = new CalendarRangeContentItemView(activity);
        view.setData(new ContainerContentHolderLink(link));
        view.setData(null);
        assertFalse(view.validateData(true));
    }

    /** A themed screen to hold a view, with the server up. */
    private AppCompatActivity screen() throws Exception {
        // Starts the server here too, so tearDown has one to stop.
        server = AppTestSupport.startServer();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /** An empty editable item of the given type. */
    private static ContentHolderLink link(ContentItemType type) {
        // Name Срок, the given type and an empty ContentItemValue; no id, readOnly or visible flag
        // is set.
        ContentItem item = new ContentItem();
        item.setOName("Срок");
        item.setType(type);
        item.setValue(new ContentItemValue());
        ContentHolderLink link = new ContentHolderLink();
        link.setContentItem(item);
        return link;
    }

    /** The content item as the server now keeps the document's content. */
    private static ContentItem item(String itemId) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Asks the server for doc-3 as the active user, with the token from UserIdAndTokenHelper.
        AggregationDocumentData data = new kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService(context)
                .getDocumentData(new UserIdAndTokenHelper(context).getActiveUserToken(), "doc-3", null,
                        UserIdAndTokenHelper.getDocumentAccessPolicy(null), false, 0);
        // Only the first content holder's links are searched; an id that is not found throws
        // AssertionError.
        for (ContentHolderLink link : data.getContentHolders().get(0).getContentHolder().getContentHolderLink()) {
            if (itemId.equals(link.getContentItem().getId())) return link.getContentItem();
        }
        throw new AssertionError("no item " + itemId);
    }
}
