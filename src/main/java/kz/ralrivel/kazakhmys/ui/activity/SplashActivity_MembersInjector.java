/*
 * Dagger MembersInjector for SplashActivity. It holds one Provider per injected dependency, and
 * injectMembers calls each one and writes the result into the matching field. The BaseActivity
 * field is set first, then the four fields declared in SplashActivity. The static inject methods
 * let a single field be set directly.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public SplashActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new SplashActivity_MembersInjector(localStorageProvider, presenterProvider,
        userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // localStorageProvider.get() is called twice, once for BaseActivity's field and once for
    // SplashActivity's own localStorage. Whether both get the same object depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    // The presenter is set here, before onCreate calls presenter.onAttachView.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * Static setters assign the package-visible fields directly, so each field can be injected
   * separately.
   */
  public static void injectLocalStorage(SplashActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(SplashActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(SplashActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
