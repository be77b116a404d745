/*
 * Implements Dagger's MembersInjector for RegistryDialogFilterPresenter, filling its four service
 * fields from Providers. injectMembers takes one value from each provider in turn and passes it to
 * a static per-field method that assigns the presenter's field directly. Those static methods can
 * also be used alone to set one dependency. The constructor-supplied localStorage is outside this
 * class's scope and is never touched here.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class RegistryDialogFilterPresenter_MembersInjector
    implements MembersInjector<RegistryDialogFilterPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call runs its own get() and the
   * provider's scoping decides whether instances are shared between presenters.
   */
  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<FilterServiceClientRx> filterServiceClientRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RegistryDialogFilterPresenter_MembersInjector(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<FilterServiceClientRx> filterServiceClientRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.filterServiceClientRxProvider = filterServiceClientRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order as the fields.
   */
  public static MembersInjector<RegistryDialogFilterPresenter> create(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<FilterServiceClientRx> filterServiceClientRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new RegistryDialogFilterPresenter_MembersInjector(
        documentPatternClientServiceRxProvider,
        userManagementClientServiceRxProvider,
        filterServiceClientRxProvider,
        cryptoManagerProvider);
  }

  /**
   * Fields are filled in a fixed order (document-pattern client, user-management client, filter
   * client, crypto manager); if one provider's get() throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(RegistryDialogFilterPresenter instance) {
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectFilterServiceClientRx(instance, filterServiceClientRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter's field is package-private and in
   * the same package.
   */
  public static void injectDocumentPatternClientServiceRx(
      RegistryDialogFilterPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(
      RegistryDialogFilterPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectFilterServiceClientRx(
      RegistryDialogFilterPresenter instance, FilterServiceClientRx filterServiceClientRx) {
    instance.filterServiceClientRx = filterServiceClientRx;
  }

  public static void injectCryptoManager(
      RegistryDialogFilterPresenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
