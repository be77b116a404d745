/*
 * Fills the four @Inject fields of a LoginFragment from Dagger providers. injectMembers takes one
 * instance from each provider and assigns it through the static inject methods, which write the
 * package-private fields directly. This has to happen before the fragment reads those fields, so
 * the fragment requests injection at the start of onCreateView.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.LoginPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public LoginFragment_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * A static factory matching the constructor: it only stores the providers, and nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new LoginFragment_MembersInjector(
        localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each call takes a fresh get() from every provider; whether that returns a new or a shared
    // instance depends on the provider's scope.
    injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * These static setters can assign one field without an injector instance. They work only because
   * the fields are package-private and this class is in LoginFragment's package.
   */
  public static void injectLocalStorage(
      LoginFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPresenter(
      LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(
      LoginFragment instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(
      LoginFragment instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
