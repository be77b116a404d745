/*
 * Implements Dagger's MembersInjector for UserManagementClientServiceRx. It keeps one Provider for
 * each @Inject field, and injectMembers takes one instance from each provider and assigns it to
 * the matching field. The static inject methods write the fields directly, which works because
 * those fields are public or package-private and this class is in the same package.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;

public final class UserManagementClientServiceRx_MembersInjector implements MembersInjector<UserManagementClientServiceRx> {
  private final Provider<UserManagementClientService> userManagementClientServiceProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<UserOrGroupCache> userOrGroupCacheProvider;

  public UserManagementClientServiceRx_MembersInjector(
      Provider<UserManagementClientService> userManagementClientServiceProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<UserOrGroupCache> userOrGroupCacheProvider) {
    this.userManagementClientServiceProvider = userManagementClientServiceProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.userOrGroupCacheProvider = userOrGroupCacheProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<UserManagementClientServiceRx> create(
      Provider<UserManagementClientService> userManagementClientServiceProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<UserOrGroupCache> userOrGroupCacheProvider) {
    return new UserManagementClientServiceRx_MembersInjector(userManagementClientServiceProvider, userIdAndTokenHelperProvider, userOrGroupCacheProvider);
  }

  @Override
  public void injectMembers(UserManagementClientServiceRx instance) {
    injectUserManagementClientService(instance, userManagementClientServiceProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectUserOrGroupCache(instance, userOrGroupCacheProvider.get());
  }

  /**
   * These static setters let one field be assigned without creating an injector instance.
   */
  public static void injectUserManagementClientService(UserManagementClientServiceRx instance,
      UserManagementClientService userManagementClientService) {
    instance.userManagementClientService = userManagementClientService;
  }

  public static void injectUserIdAndTokenHelper(UserManagementClientServiceRx instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectUserOrGroupCache(UserManagementClientServiceRx instance,
      UserOrGroupCache userOrGroupCache) {
    instance.userOrGroupCache = userOrGroupCache;
  }
}
