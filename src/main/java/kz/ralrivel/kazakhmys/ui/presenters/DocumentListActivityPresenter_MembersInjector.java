/*
 * Dagger members injector for DocumentListActivityPresenter with a single provider. injectMembers
 * takes one FilterServiceClientRx from that provider and assigns it to the presenter's public
 * field through the static helper.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;

public final class DocumentListActivityPresenter_MembersInjector implements MembersInjector<DocumentListActivityPresenter> {
  private final Provider<FilterServiceClientRx> filterServiceClientRxProvider;

  public DocumentListActivityPresenter_MembersInjector(
      Provider<FilterServiceClientRx> filterServiceClientRxProvider) {
    this.filterServiceClientRxProvider = filterServiceClientRxProvider;
  }

  public static MembersInjector<DocumentListActivityPresenter> create(
      Provider<FilterServiceClientRx> filterServiceClientRxProvider) {
    return new DocumentListActivityPresenter_MembersInjector(filterServiceClientRxProvider);
  }

  /**
   * Calls the provider once per invocation, so injecting again may replace the field with a
   * different instance, depending on the provider's scope.
   */
  @Override
  public void injectMembers(DocumentListActivityPresenter instance) {
    injectFilterServiceClientRx(instance, filterServiceClientRxProvider.get());
  }

  /**
   * Writes the field directly and can be used alone without creating an injector.
   */
  public static void injectFilterServiceClientRx(
      DocumentListActivityPresenter instance, FilterServiceClientRx filterServiceClientRx) {
    instance.filterServiceClientRx = filterServiceClientRx;
  }
}
