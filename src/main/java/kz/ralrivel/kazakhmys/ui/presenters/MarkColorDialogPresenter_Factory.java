/*
 * Builds MarkColorDialogPresenter instances. get() constructs one from the context provider and
 * then sets documentClientServiceRx from its own provider through the members injector's static
 * setter. Each get() call returns a new presenter.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class MarkColorDialogPresenter_Factory implements Factory<MarkColorDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public MarkColorDialogPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.contextProvider = contextProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  @Override
  public MarkColorDialogPresenter get() {
    // The constructor already runs the application component's inject, so the field is set there
    // first and then overwritten here.
    MarkColorDialogPresenter instance = new MarkColorDialogPresenter(contextProvider.get());
    MarkColorDialogPresenter_MembersInjector.injectDocumentClientServiceRx(
        instance, documentClientServiceRxProvider.get());
    return instance;
  }

  public static Factory<MarkColorDialogPresenter> create(
      Provider<Context> contextProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new MarkColorDialogPresenter_Factory(contextProvider, documentClientServiceRxProvider);
  }

  /** Proxies {@link MarkColorDialogPresenter#MarkColorDialogPresenter}. */
  public static MarkColorDialogPresenter newMarkColorDialogPresenter(Context context) {
    // Builds a presenter without the second field assignment, so it relies only on the
    // constructor's own injection.
    return new MarkColorDialogPresenter(context);
  }
}
