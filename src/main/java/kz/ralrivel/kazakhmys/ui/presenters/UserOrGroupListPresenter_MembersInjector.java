/*
 * Fills UserOrGroupListPresenter's userManagementClientServiceRx field. The provider is kept from
 * construction and asked for a client only when injectMembers runs, once per call.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class UserOrGroupListPresenter_MembersInjector implements MembersInjector<UserOrGroupListPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  public UserOrGroupListPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
  }

  public static MembersInjector<UserOrGroupListPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    return new UserOrGroupListPresenter_MembersInjector(
        userManagementClientServiceRxProvider);
  }

  @Override
  public void injectMembers(UserOrGroupListPresenter instance) {
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
  }

  /**
   * Assigns the package-private field directly. This static form lets a caller with a ready client
   * set it without going through a provider.
   */
  public static void injectUserManagementClientServiceRx(UserOrGroupListPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }
}
