/*
 * Fills the five @Inject service fields of AttachmentViewPresenter from javax.inject providers.
 * create or the constructor stores the providers once. Each injectMembers call resolves them and
 * writes the results through the static inject methods. Those methods assign the presenter's
 * package-visible fields directly, which works because both classes share a package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class AttachmentViewPresenter_MembersInjector
    implements MembersInjector<AttachmentViewPresenter> {
  private final Provider<AttachmentManagerRx> attachmentManagerRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  /**
   * Keeps the five providers without calling them, so no service is created until injection.
   */
  public AttachmentViewPresenter_MembersInjector(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    this.attachmentManagerRxProvider = attachmentManagerRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.signatureManagerRxProvider = signatureManagerRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, taking the providers in the
   * same order.
   */
  public static MembersInjector<AttachmentViewPresenter> create(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    return new AttachmentViewPresenter_MembersInjector(attachmentManagerRxProvider, documentClientServiceRxProvider, signatureManagerRxProvider, userManagementClientServiceRxProvider, filledDocumentPatternClientServiceRxProvider);
  }

  /**
   * Asks each provider for a value on every call. It assigns the attachment manager, document
   * client, signature manager, user management and filled document pattern services in that order.
   * A provider that throws stops the remaining assignments.
   */
  @Override
  public void injectMembers(AttachmentViewPresenter instance) {
    injectAttachmentManagerRx(instance, attachmentManagerRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectSignatureManagerRx(instance, signatureManagerRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
  }

  /**
   * Each static setter writes one field and can be called alone, for example to set a single
   * service without resolving the other four providers.
   */
  public static void injectAttachmentManagerRx(AttachmentViewPresenter instance,
      AttachmentManagerRx attachmentManagerRx) {
    instance.attachmentManagerRx = attachmentManagerRx;
  }

  public static void injectDocumentClientServiceRx(AttachmentViewPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  /**
   * The signature manager goes into the field named signatureManagerRx, so the provider name
   * follows the field, not the SignatureManagerBCRx type.
   */
  public static void injectSignatureManagerRx(AttachmentViewPresenter instance,
      SignatureManagerBCRx signatureManagerRx) {
    instance.signatureManagerRx = signatureManagerRx;
  }

  public static void injectUserManagementClientServiceRx(AttachmentViewPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectFilledDocumentPatternClientServiceRx(
      AttachmentViewPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }
}
