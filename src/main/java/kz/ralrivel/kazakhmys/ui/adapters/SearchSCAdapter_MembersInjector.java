/*
 * Sets the adapter's injected service-client field for Dagger: create wraps a provider, and each
 * injectMembers call takes one value from that provider and writes it into the given adapter
 * through the static helper. The helper can also be called directly with a ready client. Nothing
 * else on the adapter is touched, and the field stays null until injection runs.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;

public final class SearchSCAdapter_MembersInjector implements MembersInjector<SearchSCAdapter> {
  private final Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider;

  public SearchSCAdapter_MembersInjector(
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    this.securityClassificationServiceClientRxProvider = securityClassificationServiceClientRxProvider;
  }

  public static MembersInjector<SearchSCAdapter> create(
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    return new SearchSCAdapter_MembersInjector(securityClassificationServiceClientRxProvider);
  }

  @Override
  public void injectMembers(SearchSCAdapter instance) {
    injectSecurityClassificationServiceClientRx(instance, securityClassificationServiceClientRxProvider.get());
  }

  public static void injectSecurityClassificationServiceClientRx(SearchSCAdapter instance,
      SecurityClassificationServiceClientRx securityClassificationServiceClientRx) {
    instance.securityClassificationServiceClientRx = securityClassificationServiceClientRx;
  }
}
