/*
 * Tests the document card and one custom view against a stub server under Robolectric. setUp
 * starts the server, signs in, binds the chat service and installs the test WorkManager so that
 * the card's offline work can be run on demand. open builds the card with the document id extra
 * and treats three tabs as a sign that the data has loaded. The tests then tap menu items and poll
 * the server through viewed and tags, which turn checked exceptions into AssertionError so that
 * they fit inside waitFor lambdas.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.tabs.TabLayout;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.custom.view.SecurityClassificationView;

/**
 * Document card: opened from the list it loads the aggregated data and shows the tabs, marks the document viewed,
 * changes favourite and mark colour on the server, and "keep offline" stores the document so that it opens with
 * the network off.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentInformationActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        // Must come before any card is built, so that keeping a document offline enqueues its work
        // on the test WorkManager, which runs it only when the test driver says its constraints
        // are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The card as the document list opens it. */
    public static DocumentInformationActivity open(String docId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", docId);
        DocumentInformationActivity card = Robolectric.buildActivity(DocumentInformationActivity.class, intent).setup().get();
        TabLayout tabs = card.findViewById(R.id.tabs);
        // The card shows at least three tabs only once the aggregated data has loaded; a card
        // opened offline from its stored copy must pass the same wait.
        AppTestSupport.waitFor(() -> tabs.getTabCount() >= 3, 10000);
        return card;
    }

    @Test
    public void cardMarksViewedAndChangesFavouriteAndColourOnServer() throws Exception {
        DocumentInformationActivity card = open("doc-3");
        // Opening the card alone must mark the document viewed on the server.
        AppTestSupport.waitFor(() -> viewed("doc-3"), 10000);

        shadowOf(card).clickMenuItem(R.id.action_add_to_favorites);
        AppTestSupport.waitFor(() -> tags("doc-3").contains("fav"), 10000);

        shadowOf(card).clickMenuItem(R.id.action_mark_color);
        // The colour dialog opens asynchronously; colourRow stays null until its list exists and
        // position 1 is bound.
        AppTestSupport.waitFor(() -> colourRow(card) != null, 10000);
        colourRow(card).performClick();
        AppTestSupport.waitFor(() -> tags("doc-3").contains("COLOR_RED"), 10000);
    }

    @Test
    public void favouriteTappedBeforeTheCardLoadedChangesNothing() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-1");
        // Only create runs, so the load that onCreate starts has not returned when the menu item
        // is tapped.
        ActivityController<DocumentInformationActivity> controller = Robolectric.buildActivity(DocumentInformationActivity.class, intent).create();
        // The load started in onCreate has not come back yet.
        shadowOf(controller.get()).clickMenuItem(R.id.action_add_to_favorites);
        // The rest of the lifecycle runs only after the tap, and the load then completes.
        DocumentInformationActivity card = controller.start().resume().visible().get();
        TabLayout tabs = card.findViewById(R.id.tabs);
        AppTestSupport.waitFor(() -> tabs.getTabCount() >= 3, 10000);
        List<String> tags = tags("doc-1");
        // A null tag list counts as no favourite, just like a list without "fav".
        assertTrue(tags == null || !tags.contains("fav"));
    }

    @Test
    public void keptOfflineOpensWithNetworkOff() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        DocumentInformationActivity card = open("doc-1");
        shadowOf(card).clickMenuItem(R.id.action_offline);
        // The work is tagged with the prefix documentId followed by the document's id.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag("documentIddoc-1").get();
        // Meets the constraints of the first tagged work so that the test WorkManager runs it now.
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(work.get(0).getId());
        // Waits until the offline store holds the document under its class name and id.
        AppTestSupport.waitFor(() -> OfflineCoreDB.getInstance(context).getOfflineObj(Document.class.getName(), "doc-1") != null, 10000);

        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stops the server and removes the active network, so the second card can only show the
        // stored copy.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DocumentInformationActivity offline = open("doc-1");
        // The title shown from the stored copy must include the document's number 001.
        assertTrue(offline.getSupportActionBar().getTitle().toString().contains("001"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void securityClassificationHeightInDpScaledOnce() {
        // A plain activity gives the view a context with the xhdpi density set by @Config.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SecurityClassificationView view = new SecurityClassificationView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.tdv_1_title, "32dp").build());
        view.setScreenWidth(1080);
        view.setSecurityClassificationList(Collections.singletonList(new SecurityClassification().setGname("Секретно")));
        // 32dp at xhdpi (2 px per dp)
        assertEquals(64, ((ViewGroup) view.findViewById(R.id.security_classification_GL)).getChildAt(0)
                .getLayoutParams().height);
    }

    private static boolean viewed(String docId) {
        try {
            // Read from the server, so the check sees the server's state rather than the card's.
            return AppTestSupport.document(docId).isViewed();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> tags(String docId) {
        try {
            return AppTestSupport.document(docId).getTags();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The red mark in the colour dialog. */
    private static android.view.View colourRow(DocumentInformationActivity card) {
        for (androidx.fragment.app.Fragment f : card.getSupportFragmentManager().getFragments()) {
            // Skips fragments with no view, and below those without the colour list, so only the
            // colour dialog is used.
            if (f.getView() == null) continue;
            RecyclerView colours = f.getView().findViewById(R.id.rvMarkColor);
            if (colours == null) continue;
            colours.scrollToPosition(1);
            // Measures and lays out the list at a fixed 1000 by 200 px so that its rows are bound
            // and position 1 can be found.
            colours.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
            colours.layout(0, 0, 1000, 200);
            RecyclerView.ViewHolder red = colours.findViewHolderForAdapterPosition(1);
            if (red != null) return red.itemView.findViewById(R.id.ivColor);
        }
        // Null until the dialog is shown and bound, which makes the caller's wait try again.
        return null;
    }
}
