/*
 * Sets the document and user-management service fields of DocumentActionPresenter, either from
 * stored providers in injectMembers or from given values through the static inject methods. The
 * fields are assigned directly, so they must stay visible from this package. The presenter's own
 * constructor also runs injection through the application component.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class DocumentActionPresenter_MembersInjector implements MembersInjector<DocumentActionPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;
  
  public DocumentActionPresenter_MembersInjector(Provider<DocumentClientServiceRx> documentClientServiceRxProvider, Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {  
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
  }

  public static MembersInjector<DocumentActionPresenter> create(Provider<DocumentClientServiceRx> documentClientServiceRxProvider, Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {  
      return new DocumentActionPresenter_MembersInjector(documentClientServiceRxProvider, userManagementClientServiceRxProvider);
  }

  @Override
  public void injectMembers(DocumentActionPresenter instance) {  
    // Each call pulls a fresh value from both providers and replaces whatever the fields held.
    instance.documentClientServiceRx = documentClientServiceRxProvider.get();
    instance.userManagementClientServiceRx = userManagementClientServiceRxProvider.get();
  }

  /**
   * Static setters for callers that already hold a service; no provider is consulted.
   */
  public static void injectDocumentClientServiceRx(DocumentActionPresenter instance, DocumentClientServiceRx documentClientServiceRx) {  
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(DocumentActionPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {  
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }
}
