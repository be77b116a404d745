/*
 * Fills the three @Inject fields of CreateDocSelectAccountGroupFragmentPresenter. The constructor
 * keeps one provider per field. injectMembers takes one instance from each provider and passes it
 * to a static setter that assigns the field directly. This depends on the presenter's fields
 * having package access and on this class living in the same package; moving either one breaks the
 * assignments.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class CreateDocSelectAccountGroupFragmentPresenter_MembersInjector
    implements MembersInjector<CreateDocSelectAccountGroupFragmentPresenter> {
  /**
   * Providers are stored instead of instances, so every injectMembers call gets a fresh get()
   * result; sharing follows the provider's scope.
   */
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  /**
   * The three Provider parameters have distinct types, so an argument-order mix-up is a compile
   * error rather than a swapped field.
   */
  public CreateDocSelectAccountGroupFragmentPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
  }

  /**
   * Static factory that forwards the same three providers, in the same order, to the constructor.
   */
  public static MembersInjector<CreateDocSelectAccountGroupFragmentPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    return new CreateDocSelectAccountGroupFragmentPresenter_MembersInjector(userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider, filledDocumentPatternClientServiceRxProvider);
  }

  /**
   * Assigns user management, then document pattern, then filled document pattern. Each get() is
   * made right before its own assignment.
   */
  @Override
  public void injectMembers(CreateDocSelectAccountGroupFragmentPresenter instance) {
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
  }

  /**
   * Each static setter writes exactly one field, so a caller can set a single service with a
   * chosen instance without using injectMembers.
   */
  public static void injectUserManagementClientServiceRx(
      CreateDocSelectAccountGroupFragmentPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentPatternClientServiceRx(
      CreateDocSelectAccountGroupFragmentPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectFilledDocumentPatternClientServiceRx(
      CreateDocSelectAccountGroupFragmentPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }
}
