/*
 * Sets the document client and the chat client on a RegistryListPresenter from Dagger providers.
 * create and the constructor only keep the two providers. injectMembers fetches one value from
 * each provider and hands it to the matching static setter, which writes the field directly.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class RegistryListPresenter_MembersInjector implements MembersInjector<RegistryListPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  public RegistryListPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
  }

  public static MembersInjector<RegistryListPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    return new RegistryListPresenter_MembersInjector(documentClientServiceRxProvider, chatServiceClientRxProvider);
  }

  /**
   * Fetches fresh values from both providers on every call and overwrites any fields already set.
   */
  @Override
  public void injectMembers(RegistryListPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
  }

  /**
   * There is no null check, so whatever is passed, null included, becomes the field value.
   */
  public static void injectDocumentClientServiceRx(RegistryListPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectChatServiceClientRx(RegistryListPresenter instance,
      ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }
}
