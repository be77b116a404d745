/*
 * Fills the three service fields of a CreateDocSelectTemplateFragmentPresenter from providers. A
 * caller builds one injector with create or the constructor, then calls injectMembers for each
 * presenter instance. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. Each setter writes straight into a package-visible field, so this class
 * has to stay in the presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class CreateDocSelectTemplateFragmentPresenter_MembersInjector implements MembersInjector<CreateDocSelectTemplateFragmentPresenter> {
  /**
   * Source of the user management service. It is read on every injectMembers call, not once at
   * construction.
   */
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  /**
   * Only stores the three providers. No provider is asked for a value until injectMembers runs.
   */
  public CreateDocSelectTemplateFragmentPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and returns the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<CreateDocSelectTemplateFragmentPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    return new CreateDocSelectTemplateFragmentPresenter_MembersInjector(userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider, filledDocumentPatternClientServiceRxProvider);
  }

  /**
   * Calls get() on each provider once per injected instance. Whether two presenters end up sharing
   * the same service object depends on what the provider returns.
   */
  @Override
  public void injectMembers(CreateDocSelectTemplateFragmentPresenter instance) {
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so a null value is stored as is. It can be
   * called alone to replace a single dependency.
   */
  public static void injectUserManagementClientServiceRx(
      CreateDocSelectTemplateFragmentPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Same direct assignment as the other setters, here for the document pattern service field.
   */
  public static void injectDocumentPatternClientServiceRx(
      CreateDocSelectTemplateFragmentPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  /**
   * Same direct assignment, here for the filled pattern service field. It is the last field set in
   * injectMembers.
   */
  public static void injectFilledDocumentPatternClientServiceRx(
      CreateDocSelectTemplateFragmentPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }
}
