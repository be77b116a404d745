/*
 * Sets TableViewActivityPresenter's documentClientServiceRx field. The provider is stored by the
 * constructor and read once each time injectMembers runs.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class TableViewActivityPresenter_MembersInjector implements MembersInjector<TableViewActivityPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public TableViewActivityPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<TableViewActivityPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new TableViewActivityPresenter_MembersInjector(
        documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(TableViewActivityPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * A static setter usable on its own. It writes the package-private field, so both classes must
   * share this package.
   */
  public static void injectDocumentClientServiceRx(TableViewActivityPresenter instance, DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
