/*
 * Assigns the three injected fields of a MeetingsPresenter: the calendar client, the
 * user-management client and cryptoManager. The instance form keeps one provider per field and, in
 * injectMembers, calls each provider's get() and writes the result straight into its field. The
 * static inject methods write a single supplied value instead. The fields are written directly, so
 * they must stay visible from this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class MeetingsPresenter_MembersInjector
    implements MembersInjector<MeetingsPresenter> {
  private final Provider<CalendarServiceClientRx> calendarServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public MeetingsPresenter_MembersInjector(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.calendarServiceClientRxProvider = calendarServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static MembersInjector<MeetingsPresenter> create(
      Provider<CalendarServiceClientRx> calendarServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new MeetingsPresenter_MembersInjector(
        calendarServiceClientRxProvider,
        userManagementClientServiceRxProvider,
        cryptoManagerProvider);
  }

  /**
   * Runs in the order calendar, user management, then crypto; if a provider throws, the fields
   * before it are already set.
   */
  @Override
  public void injectMembers(MeetingsPresenter instance) {
    instance.calendarServiceClientRx = calendarServiceClientRxProvider.get();
    instance.userManagementClientServiceRx = userManagementClientServiceRxProvider.get();
    instance.cryptoManager = cryptoManagerProvider.get();
  }

  public static void injectCalendarServiceClientRx(
      MeetingsPresenter instance,
      CalendarServiceClientRx calendarServiceClientRx) {
    instance.calendarServiceClientRx = calendarServiceClientRx;
  }

  public static void injectUserManagementClientServiceRx(
      MeetingsPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Stores the value exactly as given, with no null check.
   */
  public static void injectCryptoManager(
      MeetingsPresenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
