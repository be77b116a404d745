/*
 * Produces RegistryFilterPresenter objects by asking a Context provider and a LocalStorage
 * provider for values and passing them to PresenterModule.provideRegistryFilterPresenter. No
 * instance is kept, so each get call queries both providers and the module again and rejects a
 * null result. create and the static proxy reach the same module method, one through stored
 * providers and the other through arguments the caller passes in.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.RegistryFilterPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideRegistryFilterPresenterFactory implements Factory<RegistryFilterPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;
  /**
   * Queried second in get, after contextProvider, because Java evaluates arguments left to right.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideRegistryFilterPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RegistryFilterPresenter get() {
    // If the module returns null, Preconditions throws NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideRegistryFilterPresenter(contextProvider.get(), localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistryFilterPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    // Only constructs the factory. No provider or module call happens until get.
    return new PresenterModule_ProvideRegistryFilterPresenterFactory(module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideRegistryFilterPresenter(Context, LocalStorage)}. */
  public static RegistryFilterPresenter proxyProvideRegistryFilterPresenter(PresenterModule instance, Context context, LocalStorage localStorage) {
    // Skips the providers and the null check, and returns the module's result unchanged.
    return instance.provideRegistryFilterPresenter(context, localStorage);
  }
}
