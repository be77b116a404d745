/*
 * Fills the injected fields of ChatInfoActivity. create builds the injector from three providers,
 * for the presenter, the user id helper and the server config. injectMembers takes one value from
 * each and writes it through the static setters. The activity needs all three filled before
 * onAttachView and before its adapter is built in onCreate.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ChatInfoActivity_MembersInjector implements MembersInjector<ChatInfoActivity> {
  /**
   * One provider for each injected field of the activity. Each is kept for the life of the
   * injector.
   */
  private final Provider<ChatInfoActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public ChatInfoActivity_MembersInjector(
      Provider<ChatInfoActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<ChatInfoActivity> create(
      Provider<ChatInfoActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatInfoActivity_MembersInjector(
        presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(ChatInfoActivity instance) {
    // Fills the presenter, then the user id helper, then the server config. Each provider is asked
    // exactly once for each activity.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(ChatInfoActivity instance, ChatInfoActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The activity reads this helper for the active user id in isEditable and when it builds the
   * adapter, so it must be set before onCreate goes on past injection.
   */
  public static void injectUserIdAndTokenHelper(ChatInfoActivity instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Writes the package-private field directly, so this class has to share the activity's package.
   */
  public static void injectServerConfig(ChatInfoActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
