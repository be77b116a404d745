/*
 * A Dagger MembersInjector for ChatCreateActivityPresenter. It holds a Provider for each of the
 * presenter's two @Inject fields. injectMembers pulls one value from each and assigns it directly,
 * which works because this class lives in the presenter's package. create is a static factory
 * around the constructor, and the two static inject methods set one field each from a value
 * already in hand.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class ChatCreateActivityPresenter_MembersInjector implements MembersInjector<ChatCreateActivityPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  public ChatCreateActivityPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
  }

  public static MembersInjector<ChatCreateActivityPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    return new ChatCreateActivityPresenter_MembersInjector(
        userManagementClientServiceRxProvider, chatServiceClientRxProvider);
  }

  @Override
  public void injectMembers(ChatCreateActivityPresenter instance) {
    // The user management client is assigned first, then the chat client; an exception from the
    // first Provider stops before the second field is set.
    instance.userManagementClientServiceRx = userManagementClientServiceRxProvider.get();
    instance.chatServiceClientRx = chatServiceClientRxProvider.get();
  }

  public static void injectUserManagementClientServiceRx(
      ChatCreateActivityPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectChatServiceClientRx(
      ChatCreateActivityPresenter instance,
      ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }
}
