/*
 * Tests that open the document card for "doc-3" under Robolectric against the server from
 * AppTestSupport.startServer, then check what its content tab shows. The first test waits for the
 * content tab's list to show its values and taps a group row. It follows the captured intent into
 * ContentItemGroupActivity and from there into ContentItemTableActivity, building each activity
 * from the intent and waiting for text in it. The second test swaps a hand-built, unfilled date
 * range into the content and info adapters and checks that both show the "not filled" text on each
 * side of the range. The static helpers lay lists out at a fixed size before searching them,
 * because RecyclerView only binds rows during layout.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemGroupActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivityTest;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.DocumentInfoAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.DocumentInfoContentAdapter;

/**
 * Structured content: the card shows the document's content holder as a tab with its items, and a group item
 * opens ContentItemGroupActivity with the group's own items, whose table opens ContentItemTableActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabFragmentTest {

    /**
     * Assigned at the start of each test rather than in a setup method, and stopped in tearDown.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // Runs one waitFor pass with a condition that is already true, placed before server.stop
        // so that the pass happens while the server still answers.
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /**
     * Called over and over inside waitFor conditions, so each poll lays the list out again and
     * picks up rows bound since the last poll; callers read a null result as not yet shown.
     */
    private static View shown(View root, RecyclerView list, String text) {
        // EXACTLY specs force a 1080 by 1920 size whatever the parent asks, so the list has room
        // to bind rows even though no real screen lays out the window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.withText(root, text);
    }

    @Test
    public void contentTabShowsItemsAndOpensGroup() throws Exception {
        // The order matters: the app is pointed at the server, signed in and bound to the chat
        // service before the card is opened, so the card loads its data as the signed-in user.
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        DocumentInformationActivity card = DocumentInformationActivityTest.open("doc-3");
        TabLayout tabs = card.findViewById(R.id.tabs);
        // content(card) stays null until the content fragment has a view, so waiting on it here
        // makes the getView calls below non-null.
        AppTestSupport.waitFor(() -> tabs.getTabCount() >= 4 && content(card) != null, 10000);
        ContentTabFragment content = content(card);
        RecyclerView items = content.getView().findViewById(R.id.rvDocumentInfo);
        // Rows can arrive after the tab appears, so each expected value gets its own wait of up to
        // 10 seconds instead of a single check.
        AppTestSupport.waitFor(() -> shown(content.getView(), items, "150 000 тенге") != null, 10000);
        // value is a fresh variable on each pass of the loop, so the lambda can capture it.
        for (String value : new String[]{"Наличные", "Acknowledge", "01.04.2024"}) {
            AppTestSupport.waitFor(() -> shown(content.getView(), items, value) != null, 10000);
        }

        // Robolectric records the intent the card asks to start without launching it; nextStarted
        // reads that intent, and the test builds the group activity from it itself.
        AppTestSupport.clickRow(items, "Поставщик");
        Intent group = AppTestSupport.nextStarted(card);
        assertEquals(ContentItemGroupActivity.class.getName(), group.getComponent().getClassName());
        // setup() drives the new activity through create, start and resume, so its views exist
        // before the wait below.
        ContentItemGroupActivity shownGroup = Robolectric.buildActivity(ContentItemGroupActivity.class, group).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.withText(shownGroup.findViewById(R.id.item_container_LL), "123456789012") != null, 10000);

        // The row is found by the app's own "show" string, so the click follows the current
        // locale.
        AppTestSupport.clickRow(shownGroup.findViewById(R.id.item_container_LL), shownGroup.getString(R.string.show));
        Intent table = AppTestSupport.nextStarted(shownGroup);
        assertEquals(ContentItemTableActivity.class.getName(), table.getComponent().getClassName());
        ContentItemTableActivity shownTable = Robolectric.buildActivity(ContentItemTableActivity.class, table).setup().get();
        // The table's rows are not in a list held here, so the whole decor view is measured and
        // laid out on each poll, the same way shown does for a RecyclerView.
        View tableRoot = shownTable.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> {
            tableRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tableRoot.layout(0, 0, 1080, 1920);
            return AppTestSupport.withText(tableRoot, "+7 727 250 00 00") != null;
        }, 10000);
    }

    @Test
    public void unfilledDateRangeShowsNotFilledInContentTabAndInfo() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        DocumentInformationActivity card = DocumentInformationActivityTest.open("doc-3");
        TabLayout tabs = card.findViewById(R.id.tabs);
        // Both the content and the info fragment must have views before the test replaces their
        // adapters' data.
        AppTestSupport.waitFor(() -> tabs.getTabCount() >= 4 && content(card) != null && info(card) != null, 10000);
        // The expected text is read from the card's resources, so the assertions hold in whichever
        // locale the test runs.
        String notFilled = card.getString(R.string.is_not_filled);
        // A date range field the author left empty comes without a value.
        ContentItem period = new ContentItem().setId("ci-period").setOName("Период поставки").setType(ContentItemType.CALENDAR_RANGE)
                .setOrder(1).setVisible(true);
        // One link object feeds both tabs: the content adapter gets a deep copy, and the original
        // goes into the info holder, so the two adapters never share one instance.
        ContentHolderLink periodLink = new ContentHolderLink().setId("chl-period").setOrder(1).setVisible(true).setContentItem(period);

        ContentTabFragment content = content(card);
        RecyclerView items = content.getView().findViewById(R.id.rvDocumentInfo);
        DocumentInfoContentAdapter contentAdapter = (DocumentInfoContentAdapter) items.getAdapter();
        // Clearing first leaves the list with only the single period link passed to updateData, so
        // the title lookup below cannot hit a row loaded from the server.
        contentAdapter.clearItems();
        contentAdapter.updateData(new ArrayList<>(Collections.singletonList(periodLink.deepCopy())));
        AppTestSupport.waitFor(() -> shown(content.getView(), items, "Период поставки") != null, 10000);
        // A range with neither end set shows the same text at both ends; if is_not_filled were
        // "Not filled", the row would read "Not filled - Not filled".
        assertEquals(notFilled + " - " + notFilled, shownValue(content.getView(), items, "Период поставки"));

        // The info tab, with a show place that carries no holder beside the holder shown in info.
        DocumentFragment3 info = info(card);
        RecyclerView infoList = info.getView().findViewById(R.id.rvDocumentInfo);
        // The arguments the info fragment received are deep-copied, so the holders set below do
        // not change the fragment's own Bundle contents.
        AggregationDocumentData data = ((AggregationDocumentData) info.getArguments()
                .getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA")).deepCopy();
        ContentHolder terms = new ContentHolder().setId("ch-terms").setOName("Условия поставки").setOrder(1).setShowInInfo(true)
                .setContentHolderLink(new ArrayList<>(Collections.singletonList(periodLink)));
        // The second show place carries no holder, which checks that the info adapter accepts such
        // a place next to a filled one.
        data.setContentHolders(new ArrayList<>(Arrays.asList(new ContentHolderShowPlace().setContentHolder(terms), new ContentHolderShowPlace())));
        DocumentInfoAdapter infoAdapter = (DocumentInfoAdapter) infoList.getAdapter();
        infoAdapter.clearItems();
        infoAdapter.updateData(data);
        AppTestSupport.waitFor(() -> shown(info.getView(), infoList, "Условия поставки") != null, 10000);
        // The holder row starts collapsed; the period row is only waited for after the click opens
        // it.
        AppTestSupport.clickRow(infoList, "Условия поставки");
        AppTestSupport.waitFor(() -> shown(info.getView(), infoList, "Период поставки") != null, 10000);
        assertEquals(notFilled + " - " + notFilled, shownValue(info.getView(), infoList, "Период поставки"));
    }

    /** The text shown after the title in the title's row. */
    private static String shownValue(View root, RecyclerView list, String title) {
        // shown lays the list out first, so the row holding the title is bound before the climb up
        // to the list's direct child.
        View row = shown(root, list, title);
        while (row.getParent() != list) row = (View) row.getParent();
        // The row's texts come back joined by newlines; the loop stops one before the end, so
        // texts[i + 1] is always in range. For example, "Период поставки\nX - X" returns "X - X",
        // and a title found only as the last text gives null.
        String[] texts = AppTestSupport.texts(row).split("\n");
        for (int i = 0; i < texts.length - 1; i++) {
            if (texts[i].equals(title)) return texts[i + 1];
        }
        return null;
    }

    /**
     * Returns the first DocumentFragment3 that already has a view, and null otherwise; fragments
     * without a view are skipped so that callers can keep waiting until one exists.
     */
    private static DocumentFragment3 info(DocumentInformationActivity card) {
        for (androidx.fragment.app.Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocumentFragment3 && f.getView() != null) return (DocumentFragment3) f;
        }
        return null;
    }

    /**
     * Same lookup as info, for the content tab; a ContentTabFragment whose view is not yet created
     * counts as absent.
     */
    private static ContentTabFragment content(DocumentInformationActivity card) {
        for (androidx.fragment.app.Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContentTabFragment && f.getView() != null) return (ContentTabFragment) f;
        }
        return null;
    }
}
