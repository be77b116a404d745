/*
 * Fills LoginPresenter's three @Inject fields from Dagger providers. injectMembers takes one
 * instance from each provider and assigns it straight to the field. This is why those fields are
 * not private. The static inject methods let a single field be set without building the whole
 * injector.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Holds one provider per injected field. The constructor and create only store them, and nothing
 * is fetched until injectMembers runs.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<NotificationServiceClientRx> notificationServiceClientRxProvider;

    public LoginPresenter_MembersInjector(
            Provider<CryptoManager> cryptoManagerProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<NotificationServiceClientRx> notificationServiceClientRxProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.notificationServiceClientRxProvider = notificationServiceClientRxProvider;
    }

    public static MembersInjector<LoginPresenter> create(
            Provider<CryptoManager> cryptoManagerProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<NotificationServiceClientRx> notificationServiceClientRxProvider) {
        return new LoginPresenter_MembersInjector(
                cryptoManagerProvider, userIdAndTokenHelperProvider, notificationServiceClientRxProvider);
    }

    /**
     * Fetches a value from each provider in turn, so each call may get new instances, depending on
     * the provider's scope.
     */
    @Override
    public void injectMembers(LoginPresenter instance) {
        injectCryptoManager(instance, cryptoManagerProvider.get());
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        injectNotificationServiceClientRx(instance, notificationServiceClientRxProvider.get());
    }

    /**
     * Direct field assignment with no checks; a null argument leaves the field null.
     */
    public static void injectCryptoManager(
            LoginPresenter instance, CryptoManager cryptoManager) {
        instance.cryptoManager = cryptoManager;
    }

    public static void injectUserIdAndTokenHelper(
            LoginPresenter instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectNotificationServiceClientRx(
            LoginPresenter instance,
            NotificationServiceClientRx notificationServiceClientRx) {
        instance.notificationServiceClientRx = notificationServiceClientRx;
    }
}
