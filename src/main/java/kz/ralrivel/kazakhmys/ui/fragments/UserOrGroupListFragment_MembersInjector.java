/*
 * Assigns the two @Inject fields of UserOrGroupListFragment from providers stored when this
 * injector is constructed. injectMembers reads each provider once per call and sets the fields in
 * a fixed order. The static setters let a caller assign either field on its own.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class UserOrGroupListFragment_MembersInjector implements MembersInjector<UserOrGroupListFragment> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public UserOrGroupListFragment_MembersInjector(Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<UserOrGroupListFragment> create(
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    // Factory that does nothing beyond calling the constructor.
    return new UserOrGroupListFragment_MembersInjector(serverConfigProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(UserOrGroupListFragment instance) {
    injectServerConfig(instance, serverConfigProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectServerConfig(UserOrGroupListFragment instance,
      ServerConfig serverConfig) {
    // Writes the fragment's package-private field directly, so this class has to stay in the same
    // package.
    instance.serverConfig = serverConfig;
  }

  public static void injectUserIdAndTokenHelper(UserOrGroupListFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
