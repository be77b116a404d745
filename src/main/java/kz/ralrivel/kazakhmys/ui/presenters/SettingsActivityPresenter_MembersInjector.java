/*
 * Assigns the three dependency fields of an already built SettingsActivityPresenter: a
 * notification service client, an auth client and a user id and token helper. An instance keeps
 * one Provider per dependency, and injectMembers asks each Provider for a value and passes it to
 * the matching static setter. The static setters can also be called on their own with values that
 * are already in hand.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Implements Dagger's MembersInjector, so it fills fields on a presenter that something else has
 * constructed and never creates one itself.
 */
public final class SettingsActivityPresenter_MembersInjector implements MembersInjector<SettingsActivityPresenter> {
  /**
   * Providers are stored rather than values, so get() runs again on every injectMembers call;
   * whether the same object comes back each time depends on how that provider is scoped.
   */
  private final Provider<NotificationServiceClientRx> notificationServiceClientRxProvider;

  private final Provider<AuthClientServiceRx> authClientServiceRxProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public SettingsActivityPresenter_MembersInjector(
      Provider<NotificationServiceClientRx> notificationServiceClientRxProvider,
      Provider<AuthClientServiceRx> authClientServiceRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.notificationServiceClientRxProvider = notificationServiceClientRxProvider;
    this.authClientServiceRxProvider = authClientServiceRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  /**
   * Wraps the constructor and passes the three providers through unchanged and in the same order.
   */
  public static MembersInjector<SettingsActivityPresenter> create(
      Provider<NotificationServiceClientRx> notificationServiceClientRxProvider,
      Provider<AuthClientServiceRx> authClientServiceRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new SettingsActivityPresenter_MembersInjector(
        notificationServiceClientRxProvider, authClientServiceRxProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(SettingsActivityPresenter instance) {
    // Each setter writes exactly one field and none of them reads another, so the order of these
    // three calls does not change the result.
    injectNotificationServiceClientRx(instance, notificationServiceClientRxProvider.get());
    injectAuthClientServiceRx(instance, authClientServiceRxProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectNotificationServiceClientRx(
      SettingsActivityPresenter instance,
      NotificationServiceClientRx notificationServiceClientRx) {
    // Writes the presenter's field directly, so that field must stay visible within this package;
    // there is no null check, and a null value is stored as given.
    instance.notificationServiceClientRx = notificationServiceClientRx;
  }

  public static void injectAuthClientServiceRx(
      SettingsActivityPresenter instance, AuthClientServiceRx authClientServiceRx) {
    instance.authClientServiceRx = authClientServiceRx;
  }

  public static void injectUserIdAndTokenHelper(
      SettingsActivityPresenter instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
