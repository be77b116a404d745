/*
 * Fills the presenter field of CancelFragmentDialog from a Dagger provider. create builds an
 * injector around the provider, and injectMembers takes a presenter from it and stores it through
 * the static injectPresenter, which callers can also use directly with an instance they already
 * have.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public final class CancelFragmentDialog_MembersInjector implements MembersInjector<CancelFragmentDialog> {
  private final Provider<CertificateFragmentDialogPresenter> presenterProvider;

  public CancelFragmentDialog_MembersInjector(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelFragmentDialog> create(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    return new CancelFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelFragmentDialog instance) {
    // get() is called on every injection. Whether it returns a new or a shared presenter depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CancelFragmentDialog instance,
      CertificateFragmentDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
