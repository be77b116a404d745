package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

/**
 * Sets documentClientServiceRx directly on the presenter; the provider is queried once per
 * injectMembers call.
 */
public final class CourseOfPerformancePresenter_MembersInjector
    implements MembersInjector<CourseOfPerformancePresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public CourseOfPerformancePresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  public static MembersInjector<CourseOfPerformancePresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new CourseOfPerformancePresenter_MembersInjector(documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(CourseOfPerformancePresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Sets the field on its own, without needing an injector instance.
   */
  public static void injectDocumentClientServiceRx(CourseOfPerformancePresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
