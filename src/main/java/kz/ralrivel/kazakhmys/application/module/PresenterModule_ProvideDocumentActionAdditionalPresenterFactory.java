/*
 * Builds a DocumentActionAdditionalPresenter whenever get() is called. The context provider is
 * asked for a Context, which goes to the module's provideDocumentActionAdditionalPresenter, and a
 * null result becomes a NullPointerException carrying the @Provides message. The factory keeps
 * only the module and the provider, so no presenter is reused and each call repeats the module
 * call. create() builds the factory, and the static proxy calls the module with a caller-given
 * Context without the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionAdditionalPresenter;

public final class PresenterModule_ProvideDocumentActionAdditionalPresenterFactory
    implements Factory<DocumentActionAdditionalPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideDocumentActionAdditionalPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentActionAdditionalPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDocumentActionAdditionalPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentActionAdditionalPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideDocumentActionAdditionalPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideDocumentActionAdditionalPresenter(Context)}. */
  public static DocumentActionAdditionalPresenter proxyProvideDocumentActionAdditionalPresenter(
      PresenterModule instance, Context context) {
    return instance.provideDocumentActionAdditionalPresenter(context);
  }
}
