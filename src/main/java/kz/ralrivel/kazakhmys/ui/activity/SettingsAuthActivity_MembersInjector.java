/*
 * Dagger MembersInjector for SettingsAuthActivity. injectMembers fills the BaseActivity
 * localStorage field and this activity's userIdAndTokenHelper field. Each value comes from a new
 * Provider.get() call on every injection.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SettingsAuthActivity_MembersInjector implements MembersInjector<SettingsAuthActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public SettingsAuthActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<SettingsAuthActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new SettingsAuthActivity_MembersInjector(localStorageProvider,
        userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(SettingsAuthActivity instance) {
    // The base class field is injected before the subclass field.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectUserIdAndTokenHelper(SettingsAuthActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
