/*
 * Sets the three @Inject fields of an AccountDialogFilterPresenter from providers. The
 * constructor, or create(), stores one provider per dependency. injectMembers then asks each
 * provider for a value and passes it to the matching static setter. The static setters write the
 * fields directly, which works for the package-private documentPatternClientServiceRx only because
 * this class is in the same package as the presenter. Each injectMembers call calls get() once on
 * every provider, so whether a presenter gets a shared or a new instance depends on how each
 * provider is bound.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class AccountDialogFilterPresenter_MembersInjector implements MembersInjector<AccountDialogFilterPresenter> {
  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public AccountDialogFilterPresenter_MembersInjector(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<AccountDialogFilterPresenter> create(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new AccountDialogFilterPresenter_MembersInjector(documentPatternClientServiceRxProvider, userManagementClientServiceRxProvider, cryptoManagerProvider);
  }

  @Override
  public void injectMembers(AccountDialogFilterPresenter instance) {
    // Fields are set in the order document pattern service, user management service, crypto
    // manager. No setter reads another field, so this order carries no dependency between them.
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  public static void injectDocumentPatternClientServiceRx(
      AccountDialogFilterPresenter instance, DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(
      AccountDialogFilterPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * A public static setter, so code that builds the presenter by hand can supply the crypto
   * manager without a provider.
   */
  public static void injectCryptoManager(AccountDialogFilterPresenter instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
