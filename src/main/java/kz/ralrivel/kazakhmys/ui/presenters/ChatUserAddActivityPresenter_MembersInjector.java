/*
 * Fills the user management and chat service fields of ChatUserAddActivityPresenter. One Provider
 * is kept per field; injectMembers takes a value from each, user management first, and assigns it
 * straight to the package-private field. The static inject methods set a single field from a value
 * the caller supplies. Calling injectMembers again replaces both fields with whatever the
 * providers return at that moment.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class ChatUserAddActivityPresenter_MembersInjector implements MembersInjector<ChatUserAddActivityPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  public ChatUserAddActivityPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
  }

  public static MembersInjector<ChatUserAddActivityPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    return new ChatUserAddActivityPresenter_MembersInjector(
        userManagementClientServiceRxProvider, chatServiceClientRxProvider);
  }

  @Override
  public void injectMembers(ChatUserAddActivityPresenter instance) {
    // Each get() happens on every call, so the presenter receives the providers' current instances
    // rather than ones held here.
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
  }

  /**
   * Injects a new instance of the supplied type into the provided {@code instance} member annotated
   * with @{link Inject}.
   */
  public static void injectUserManagementClientServiceRx(ChatUserAddActivityPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    // Direct assignment with no check; a null value is stored as null.
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Injects a new instance of the supplied type into the provided {@code instance} member annotated
   * with @{link Inject}.
   */
  public static void injectChatServiceClientRx(ChatUserAddActivityPresenter instance,
      ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }
}
