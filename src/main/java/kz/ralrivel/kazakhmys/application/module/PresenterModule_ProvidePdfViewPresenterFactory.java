/*
 * Builds PdfViewPresenter objects by pulling a Context from its provider and calling
 * PresenterModule.providePdfViewPresenter with it. Each get call runs again, with no caching, and
 * a null presenter is refused. create wraps a module and a provider, and the static proxy calls
 * the module with a given Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.PdfViewPresenter;

public final class PresenterModule_ProvidePdfViewPresenterFactory implements Factory<PdfViewPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvidePdfViewPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfViewPresenter get() {
    // A null result from providePdfViewPresenter makes Preconditions throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.providePdfViewPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PdfViewPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Holds on to the module and the provider, and calls neither one yet.
    return new PresenterModule_ProvidePdfViewPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#providePdfViewPresenter(Context)}. */
  public static PdfViewPresenter proxyProvidePdfViewPresenter(PresenterModule instance, Context context) {
    // Uses the caller's Context, with no null check on what the module returns.
    return instance.providePdfViewPresenter(context);
  }
}
