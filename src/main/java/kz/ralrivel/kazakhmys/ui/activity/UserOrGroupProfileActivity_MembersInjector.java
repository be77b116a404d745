/*
 * Fills the profile activity's injected fields from three providers. injectMembers first sets the
 * local storage field declared on BaseActivity through that class's injector, and then sets the
 * presenter and server config fields. Each call takes its values from each provider's get(), so
 * whether two activities share an instance depends on how those providers are scoped.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupProfilePresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class UserOrGroupProfileActivity_MembersInjector implements MembersInjector<UserOrGroupProfileActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserOrGroupProfilePresenter> userOrGroupProfilePresenterProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public UserOrGroupProfileActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupProfilePresenter> userOrGroupProfilePresenterProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userOrGroupProfilePresenterProvider = userOrGroupProfilePresenterProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Only wraps the constructor, keeping the same three providers in the same order.
   */
  public static MembersInjector<UserOrGroupProfileActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupProfilePresenter> userOrGroupProfilePresenterProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new UserOrGroupProfileActivity_MembersInjector(localStorageProvider, userOrGroupProfilePresenterProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(UserOrGroupProfileActivity instance) {
    // The base-class field is injected first, then this class's own fields.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectUserOrGroupProfilePresenter(instance, userOrGroupProfilePresenterProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * Writes the field directly, so the activity's injected fields must not be private.
   */
  public static void injectUserOrGroupProfilePresenter(UserOrGroupProfileActivity instance,
      UserOrGroupProfilePresenter userOrGroupProfilePresenter) {
    instance.userOrGroupProfilePresenter = userOrGroupProfilePresenter;
  }

  public static void injectServerConfig(UserOrGroupProfileActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
