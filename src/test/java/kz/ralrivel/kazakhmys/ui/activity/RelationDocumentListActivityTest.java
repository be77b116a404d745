/*
 * Opens doc-3's card, expands its related-documents section, follows "show all" into
 * RelationDocumentListActivity and checks three taps there: an inaccessible document starts
 * nothing and shows the access-denied toast, an accessible one starts its card with doc-1's id,
 * and the inaccessible row's info button starts DocumentInfoActivity showing the relation text.
 * Rows are found by their visible text through AppTestSupport helpers.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;

/**
 * Related documents: the card's section lists them and its "show all" opens the list; there an accessible one opens
 * its card, an inaccessible one only tells so, and its info button shows the relation's text.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationDocumentListActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensAccessibleAndShowsTextOfInaccessible() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        // The card's "Related documents" section shows the first two of doc-3's three relations and "show all".
        DocumentInformationActivity doc3 = DocumentInformationActivityTest.open("doc-3");
        RecyclerView section = doc3.findViewById(R.id.rvDocumentInfo);
        AppTestSupport.waitFor(() -> {
            // The section sits near the end of the list, so each poll scrolls to the last item to
            // get its rows bound before searching text.
            section.scrollToPosition(section.getAdapter().getItemCount() - 1);
            return AppTestSupport.withText(section, doc3.getString(R.string.document_relation)) != null;
        }, 10000);
        // Tapping the section header opens it so its rows and the show-all button appear.
        AppTestSupport.clickRow(section, doc3.getString(R.string.document_relation));
        AppTestSupport.waitFor(() -> {
            section.scrollToPosition(section.getAdapter().getItemCount() - 1);
            return AppTestSupport.texts(section).contains("О проведении инвентаризации");
        }, 10000);
        // bShowAll is looked up inside the card's list, where the opened section placed it.
        section.findViewById(R.id.bShowAll).performClick();
        Intent all = AppTestSupport.nextStarted(doc3);
        assertEquals(RelationDocumentListActivity.class.getName(), all.getComponent().getClassName());
        RelationDocumentListActivity list = Robolectric.buildActivity(RelationDocumentListActivity.class, all).setup().get();
        // Waits until the list activity has loaded its rows before tapping any.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list.findViewById(R.id.relation_document_list_RV)).contains("План работ на квартал"), 10000);

        AppTestSupport.clickRow(list.findViewById(R.id.relation_document_list_RV), "Об отпуске сотрудника");
        // No started activity and the denial toast are both needed to show the tap only informed
        // the user.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.toast_document_access_denied), ShadowToast.getTextOfLatestToast());

        AppTestSupport.clickRow(list.findViewById(R.id.relation_document_list_RV), "О проведении инвентаризации");
        Intent card = AppTestSupport.nextStarted(list);
        assertEquals(DocumentInformationActivity.class.getName(), card.getComponent().getClassName());
        // The accessible row passes its own document id, doc-1, to the card.
        assertEquals("doc-1", card.getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID"));

        android.view.View row = AppTestSupport.withText(list.findViewById(R.id.relation_document_list_RV), "Об отпуске сотрудника");
        while (row.findViewById(R.id.bInfo) == null) row = (android.view.View) row.getParent();
        row.findViewById(R.id.bInfo).performClick();
        Intent info = AppTestSupport.nextStarted(list);
        DocumentInfoActivity shown = Robolectric.buildActivity(DocumentInfoActivity.class, info).setup().get();
        // The info screen shows the relation's text for the inaccessible document.
        assertEquals("Основание: заявление на отпуск", ((TextView) shown.findViewById(R.id.tvDocumentInfo)).getText().toString());
    }
}
