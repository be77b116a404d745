/*
 * Sets the document service field of an existing AdditionalConfirmationPresenter. injectMembers
 * reads the provider on each call and passes the value to the static setter.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class AdditionalConfirmationPresenter_MembersInjector implements MembersInjector<AdditionalConfirmationPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AdditionalConfirmationPresenter_MembersInjector(Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  /**
   * Static entry point that only wraps the provider.
   */
  public static MembersInjector<AdditionalConfirmationPresenter> create(Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    return new AdditionalConfirmationPresenter_MembersInjector(documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(AdditionalConfirmationPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Writes the package-visible field directly, which requires this class to share the presenter's
   * package.
   */
  public static void injectDocumentClientServiceRx(AdditionalConfirmationPresenter instance, DocumentClientServiceRx documentClientServiceRx) {  
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
