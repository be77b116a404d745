/*
 * Dagger members injector that fills the three @Inject fields of
 * UserOrGroupListSecurityClassificationFragment from providers. The component obtains it through
 * create and calls injectMembers on a fragment instance. injectMembers calls get on each provider
 * and hands the result to the matching static setter, which writes the package-visible field
 * directly.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListSecurityClassificationFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Holds only providers. A value is requested from each one every time injectMembers runs, so the
 * provider's scope decides whether fragments share an instance.
 */
public final class UserOrGroupListSecurityClassificationFragment_MembersInjector implements MembersInjector<UserOrGroupListSecurityClassificationFragment> {
  private final Provider<UserOrGroupListSecurityClassificationFragmentPresenter> presenterProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public UserOrGroupListSecurityClassificationFragment_MembersInjector(
      Provider<UserOrGroupListSecurityClassificationFragmentPresenter> presenterProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<UserOrGroupListSecurityClassificationFragment> create(
      Provider<UserOrGroupListSecurityClassificationFragmentPresenter> presenterProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new UserOrGroupListSecurityClassificationFragment_MembersInjector(presenterProvider, serverConfigProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(UserOrGroupListSecurityClassificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the fragment field null.
   */
  public static void injectPresenter(UserOrGroupListSecurityClassificationFragment instance,
      UserOrGroupListSecurityClassificationFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectServerConfig(UserOrGroupListSecurityClassificationFragment instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectUserIdAndTokenHelper(UserOrGroupListSecurityClassificationFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
