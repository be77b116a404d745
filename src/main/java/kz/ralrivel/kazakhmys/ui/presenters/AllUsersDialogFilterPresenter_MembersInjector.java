/*
 * Fills the three @Inject fields of AllUsersDialogFilterPresenter from javax.inject providers.
 * create or the constructor stores the providers once. Each injectMembers call asks every provider
 * for a value and writes it into the matching presenter field through the static inject methods.
 * Those methods assign the fields directly, which works because the fields are public or
 * package-private and this class shares the presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class AllUsersDialogFilterPresenter_MembersInjector
    implements MembersInjector<AllUsersDialogFilterPresenter> {
  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public AllUsersDialogFilterPresenter_MembersInjector(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static MembersInjector<AllUsersDialogFilterPresenter> create(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new AllUsersDialogFilterPresenter_MembersInjector(documentPatternClientServiceRxProvider, userManagementClientServiceRxProvider, cryptoManagerProvider);
  }

  /**
   * Calls get on each provider once per call, so whether the presenter receives a shared or a
   * fresh service depends on how each provider is bound. Fields are set in this order: document
   * pattern service, user management service, crypto manager. A provider that throws stops the
   * remaining assignments.
   */
  @Override
  public void injectMembers(AllUsersDialogFilterPresenter instance) {
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  /**
   * Each static setter can be used alone to set one field without resolving the other providers.
   */
  public static void injectDocumentPatternClientServiceRx(
      AllUsersDialogFilterPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(
      AllUsersDialogFilterPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectCryptoManager(AllUsersDialogFilterPresenter instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
