/*
 * Sets the single document service field of a ContentItemTableFragmentPresenter. The provider
 * passed to create or to the constructor is kept. Each injectMembers call takes a value from it
 * with get and passes that value to the static setter, which assigns the package-visible field
 * directly.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class ContentItemTableFragmentPresenter_MembersInjector
    implements MembersInjector<ContentItemTableFragmentPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public ContentItemTableFragmentPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<ContentItemTableFragmentPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new ContentItemTableFragmentPresenter_MembersInjector(documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(ContentItemTableFragmentPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Callers can also use this on its own to set the field without a provider.
   */
  public static void injectDocumentClientServiceRx(
      ContentItemTableFragmentPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
