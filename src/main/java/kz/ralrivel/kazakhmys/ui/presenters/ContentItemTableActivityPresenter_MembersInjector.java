/*
 * Sets the single document service field of a ContentItemTableActivityPresenter. The provider
 * passed to create or to the constructor is kept. Each injectMembers call takes a value from it
 * with get and passes that value to the static setter, which assigns the package-visible field
 * directly.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class ContentItemTableActivityPresenter_MembersInjector
    implements MembersInjector<ContentItemTableActivityPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public ContentItemTableActivityPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<ContentItemTableActivityPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new ContentItemTableActivityPresenter_MembersInjector(documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(ContentItemTableActivityPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Callers can also use this on its own to set the field without a provider.
   */
  public static void injectDocumentClientServiceRx(
      ContentItemTableActivityPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
