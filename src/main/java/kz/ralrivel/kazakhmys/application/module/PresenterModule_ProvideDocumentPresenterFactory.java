/*
 * Produces DocumentPresenter objects for Dagger by asking its Context provider for a Context and
 * handing it to the matching PresenterModule method. The provider and the module method run again
 * on every get, with no caching here, and a null result is refused. The static proxy calls the
 * module method without providers or the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter;

public final class PresenterModule_ProvideDocumentPresenterFactory implements Factory<DocumentPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideDocumentPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentPresenter get() {
    // A null from provideDocumentPresenter makes Preconditions throw NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideDocumentPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Only stores the arguments. No provider is asked until get runs.
    return new PresenterModule_ProvideDocumentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideDocumentPresenter(Context)}. */
  public static DocumentPresenter proxyProvideDocumentPresenter(PresenterModule instance, Context context) {
    // Passes the caller's Context straight through, with no null check on the result.
    return instance.provideDocumentPresenter(context);
  }
}
