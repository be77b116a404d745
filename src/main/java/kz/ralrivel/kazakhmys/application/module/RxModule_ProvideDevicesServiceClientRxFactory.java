/*
 * Gives Dagger a DevicesServiceClientRx by invoking RxModule.provideDevicesServiceClientRx on a
 * Context, a LocalStorage and an ErrorHelperRx from three providers. No instance is kept, so each
 * get() fetches the three values afresh and calls the module again. The static proxy calls the
 * same module method without providers or a null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideDevicesServiceClientRxFactory implements Factory<DevicesServiceClientRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Resolved only when get() runs, never in the constructor.
   */
  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideDevicesServiceClientRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * The three providers are queried left to right, context first. A null from the module triggers
   * a NullPointerException carrying the message below, stopping null from being injected.
   */
  @Override public DevicesServiceClientRx get() {
    return Preconditions.checkNotNull(
            module.provideDevicesServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevicesServiceClientRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    // Same result as the public constructor given the same arguments.
    return new RxModule_ProvideDevicesServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideDevicesServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static DevicesServiceClientRx proxyProvideDevicesServiceClientRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // The module's return value, null or not, goes straight to the caller.
    return instance.provideDevicesServiceClientRx(context, localStorage, errorHelperRx);
  }
}
