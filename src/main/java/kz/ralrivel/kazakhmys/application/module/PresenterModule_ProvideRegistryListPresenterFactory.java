/*
 * Supplies RegistryListPresenter instances to the injection graph by forwarding to
 * PresenterModule.provideRegistryListPresenter. get() resolves the Context provider first and the
 * LocalStorage provider second, passes both in that order, and rejects a null result. Neither
 * provider is touched until get() runs.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.RegistryListPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideRegistryListPresenterFactory
    implements Factory<RegistryListPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideRegistryListPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RegistryListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideRegistryListPresenter(contextProvider.get(), localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and both providers. No dependency is resolved at creation, so a
   * LocalStorage that cannot yet be supplied causes no failure until get() is called.
   */
  public static Factory<RegistryListPresenter> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PresenterModule_ProvideRegistryListPresenterFactory(
        module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideRegistryListPresenter(Context, LocalStorage)}. */
  public static RegistryListPresenter proxyProvideRegistryListPresenter(
      PresenterModule instance, Context context, LocalStorage localStorage) {
    return instance.provideRegistryListPresenter(context, localStorage);
  }
}
