/*
 * Sets the three injected fields of an existing AddDocRelationDialogPresenter from their
 * providers. injectMembers reads each provider once and passes the value to a static setter, and
 * the factory calls the same setters after constructing a presenter, so both paths assign the
 * fields in the same way.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AddDocRelationDialogPresenter_MembersInjector implements MembersInjector<AddDocRelationDialogPresenter> {
  /**
   * Held per field; nothing is read until injectMembers runs.
   */
  private final Provider<AuthClientServiceRx> authClientServiceRxProvider;
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AddDocRelationDialogPresenter_MembersInjector(Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    this.authClientServiceRxProvider = authClientServiceRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  /**
   * Static entry point; only wraps the three providers.
   */
  public static MembersInjector<AddDocRelationDialogPresenter> create(Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    return new AddDocRelationDialogPresenter_MembersInjector(authClientServiceRxProvider, userIdAndTokenHelperProvider, documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(AddDocRelationDialogPresenter instance) {
    // The three assignments are independent, and this order is the one the factory repeats.
    injectAuthClientServiceRx(instance, authClientServiceRxProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Each setter writes a package-visible field directly, which requires this class to share the
   * presenter's package.
   */
  public static void injectAuthClientServiceRx(AddDocRelationDialogPresenter instance, AuthClientServiceRx authClientServiceRx) {  
    instance.authClientServiceRx = authClientServiceRx;
  }

  public static void injectUserIdAndTokenHelper(AddDocRelationDialogPresenter instance, UserIdAndTokenHelper userIdAndTokenHelper) {  
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDocumentClientServiceRx(AddDocRelationDialogPresenter instance, DocumentClientServiceRx documentClientServiceRx) {  
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
