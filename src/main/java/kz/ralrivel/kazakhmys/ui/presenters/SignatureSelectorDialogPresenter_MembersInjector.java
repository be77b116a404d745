/*
 * Sets the four @Inject fields of SignatureSelectorDialogPresenter: user id helper, dsign client,
 * signature manager and attachment manager. injectMembers takes one value from each stored
 * Provider and passes it to the static setter for that field. The factory in this package calls
 * the same setters directly right after it constructs a presenter. The setters write
 * package-visible fields, so they have to remain in the presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Implements Dagger's MembersInjector, so it acts on a presenter that has already been
 * constructed.
 */
public final class SignatureSelectorDialogPresenter_MembersInjector implements MembersInjector<SignatureSelectorDialogPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call can receive fresh objects,
   * depending on the provider's scope.
   */
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DsignServiceClientRx> dsignServiceClientRxProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  private final Provider<AttachmentManagerRx> attachmentManagerRxProvider;

  public SignatureSelectorDialogPresenter_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DsignServiceClientRx> dsignServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<AttachmentManagerRx> attachmentManagerRxProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.dsignServiceClientRxProvider = dsignServiceClientRxProvider;
    this.signatureManagerRxProvider = signatureManagerRxProvider;
    this.attachmentManagerRxProvider = attachmentManagerRxProvider;
  }

  /**
   * Wraps the constructor, keeping the provider order used by the fields.
   */
  public static MembersInjector<SignatureSelectorDialogPresenter> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DsignServiceClientRx> dsignServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<AttachmentManagerRx> attachmentManagerRxProvider) {
    return new SignatureSelectorDialogPresenter_MembersInjector(userIdAndTokenHelperProvider, dsignServiceClientRxProvider, signatureManagerRxProvider, attachmentManagerRxProvider);
  }

  /**
   * Calling this again replaces all four fields with new provider values. The setters are
   * independent of each other, so their order does not affect the outcome.
   */
  @Override
  public void injectMembers(SignatureSelectorDialogPresenter instance) {
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDsignServiceClientRx(instance, dsignServiceClientRxProvider.get());
    injectSignatureManagerRx(instance, signatureManagerRxProvider.get());
    injectAttachmentManagerRx(instance, attachmentManagerRxProvider.get());
  }

  public static void injectUserIdAndTokenHelper(
      SignatureSelectorDialogPresenter instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    // There is no null check, so whatever value is passed, including null, is stored as given.
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDsignServiceClientRx(
      SignatureSelectorDialogPresenter instance,
      DsignServiceClientRx dsignServiceClientRx) {
    instance.dsignServiceClientRx = dsignServiceClientRx;
  }

  public static void injectSignatureManagerRx(
      SignatureSelectorDialogPresenter instance,
      SignatureManagerBCRx signatureManagerRx) {
    // The field named signatureManagerRx holds a SignatureManagerBCRx, and the setter takes its
    // name from the field rather than from the type.
    instance.signatureManagerRx = signatureManagerRx;
  }

  public static void injectAttachmentManagerRx(
      SignatureSelectorDialogPresenter instance,
      AttachmentManagerRx attachmentManagerRx) {
    // This field supplies the attachment downloads that both of the presenter's local signing
    // chains start from.
    instance.attachmentManagerRx = attachmentManagerRx;
  }
}
