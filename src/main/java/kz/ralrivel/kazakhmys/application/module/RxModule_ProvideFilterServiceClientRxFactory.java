/*
 * Supplies a FilterServiceClientRx from RxModule, built from a Context, a LocalStorage and an
 * ErrorHelperRx. The three providers are read on each get() call and their values are passed
 * straight to the module method. No instance is kept, so repeated get() calls build again unless
 * something outside this class caches the result.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideFilterServiceClientRxFactory implements Factory<FilterServiceClientRx> {
  /**
   * Module instance that owns provideFilterServiceClientRx; it is fixed at construction and never
   * replaced.
   */
  private final RxModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<ErrorHelperRx> errorHelperRxProvider;

  public RxModule_ProvideFilterServiceClientRxFactory(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperRxProvider = errorHelperRxProvider;
  }

  @Override
  public FilterServiceClientRx get() {
    // Providers are resolved left to right before the module runs; a null result turns into
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFilterServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperRxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that just stores its arguments in a new factory without resolving
   * anything.
   */
  public static Factory<FilterServiceClientRx> create(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    return new RxModule_ProvideFilterServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperRxProvider);
  }

  /** Proxies {@link RxModule#provideFilterServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static FilterServiceClientRx proxyProvideFilterServiceClientRx(RxModule instance, Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Bypasses the providers and the null check, passing the given values directly to the module.
    return instance.provideFilterServiceClientRx(context, localStorage, errorHelperRx);
  }
}
