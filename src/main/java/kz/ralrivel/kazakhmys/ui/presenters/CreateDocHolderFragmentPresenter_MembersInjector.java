/*
 * Fills the single injected field of CreateDocHolderFragmentPresenter. injectMembers takes one
 * DocumentClientServiceRx from the provider and writes it straight into the field. This only
 * compiles because the field has package access and this class sits in the same package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class CreateDocHolderFragmentPresenter_MembersInjector
    implements MembersInjector<CreateDocHolderFragmentPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public CreateDocHolderFragmentPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<CreateDocHolderFragmentPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new CreateDocHolderFragmentPresenter_MembersInjector(documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(CreateDocHolderFragmentPresenter instance) {
    // get() is called on every injection, so whether two presenters share one service depends on
    // how the provider is scoped.
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  public static void injectDocumentClientServiceRx(CreateDocHolderFragmentPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
