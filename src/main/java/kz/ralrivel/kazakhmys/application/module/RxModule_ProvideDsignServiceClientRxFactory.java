/*
 * Makes a DsignServiceClientRx available to Dagger by calling RxModule.provideDsignServiceClientRx
 * with a Context, a LocalStorage and an ErrorHelperRx drawn from providers. With no stored
 * instance, every get() reruns the three lookups and the module call. The static proxy is the same
 * module call on caller-supplied values, with no null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideDsignServiceClientRxFactory implements Factory<DsignServiceClientRx> {
  private final RxModule module;

  /**
   * Providers are held unresolved until get(), so building this factory requests nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideDsignServiceClientRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Queries context, local storage and error helper in that order. A null from the module leads
   * checkNotNull to throw a NullPointerException with the message below.
   */
  @Override public DsignServiceClientRx get() {
    return Preconditions.checkNotNull(
            module.provideDsignServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DsignServiceClientRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    // Same outcome as invoking the constructor.
    return new RxModule_ProvideDsignServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideDsignServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static DsignServiceClientRx proxyProvideDsignServiceClientRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // A null from the module is returned as is here.
    return instance.provideDsignServiceClientRx(context, localStorage, errorHelperRx);
  }
}
