/*
 * Fills the dependency fields of a DocumentInformationActivity for Dagger: local storage,
 * presenter, user id and token helper, chat helper and server config. Each provider is stored at
 * construction. injectMembers takes a value from each provider and writes it through a static
 * setter, starting with the base-activity injector. The static setters assign package-visible
 * fields and can each be called alone.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentInformationActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DocumentInformationActivity_MembersInjector implements MembersInjector<DocumentInformationActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<DocumentInformationActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public DocumentInformationActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<DocumentInformationActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<DocumentInformationActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<DocumentInformationActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    // Static factory that takes its arguments in the constructor's order.
    return new DocumentInformationActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, chatHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(DocumentInformationActivity instance) {
    // Base-class fields are filled before this class's own fields.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    // Local storage is requested from its provider a second time, this time for this class's own
    // setter; whether the two calls return the same object depends on the provider's scope.
    injectLocalStorage(instance, localStorageProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(DocumentInformationActivity instance,
      DocumentInformationActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(DocumentInformationActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Assigns localStorage through this class's type. injectMembers calls it after the base-activity
   * setter, so if both reach the same field, this value is the one left in place.
   */
  public static void injectLocalStorage(DocumentInformationActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  /**
   * Assigns the chat helper field, which only this activity's injector sets.
   */
  public static void injectChatHelper(DocumentInformationActivity instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectServerConfig(DocumentInformationActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
