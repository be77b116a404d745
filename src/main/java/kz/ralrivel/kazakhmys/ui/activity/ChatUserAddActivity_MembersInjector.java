/*
 * Fills the @Inject fields of ChatUserAddActivity from four Dagger providers. injectMembers takes
 * one value from each provider per call and writes it into the activity. The LocalStorage field
 * declared on BaseActivity is passed to BaseActivity_MembersInjector. The static inject methods
 * assign the activity's fields directly, which works because those fields are package-private in
 * the same package.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatUserAddActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ChatUserAddActivity_MembersInjector implements MembersInjector<ChatUserAddActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ChatUserAddActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call obtains its values at the
   * time of that call.
   */
  public ChatUserAddActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<ChatUserAddActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<ChatUserAddActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ChatUserAddActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatUserAddActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(ChatUserAddActivity instance) {
    // The base-class field is set first, then the activity's own fields. Whether get() returns a
    // new or shared instance depends on how each provider is bound.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(ChatUserAddActivity instance,
      ChatUserAddActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ChatUserAddActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(ChatUserAddActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
