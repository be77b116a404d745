/*
 * Settings screen of the active user. onCreate starts three flows through the presenter: the
 * language list, the transport types and the user's notification configs. The types and the
 * configs come back separately in either order, and the checkbox list is rebuilt each time either
 * one arrives. A toggle changes the shared config object and sends the whole list. Choosing a
 * language in the dialog changes the session locale, and the answer resets the app locale and
 * recreates the activity.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;
import com.ralrivel.kaz.thrift.gen.NotificationTransportType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.LocaleAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.SetLocaleDialog;
import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Settings of the signed-in user: the session language, the lock settings (PIN and fingerprint,
 * in SettingsAuthActivity) and the notification settings: one checkbox per transport the server
 * offers, saved to the server on each change.
 */
public class SettingsActivity extends BaseActivity implements SettingsActivityPresenter.MvpView {

    @Inject
    LocalStorage localStorage;
    @Inject
    SettingsActivityPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ServerConfig serverConfig;

    private Button bSelectLocale;
    private LinearLayout llNotificationTransports;

    /**
     * Both lists start empty, so the first of the two responses can render without the other. A
     * missing config is then filled in as off.
     */
    private List<NotificationTransportType> transportTypes = new ArrayList<>();
    private List<NotificationConfig> notificationConfigs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        bSelectLocale = findViewById(R.id.bSelectLocale);
        // The button shows the language currently saved by LocaleHelper until a new one is chosen.
        bSelectLocale.setText(LocaleHelper.getLanguage(this));
        // The language list is asked for on each tap; the answer opens the language dialog.
        bSelectLocale.setOnClickListener(v -> presenter.getAllLanguages());

        findViewById(R.id.cvStrongAuth).setOnClickListener(v ->
                startActivity(new Intent(this, SettingsAuthActivity.class)));

        llNotificationTransports = findViewById(R.id.llNotificationTransports);
        // Both requests ask for up to 999 entries from position 0. Each answer triggers a rebuild
        // of the checkbox list.
        presenter.getAllNotificationTransportTypes(new KazFilter().setPosition(0).setCountFilter(999));
        presenter.getNotificationConfig(userIdAndTokenHelper.getActiveUserId(), new KazFilter().setPosition(0).setCountFilter(999));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetachView();
    }

    @Override
    public void updateNotificationTransportType(List<NotificationTransportType> typeList) {
        // A null answer becomes an empty list, so the loop in showNotificationTransports never
        // sees null.
        transportTypes = typeList != null ? typeList : new ArrayList<>();
        showNotificationTransports();
    }

    @Override
    public void updateNotificationConfig(List<NotificationConfig> configList) {
        notificationConfigs = configList != null ? configList : new ArrayList<>();
        showNotificationTransports();
    }

    /**
     * Shows the transports with their state from the user's config; a change is saved with the
     * whole config list for the active user.
     */
    private void showNotificationTransports() {
        // The list is rebuilt from scratch each time. Suppose the types arrive first: every
        // transport then gets a new config that is off. When the configs arrive, that list
        // replaces the placeholders and the checkboxes take their saved state.
        llNotificationTransports.removeAllViews();
        for (NotificationTransportType type : transportTypes) {
            NotificationConfig config = notificationConfig(type);
            CheckBox cbTransport = new CheckBox(this);
            cbTransport.setText(type.name());
            // The state is set before the listener is attached, so filling the list never triggers
            // a save.
            cbTransport.setChecked(config.isEnabled());
            cbTransport.setOnCheckedChangeListener((buttonView, isChecked) -> {
                config.setEnabled(isChecked);
                // The config object is shared with notificationConfigs, so the list sent already
                // holds the new state of this transport.
                presenter.updateNotificationConfig(userIdAndTokenHelper.getActiveUserId(), notificationConfigs);
            });
            llNotificationTransports.addView(cbTransport);
        }
    }

    /**
     * The user's config for the transport; a transport without one is added to the list as off.
     */
    private NotificationConfig notificationConfig(NotificationTransportType type) {
        for (NotificationConfig config : notificationConfigs) {
            // Transport types are compared by identity, as enum constants. The first config found
            // for a type wins.
            if (config.getTransportType() == type) return config;
        }
        NotificationConfig config = new NotificationConfig().setTransportType(type).setEnabled(false);
        // Adding to the shared list means the placeholder is saved with the next toggle, even
        // though it was never shown before.
        notificationConfigs.add(config);
        return config;
    }

    @Override
    public void onAllLanguagesUpdate(Map<String, String> languages) {
        // The map is copied into a HashMap before it is passed to the dialog.
        SetLocaleDialog dialog = SetLocaleDialog.newInstance(new HashMap<>(languages));
        dialog.setOnEventListener(item -> presenter.changeSessionLocale(item));
        dialog.show(getSupportFragmentManager(), "SET_LOCALE");
    }

    /**
     * The new token was already saved by the auth client; the app language follows it.
     */
    @Override
    public void onSessionLocaleUpdate(LocaleAdapter.LocaleTemp localeTemp, String sessionHash) {
        // The locale is stored first, so the activity recreated after it loads its resources in
        // the new language.
        LocaleHelper.setLocale(this, localeTemp.id);
        bSelectLocale.setText(localeTemp.id);
        recreate();
    }
}
