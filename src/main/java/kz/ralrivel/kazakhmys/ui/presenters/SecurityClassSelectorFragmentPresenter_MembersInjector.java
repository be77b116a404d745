/*
 * Sets the security classification client and the user id helper on a
 * SecurityClassSelectorFragmentPresenter from Dagger providers. The constructor and create only
 * keep the two providers. injectMembers takes one value from each provider, the client first, and
 * passes them to static setters that write the presenter's fields directly. Each setter can also
 * be used alone to set one dependency.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * One injector can fill many presenters. Each call asks the providers anew, so whether instances
 * are shared follows the providers' scoping.
 */
public final class SecurityClassSelectorFragmentPresenter_MembersInjector implements MembersInjector<SecurityClassSelectorFragmentPresenter> {
  private final Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public SecurityClassSelectorFragmentPresenter_MembersInjector(
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.securityClassificationServiceClientRxProvider = securityClassificationServiceClientRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<SecurityClassSelectorFragmentPresenter> create(
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new SecurityClassSelectorFragmentPresenter_MembersInjector(securityClassificationServiceClientRxProvider, userIdAndTokenHelperProvider);
  }

  /**
   * Overwrites both fields every time, even if they were set before. loadSC uses both, so this
   * must run before any loadSC call.
   */
  @Override
  public void injectMembers(SecurityClassSelectorFragmentPresenter instance) {
    injectSecurityClassificationServiceClientRx(instance, securityClassificationServiceClientRxProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectSecurityClassificationServiceClientRx(
      SecurityClassSelectorFragmentPresenter instance,
      SecurityClassificationServiceClientRx securityClassificationServiceClientRx) {
    instance.securityClassificationServiceClientRx = securityClassificationServiceClientRx;
  }

  public static void injectUserIdAndTokenHelper(SecurityClassSelectorFragmentPresenter instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
