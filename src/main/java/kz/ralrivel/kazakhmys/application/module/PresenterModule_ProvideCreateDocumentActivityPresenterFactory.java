/*
 * Produces a CreateDocumentActivityPresenter for each get(). A Context is taken from the context
 * provider, the module's provideCreateDocumentActivityPresenter builds the presenter from it, and
 * a null return is turned into a NullPointerException. No instance is stored, so every call
 * returns whatever the module builds then. create() only wraps the module and provider, while the
 * static proxy forwards a given Context to the module and returns its result without checking for
 * null.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocumentActivityPresenter;

public final class PresenterModule_ProvideCreateDocumentActivityPresenterFactory
    implements Factory<CreateDocumentActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCreateDocumentActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateDocumentActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateDocumentActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDocumentActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCreateDocumentActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCreateDocumentActivityPresenter(Context)}. */
  public static CreateDocumentActivityPresenter proxyProvideCreateDocumentActivityPresenter(
      PresenterModule instance, Context context) {
    return instance.provideCreateDocumentActivityPresenter(context);
  }
}
