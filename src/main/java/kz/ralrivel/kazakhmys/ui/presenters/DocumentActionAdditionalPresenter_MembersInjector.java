/*
 * Sets the document and user-management service fields of DocumentActionAdditionalPresenter,
 * either from stored providers in injectMembers or from given values through the static inject
 * methods. The fields are written directly, so they must remain visible from this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class DocumentActionAdditionalPresenter_MembersInjector implements MembersInjector<DocumentActionAdditionalPresenter> {
  /**
   * Providers are kept, not values, so each injectMembers call obtains its services at that
   * moment.
   */
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;
  
  public DocumentActionAdditionalPresenter_MembersInjector(Provider<DocumentClientServiceRx> documentClientServiceRxProvider, Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {  
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
  }

  public static MembersInjector<DocumentActionAdditionalPresenter> create(Provider<DocumentClientServiceRx> documentClientServiceRxProvider, Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {  
      return new DocumentActionAdditionalPresenter_MembersInjector(documentClientServiceRxProvider, userManagementClientServiceRxProvider);
  }

  @Override
  public void injectMembers(DocumentActionAdditionalPresenter instance) {  
    // One value is taken from each provider per call; a second call on the same presenter
    // overwrites both fields.
    instance.documentClientServiceRx = documentClientServiceRxProvider.get();
    instance.userManagementClientServiceRx = userManagementClientServiceRxProvider.get();
  }

  /**
   * These static setters assign a value the caller already holds and use no provider.
   */
  public static void injectDocumentClientServiceRx(DocumentActionAdditionalPresenter instance, DocumentClientServiceRx documentClientServiceRx) {  
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(DocumentActionAdditionalPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {  
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }
}
