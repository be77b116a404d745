/*
 * Fills the three injected fields of StartConfigFragment: local storage, user id and token helper,
 * and server config. injectMembers calls get() on each provider once per call and then assigns the
 * result. The static inject methods write the fields directly, so those fields in the fragment
 * must stay non-private and in this package. Whether each value is new or shared depends on how
 * its provider is bound.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class StartConfigFragment_MembersInjector implements MembersInjector<StartConfigFragment> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public StartConfigFragment_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the three providers.
   */
  public static MembersInjector<StartConfigFragment> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new StartConfigFragment_MembersInjector(
        localStorageProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(StartConfigFragment instance) {
    injectLocalStorage(instance, localStorageProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectLocalStorage(
      StartConfigFragment instance, LocalStorage localStorage) {
    // Writes the field directly, with no checks on the value given.
    instance.localStorage = localStorage;
  }

  public static void injectUserIdAndTokenHelper(
      StartConfigFragment instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(
      StartConfigFragment instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
