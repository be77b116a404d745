/*
 * Signs in to a stub server, opens MainActivity3 and waits for a seeded document title to appear
 * in the document list. It then opens the filters dialog from the search row, selects the last
 * entry of the period spinner, and checks that the list empties and the empty-state text reads
 * document_no. dialogView finds the dialog by walking the primary navigation fragment's child
 * fragments and then their children, because DocFiltersDialog sits two fragment levels down. The
 * server is started inside the test and stopped in tearDown, after pending posted work has run.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.BuildConfig;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;

/**
 * The filters dialog of the document list: choosing a period narrows the list to the documents created in it (the
 * year FILTER_START_DATE holds none of the seeded documents).
 */
@RunWith(RobolectricTestRunner.class)
public class DocFiltersDialogTest {

    private StubServer server;

    @After
    public void tearDown() {
        // The condition is already true and the timeout is zero, so this only runs work posted
        // during the test before the server goes away.
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    private static boolean shows(RecyclerView list, String text) {
        // A RecyclerView creates its child rows only during a measure and layout pass, so a full
        // 1080x1920 pass is forced before the rows are searched for the text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.withText(list, text) != null;
    }

    @Test
    public void periodChoiceNarrowsList() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity3.class)).setup().get();
        RecyclerView list = main.findViewById(R.id.document_list_RV);
        // The dialog is opened only after a seeded title is showing, so the later check for an
        // empty list compares against a list that had loaded.
        AppTestSupport.waitFor(() -> shows(list, "О проведении инвентаризации"), 10000);

        main.findViewById(R.id.llSearchDoc).performClick();
        // A one-element array lets the lambda hand the found view out, since a lambda may only
        // capture effectively final locals.
        View[] dialog = new View[1];
        AppTestSupport.waitFor(() -> (dialog[0] = dialogView(main)) != null, 10000);
        Spinner period = dialog[0].findViewById(R.id.spDocFilterPeriod);
        AppTestSupport.waitFor(() -> period.getAdapter() != null && period.getAdapter().getCount() > 1, 10000);
        // The last spinner item must be the year BuildConfig.FILTER_START_DATE; with four items,
        // for example, index 3 is compared and then selected.
        int startYear = period.getAdapter().getCount() - 1;
        assertEquals(String.valueOf(BuildConfig.FILTER_START_DATE), period.getAdapter().getItem(startYear).toString());
        period.setSelection(startYear);
        // The spinner is laid out again on each poll because an AdapterView reports a changed
        // selection during layout; polling stops once llEmpty is visible.
        AppTestSupport.waitFor(() -> {
            period.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            period.layout(0, 0, 1080, 200);
            return main.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE;
        }, 10000);
        assertEquals(false, shows(list, "О проведении инвентаризации"));
        assertEquals(main.getString(R.string.document_no),
                ((TextView) main.findViewById(R.id.documnet_not_found_TV)).getText().toString());
    }

    /**
     * Returns null until a DocFiltersDialog with a created view is found, which keeps the caller's
     * waitFor polling.
     */
    private static View dialogView(MainActivity3 main) {
        for (androidx.fragment.app.Fragment host : main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof DocFiltersDialog && f.getView() != null) return f.getView();
            }
        }
        return null;
    }
}
