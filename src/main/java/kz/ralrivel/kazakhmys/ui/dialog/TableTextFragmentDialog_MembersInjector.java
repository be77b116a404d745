/*
 * Puts the CertificateFragmentDialogPresenter into a TableTextFragmentDialog. create wraps the
 * provider, and each injectMembers call takes a value from it and writes it into the dialog's
 * presenter field through the static injectPresenter.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public final class TableTextFragmentDialog_MembersInjector implements MembersInjector<TableTextFragmentDialog> {
  private final Provider<CertificateFragmentDialogPresenter> presenterProvider;

  public TableTextFragmentDialog_MembersInjector(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TableTextFragmentDialog> create(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    return new TableTextFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TableTextFragmentDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TableTextFragmentDialog instance,
      CertificateFragmentDialogPresenter presenter) {
    // The write is direct, so it relies on the field being non-private in the same package.
    instance.presenter = presenter;
  }
}
