/*
 * Creates a DepartmentServiceClientRx for Dagger by supplying
 * RxModule.provideDepartmentServiceClientRx with a Context, a LocalStorage and an ErrorHelperRx
 * taken from providers. Because no result is stored, every get() fetches all three dependencies
 * again and reruns the module method. The static proxy runs that method on arguments the caller
 * passes in.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideDepartmentServiceClientRxFactory implements Factory<DepartmentServiceClientRx> {
  private final RxModule module;

  /**
   * Deferred behind a provider, so no Context is requested while this factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideDepartmentServiceClientRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Resolves context, then local storage, then error helper. A null returned by the module causes
   * checkNotNull to throw a NullPointerException with the message below, so injection sites never
   * see null.
   */
  @Override public DepartmentServiceClientRx get() {
    return Preconditions.checkNotNull(
            module.provideDepartmentServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartmentServiceClientRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    return new RxModule_ProvideDepartmentServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideDepartmentServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static DepartmentServiceClientRx proxyProvideDepartmentServiceClientRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Skips the null check that get() applies.
    return instance.provideDepartmentServiceClientRx(context, localStorage, errorHelperRx);
  }
}
