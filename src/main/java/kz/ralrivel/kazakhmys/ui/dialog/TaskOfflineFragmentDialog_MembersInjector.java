/*
 * Puts the CertificateFragmentDialogPresenter into a TaskOfflineFragmentDialog. create wraps the
 * provider, and each injectMembers call takes a value from it and writes it into the presenter
 * field through the static injectPresenter.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public final class TaskOfflineFragmentDialog_MembersInjector implements MembersInjector<TaskOfflineFragmentDialog> {
  private final Provider<CertificateFragmentDialogPresenter> presenterProvider;

  public TaskOfflineFragmentDialog_MembersInjector(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskOfflineFragmentDialog> create(
      Provider<CertificateFragmentDialogPresenter> presenterProvider) {
    return new TaskOfflineFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskOfflineFragmentDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskOfflineFragmentDialog instance,
      CertificateFragmentDialogPresenter presenter) {
    // The direct write depends on the field being non-private and in this package.
    instance.presenter = presenter;
  }
}
