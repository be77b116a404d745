/*
 * Fills the injected fields of a UserOrGroupConfirmationActivity from three providers held since
 * construction. injectMembers pulls one value from each provider on every call and assigns them in
 * a fixed order. The LocalStorage is handed to BaseActivity_MembersInjector. The ServerConfig and
 * UserIdAndTokenHelper are written straight into the activity's package-visible fields by the two
 * static helpers, which can also be called on their own.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class UserOrGroupConfirmationActivity_MembersInjector implements MembersInjector<UserOrGroupConfirmationActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public UserOrGroupConfirmationActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the instance as the
   * MembersInjector interface type.
   */
  public static MembersInjector<UserOrGroupConfirmationActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new UserOrGroupConfirmationActivity_MembersInjector(localStorageProvider, serverConfigProvider, userIdAndTokenHelperProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether activities share these objects
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(UserOrGroupConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectServerConfig(UserOrGroupConfirmationActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  /**
   * Plain field assignment with no null check; whatever is passed, including null, ends up in the
   * activity.
   */
  public static void injectUserIdAndTokenHelper(UserOrGroupConfirmationActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
