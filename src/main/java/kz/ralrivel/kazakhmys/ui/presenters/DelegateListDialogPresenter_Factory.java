/*
 * Creates DelegateListDialogPresenter objects for Dagger in two stages: the Context is passed to
 * the constructor, then the three service fields are set through the static setters of
 * DelegateListDialogPresenter_MembersInjector. Every get() call asks all four providers for a
 * value and returns a new presenter. The static create method wraps the four providers in a
 * factory, and newDelegateListDialogPresenter builds a presenter from a Context alone.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DelegateListDialogPresenter_Factory implements Factory<DelegateListDialogPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;
  private final Provider<AuthClientServiceRx> authClientServiceRxProvider;
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;
  
  public DelegateListDialogPresenter_Factory(Provider<Context> contextProvider, Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider, Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {  
    this.contextProvider = contextProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.authClientServiceRxProvider = authClientServiceRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  @Override
  public DelegateListDialogPresenter get() {  
    // Only the Context goes through the constructor; this factory does not set the three service
    // fields until the setter calls below run.
    DelegateListDialogPresenter instance = new DelegateListDialogPresenter(contextProvider.get());
    DelegateListDialogPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    DelegateListDialogPresenter_MembersInjector.injectAuthClientServiceRx(instance, authClientServiceRxProvider.get());
    DelegateListDialogPresenter_MembersInjector.injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    return instance;
  }

  public static Factory<DelegateListDialogPresenter> create(Provider<Context> contextProvider, Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider, Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {  
    return new DelegateListDialogPresenter_Factory(contextProvider, userManagementClientServiceRxProvider, authClientServiceRxProvider, userIdAndTokenHelperProvider);
  }
  
  /**
   * Skips field injection: the returned presenter gets none of the three services from this
   * method.
   */
  public static DelegateListDialogPresenter newDelegateListDialogPresenter(Context context) {
    return new DelegateListDialogPresenter(context);
  }
}
