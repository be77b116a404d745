/*
 * Supplies AttachmentListPresenter with its two @Inject services from javax.inject providers.
 * create and the constructor only store the providers, and nothing is resolved until
 * injectMembers. That method assigns the attachment manager first, then the document client
 * service, through static inject methods that write the package-visible fields directly.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class AttachmentListPresenter_MembersInjector
    implements MembersInjector<AttachmentListPresenter> {
  private final Provider<AttachmentManagerRx> attachmentManagerRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AttachmentListPresenter_MembersInjector(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.attachmentManagerRxProvider = attachmentManagerRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<AttachmentListPresenter> create(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new AttachmentListPresenter_MembersInjector(attachmentManagerRxProvider, documentClientServiceRxProvider);
  }

  /**
   * Calls get on each provider for every injection, so reuse of service instances follows the
   * providers' bindings.
   */
  @Override
  public void injectMembers(AttachmentListPresenter instance) {
    injectAttachmentManagerRx(instance, attachmentManagerRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used alone, bypassing the providers.
   */
  public static void injectAttachmentManagerRx(AttachmentListPresenter instance,
      AttachmentManagerRx attachmentManagerRx) {
    instance.attachmentManagerRx = attachmentManagerRx;
  }

  public static void injectDocumentClientServiceRx(AttachmentListPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
