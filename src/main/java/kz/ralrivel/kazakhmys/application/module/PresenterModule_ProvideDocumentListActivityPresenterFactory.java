/*
 * Supplies DocumentListActivityPresenter objects to Dagger by taking a Context from its provider
 * and passing it to the PresenterModule method that builds the presenter. Each get call repeats
 * that lookup and that build, and rejects a null result. create wraps a module and a provider into
 * a new factory, while the static proxy calls the module method directly with a Context the caller
 * supplies.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentListActivityPresenter;

public final class PresenterModule_ProvideDocumentListActivityPresenterFactory implements Factory<DocumentListActivityPresenter> {
  /**
   * The factory keeps this same module object for its whole life and calls it on every get.
   */
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideDocumentListActivityPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentListActivityPresenter get() {
    // Throws NullPointerException with this message if the module method returns null, so get
    // never hands out null.
    return Preconditions.checkNotNull(
        module.provideDocumentListActivityPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentListActivityPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideDocumentListActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideDocumentListActivityPresenter(Context)}. */
  public static DocumentListActivityPresenter proxyProvideDocumentListActivityPresenter(PresenterModule instance, Context context) {
    // Uses neither the Context provider nor the null check that get applies.
    return instance.provideDocumentListActivityPresenter(context);
  }
}
