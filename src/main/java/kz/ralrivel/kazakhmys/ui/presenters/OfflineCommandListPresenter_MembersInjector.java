/*
 * Assigns the calendar client, user-management client and cryptoManager fields of an
 * OfflineCommandListPresenter, either from providers or from given values. injectMembers resolves
 * each provider with get() on every call and writes the results straight into the presenter's
 * fields, in the order calendar, user management, then crypto. Each of the three static methods
 * sets one field from a supplied value. Because the fields are written directly, they must stay
 * visible from this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class OfflineCommandListPresenter_MembersInjector
    implements MembersInjector<OfflineCommandListPresenter> {
  private final Provider<CalendarServiceClientRx> calendarServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  /**
   * Stores providers only, so no client is created until injectMembers asks for one.
   */
  public OfflineCommandListPresenter_MembersInjector(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.calendarServiceClientRxProvider = calendarServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static MembersInjector<OfflineCommandListPresenter> create(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new OfflineCommandListPresenter_MembersInjector(
        calendarServiceClientRxProvider,
        userManagementClientServiceRxProvider,
        cryptoManagerProvider);
  }

  /**
   * Each call fetches new values from the providers and overwrites the presenter's current fields.
   * A provider that throws leaves the earlier fields set.
   */
  @Override
  public void injectMembers(OfflineCommandListPresenter instance) {
    instance.calendarServiceClientRx = calendarServiceClientRxProvider.get();
    instance.userManagementClientServiceRx = userManagementClientServiceRxProvider.get();
    instance.cryptoManager = cryptoManagerProvider.get();
  }

  public static void injectCalendarServiceClientRx(
      OfflineCommandListPresenter instance,
      CalendarServiceClientRx calendarServiceClientRx) {
    instance.calendarServiceClientRx = calendarServiceClientRx;
  }

  public static void injectUserManagementClientServiceRx(
      OfflineCommandListPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Sets only cryptoManager, exactly as given, and leaves the two client fields untouched.
   */
  public static void injectCryptoManager(
      OfflineCommandListPresenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
