/*
 * Fills the two @Inject fields of ChatPresenter. It keeps one Provider per field, and
 * injectMembers takes an instance from each provider, the chat client first and the user
 * management client second, and writes it straight into the field. The static inject methods set
 * one field from a value the caller already has. This works because the fields are package-private
 * and this class is in the same package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  public ChatPresenter_MembersInjector(
      Provider<ChatServiceClientRx> chatServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
  }

  /**
   * Equivalent to the constructor. The providers are called again on every injectMembers run, so a
   * provider that hands out new instances gives each presenter its own.
   */
  public static MembersInjector<ChatPresenter> create(
      Provider<ChatServiceClientRx> chatServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    return new ChatPresenter_MembersInjector(
        chatServiceClientRxProvider, userManagementClientServiceRxProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
  }

  /**
   * Injects a new instance of the supplied type into the provided {@code instance} member annotated
   * with @{link Inject}.
   */
  public static void injectChatServiceClientRx(ChatPresenter instance,
      ChatServiceClientRx chatServiceClientRx) {
    // Plain field write with no null check; a null argument leaves the field null.
    instance.chatServiceClientRx = chatServiceClientRx;
  }

  /**
   * Injects a new instance of the supplied type into the provided {@code instance} member annotated
   * with @{link Inject}.
   */
  public static void injectUserManagementClientServiceRx(ChatPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }
}
