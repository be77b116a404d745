/*
 * Builds SignatureSelectorDialogPresenter instances for Dagger. get() takes a Context from its
 * provider, constructs the presenter, and then sets the four dependency fields through the static
 * setters of SignatureSelectorDialogPresenter_MembersInjector. The presenter's constructor already
 * asks the application component to fill those fields, so the values set here afterwards are the
 * ones the instance keeps. newSignatureSelectorDialogPresenter builds a presenter without those
 * follow-up setters.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SignatureSelectorDialogPresenter_Factory implements Factory<SignatureSelectorDialogPresenter> {
  /**
   * There is one provider for the constructor argument and one for each injected field; each is
   * read once per get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DsignServiceClientRx> dsignServiceClientRxProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  private final Provider<AttachmentManagerRx> attachmentManagerRxProvider;

  public SignatureSelectorDialogPresenter_Factory(Provider<Context> contextProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DsignServiceClientRx> dsignServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<AttachmentManagerRx> attachmentManagerRxProvider) {
    this.contextProvider = contextProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.dsignServiceClientRxProvider = dsignServiceClientRxProvider;
    this.signatureManagerRxProvider = signatureManagerRxProvider;
    this.attachmentManagerRxProvider = attachmentManagerRxProvider;
  }

  /**
   * Every call constructs a new presenter, because nothing is cached in this class.
   */
  @Override
  public SignatureSelectorDialogPresenter get() {
    SignatureSelectorDialogPresenter instance =
        new SignatureSelectorDialogPresenter(contextProvider.get());
    // These setters run after the constructor has finished, so they overwrite whatever the
    // constructor's own inject call stored.
    SignatureSelectorDialogPresenter_MembersInjector.injectUserIdAndTokenHelper(
        instance, userIdAndTokenHelperProvider.get());
    SignatureSelectorDialogPresenter_MembersInjector.injectDsignServiceClientRx(
        instance, dsignServiceClientRxProvider.get());
    SignatureSelectorDialogPresenter_MembersInjector.injectSignatureManagerRx(
        instance, signatureManagerRxProvider.get());
    SignatureSelectorDialogPresenter_MembersInjector.injectAttachmentManagerRx(
        instance, attachmentManagerRxProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and passes the five providers through in the same order.
   */
  public static Factory<SignatureSelectorDialogPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DsignServiceClientRx> dsignServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<AttachmentManagerRx> attachmentManagerRxProvider) {
    return new SignatureSelectorDialogPresenter_Factory(contextProvider, userIdAndTokenHelperProvider, dsignServiceClientRxProvider, signatureManagerRxProvider, attachmentManagerRxProvider);
  }

  /**
   * The presenter built here has only the field values set by its constructor's inject call, since
   * no setters follow.
   */
  public static SignatureSelectorDialogPresenter newSignatureSelectorDialogPresenter(Context context) {
    return new SignatureSelectorDialogPresenter(context);
  }
}
