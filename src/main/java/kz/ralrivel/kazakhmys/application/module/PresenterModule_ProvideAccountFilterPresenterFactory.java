/*
 * Exposes PresenterModule.provideAccountFilterPresenter as a Factory. It holds the module plus
 * providers for Context and LocalStorage, resolves both each time get() runs, and passes them to
 * the module method. Preconditions.checkNotNull turns a null presenter into a NullPointerException
 * instead of returning it.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AccountFilterPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideAccountFilterPresenterFactory
    implements Factory<AccountFilterPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideAccountFilterPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Both providers are called in argument order, Context first, then LocalStorage, before the
   * module method runs.
   */
  @Override
  public AccountFilterPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAccountFilterPresenter(contextProvider.get(), localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountFilterPresenter> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PresenterModule_ProvideAccountFilterPresenterFactory(
        module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideAccountFilterPresenter(Context, LocalStorage)}. */
  public static AccountFilterPresenter proxyProvideAccountFilterPresenter(
      PresenterModule instance, Context context, LocalStorage localStorage) {
    // Calls the module directly with the given values; a null result here is returned as is.
    return instance.provideAccountFilterPresenter(context, localStorage);
  }
}
