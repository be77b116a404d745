/*
 * Fills the injectable fields of a history push list presenter. It keeps one provider per field,
 * and injectMembers asks each provider for a value and stores it in the matching field. Each
 * static inject method sets one field and can be called on its own. Three of those fields have
 * package access, and the methods can assign them directly because this class is in the
 * presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

/**
 * create only forwards the four providers to the public constructor, so both ways of getting an
 * injector give the same result.
 */
public final class HistoryPushListPresenter_MembersInjector implements MembersInjector<HistoryPushListPresenter> {
  private final Provider<CalendarServiceClientRx> calendarServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<NotificationServiceClientRx> notificationServiceClientRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  /**
   * Providers are stored as given and nothing is fetched here, so building the injector resolves
   * no dependency.
   */
  public HistoryPushListPresenter_MembersInjector(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<NotificationServiceClientRx> notificationServiceClientRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.calendarServiceClientRxProvider = calendarServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.notificationServiceClientRxProvider = notificationServiceClientRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static MembersInjector<HistoryPushListPresenter> create(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<NotificationServiceClientRx> notificationServiceClientRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new HistoryPushListPresenter_MembersInjector(
        calendarServiceClientRxProvider,
        userManagementClientServiceRxProvider,
        notificationServiceClientRxProvider,
        cryptoManagerProvider);
  }

  /**
   * Calls get on every provider on each call, in the order calendar, user management,
   * notification, crypto, and overwrites any values already in the fields. Whether repeated calls
   * return the same objects depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(HistoryPushListPresenter instance) {
    injectCalendarServiceClientRx(instance, calendarServiceClientRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectNotificationServiceClientRx(instance, notificationServiceClientRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  /**
   * Each of the four static setters below is a plain field assignment with no null check, so a
   * null argument leaves that field null.
   */
  public static void injectCalendarServiceClientRx(
      HistoryPushListPresenter instance, CalendarServiceClientRx calendarServiceClientRx) {
    instance.calendarServiceClientRx = calendarServiceClientRx;
  }

  public static void injectUserManagementClientServiceRx(
      HistoryPushListPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectNotificationServiceClientRx(
      HistoryPushListPresenter instance, NotificationServiceClientRx notificationServiceClientRx) {
    instance.notificationServiceClientRx = notificationServiceClientRx;
  }

  public static void injectCryptoManager(
      HistoryPushListPresenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
