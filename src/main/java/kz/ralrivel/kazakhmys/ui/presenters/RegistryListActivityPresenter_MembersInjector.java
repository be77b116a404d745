/*
 * Fills RegistryListActivityPresenter's filterServiceClientRx field. The provider is held at
 * construction and asked for a value only when injectMembers runs.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;

public final class RegistryListActivityPresenter_MembersInjector implements MembersInjector<RegistryListActivityPresenter> {
  private final Provider<FilterServiceClientRx> filterServiceClientRxProvider;

  public RegistryListActivityPresenter_MembersInjector(
      Provider<FilterServiceClientRx> filterServiceClientRxProvider) {
    this.filterServiceClientRxProvider = filterServiceClientRxProvider;
  }

  public static MembersInjector<RegistryListActivityPresenter> create(
      Provider<FilterServiceClientRx> filterServiceClientRxProvider) {
    return new RegistryListActivityPresenter_MembersInjector(
        filterServiceClientRxProvider);
  }

  @Override
  public void injectMembers(RegistryListActivityPresenter instance) {
    injectFilterServiceClientRx(instance, filterServiceClientRxProvider.get());
  }

  /**
   * A static setter that writes the package-private field, so a caller holding a client can set it
   * without a provider.
   */
  public static void injectFilterServiceClientRx(RegistryListActivityPresenter instance, FilterServiceClientRx filterServiceClientRx) {
    instance.filterServiceClientRx = filterServiceClientRx;
  }
}
