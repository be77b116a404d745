/*
 * Fills the three service fields of DelegateListDialogPresenter. injectMembers pulls one value
 * from each stored provider and assigns it. The static inject methods assign a value the caller
 * already has, which is how DelegateListDialogPresenter_Factory sets the fields after constructing
 * the presenter. The fields are written directly, so they have to stay non-private and visible
 * from this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DelegateListDialogPresenter_MembersInjector implements MembersInjector<DelegateListDialogPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;
  private final Provider<AuthClientServiceRx> authClientServiceRxProvider;
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;
  
  public DelegateListDialogPresenter_MembersInjector(Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider, Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {  
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.authClientServiceRxProvider = authClientServiceRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<DelegateListDialogPresenter> create(Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider, Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {  
      return new DelegateListDialogPresenter_MembersInjector(userManagementClientServiceRxProvider, authClientServiceRxProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(DelegateListDialogPresenter instance) {  
    // Each call asks the providers again, so injecting the same presenter twice replaces the
    // fields with whatever the providers return the second time.
    instance.userManagementClientServiceRx = userManagementClientServiceRxProvider.get();
    instance.authClientServiceRx = authClientServiceRxProvider.get();
    instance.userIdAndTokenHelper = userIdAndTokenHelperProvider.get();
  }

  /**
   * These static setters take a ready value and touch no provider; the factory calls all three
   * right after construction.
   */
  public static void injectUserManagementClientServiceRx(DelegateListDialogPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {  
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectAuthClientServiceRx(DelegateListDialogPresenter instance, AuthClientServiceRx authClientServiceRx) {  
    instance.authClientServiceRx = authClientServiceRx;
  }

  public static void injectUserIdAndTokenHelper(DelegateListDialogPresenter instance, UserIdAndTokenHelper userIdAndTokenHelper) {  
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
