/*
 * Implements Dagger's MembersInjector for OfflineHistoryCommandListPresenter. It keeps one
 * Provider per injected field, and on injectMembers it takes a value from each provider and writes
 * it straight into the presenter's field. The static per-field methods hold the actual assignment,
 * so they can also be called alone to set a single dependency. Assignment is by direct field
 * access, which works because the target fields are package-private or public and sit in the same
 * package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class OfflineHistoryCommandListPresenter_MembersInjector
    implements MembersInjector<OfflineHistoryCommandListPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call runs a fresh get() and the
   * provider's own scoping decides whether instances are shared.
   */
  private final Provider<CalendarServiceClientRx> calendarServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public OfflineHistoryCommandListPresenter_MembersInjector(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.calendarServiceClientRxProvider = calendarServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers, so no dependency is created until
   * injectMembers runs.
   */
  public static MembersInjector<OfflineHistoryCommandListPresenter> create(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new OfflineHistoryCommandListPresenter_MembersInjector(
        calendarServiceClientRxProvider,
        userManagementClientServiceRxProvider,
        cryptoManagerProvider);
  }

  /**
   * Fields are set in a fixed order (calendar client, user-management client, crypto manager); an
   * exception from one provider's get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(OfflineHistoryCommandListPresenter instance) {
    injectCalendarServiceClientRx(instance, calendarServiceClientRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  public static void injectCalendarServiceClientRx(
      OfflineHistoryCommandListPresenter instance, CalendarServiceClientRx calendarServiceClientRx) {
    instance.calendarServiceClientRx = calendarServiceClientRx;
  }

  public static void injectUserManagementClientServiceRx(
      OfflineHistoryCommandListPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectCryptoManager(
      OfflineHistoryCommandListPresenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
