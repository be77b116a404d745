/*
 * A Dagger MembersInjector that fills the presenter's single @Inject field, signatureManagerRx,
 * from a Provider held since construction. create wraps the constructor, and
 * injectSignatureManagerRx sets the field from a value already obtained.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;

public final class CertificateFragmentDialogPresenter_MembersInjector implements MembersInjector<CertificateFragmentDialogPresenter> {
  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  public CertificateFragmentDialogPresenter_MembersInjector(
      Provider<SignatureManagerBCRx> signatureManagerRxProvider) {
    this.signatureManagerRxProvider = signatureManagerRxProvider;
  }

  public static MembersInjector<CertificateFragmentDialogPresenter> create(
      Provider<SignatureManagerBCRx> signatureManagerRxProvider) {
    return new CertificateFragmentDialogPresenter_MembersInjector(signatureManagerRxProvider);
  }

  @Override
  public void injectMembers(CertificateFragmentDialogPresenter instance) {
    // Calls get() once per injection, so the value depends on the Provider's binding rather than
    // on this class.
    instance.signatureManagerRx = signatureManagerRxProvider.get();
  }

  public static void injectSignatureManagerRx(
      CertificateFragmentDialogPresenter instance,
      SignatureManagerBCRx signatureManagerRx) {
    instance.signatureManagerRx = signatureManagerRx;
  }
}
