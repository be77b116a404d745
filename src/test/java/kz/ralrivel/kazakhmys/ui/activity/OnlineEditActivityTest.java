/*
 * Opens doc-4's card, clicks its office-file row through FileViewActivityTest.attachmentRow and
 * checks that the intent the click starts targets OnlineEditActivity. It then starts that
 * activity, finds its WebView, inspects the HTML the activity loaded, and drives the JavaScript
 * interface registered as "Android" with the events the editor page would send, expecting the
 * activity to stay open.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.stubserver.StubServer;

/**
 * Online edit: an online-editable office file of the attachments tab opens OnlineEditActivity, which builds
 * the editor page from the server's info and the attachment and registers the "Android" interface for its events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OnlineEditActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // Signs in before any activity is built, so the card and the editor both run with a
        // session token.
        AppTestSupport.signIn("ivanov", "ivanov123");
    }

    @After
    public void tearDown() {
        // runs what clicks posted (ButterKnife re-enables its click debouncing that way)
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    @Test
    public void buildsEditorPage() throws Exception {
        Intent cardIntent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-4");
        DocumentInformationActivity card = Robolectric.buildActivity(DocumentInformationActivity.class, cardIntent).setup().get();
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> (row[0] = FileViewActivityTest.attachmentRow(card, "Отчёт.docx")) != null, 10000);
        row[0].performClick();
        Intent next = AppTestSupport.nextStarted(card);
        assertEquals(OnlineEditActivity.class.getName(), next.getComponent().getClassName());

        OnlineEditActivity editor = Robolectric.buildActivity(OnlineEditActivity.class, next).setup().get();
        // The WebView is found by searching the decor view, without depending on its id.
        WebView web = findWebView(editor.getWindow().getDecorView());
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; data is the HTML
        // page the activity built.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The editor script is loaded from the same stub server, so its address starts with the
        // server's URL.
        assertTrue(page, page.contains("src=\"" + server.getUrl() + "/web-apps/apps/api/documents/api.js\""));
        // The document key in the page config comes from the attachment's data served by the stub
        // server.
        assertTrue(page, page.contains("\"key\": \"ext-report-1\""));
        assertTrue(page, page.contains("attachment-online?token="));
        assertTrue(page, page.contains("mode: 'edit'"));
        // The shadow returns the object registered under that name; casting to the activity's
        // interface type lets the test call it as the page would.
        OnlineEditActivity.WebViewEventsInterface events =
                (OnlineEditActivity.WebViewEventsInterface) shadowOf(web).getJavascriptInterface("Android");
        events.events("{\"event\":\"onDocumentReady\"}");
        events.isHardBackOn(true);
        // Neither the ready event nor the back-button flag may close the editor.
        assertTrue(!editor.isFinishing());
    }

    private static WebView findWebView(View view) {
        // Depth-first search through the view tree: returns the first WebView met, or null when
        // the tree has none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
