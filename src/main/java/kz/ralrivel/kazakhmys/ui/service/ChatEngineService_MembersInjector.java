package kz.ralrivel.kazakhmys.ui.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ChatEngineService_MembersInjector implements MembersInjector<ChatEngineService> {
  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public ChatEngineService_MembersInjector(
      Provider<ChatServiceClientRx> chatServiceClientRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<ChatEngineService> create(
      Provider<ChatServiceClientRx> chatServiceClientRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new ChatEngineService_MembersInjector(
        chatServiceClientRxProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(ChatEngineService instance) {
    injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectChatServiceClientRx(ChatEngineService instance, ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }

  public static void injectUserIdAndTokenHelper(ChatEngineService instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
