/*
 * Fills the two service fields of a DocumentPresenter3 from providers. The constructor, or the
 * static create method, keeps one provider per field. injectMembers calls get on each provider and
 * passes the value to a static setter, which assigns the presenter's package-visible field
 * directly. The setters can also be called on their own to set a single field.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class DocumentPresenter3_MembersInjector
    implements MembersInjector<DocumentPresenter3> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  public DocumentPresenter3_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
  }

  public static MembersInjector<DocumentPresenter3> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider) {
    return new DocumentPresenter3_MembersInjector(
        documentClientServiceRxProvider, userManagementClientServiceRxProvider);
  }

  @Override
  public void injectMembers(DocumentPresenter3 instance) {
    // Runs in order: the document service first, then the user management service, each taken from
    // its provider at this moment.
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
  }

  public static void injectDocumentClientServiceRx(
      DocumentPresenter3 instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(
      DocumentPresenter3 instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }
}
