/*
 * Fills the injected fields of SettingsActivity. create builds the injector from four providers:
 * local storage, the presenter, the user id helper and the server config. injectMembers takes one
 * value from each in that order and writes it through the static setters. SettingsActivity calls
 * its injection before onAttachView, and it reads the user id helper in onCreate for the config
 * request, so these fields must be filled by then.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * One provider for each injected field. The same provider is reused for every activity this
   * injector fills.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SettingsActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public SettingsActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<SettingsActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<SettingsActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    // create only forwards the four providers to the constructor, in the same order.
    return new SettingsActivity_MembersInjector(
        localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The order is local storage, presenter, user id helper and server config. Each provider's
    // get() is called exactly once for each activity.
    injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * The static setters write package-private fields directly, so this class has to stay in the
   * activity's package.
   */
  public static void injectLocalStorage(SettingsActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPresenter(SettingsActivity instance, SettingsActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The activity needs this helper for the active user id when it sends the notification requests
   * in onCreate and when a checkbox is toggled.
   */
  public static void injectUserIdAndTokenHelper(SettingsActivity instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(SettingsActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
