/*
 * Injects a TableViewActivity's fields from four providers. injectMembers resolves each provider
 * once, then sets local storage through the base class's injector and writes the presenter,
 * user/token helper and server config fields. The static inject methods can set each field
 * separately.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class TableViewActivity_MembersInjector implements MembersInjector<TableViewActivity> {
  /**
   * All four providers stay unresolved until injectMembers, so a provider's scope decides whether
   * values are fresh or shared.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<TableViewActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public TableViewActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider, Provider<TableViewActivityPresenter> presenterProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Factory equivalent of the constructor; nothing is fetched here.
   */
  public static MembersInjector<TableViewActivity> create(
      Provider<LocalStorage> localStorageProvider, Provider<TableViewActivityPresenter> presenterProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    return new TableViewActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(TableViewActivity instance) {
    // The local storage field belongs to BaseActivity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(TableViewActivity instance,
      TableViewActivityPresenter presenter) {
    // Direct write into a package-visible field, which is why the activity's injected fields
    // cannot be private.
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(TableViewActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(TableViewActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
