/*
 * Builds AddAttachmentsDialogPresenter instances. get() constructs one from the context provider,
 * then sets its documentClientServiceRx through the members injector's static setter. create()
 * only stores the two providers. Each get() call asks both providers again and returns a new
 * presenter.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class AddAttachmentsDialogPresenter_Factory implements Factory<AddAttachmentsDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AddAttachmentsDialogPresenter_Factory(Provider<Context> contextProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.contextProvider = contextProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  @Override
  public AddAttachmentsDialogPresenter get() {
    AddAttachmentsDialogPresenter instance = newAddAttachmentsDialogPresenter(contextProvider.get());
    // Sets the field again after construction, so the presenter ends up holding the instance from
    // this factory's provider.
    AddAttachmentsDialogPresenter_MembersInjector.injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    return instance;
  }

  public static Factory<AddAttachmentsDialogPresenter> create(Provider<Context> contextProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new AddAttachmentsDialogPresenter_Factory(contextProvider, documentClientServiceRxProvider);
  }

  /**
   * A plain constructor call; the constructor itself also injects through the application
   * component before the factory's setter runs.
   */
  public static AddAttachmentsDialogPresenter newAddAttachmentsDialogPresenter(Context context) {
    return new AddAttachmentsDialogPresenter(context);
  }
}
