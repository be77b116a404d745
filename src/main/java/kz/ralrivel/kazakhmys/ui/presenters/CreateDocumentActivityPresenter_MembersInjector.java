/*
 * Fills the two service fields of a CreateDocumentActivityPresenter from providers. The injector
 * is created once with create or the constructor, and injectMembers is then called per presenter.
 * injectMembers asks each provider for a value and assigns it through a static setter, which
 * writes a package-visible field directly.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;

public final class CreateDocumentActivityPresenter_MembersInjector implements MembersInjector<CreateDocumentActivityPresenter> {
  /**
   * Queried on each injectMembers call rather than once here.
   */
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  /**
   * Only stores the providers. Nothing is fetched until injection.
   */
  public CreateDocumentActivityPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<CreateDocumentActivityPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    return new CreateDocumentActivityPresenter_MembersInjector(documentClientServiceRxProvider, filledDocumentPatternClientServiceRxProvider);
  }

  /**
   * The document service is set before the filled-pattern service. If the first get() throws, the
   * second field stays unset.
   */
  @Override
  public void injectMembers(CreateDocumentActivityPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
  }

  /**
   * Plain assignment with no null check. It can replace just this one dependency.
   */
  public static void injectDocumentClientServiceRx(CreateDocumentActivityPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  /**
   * Same plain assignment for the filled-pattern service.
   */
  public static void injectFilledDocumentPatternClientServiceRx(
      CreateDocumentActivityPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }
}
