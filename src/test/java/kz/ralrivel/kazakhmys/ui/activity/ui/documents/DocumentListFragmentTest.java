/*
 * Checks the main screen's document list after a real sign-in against a stub server. setUp starts
 * the server, signs in, binds the chat service and builds the main screen, which is kept in a
 * field that every test and dialogView use. row lays the list out and finds a row by its
 * description. The tests wait on rows, click rows and filters, drive the search dialog, or detach
 * the list's fragment and watch the observers of the chat-count subject. tearDown stops the
 * server.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;

/**
 * Documents by filter: after sign-in the main screen lists the first custom filter's documents with their chat
 * counts, a row opens the card, pull to refresh reloads, and a filter without documents shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentListFragmentTest {

    private StubServer server;
    private MainActivity3 main;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        main = Robolectric.buildActivity(MainActivity3.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity3.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row showing the given text, or null while it isn't shown. */
    static View row(RecyclerView list, String text) {
        // Scrolls to the last adapter position, or to 0 if there is no adapter or it has no items.
        // With 5 items it goes to 4; with 0 items, max(0, -1) gives 0.
        list.scrollToPosition(list.getAdapter() == null ? 0 : Math.max(0, list.getAdapter().getItemCount() - 1));
        // The list is measured at its own current size and then laid out in place, so the rows for
        // the scrolled position get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows with a description view count, and a match must have exactly the given
            // text.
            TextView name = list.getChildAt(i).findViewById(R.id.document_description_TV);
            if (name != null && text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** What a user's pull does: the spinner shows and the layout's listener runs. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        // Calls the listener held in the layout's private mListener field, as a user's pull would.
        // The field is read by reflection, so the test relies on that name.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    @Test
    public void listShowsDocumentsOfFilterAndOpensCard() {
        RecyclerView list = main.findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> row(list, "О проведении инвентаризации") != null, 10000);
        // The count can show later than the row, so it gets its own wait.
        AppTestSupport.waitFor(() -> row(list, "О проведении инвентаризации").findViewById(R.id.message_count_TV).getVisibility() == View.VISIBLE, 10000);

        pullToRefresh(main.findViewById(R.id.swiperefresh));
        // The reload counts as done once the spinner is off and the row is shown again.
        AppTestSupport.waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.swiperefresh)).isRefreshing()
                && row(list, "О проведении инвентаризации") != null, 10000);

        row(list, "О проведении инвентаризации").performClick();
        Intent card = AppTestSupport.nextStarted(main);
        assertEquals(DocumentInformationActivity.class.getName(), card.getComponent().getClassName());
        // A row carries its document id into the card's intent.
        assertEquals("doc-1", card.getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID"));
    }

    @Test
    public void filterWithoutDocumentsShowsEmptyState() {
        // The first filter's list comes first: a pick made while it loads gets its rows appended after the empty answer.
        RecyclerView list = main.findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> row(list, "О проведении инвентаризации") != null, 10000);
        // The filter list is taken as the first child of the drawer's filter container.
        RecyclerView filters = (RecyclerView) ((android.view.ViewGroup) main.findViewById(R.id.mDDocFilter)).getChildAt(0);
        AppTestSupport.waitFor(() -> {
            // The filter list is laid out on each try, since its rows may not be bound on the
            // first one.
            filters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            filters.layout(0, 0, 1080, 1920);
            return AppTestSupport.withText(filters, "Избранное") != null;
        }, 10000);
        AppTestSupport.clickRow(filters, "Избранное");
        AppTestSupport.waitFor(() -> main.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE, 10000);
        // The empty-state text must be the app's own no-documents string.
        assertEquals(main.getString(R.string.document_no),
                ((TextView) main.findViewById(R.id.documnet_not_found_TV)).getText().toString());
    }

    @Test
    public void searchInFiltersDialogNarrowsList() {
        RecyclerView list = main.findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> row(list, "О проведении инвентаризации") != null, 10000);
        main.findViewById(R.id.llSearchDoc).performClick();
        AppTestSupport.waitFor(() -> dialogView() != null, 10000);
        ((androidx.appcompat.widget.SearchView) dialogView().findViewById(R.id.etDocSearch)).setQuery("Счёт", true);
        AppTestSupport.waitFor(() -> row(list, "Счёт № 45 ТОО «Поставщик»") != null
                && row(list, "О проведении инвентаризации") == null, 10000);
    }

    /** The list's view goes with its fragment's detach and comes back on attach: so does its listening to chat counts. */
    @Test
    public void detachedListStopsListeningToChatCounts() {
        RecyclerView list = main.findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> row(list, "О проведении инвентаризации") != null, 10000);
        // The list fragment lives in the child manager of the primary navigation fragment. If more
        // than one matches, the last one found is used.
        androidx.fragment.app.FragmentManager fragments = main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager();
        androidx.fragment.app.Fragment documents = null;
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof DocumentListFragment) documents = f;
        }
        // While attached, the list observes the chat info subject.
        assertTrue(ChatHelper.getChatInfoSubject().hasObservers());

        // commitNow applies each transaction at once, so the observer check right after it sees
        // the result.
        fragments.beginTransaction().detach(documents).commitNow();
        assertFalse(ChatHelper.getChatInfoSubject().hasObservers());
        fragments.beginTransaction().attach(documents).commitNow();
        assertTrue(ChatHelper.getChatInfoSubject().hasObservers());
    }

    /**
     * Looks two levels deep, in each hosted fragment's child manager, for the filters dialog that
     * has a view. Returns null until the dialog is shown.
     */
    private View dialogView() {
        for (androidx.fragment.app.Fragment host : main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof kz.ralrivel.kazakhmys.ui.dialog.DocFiltersDialog && f.getView() != null) return f.getView();
            }
        }
        return null;
    }
}
