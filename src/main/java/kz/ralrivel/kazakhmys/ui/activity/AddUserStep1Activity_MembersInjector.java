/*
 * Fills the activity's injected fields from four providers: LocalStorage through the base
 * activity's injector, then the presenter, the user id and token helper and the server config
 * through the static setters here. create and the constructor only store the providers, so nothing
 * is fetched until injectMembers runs. Each run calls get() on every provider once, in the order
 * shown.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep1ActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AddUserStep1Activity_MembersInjector implements MembersInjector<AddUserStep1Activity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UsersOrGroupsSelectorStep1ActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public AddUserStep1Activity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<UsersOrGroupsSelectorStep1ActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<AddUserStep1Activity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UsersOrGroupsSelectorStep1ActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new AddUserStep1Activity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(AddUserStep1Activity instance) {
    // The LocalStorage field belongs to BaseActivity, so its setter comes from that class's
    // injector rather than this one.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * These static setters write the fields directly, so the matching fields in the activity must
   * stay non-private and in this package.
   */
  public static void injectPresenter(
      AddUserStep1Activity instance, UsersOrGroupsSelectorStep1ActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(
      AddUserStep1Activity instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(
      AddUserStep1Activity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
