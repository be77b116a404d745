/*
 * Dagger MembersInjector for DepartmentServiceClientRx, holding one Provider for each of its two
 * @Inject fields. injectMembers assigns the fields straight through package-private access.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DepartmentServiceClientRx_MembersInjector implements MembersInjector<DepartmentServiceClientRx> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DepartmentClientService> departmentServiceProvider;

  public DepartmentServiceClientRx_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DepartmentClientService> departmentServiceProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.departmentServiceProvider = departmentServiceProvider;
  }

  public static MembersInjector<DepartmentServiceClientRx> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DepartmentClientService> departmentServiceProvider) {
    return new DepartmentServiceClientRx_MembersInjector(
        userIdAndTokenHelperProvider, departmentServiceProvider);
  }

  @Override
  public void injectMembers(DepartmentServiceClientRx instance) {
    // Each get() runs on every injectMembers call. Whether instances are shared between clients
    // depends on how each provider is scoped.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDepartmentService(instance, departmentServiceProvider.get());
  }

  /**
   * This method is static, so a component can set one field on an instance without creating the
   * injector.
   */
  public static void injectUserIdAndTokenHelper(
      DepartmentServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDepartmentService(
      DepartmentServiceClientRx instance, DepartmentClientService departmentService) {
    instance.departmentService = departmentService;
  }
}
