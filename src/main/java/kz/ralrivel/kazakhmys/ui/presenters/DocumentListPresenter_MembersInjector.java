/*
 * Fills the two service fields of a DocumentListPresenter from providers. The constructor, or the
 * static create method, stores one provider per field. injectMembers then calls get on each
 * provider in turn and hands the value to a static setter. That setter writes the value straight
 * into the presenter's package-visible field, so either setter can also be called alone to set one
 * field without any provider.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class DocumentListPresenter_MembersInjector
    implements MembersInjector<DocumentListPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  public DocumentListPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
  }

  public static MembersInjector<DocumentListPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    return new DocumentListPresenter_MembersInjector(
        documentClientServiceRxProvider, chatServiceClientRxProvider);
  }

  @Override
  public void injectMembers(DocumentListPresenter instance) {
    // get is called at injection time, so the presenter keeps whatever object the provider returns
    // at that moment; the document service is set before the chat service.
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
  }

  public static void injectDocumentClientServiceRx(
      DocumentListPresenter instance, DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectChatServiceClientRx(
      DocumentListPresenter instance, ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }
}
