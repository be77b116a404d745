package kz.ralrivel.kazakhmys.ui.activity.ui.registry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;

/**
 * Registry lists: choosing a registry in the drawer switches the main screen to the registry list (navigation
 * action) with that registry's documents only.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistryListFragmentTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lays the list out as on a 1080x1920 screen and returns the view showing the text, or null. */
    static View shown(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.withText(list, text);
    }

    @Test
    public void drawerRegistryShowsItsDocuments() throws Exception {
        RecyclerView list = openInvoiceRegistry().getView().findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> shown(list, "Счёт № 45 ТОО «Поставщик»") != null, 10000);
        assertNull(shown(list, "О проведении инвентаризации"));
    }

    /** A registry list whose view is detached no longer listens to chat counts; attached again, it does. */
    @Test
    public void detachedRegistryListStopsListeningToChatCounts() throws Exception {
        RegistryListFragment registry = openInvoiceRegistry();
        assertTrue(ChatHelper.getChatInfoSubject().hasObservers());

        registry.getParentFragmentManager().beginTransaction().detach(registry).commitNow();
        assertFalse(ChatHelper.getChatInfoSubject().hasObservers());
        registry.getParentFragmentManager().beginTransaction().attach(registry).commitNow();
        assertTrue(ChatHelper.getChatInfoSubject().hasObservers());
    }

    /** Signs in as ivanov, opens the main screen and picks "Реестр счетов" in the drawer; returns its list. */
    private RegistryListFragment openInvoiceRegistry() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity3.class)).setup().get();
        RecyclerView registries = (RecyclerView) ((ViewGroup) main.findViewById(R.id.mDRegFilter)).getChildAt(0);
        AppTestSupport.waitFor(() -> shown(registries, "Реестр счетов") != null, 10000);
        AppTestSupport.clickRow(registries, "Реестр счетов");
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment() != null
                && registryList(main) != null, 10000);
        return registryList(main);
    }

    private static RegistryListFragment registryList(MainActivity3 main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments()) {
            if (f instanceof RegistryListFragment && f.getView() != null) return (RegistryListFragment) f;
        }
        return null;
    }
}
