/*
 * Fills the activity's injected fields from four providers. injectMembers takes one instance from
 * each provider on each call. LocalStorage is set through BaseActivity's injector, and the
 * presenter, the user id and token helper and the server config are written straight to
 * package-visible fields. Because of these direct writes, those fields in ChatUserSelectActivity
 * cannot be private.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatUserSelectActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatUserSelectActivity_MembersInjector implements MembersInjector<ChatUserSelectActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ChatUserSelectActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  // The providers are only stored here; nothing is fetched until injectMembers runs.
  public ChatUserSelectActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<ChatUserSelectActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  // Static factory taking the providers in the same order as the constructor; mixing up the order
  // of same-shaped parameters would be caught only by their types.
  public static MembersInjector<ChatUserSelectActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ChatUserSelectActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatUserSelectActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(ChatUserSelectActivity instance) {
    // The base class field is filled first, then this class's own fields, each from a fresh get()
    // on its provider.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  // These static setters let other code set a single field without going through injectMembers.
  public static void injectPresenter(ChatUserSelectActivity instance,
      ChatUserSelectActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ChatUserSelectActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(ChatUserSelectActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
