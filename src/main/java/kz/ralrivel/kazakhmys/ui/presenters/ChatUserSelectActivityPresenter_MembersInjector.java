/*
 * Fills the two injected service fields of a ChatUserSelectActivityPresenter from providers it
 * keeps. The constructor and create only store the providers. Each injectMembers call takes one
 * value from each provider and hands it to the matching static setter. The user-management service
 * is set first, then the document-pattern service. Each setter writes the presenter's field
 * directly, so those fields must stay visible to this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class ChatUserSelectActivityPresenter_MembersInjector
    implements MembersInjector<ChatUserSelectActivityPresenter> {
  /**
   * Read on every injectMembers call, not only once, so the value comes from whatever the provider
   * returns at that moment.
   */
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  public ChatUserSelectActivityPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
  }

  public static MembersInjector<ChatUserSelectActivityPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider) {
    return new ChatUserSelectActivityPresenter_MembersInjector(
        userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider);
  }

  @Override
  public void injectMembers(ChatUserSelectActivityPresenter instance) {
    injectUserManagementClientServiceRx(
        instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(
        instance, documentPatternClientServiceRxProvider.get());
  }

  /**
   * Static so a caller can set this one field on its own, without going through a provider or
   * touching the other field.
   */
  public static void injectUserManagementClientServiceRx(
      ChatUserSelectActivityPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentPatternClientServiceRx(
      ChatUserSelectActivityPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }
}
