/*
 * Fills the DocumentClientServiceRx field of a ContentItemTableListViewActivityPresenter through
 * Dagger's MembersInjector contract. The constructor, or create, stores one provider. Each
 * injectMembers call asks that provider for an instance and passes it to the static setter, which
 * assigns the field directly.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class ContentItemTableListViewActivityPresenter_MembersInjector
    implements MembersInjector<ContentItemTableListViewActivityPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public ContentItemTableListViewActivityPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<ContentItemTableListViewActivityPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new ContentItemTableListViewActivityPresenter_MembersInjector(
        documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(ContentItemTableListViewActivityPresenter instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding scope.
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  public static void injectDocumentClientServiceRx(
      ContentItemTableListViewActivityPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
