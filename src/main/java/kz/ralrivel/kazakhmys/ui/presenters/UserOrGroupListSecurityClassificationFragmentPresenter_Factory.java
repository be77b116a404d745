/*
 * Dagger factory for the security classification fragment presenter. get builds a new presenter
 * from the provided Context and then sets its service field through the members injector's static
 * method, so each get returns a new instance. The constructor runs component injection first, so
 * the value left in the field is the one from this factory's provider.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;

public final class UserOrGroupListSecurityClassificationFragmentPresenter_Factory implements Factory<UserOrGroupListSecurityClassificationFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider;

  public UserOrGroupListSecurityClassificationFragmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    this.contextProvider = contextProvider;
    this.securityClassificationServiceClientRxProvider = securityClassificationServiceClientRxProvider;
  }

  @Override
  public UserOrGroupListSecurityClassificationFragmentPresenter get() {
    UserOrGroupListSecurityClassificationFragmentPresenter instance = newUserOrGroupListSecurityClassificationFragmentPresenter(contextProvider.get());
    UserOrGroupListSecurityClassificationFragmentPresenter_MembersInjector.injectSecurityClassificationServiceClientRx(instance, securityClassificationServiceClientRxProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the two providers; no presenter is built until get is
   * called.
   */
  public static Factory<UserOrGroupListSecurityClassificationFragmentPresenter> create(
      Provider<Context> contextProvider,
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    return new UserOrGroupListSecurityClassificationFragmentPresenter_Factory(contextProvider, securityClassificationServiceClientRxProvider);
  }

  /**
   * Plain constructor call with no field injection beyond what the constructor does itself.
   */
  public static UserOrGroupListSecurityClassificationFragmentPresenter newUserOrGroupListSecurityClassificationFragmentPresenter(
      Context context) {
    return new UserOrGroupListSecurityClassificationFragmentPresenter(context);
  }
}
