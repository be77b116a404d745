/*
 * Fills RemindActivityPresenter's documentClientServiceRx field. The provider is read only when
 * injectMembers is called, once per call.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class RemindActivityPresenter_MembersInjector implements MembersInjector<RemindActivityPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public RemindActivityPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<RemindActivityPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new RemindActivityPresenter_MembersInjector(
        documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(RemindActivityPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Assigns the package-private field directly, which needs the injector and presenter in the same
   * package.
   */
  public static void injectDocumentClientServiceRx(RemindActivityPresenter instance, DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
