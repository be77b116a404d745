package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.DocumentService;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Related documents: the list the card's "show all" opens; an accessible one opens its card, an inaccessible one
 * only tells so, and its info button shows the relation's text.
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
        Context context = ApplicationProvider.getApplicationContext();
        // The card's relations, as DocumentFragment3 hands them to this screen.
        ArrayList<DocumentRelation> relations = new ArrayList<>(new DocumentService.Client(new TBinaryProtocol(
                new THttpClient(server.getUrl() + "thrift/document-management-bin"))).getAllDocumentRelations(
                new UserIdAndTokenHelper(context).getActiveUserToken(), "doc-3", null, UserIdAndTokenHelper.getDocumentAccessPolicy(null)));
        RelationDocumentListActivity list = Robolectric.buildActivity(RelationDocumentListActivity.class,
                new Intent(context, RelationDocumentListActivity.class).putExtra("kz.ralrivel.kazakhmys.DOCUMENTS_LIST", relations))
                .setup().get();

        AppTestSupport.clickRow(list.findViewById(R.id.relation_document_list_RV), "Об отпуске сотрудника");
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.toast_document_access_denied), ShadowToast.getTextOfLatestToast());

        AppTestSupport.clickRow(list.findViewById(R.id.relation_document_list_RV), "О проведении инвентаризации");
        Intent card = AppTestSupport.nextStarted(list);
        assertEquals(DocumentInformationActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("doc-1", card.getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID"));

        android.view.View row = AppTestSupport.withText(list.findViewById(R.id.relation_document_list_RV), "Об отпуске сотрудника");
        while (row.findViewById(R.id.bInfo) == null) row = (android.view.View) row.getParent();
        row.findViewById(R.id.bInfo).performClick();
        Intent info = AppTestSupport.nextStarted(list);
        DocumentInfoActivity shown = Robolectric.buildActivity(DocumentInfoActivity.class, info).setup().get();
        assertEquals("Основание: заявление на отпуск", ((TextView) shown.findViewById(R.id.tvDocumentInfo)).getText().toString());
    }
}
