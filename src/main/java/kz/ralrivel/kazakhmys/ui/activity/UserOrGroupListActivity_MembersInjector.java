/*
 * Fills a UserOrGroupListActivity's injected fields. On each call, injectMembers draws a
 * LocalStorage, a UserOrGroupListPresenter and a ServerConfig from the providers given at
 * construction. The LocalStorage goes to BaseActivity_MembersInjector, and the other two are
 * assigned through the static helpers below. The order is fixed: base-class field first, then
 * presenter, then config.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class UserOrGroupListActivity_MembersInjector implements MembersInjector<UserOrGroupListActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserOrGroupListPresenter> presenterProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public UserOrGroupListActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupListPresenter> presenterProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the instance as the
   * MembersInjector interface type.
   */
  public static MembersInjector<UserOrGroupListActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupListPresenter> presenterProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new UserOrGroupListActivity_MembersInjector(localStorageProvider, presenterProvider, serverConfigProvider);
  }

  /**
   * Providers are asked again on every call, so whether two activities share a presenter depends
   * on how that provider is scoped.
   */
  @Override
  public void injectMembers(UserOrGroupListActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly and can set one field without
   * running the full injectMembers.
   */
  public static void injectPresenter(UserOrGroupListActivity instance,
      UserOrGroupListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectServerConfig(UserOrGroupListActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
