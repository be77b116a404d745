/*
 * Sets the four injected fields of AddSecurityClassActivity from providers. localStorage, declared
 * on BaseActivity, is set through that class's injector, and the presenter, the user id and token
 * helper and the server config are written directly onto the activity. The activity's onCreate
 * needs these fields set before it attaches the presenter.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AddSecurityClassActivity_MembersInjector implements MembersInjector<AddSecurityClassActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SecurityClassSelectorActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public AddSecurityClassActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<SecurityClassSelectorActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<AddSecurityClassActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<SecurityClassSelectorActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new AddSecurityClassActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  /**
   * Calls get once per provider on each run; the presenter is assigned second, so if a later
   * provider throws, the presenter is already set while the helper and config are not.
   */
  @Override
  public void injectMembers(AddSecurityClassActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * These static setters write the activity's fields with no checks, so those fields must stay
   * visible to this package.
   */
  public static void injectPresenter(AddSecurityClassActivity instance,
      SecurityClassSelectorActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(AddSecurityClassActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(AddSecurityClassActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
