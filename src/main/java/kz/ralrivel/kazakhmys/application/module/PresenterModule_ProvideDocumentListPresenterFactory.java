/*
 * Builds DocumentListPresenter objects on demand by pulling a Context and a LocalStorage from
 * their providers and passing both to the PresenterModule method. get does no caching of its own,
 * so each call asks both providers again and builds again, and a null result from the module is
 * rejected. create only pairs a module with its two providers, and the static proxy takes
 * ready-made arguments instead of providers.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentListPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideDocumentListPresenterFactory implements Factory<DocumentListPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;
  /**
   * Consulted only inside get, after contextProvider, because Java evaluates call arguments from
   * left to right.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideDocumentListPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public DocumentListPresenter get() {
    // Asks contextProvider first and localStorageProvider second. A null presenter ends in
    // NullPointerException with the message below, not in a null return.
    return Preconditions.checkNotNull(
        module.provideDocumentListPresenter(contextProvider.get(), localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentListPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    return new PresenterModule_ProvideDocumentListPresenterFactory(module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideDocumentListPresenter(Context, LocalStorage)}. */
  public static DocumentListPresenter proxyProvideDocumentListPresenter(PresenterModule instance, Context context, LocalStorage localStorage) {
    // Has no null check, so a null from the module reaches the caller unchanged.
    return instance.provideDocumentListPresenter(context, localStorage);
  }
}
