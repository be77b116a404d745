/*
 * Sets the single documentClientServiceRx field of a MarkColorDialogPresenter. injectMembers takes
 * the value from a stored provider, while the static injectDocumentClientServiceRx takes a given
 * value; the factory uses the static form right after construction.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class MarkColorDialogPresenter_MembersInjector
    implements MembersInjector<MarkColorDialogPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public MarkColorDialogPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<MarkColorDialogPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new MarkColorDialogPresenter_MembersInjector(documentClientServiceRxProvider);
  }

  /**
   * Calls get() on every injection and replaces any value the presenter's constructor already
   * placed in the field.
   */
  @Override
  public void injectMembers(MarkColorDialogPresenter instance) {
    instance.documentClientServiceRx = documentClientServiceRxProvider.get();
  }

  public static void injectDocumentClientServiceRx(
      MarkColorDialogPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
