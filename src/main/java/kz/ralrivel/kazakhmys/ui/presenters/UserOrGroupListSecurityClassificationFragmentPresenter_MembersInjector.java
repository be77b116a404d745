/*
 * Fills the securityClassificationServiceClientRx field of
 * UserOrGroupListSecurityClassificationFragmentPresenter. The provider is held from construction,
 * and injectMembers calls it once per call. Injecting the same instance twice replaces the field
 * with whatever the provider returns the second time.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;

public final class UserOrGroupListSecurityClassificationFragmentPresenter_MembersInjector implements MembersInjector<UserOrGroupListSecurityClassificationFragmentPresenter> {
  private final Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider;

  public UserOrGroupListSecurityClassificationFragmentPresenter_MembersInjector(
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    this.securityClassificationServiceClientRxProvider = securityClassificationServiceClientRxProvider;
  }

  public static MembersInjector<UserOrGroupListSecurityClassificationFragmentPresenter> create(
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    return new UserOrGroupListSecurityClassificationFragmentPresenter_MembersInjector(
        securityClassificationServiceClientRxProvider);
  }

  @Override
  public void injectMembers(UserOrGroupListSecurityClassificationFragmentPresenter instance) {
    injectSecurityClassificationServiceClientRx(instance, securityClassificationServiceClientRxProvider.get());
  }

  /**
   * Writes the package-private field directly, so the injector must stay in the presenters package
   * alongside the presenter.
   */
  public static void injectSecurityClassificationServiceClientRx(UserOrGroupListSecurityClassificationFragmentPresenter instance, SecurityClassificationServiceClientRx securityClassificationServiceClientRx) {
    instance.securityClassificationServiceClientRx = securityClassificationServiceClientRx;
  }
}
