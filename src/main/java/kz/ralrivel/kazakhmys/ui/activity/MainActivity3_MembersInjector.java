/*
 * Fills the injectable fields of a MainActivity3 from five providers. injectMembers takes one
 * value from each provider and assigns it. The LocalStorage goes to BaseActivity_MembersInjector
 * for the inherited field, and the presenter, user id/token helper, server config and chat helper
 * are written directly. Each static inject method sets one field and can be called on its own.
 * create builds the same object as the constructor.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.MainActivity3Presenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class MainActivity3_MembersInjector implements MembersInjector<MainActivity3> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again;
   * whether that yields a new object depends on the provider.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<MainActivity3Presenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  public MainActivity3_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<MainActivity3Presenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ChatHelper> chatHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  public static MembersInjector<MainActivity3> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<MainActivity3Presenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ChatHelper> chatHelperProvider) {
    return new MainActivity3_MembersInjector(
        localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider, chatHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity3 instance) {
    // The inherited field is set first, through the base class's injector, and the fields
    // MainActivity3 declares come after it.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; no null check is
   * made on the value.
   */
  public static void injectPresenter(MainActivity3 instance, MainActivity3Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(
      MainActivity3 instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(MainActivity3 instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectChatHelper(MainActivity3 instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
