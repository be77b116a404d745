/*
 * Sets the securityClassificationServiceClientRx field of a SearchDocForTagAdapter through
 * Dagger's MembersInjector contract. The Provider given at creation is queried on every
 * injectMembers call, so each injected adapter gets whatever instance the provider returns at that
 * moment. The static inject method writes the field directly, which is possible because the field
 * is package-private and this class is in the same package.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;

public final class SearchDocForTagAdapter_MembersInjector implements MembersInjector<SearchDocForTagAdapter> {
  private final Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider;

  public SearchDocForTagAdapter_MembersInjector(Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    this.securityClassificationServiceClientRxProvider = securityClassificationServiceClientRxProvider;
  }

  public static MembersInjector<SearchDocForTagAdapter> create(Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    return new SearchDocForTagAdapter_MembersInjector(securityClassificationServiceClientRxProvider);
  }

  @Override
  public void injectMembers(SearchDocForTagAdapter instance) {
    injectSecurityClassificationServiceClientRx(instance, securityClassificationServiceClientRxProvider.get());
  }

  public static void injectSecurityClassificationServiceClientRx(SearchDocForTagAdapter instance,
      SecurityClassificationServiceClientRx securityClassificationServiceClientRx) {
    instance.securityClassificationServiceClientRx = securityClassificationServiceClientRx;
  }
}
