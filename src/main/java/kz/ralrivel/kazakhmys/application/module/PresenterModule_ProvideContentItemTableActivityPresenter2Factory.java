/*
 * Provides ContentItemTableActivityPresenter2 to the injection graph from two inputs, a Context
 * and a LocalStorage. Both come from providers stored at construction. get resolves each one,
 * passes them in that order to PresenterModule.provideContentItemTableActivityPresenter2 and
 * rejects a null result.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter2;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideContentItemTableActivityPresenter2Factory
    implements Factory<ContentItemTableActivityPresenter2> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Like contextProvider, read once per get call, so the LocalStorage handed to the module is
   * whatever this provider returns at that moment.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideContentItemTableActivityPresenter2Factory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ContentItemTableActivityPresenter2 get() {
    // Java evaluates arguments left to right, so the Context is fetched before the LocalStorage; a
    // null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContentItemTableActivityPresenter2(
            contextProvider.get(), localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentItemTableActivityPresenter2> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PresenterModule_ProvideContentItemTableActivityPresenter2Factory(
        module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideContentItemTableActivityPresenter2(Context,LocalStorage)}. */
  public static ContentItemTableActivityPresenter2 proxyProvideContentItemTableActivityPresenter2(
      PresenterModule instance, Context context, LocalStorage localStorage) {
    // Direct call with both arguments from the caller; no null check is applied.
    return instance.provideContentItemTableActivityPresenter2(context, localStorage);
  }
}
