/*
 * Fills the injectable fields of a MainActivity from four providers. injectMembers takes a value
 * from each provider and assigns the drower presenter, user id/token helper, local storage and
 * server config. LocalStorage is assigned twice: once through BaseActivity_MembersInjector and
 * once through this class's own setter, with a separate get call for each. The static setters each
 * write one field, and create builds the same object as the constructor.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DrawerPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  /**
   * The drower spelling matches the MainActivity field that injectDrowerPresenter writes, so
   * renaming one means renaming the other.
   */
  private final Provider<DrawerPresenter> drowerPresenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public MainActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<DrawerPresenter> drowerPresenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.drowerPresenterProvider = drowerPresenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<DrawerPresenter> drowerPresenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new MainActivity_MembersInjector(
        localStorageProvider, drowerPresenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base class's field is set first, then the fields set by this class's own setters.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectDrowerPresenter(instance, drowerPresenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    // A second get call is made here, so the two LocalStorage assignments hold the same object
    // only if the provider returns the same instance each time.
    injectLocalStorage(instance, localStorageProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectDrowerPresenter(MainActivity instance, DrawerPresenter drowerPresenter) {
    instance.drowerPresenter = drowerPresenter;
  }

  public static void injectUserIdAndTokenHelper(
      MainActivity instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Assigns through a MainActivity reference and is a separate call from the base-class injector's
   * LocalStorage setter.
   */
  public static void injectLocalStorage(MainActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectServerConfig(MainActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
