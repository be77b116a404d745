/*
 * Dagger members injector for ChatFragment. It keeps one Provider for each injected field.
 * injectMembers takes a value from each provider and writes it straight into the fragment's
 * presenter, userIdAndTokenHelper, chatHelper and serverConfig fields. The static inject methods
 * set one field at a time, and create is the factory a component uses to build the injector.
 * Whether a get call returns a fresh or a shared instance depends on how that binding is scoped.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Providers are stored rather than resolved here, so no dependency is created until
   * injectMembers runs.
   */
  private final Provider<ChatPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public ChatFragment_MembersInjector(Provider<ChatPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    return new ChatFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider, chatHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Fields are filled in a fixed order: presenter, token helper, chat helper, then server
    // config. Each provider is queried once per call.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(ChatFragment instance, ChatPresenter presenter) {
    // Direct field assignment requires the field to be non-private and in this package.
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ChatFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectChatHelper(ChatFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectServerConfig(ChatFragment instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
