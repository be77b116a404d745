/*
 * Dagger members injector for UserPatternRolesListFragment. injectMembers asks each of its two
 * providers for a value and writes it into the fragment's @Inject field through the static
 * setters, server config first, then the user id and token helper.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Each injectMembers call requests values from the providers again; whether they are new objects
 * depends on each provider.
 */
public final class UserPatternRolesListFragment_MembersInjector implements MembersInjector<UserPatternRolesListFragment> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public UserPatternRolesListFragment_MembersInjector(
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<UserPatternRolesListFragment> create(
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new UserPatternRolesListFragment_MembersInjector(serverConfigProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(UserPatternRolesListFragment instance) {
    injectServerConfig(instance, serverConfigProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * A direct field write, so a null argument is stored as is.
   */
  public static void injectServerConfig(UserPatternRolesListFragment instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectUserIdAndTokenHelper(UserPatternRolesListFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
