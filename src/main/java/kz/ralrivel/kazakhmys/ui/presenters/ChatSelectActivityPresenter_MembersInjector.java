/*
 * Fills two fields of ChatSelectActivityPresenter, userManagementClientServiceRx and
 * chatServiceClientRx. It holds one Provider for each, and injectMembers takes a fresh value from
 * each provider on every call and assigns it directly. The static methods let a caller set either
 * field on its own. Direct assignment depends on the fields being reachable from this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class ChatSelectActivityPresenter_MembersInjector implements MembersInjector<ChatSelectActivityPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  public ChatSelectActivityPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
  }

  public static MembersInjector<ChatSelectActivityPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    return new ChatSelectActivityPresenter_MembersInjector(
        userManagementClientServiceRxProvider, chatServiceClientRxProvider);
  }

  @Override
  public void injectMembers(ChatSelectActivityPresenter instance) {
    // The user management client is fetched and set before the chat client; this order only shows
    // if a provider has side effects.
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
  }

  /**
   * Injects a new instance of the supplied type into the provided {@code instance} member annotated
   * with @{link Inject}.
   */
  public static void injectUserManagementClientServiceRx(ChatSelectActivityPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    // Writes the given value as is, with no null check, so a null provider result leaves the field
    // null.
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Injects a new instance of the supplied type into the provided {@code instance} member annotated
   * with @{link Inject}.
   */
  public static void injectChatServiceClientRx(ChatSelectActivityPresenter instance,
      ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }
}
