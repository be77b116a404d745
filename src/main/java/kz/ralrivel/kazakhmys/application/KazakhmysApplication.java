/*
 * Sets up the process-wide application: on creation it starts crash reporting, builds the Dagger
 * component from local storage and a Conceal-backed crypto manager, loads the SQLCipher native
 * libraries and registers a notification channel. Crypto setup creates a random data password
 * once, stores it encrypted in local storage and decrypts it on every launch. A lifecycle callback
 * counts started activities to tell when the app goes to the background and when it returns,
 * recording each change in local storage. If the app returns after more than five minutes with a
 * lock configured, the callback clears the session and restarts at the splash screen. Static
 * getters give the rest of the app the subjects, the application context and the component.
 */
package kz.ralrivel.kazakhmys.application;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.ad.sharp.api.SharP;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kz.ralrivel.kazakhmys.application.component.AppComponent;
import kz.ralrivel.kazakhmys.application.component.DaggerAppComponent;
import kz.ralrivel.kazakhmys.application.module.AppModule;
import kz.ralrivel.kazakhmys.application.module.CryptoModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.RxModule;
import kz.ralrivel.kazakhmys.application.module.ThriftModule;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.NetworkHelper;
import kz.ralrivel.kazakhmys.handler.rx.Subjects;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.utils.FilterDocumentsUtil;
import kz.ralrivel.kazakhmys.utils.FilterRegistryUtil;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;
import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;

import net.danlew.android.joda.JodaTimeAndroid;
import net.sqlcipher.database.SQLiteDatabase;

import timber.log.Timber;

public class KazakhmysApplication extends MultiDexApplication {

    /** Size in symbols */
    private final int DEFOULT_PASSWORD_SIZE = 256;
    /**
     * Each character of the generated password is drawn uniformly from this set.
     */
    private static final String ALLOWED_CHARACTERS         = "0123456789QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm!@#$%^&*()<>?{}[]|~";

    public static final String CHANNEL_OFFLINE_TASK_ID                 = "offline_chanel";

    private NetworkHelper networkHelper;
    private AppComponent appComponent;
    /**
     * Static so callers can reach it without a context; it is null until onCreate runs.
     */
    private static Subjects subjects;

    private static Context context;

    private CryptoManager cryptoManager;
    /**
     * Holds the decrypted data password; it stays null if decryption in createCryptoManager fails.
     */
    private String password;
    private LocalStorage localStorage;

    public static Subjects getSubjects() {
        return subjects;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Firebase must be initialized before the Crashlytics instance is requested on the next
        // line.
        FirebaseApp.initializeApp(this);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        subjects = new Subjects(this);

        context = getApplicationContext();

        // Must be assigned before the component is built, because createCryptoManager reads it,
        // and before any activity starts, because the lifecycle callback reads it.
        localStorage = SharP.getInstance(this, LocalStorage.class);

        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        JodaTimeAndroid.init(this);

        // createCrypto runs before createCryptoManager, which also sets the cryptoManager and
        // password fields as a side effect.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this, localStorage))
                .cryptoModule         (new CryptoModule   (createCryptoManager(createCrypto(this))))
                .thriftModule         (new ThriftModule   ())
                .rxModule             (new RxModule       ())
                .presenterModule      (new PresenterModule())
                .build();

        // Loads the SQLCipher native libraries; this must happen before any encrypted database is
        // opened.
        SQLiteDatabase.loadLibs(this);

        createNotificationChannel();

        FilterDocumentsUtil.getInstance(this, new ServerConfig(this));
        FilterRegistryUtil.getInstance(this, new ServerConfig(this));
        networkHelper = NetworkHelper.getInstance(this);
    }

    /**
     * Posting with CHANNEL_OFFLINE_TASK_ID on API 26+ needs this channel to exist, and creating it
     * again on a later launch with the same ID does not add a duplicate.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Example Service Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_OFFLINE_TASK_ID, name, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getAppContext() {
        return context;
    }

    /**
     * Applies the default locale to the base context.
     *
     * @param base the default base context
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the default locale's language before handing it to the
        // superclass; this runs before onCreate, so localStorage is not yet available here.
        super.attachBaseContext(LocaleHelper.onAttach(base, LocaleHelper.getDefaultLocale().getLanguage()));
        MultiDex.install(this);
    }

    /**
     * The key chain keeps its 256-bit key in shared preferences, so data encrypted on one launch
     * can be decrypted on the next.
     */
    private Crypto createCrypto(Context context){
        //cryptor
        SharedPrefsBackedKeyChain keyChain = new SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256);
        return AndroidConceal.get().createDefaultCrypto(keyChain);
    }

    /**
     * The same entity ID string has to be passed to encrypt and decrypt, or decryption fails. On
     * any of the caught exceptions the trace is printed and the manager is still returned, with
     * password left unset. If encryption fails on first run, the stored value stays empty, so the
     * next launch tries again.
     */
    private CryptoManager createCryptoManager(Crypto crypto){
        cryptoManager = new CryptoManager(crypto);
        try {

            if(TextUtils.isEmpty(localStorage.getEncryptedDataPassword())) {
                //create password and encrypt
                localStorage.setEncryptedDataPassword(cryptoManager.encrypt(getRandomString(), "kz.ralrivel.kazakhmys.handler.crypt.ARG_ENCRYPTED_DATA_PASSWORD_ENTITY_ID"));
            }

            password = cryptoManager.decrypt(localStorage.getEncryptedDataPassword(), "kz.ralrivel.kazakhmys.handler.crypt.ARG_ENCRYPTED_DATA_PASSWORD_ENTITY_ID");

        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }

        return cryptoManager;
    }

    private String getRandomString() {

        // SecureRandom is used because the result becomes a password.
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(DEFOULT_PASSWORD_SIZE);

        // Each iteration picks an index in [0, length); for example, an index of 10 selects 'Q',
        // the first letter after the ten digits.
        for (int i = 0; i < DEFOULT_PASSWORD_SIZE; i++) {
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        }

        // Only a fixed message is logged, never the generated value.
        Timber.e("Password create");

        return sb.toString();
    }

    public static AppComponent getComponent(Context context) {
        // Throws ClassCastException if the application context is not this class.
        return ((KazakhmysApplication) context.getApplicationContext()).appComponent;
    }

    public static void installServiceProviderIfNeeded(Context context) {

        try {
            // On a repairable Play services error the user is shown a notification; if Play
            // services are unavailable the error is only printed.
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            GooglePlayServicesUtil
                    .showErrorNotification(e.getConnectionStatusCode(), context);

        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts started activities: a change from 0 to 1 means the app came to the foreground, and a
     * change from 1 to 0 means it went to the background.
     */
    class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {

        private int numStarted = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

            if (numStarted == 0) {

                // This is the time of the last foreground or background change, normally written
                // when the app last went to the background.
                long value = localStorage.getAppActiveStateTime();

                // Locks only when the login is saved, either a usable fingerprint lock on API 23+
                // or a non-empty PIN is set, a time is recorded, and more than five minutes have
                // passed. Example: the app went to the background at T and returns at T+6 min, so
                // 360000 > 300000 and the session is cleared; returning at T+4 min leaves it
                // alone.
                if (localStorage.isSaveLoginPassword() && ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Utils.fingerprintReady(activity) && localStorage.isFingerprintLock()) || !TextUtils.isEmpty(localStorage.getLockPin())) && value > 0 && (new Date().getTime() - value > TimeUnit.MINUTES.toMillis(5))) {
                    //clear session
                    UserIdAndTokenHelper.clearSessionData(localStorage);
                    //restart activity flow
                    Intent intent = new Intent(KazakhmysApplication.this, SplashActivity.class);
                    // CLEAR_TOP removes any activities above an existing splash instance; NEW_TASK
                    // is required because the application context, not an activity, starts it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                // app went to foreground
                localStorage.setAppActiveState(true);
                localStorage.setAppActiveStateTime(new Date().getTime());
            }

            // Incremented after the check so that only the first started activity triggers the
            // foreground logic.
            numStarted++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

            numStarted--;
            if (numStarted == 0) {
                // The app is now in the background; this time is what the five-minute check
                // compares against.
                localStorage.setAppActiveState(false);
                localStorage.setAppActiveStateTime(new Date().getTime());
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }


}
