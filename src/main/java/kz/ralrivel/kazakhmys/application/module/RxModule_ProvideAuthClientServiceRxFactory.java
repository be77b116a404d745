/*
 * Hands Dagger an AuthClientServiceRx made by RxModule.provideAuthClientServiceRx from a Context,
 * a LocalStorage and an ErrorHelperRx that come from three providers. Each call to get() repeats
 * the provider lookups and the module call, since this class stores no result. The static proxy
 * calls the module directly with values the caller already holds.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideAuthClientServiceRxFactory implements Factory<AuthClientServiceRx> {
  /**
   * Its provide method is called on every get(), so any reuse of the client depends on that
   * method.
   */
  private final RxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideAuthClientServiceRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Context, local storage and error helper are fetched in that order. A null from the module
   * becomes a NullPointerException with the message below instead of a null injection.
   */
  @Override public AuthClientServiceRx get() {
    return Preconditions.checkNotNull(
            module.provideAuthClientServiceRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthClientServiceRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    return new RxModule_ProvideAuthClientServiceRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideAuthClientServiceRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static AuthClientServiceRx proxyProvideAuthClientServiceRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Returns the module's result as is, null included, with no provider involved.
    return instance.provideAuthClientServiceRx(context, localStorage, errorHelperRx);
  }
}
