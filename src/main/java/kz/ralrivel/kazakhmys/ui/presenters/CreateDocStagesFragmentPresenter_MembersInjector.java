/*
 * Fills the three service fields of a CreateDocStagesFragmentPresenter from providers. A caller
 * makes the injector with create or the constructor, then calls injectMembers on each presenter.
 * injectMembers fetches one value from each provider and passes it to a static setter. Each setter
 * assigns a package-visible field, so the injector must live in the presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class CreateDocStagesFragmentPresenter_MembersInjector implements MembersInjector<CreateDocStagesFragmentPresenter> {
  /**
   * Provider for the user management service. It is queried on each injection rather than cached
   * here.
   */
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  /**
   * Keeps the providers without calling them. Values are requested only inside injectMembers.
   */
  public CreateDocStagesFragmentPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
  }

  /**
   * Static factory that is the same as calling the constructor. It exposes the result through the
   * MembersInjector type.
   */
  public static MembersInjector<CreateDocStagesFragmentPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    return new CreateDocStagesFragmentPresenter_MembersInjector(userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider, filledDocumentPatternClientServiceRxProvider);
  }

  /**
   * Fields are filled in a fixed order: user management, then document pattern, then filled
   * pattern. If one provider's get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CreateDocStagesFragmentPresenter instance) {
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
  }

  /**
   * Direct field write with no checks, so a null argument leaves the field null. Usable alone to
   * swap one service.
   */
  public static void injectUserManagementClientServiceRx(
      CreateDocStagesFragmentPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Same plain assignment as the other setters, for the document pattern service.
   */
  public static void injectDocumentPatternClientServiceRx(
      CreateDocStagesFragmentPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  /**
   * Same plain assignment, for the filled pattern service.
   */
  public static void injectFilledDocumentPatternClientServiceRx(
      CreateDocStagesFragmentPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }
}
