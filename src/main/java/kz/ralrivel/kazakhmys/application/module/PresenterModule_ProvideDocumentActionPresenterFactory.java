/*
 * Supplies a DocumentActionPresenter on demand. Each get() takes a Context from the context
 * provider, hands it to provideDocumentActionPresenter on the module and throws
 * NullPointerException if the module returns null. Because nothing is stored between calls, every
 * get() returns whatever the module builds for that call. create() wraps the module and provider,
 * and the static proxy calls the module with an explicit Context and skips the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionPresenter;

public final class PresenterModule_ProvideDocumentActionPresenterFactory
    implements Factory<DocumentActionPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideDocumentActionPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentActionPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDocumentActionPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentActionPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideDocumentActionPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideDocumentActionPresenter(Context)}. */
  public static DocumentActionPresenter proxyProvideDocumentActionPresenter(
      PresenterModule instance, Context context) {
    return instance.provideDocumentActionPresenter(context);
  }
}
