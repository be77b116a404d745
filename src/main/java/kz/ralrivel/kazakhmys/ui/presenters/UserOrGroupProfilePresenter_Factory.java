/*
 * Builds UserOrGroupProfilePresenter instances for the dependency graph. get() first constructs
 * the presenter with a Context taken from its provider, then assigns its two service-client fields
 * through the members injector's static setters. Each get() call asks every provider again, so
 * whether presenters share the Context and clients depends on how those providers are scoped.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class UserOrGroupProfilePresenter_Factory implements Factory<UserOrGroupProfilePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  public UserOrGroupProfilePresenter_Factory(Provider<Context> contextProvider,
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    this.contextProvider = contextProvider;
    this.departmentServiceClientRxProvider = departmentServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
  }

  @Override
  public UserOrGroupProfilePresenter get() {
    // Construction has to come first because the injector writes fields of an existing instance;
    // the Context is the only constructor argument.
    UserOrGroupProfilePresenter instance = new UserOrGroupProfilePresenter(contextProvider.get());
    UserOrGroupProfilePresenter_MembersInjector.injectDepartmentServiceClientRx(instance, departmentServiceClientRxProvider.get());
    UserOrGroupProfilePresenter_MembersInjector.injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is queried until get() runs.
   */
  public static Factory<UserOrGroupProfilePresenter> create(Provider<Context> contextProvider,
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    return new UserOrGroupProfilePresenter_Factory(contextProvider, departmentServiceClientRxProvider, userManagementClientServiceRxProvider);
  }

  /**
   * Proxies {@link UserOrGroupProfilePresenter#UserOrGroupProfilePresenter(Context)}.
   */
  public static UserOrGroupProfilePresenter newUserOrGroupProfilePresenter(Context context) {
    return new UserOrGroupProfilePresenter(context);
  }
}
