/*
 * Gives an UploadAttachmentFragmentDialog its presenter for Dagger. The provider handed to create
 * or to the constructor is asked for a presenter on each injectMembers call, and the result is
 * written straight into the dialog's presenter field.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public final class UploadAttachmentFragmentDialog_MembersInjector
    implements MembersInjector<UploadAttachmentFragmentDialog> {
  private final Provider<CertificateFragmentDialogPresenter> presenterProvider;

  public UploadAttachmentFragmentDialog_MembersInjector(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadAttachmentFragmentDialog> create(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    return new UploadAttachmentFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadAttachmentFragmentDialog instance) {
    // The provider is queried on every injection, so one injector can serve many dialog instances.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller can set a presenter without a provider; it assigns the field directly with
   * no null check.
   */
  public static void injectPresenter(
      UploadAttachmentFragmentDialog instance, CertificateFragmentDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
