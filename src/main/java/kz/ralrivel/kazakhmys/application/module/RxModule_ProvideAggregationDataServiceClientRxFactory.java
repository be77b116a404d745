/*
 * Builds an AggregationDataServiceClientRx for Dagger injection by handing
 * RxModule.provideAggregationDataServiceClientRx a Context, a LocalStorage and an ErrorHelperRx
 * pulled from three providers. Nothing is cached between calls: each get() pulls fresh values and
 * invokes the module method once more. The static proxy reaches the same module method with
 * caller-supplied arguments.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideAggregationDataServiceClientRxFactory implements Factory<AggregationDataServiceClientRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  /**
   * Held as a provider so the value is looked up on each get(), not once at construction.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideAggregationDataServiceClientRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Pulls context, local storage and error helper in that order. A null result from the module is
   * turned into a NullPointerException carrying the message below, rather than being injected.
   */
  @Override public AggregationDataServiceClientRx get() {
    return Preconditions.checkNotNull(
            module.provideAggregationDataServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AggregationDataServiceClientRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    return new RxModule_ProvideAggregationDataServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideAggregationDataServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static AggregationDataServiceClientRx proxyProvideAggregationDataServiceClientRx(
      RxModule instance, Context context, LocalStorage localStorage,
      ErrorHelperRx errorHelperRx) {
    // Bypasses both the providers and the null check, so a null from the module reaches the caller
    // unchanged.
    return instance.provideAggregationDataServiceClientRx(context, localStorage, errorHelperRx);
  }
}
