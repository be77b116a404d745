/*
 * Fills the activity's injected fields from Dagger providers. injectMembers first sets the
 * localStorage field through BaseActivity's injector and then sets the presenter, token helper and
 * server config. The activity's @Inject fields are package-private so that the static inject
 * methods can assign them directly. This must run before onCreate calls presenter.onAttachView,
 * because the presenter stays null until it does.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Each provider is queried once per injectMembers call, so the scopes bound in the Dagger
 * component decide whether instances are shared.
 */
public final class UserOrGroupSelectedActivity_MembersInjector implements MembersInjector<UserOrGroupSelectedActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserOrGroupSelectedActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public UserOrGroupSelectedActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupSelectedActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<UserOrGroupSelectedActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupSelectedActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new UserOrGroupSelectedActivity_MembersInjector(
        localStorageProvider,
        presenterProvider,
        userIdAndTokenHelperProvider,
        serverConfigProvider);
  }

  @Override
  public void injectMembers(UserOrGroupSelectedActivity instance) {
    // The base class's field is set first, through its own injector, and then the fields declared
    // on this activity.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(
      UserOrGroupSelectedActivity instance, UserOrGroupSelectedActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(
      UserOrGroupSelectedActivity instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(
      UserOrGroupSelectedActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
