/*
 * Fills the injectable fields of a TableCardViewActivity from four providers. injectMembers pulls
 * one value from each provider at the moment it runs. It sets the base class's local storage
 * first, then the presenter, the user/token helper and the server config. The static inject
 * methods allow each field to be set on its own.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class TableCardViewActivity_MembersInjector implements MembersInjector<TableCardViewActivity> {
  /**
   * Providers are resolved on each injectMembers call, so whether activities share an instance
   * depends on how each provider is scoped.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<TableViewActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public TableCardViewActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider, Provider<TableViewActivityPresenter> presenterProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Wraps the providers without resolving any of them; no value is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<TableCardViewActivity> create(
      Provider<LocalStorage> localStorageProvider, Provider<TableViewActivityPresenter> presenterProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    return new TableCardViewActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(TableCardViewActivity instance) {
    // Local storage is declared in BaseActivity, so its setter comes from the base class's
    // injector.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(TableCardViewActivity instance,
      TableViewActivityPresenter presenter) {
    // This is a direct field write, which compiles only because presenter is not private and both
    // classes share a package.
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(TableCardViewActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(TableCardViewActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
