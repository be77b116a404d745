/*
 * Fills the four @Inject fields of CreateDocInfoFragmentPresenter. The constructor stores one
 * provider per field. injectMembers pulls one instance from each provider and passes it to the
 * matching static setter, which writes the field directly. These writes rely on the presenter's
 * fields having package access and on this class sharing their package; changing either breaks the
 * assignments.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class CreateDocInfoFragmentPresenter_MembersInjector
    implements MembersInjector<CreateDocInfoFragmentPresenter> {
  /**
   * Providers are kept instead of instances, so each injectMembers call does its own get();
   * whether presenters share an instance depends on the provider's scope.
   */
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  /**
   * Each parameter has a different Provider type, so passing them in the wrong order fails to
   * compile instead of crossing the fields.
   */
  public CreateDocInfoFragmentPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  /**
   * Static factory with the same four providers in the same order as the constructor, which it
   * calls directly.
   */
  public static MembersInjector<CreateDocInfoFragmentPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new CreateDocInfoFragmentPresenter_MembersInjector(userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider, filledDocumentPatternClientServiceRxProvider, documentClientServiceRxProvider);
  }

  /**
   * Sets the fields in declaration order: user management, document pattern, filled document
   * pattern, then document service. Each get() happens right before its own assignment.
   */
  @Override
  public void injectMembers(CreateDocInfoFragmentPresenter instance) {
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * The static setters let a caller assign one field with a chosen instance without going through
   * injectMembers or a provider.
   */
  public static void injectUserManagementClientServiceRx(CreateDocInfoFragmentPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentPatternClientServiceRx(CreateDocInfoFragmentPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectFilledDocumentPatternClientServiceRx(
      CreateDocInfoFragmentPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }

  /**
   * Writes the service the presenter uses for attachment upload and the external-number search.
   */
  public static void injectDocumentClientServiceRx(CreateDocInfoFragmentPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
