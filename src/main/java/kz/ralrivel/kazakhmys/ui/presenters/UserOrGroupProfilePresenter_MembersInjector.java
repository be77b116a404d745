/*
 * Fills the two service-client fields of UserOrGroupProfilePresenter. injectMembers takes one
 * value from each provider and hands it to a static setter. The factory calls those same setters
 * right after it constructs a presenter, so both paths write the fields the same way and in the
 * same order.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class UserOrGroupProfilePresenter_MembersInjector implements MembersInjector<UserOrGroupProfilePresenter> {
  private final Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  public UserOrGroupProfilePresenter_MembersInjector(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    this.departmentServiceClientRxProvider = departmentServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
  }

  public static MembersInjector<UserOrGroupProfilePresenter> create(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    return new UserOrGroupProfilePresenter_MembersInjector(departmentServiceClientRxProvider, userManagementClientServiceRxProvider);
  }

  @Override
  public void injectMembers(UserOrGroupProfilePresenter instance) {
    // The department client is set before the user-management client; neither setter reads the
    // other field, so the order does not change the result.
    injectDepartmentServiceClientRx(instance, departmentServiceClientRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
  }

  public static void injectDepartmentServiceClientRx(UserOrGroupProfilePresenter instance,
      DepartmentServiceClientRx departmentServiceClientRx) {
    // The field is assigned directly, so it cannot be private in the presenter; whatever the
    // provider returned is stored as is.
    instance.departmentServiceClientRx = departmentServiceClientRx;
  }

  public static void injectUserManagementClientServiceRx(UserOrGroupProfilePresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }
}
