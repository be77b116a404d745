/*
 * Fills the four injectable fields of a RegistryFilterPresenter from Dagger providers. The
 * constructor and the static create factory only store the providers. injectMembers then calls get
 * on each provider and passes the value to the matching static setter, in the fixed order document
 * pattern client, user management client, aggregation client, crypto manager. The setters assign
 * the presenter's fields directly, so those fields must be reachable from this package. Each
 * setter can also be called on its own to set one dependency without a provider.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

/**
 * One instance can inject any number of presenters. Every injectMembers call asks the providers
 * again, so whether presenters share instances depends on how each provider is scoped.
 */
public final class RegistryFilterPresenter_MembersInjector implements MembersInjector<RegistryFilterPresenter> {
  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public RegistryFilterPresenter_MembersInjector(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.aggregationDataServiceClientRxProvider = aggregationDataServiceClientRxProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Gives the same result as calling the constructor, and offers the component a static entry
   * point that takes the providers in the same parameter order.
   */
  public static MembersInjector<RegistryFilterPresenter> create(
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new RegistryFilterPresenter_MembersInjector(documentPatternClientServiceRxProvider, userManagementClientServiceRxProvider, aggregationDataServiceClientRxProvider, cryptoManagerProvider);
  }

  /**
   * Overwrites all four fields on each call, including ones already set, so calling it twice
   * replaces the earlier dependencies with whatever the providers return now.
   */
  @Override
  public void injectMembers(RegistryFilterPresenter instance) {
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectAggregationDataServiceClientRx(instance, aggregationDataServiceClientRxProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument leaves the presenter field
   * null.
   */
  public static void injectDocumentPatternClientServiceRx(RegistryFilterPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(RegistryFilterPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectAggregationDataServiceClientRx(RegistryFilterPresenter instance,
      AggregationDataServiceClientRx aggregationDataServiceClientRx) {
    instance.aggregationDataServiceClientRx = aggregationDataServiceClientRx;
  }

  public static void injectCryptoManager(RegistryFilterPresenter instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
