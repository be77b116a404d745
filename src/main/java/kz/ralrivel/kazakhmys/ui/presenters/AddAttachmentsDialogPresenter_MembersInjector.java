/*
 * Supplies the single @Inject field of AddAttachmentsDialogPresenter. injectMembers takes one
 * DocumentClientServiceRx from the stored provider and writes it through the static setter, which
 * the factory also calls directly after construction.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class AddAttachmentsDialogPresenter_MembersInjector implements MembersInjector<AddAttachmentsDialogPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AddAttachmentsDialogPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<AddAttachmentsDialogPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new AddAttachmentsDialogPresenter_MembersInjector(documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(AddAttachmentsDialogPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectDocumentClientServiceRx(AddAttachmentsDialogPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
