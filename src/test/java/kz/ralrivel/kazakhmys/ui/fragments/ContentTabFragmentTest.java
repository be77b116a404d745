package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemGroupActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;

/**
 * Structured content: the card shows the document's content holder as a tab with its items, and a group item
 * opens ContentItemGroupActivity with the group's own items, whose table opens ContentItemTableActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabFragmentTest {

    private StubServer server;

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    private static View shown(View root, RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.withText(root, text);
    }

    @Test
    public void contentTabShowsItemsAndOpensGroup() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        DocumentInformationActivity card = Robolectric.buildActivity(DocumentInformationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                        .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-3")).setup().get();
        TabLayout tabs = card.findViewById(R.id.tabs);
        AppTestSupport.waitFor(() -> tabs.getTabCount() >= 4 && content(card) != null, 10000);
        ContentTabFragment content = content(card);
        RecyclerView items = content.getView().findViewById(R.id.rvDocumentInfo);
        AppTestSupport.waitFor(() -> shown(content.getView(), items, "150 000 тенге") != null, 10000);
        for (String value : new String[]{"Наличные", "Acknowledge", "01.04.2024"}) {
            AppTestSupport.waitFor(() -> shown(content.getView(), items, value) != null, 10000);
        }

        AppTestSupport.clickRow(items, "Поставщик");
        Intent group = AppTestSupport.nextStarted(card);
        assertEquals(ContentItemGroupActivity.class.getName(), group.getComponent().getClassName());
        ContentItemGroupActivity shownGroup = Robolectric.buildActivity(ContentItemGroupActivity.class, group).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.withText(shownGroup.findViewById(R.id.item_container_LL), "123456789012") != null, 10000);

        AppTestSupport.clickRow(shownGroup.findViewById(R.id.item_container_LL), shownGroup.getString(R.string.show));
        Intent table = AppTestSupport.nextStarted(shownGroup);
        assertEquals(ContentItemTableActivity.class.getName(), table.getComponent().getClassName());
        ContentItemTableActivity shownTable = Robolectric.buildActivity(ContentItemTableActivity.class, table).setup().get();
        View tableRoot = shownTable.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> {
            tableRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tableRoot.layout(0, 0, 1080, 1920);
            return AppTestSupport.withText(tableRoot, "+7 727 250 00 00") != null;
        }, 10000);
    }

    private static ContentTabFragment content(DocumentInformationActivity card) {
        for (androidx.fragment.app.Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContentTabFragment && f.getView() != null) return (ContentTabFragment) f;
        }
        return null;
    }
}
