/*
 * A Dagger MembersInjector for AttachmentsSelectedActivityPresenter. It keeps one Provider per
 * @Inject field, and injectMembers asks each provider for a value and writes it straight into the
 * presenter's package-private field. The static inject methods set a single field from a value the
 * caller already holds, and create is a factory around the constructor. The direct field writes
 * compile only because this class shares the presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;

public final class AttachmentsSelectedActivityPresenter_MembersInjector implements MembersInjector<AttachmentsSelectedActivityPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches anew; whether that
   * yields a new or a shared instance depends on the binding's scope in Dagger.
   */
  private final Provider<AttachmentManagerRx> attachmentManagerRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  public AttachmentsSelectedActivityPresenter_MembersInjector(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider) {
    this.attachmentManagerRxProvider = attachmentManagerRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.signatureManagerRxProvider = signatureManagerRxProvider;
  }

  public static MembersInjector<AttachmentsSelectedActivityPresenter> create(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider) {
    return new AttachmentsSelectedActivityPresenter_MembersInjector(
        attachmentManagerRxProvider, documentClientServiceRxProvider, signatureManagerRxProvider);
  }

  @Override
  public void injectMembers(AttachmentsSelectedActivityPresenter instance) {
    // Fields are written in declaration order, so a Provider that throws leaves the fields after
    // it unset.
    instance.attachmentManagerRx = attachmentManagerRxProvider.get();
    instance.documentClientServiceRx = documentClientServiceRxProvider.get();
    instance.signatureManagerRx = signatureManagerRxProvider.get();
  }

  /**
   * Sets one field without using any Provider.
   */
  public static void injectAttachmentManagerRx(
      AttachmentsSelectedActivityPresenter instance,
      AttachmentManagerRx attachmentManagerRx) {
    instance.attachmentManagerRx = attachmentManagerRx;
  }

  public static void injectDocumentClientServiceRx(
      AttachmentsSelectedActivityPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectSignatureManagerRx(
      AttachmentsSelectedActivityPresenter instance,
      SignatureManagerBCRx signatureManagerRx) {
    instance.signatureManagerRx = signatureManagerRx;
  }
}
