/*
 * Supplies the three injected fields of a ContentTabPresenter using Dagger's MembersInjector
 * contract. One provider per field is held from construction. injectMembers pulls an instance from
 * each provider and passes it to the matching static setter, which writes the package-visible
 * field directly. For that reason the fields must stay non-private and in this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class ContentTabPresenter_MembersInjector implements MembersInjector<ContentTabPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public ContentTabPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order: user
   * management, document, crypto.
   */
  public static MembersInjector<ContentTabPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new ContentTabPresenter_MembersInjector(
        userManagementClientServiceRxProvider, documentClientServiceRxProvider, cryptoManagerProvider);
  }

  @Override
  public void injectMembers(ContentTabPresenter instance) {
    // Fields are filled in the order user management, document service, crypto manager. If a
    // provider's get() throws, the later fields are left unassigned.
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  /**
   * Each static setter can be called on its own to inject a single field without the other
   * providers.
   */
  public static void injectUserManagementClientServiceRx(ContentTabPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentClientServiceRx(ContentTabPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectCryptoManager(ContentTabPresenter instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
