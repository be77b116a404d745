/*
 * Dagger factory that builds AddAttachmentsFragmentPresenter from a context provider and then sets
 * its document service through the members injector's static setter. Each get() returns a new
 * instance. newAddAttachmentsFragmentPresenter builds from a context only and leaves field setting
 * to the constructor.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public final class AddAttachmentsFragmentPresenter_Factory implements Factory<AddAttachmentsFragmentPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AddAttachmentsFragmentPresenter_Factory(Provider<Context> contextProvider, Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    this.contextProvider = contextProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  /**
   * Constructor first, field second; the value set here replaces the one the constructor's
   * component injection assigned.
   */
  @Override
  public AddAttachmentsFragmentPresenter get() {    AddAttachmentsFragmentPresenter instance = new AddAttachmentsFragmentPresenter(contextProvider.get());
    AddAttachmentsFragmentPresenter_MembersInjector.injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static Factory<AddAttachmentsFragmentPresenter> create(Provider<Context> contextProvider, Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    return new AddAttachmentsFragmentPresenter_Factory(contextProvider, documentClientServiceRxProvider);
  }

  public static AddAttachmentsFragmentPresenter newAddAttachmentsFragmentPresenter(Context context) {  
    return new AddAttachmentsFragmentPresenter(context);
  }
}
