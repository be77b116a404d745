/*
 * Assigns the document service field of an existing AddAttachmentsFragmentPresenter. injectMembers
 * reads the provider on each call and passes the value to the static setter, which the factory
 * also calls directly after construction.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class AddAttachmentsFragmentPresenter_MembersInjector implements MembersInjector<AddAttachmentsFragmentPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AddAttachmentsFragmentPresenter_MembersInjector(Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<AddAttachmentsFragmentPresenter> create(Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    return new AddAttachmentsFragmentPresenter_MembersInjector(documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(AddAttachmentsFragmentPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Writes the package-visible field directly, which requires this class to share the presenter's
   * package.
   */
  public static void injectDocumentClientServiceRx(AddAttachmentsFragmentPresenter instance, DocumentClientServiceRx documentClientServiceRx) {  
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
