/*
 * Fills the presenter field of CertificateFragmentDialog from a Dagger provider. create wraps the
 * provider, and injectMembers takes a presenter from it and stores it through the static
 * injectPresenter. This is the path taken when the dialog calls inject on the application
 * component.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public final class CertificateFragmentDialog_MembersInjector implements MembersInjector<CertificateFragmentDialog> {
  private final Provider<CertificateFragmentDialogPresenter> presenterProvider;

  public CertificateFragmentDialog_MembersInjector(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificateFragmentDialog> create(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    return new CertificateFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificateFragmentDialog instance) {
    // get() is called on every injection. Whether it returns a new or a shared presenter depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CertificateFragmentDialog instance,
      CertificateFragmentDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
