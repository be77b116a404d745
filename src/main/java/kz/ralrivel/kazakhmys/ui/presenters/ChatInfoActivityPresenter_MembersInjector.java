/*
 * A Dagger MembersInjector for ChatInfoActivityPresenter that keeps a Provider for the user
 * management client and one for the chat client. injectMembers reads both and writes them into the
 * presenter's package-private fields. create builds an instance from the two providers. The static
 * inject methods each assign one field from a ready value, leaving the other untouched.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class ChatInfoActivityPresenter_MembersInjector implements MembersInjector<ChatInfoActivityPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  public ChatInfoActivityPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
  }

  public static MembersInjector<ChatInfoActivityPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    return new ChatInfoActivityPresenter_MembersInjector(
        userManagementClientServiceRxProvider, chatServiceClientRxProvider);
  }

  @Override
  public void injectMembers(ChatInfoActivityPresenter instance) {
    // get() is called once per field on each injection; a throwing Provider leaves the following
    // field unset.
    instance.userManagementClientServiceRx = userManagementClientServiceRxProvider.get();
    instance.chatServiceClientRx = chatServiceClientRxProvider.get();
  }

  public static void injectUserManagementClientServiceRx(
      ChatInfoActivityPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Sets only the chat client, leaving the user management field as it was.
   */
  public static void injectChatServiceClientRx(
      ChatInfoActivityPresenter instance,
      ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }
}
