package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import com.ralrivel.kaz.thrift.gen.Attachment;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.TestMediaStore;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.fragments.AttachmentListFragment;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * View an attachment (job 11): a PDF row of the attachments tab opens FileViewActivity (through
 * AttachmentOpenHelper), which downloads and decrypts the file and hands it to the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FileViewActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        TestMediaStore.install();
    }

    @After
    public void tearDown() {
        // runs what clicks posted (ButterKnife re-enables its click debouncing that way)
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /** The row of the attachments tab that shows the given file name. */
    public static View attachmentRow(DocumentInformationActivity card, String fileName) {
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttachmentListFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.attachment_list_RV);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(R.id.attachment_name_TV);
                    if (name != null && fileName.contentEquals(name.getText())) return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    @Test
    public void opensPdfFromTheList() throws Exception {
        Intent cardIntent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-4");
        DocumentInformationActivity card = Robolectric.buildActivity(DocumentInformationActivity.class, cardIntent).setup().get();
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> (row[0] = attachmentRow(card, "Схема.pdf")) != null, 10000);
        row[0].performClick();
        Intent next = AppTestSupport.nextStarted(card);
        assertEquals(FileViewActivity.class.getName(), next.getComponent().getClassName());

        FileViewActivity viewer = Robolectric.buildActivity(FileViewActivity.class, next).setup().get();
        AppTestSupport.waitFor(() -> viewer.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE, 10000);
        Attachment attachment = next.getParcelableExtra("kz.ralrivel.kazakhmys.ATTACHMENT");
        File handed = TestMediaStore.file("Схема_" + attachment.getId() + "_ver1.pdf");
        String token = new UserIdAndTokenHelper(viewer).getActiveUserToken();
        try (InputStream in = new URL(server.getUrl() + "attachment?token=" + token + "&id=" + attachment.getId()).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(handed.toPath()));
        }
    }
}
