/*
 * Dagger members injector that fills SplashPresenter's three injected fields from providers.
 * injectMembers takes one value from each provider, in the order crypto manager, token helper,
 * notification client. It assigns each value through a static inject method that writes the field
 * directly, which needs the fields to be visible from this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Holds one provider per injected field. Providers are stored as given and are only read when
 * injectMembers runs.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<NotificationServiceClientRx> notificationServiceClientRxProvider;

  public SplashPresenter_MembersInjector(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<NotificationServiceClientRx> notificationServiceClientRxProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.notificationServiceClientRxProvider = notificationServiceClientRxProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<NotificationServiceClientRx> notificationServiceClientRxProvider) {
    return new SplashPresenter_MembersInjector(
        cryptoManagerProvider, userIdAndTokenHelperProvider, notificationServiceClientRxProvider);
  }

  /**
   * Calls get on each provider at injection time. Whether the presenter receives shared or fresh
   * instances depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectCryptoManager(instance, cryptoManagerProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectNotificationServiceClientRx(instance, notificationServiceClientRxProvider.get());
  }

  /**
   * Static, so a field can be set without a MembersInjector instance. Each call overwrites
   * whatever value the field already holds.
   */
  public static void injectCryptoManager(SplashPresenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }

  public static void injectUserIdAndTokenHelper(
      SplashPresenter instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectNotificationServiceClientRx(
      SplashPresenter instance, NotificationServiceClientRx notificationServiceClientRx) {
    instance.notificationServiceClientRx = notificationServiceClientRx;
  }
}
