/*
 * Sets the three @Inject fields of an AccountFilterPresenter. It keeps one Provider per
 * dependency, and on injectMembers it pulls a value from each provider and hands it to a static
 * setter that assigns the field. The setters are public and static, so a caller can also set a
 * single dependency by hand. Writing documentPatternClientServiceRx, which has no access modifier,
 * depends on this class staying in the presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class AccountFilterPresenter_MembersInjector implements MembersInjector<AccountFilterPresenter> {
  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public AccountFilterPresenter_MembersInjector(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Factory method with the same effect as the constructor; it only stores the providers.
   */
  public static MembersInjector<AccountFilterPresenter> create(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new AccountFilterPresenter_MembersInjector(documentPatternClientServiceRxProvider, userManagementClientServiceRxProvider, cryptoManagerProvider);
  }

  @Override
  public void injectMembers(AccountFilterPresenter instance) {
    // Each provider's get() is called once per injection, and the three assignments are
    // independent of each other's order.
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  public static void injectDocumentPatternClientServiceRx(AccountFilterPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(AccountFilterPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectCryptoManager(AccountFilterPresenter instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
