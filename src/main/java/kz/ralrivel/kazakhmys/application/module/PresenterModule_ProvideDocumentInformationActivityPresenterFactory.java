/*
 * Produces a DocumentInformationActivityPresenter for each get(). It first pulls a Context from
 * the context provider, then calls the module's provideDocumentInformationActivityPresenter with
 * it, and a null result throws NullPointerException. Only the module and the provider are held, so
 * the factory never reuses a presenter and each call repeats the module work. create() wraps those
 * two references, and the static proxy forwards a caller-supplied Context to the module and
 * returns the result without a null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentInformationActivityPresenter;

public final class PresenterModule_ProvideDocumentInformationActivityPresenterFactory
    implements Factory<DocumentInformationActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideDocumentInformationActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentInformationActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDocumentInformationActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentInformationActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideDocumentInformationActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideDocumentInformationActivityPresenter(Context)}. */
  public static DocumentInformationActivityPresenter proxyProvideDocumentInformationActivityPresenter(
      PresenterModule instance, Context context) {
    return instance.provideDocumentInformationActivityPresenter(context);
  }
}
