/*
 * Supplies an AccountServiceClientRx to a Dagger graph by passing a Context, a LocalStorage and an
 * ErrorHelperRx, each taken from its own provider, to RxModule.provideAccountServiceClientRx. The
 * class keeps no built instance, so every get() asks all three providers again and calls the
 * module again.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideAccountServiceClientRxFactory implements Factory<AccountServiceClientRx> {
  private final RxModule module;

  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideAccountServiceClientRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Arguments are evaluated left to right: context, then local storage, then error helper. A null
   * from the module makes checkNotNull throw a NullPointerException with the message below, so
   * callers never receive null.
   */
  @Override public AccountServiceClientRx get() {
    return Preconditions.checkNotNull(
            module.provideAccountServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountServiceClientRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    return new RxModule_ProvideAccountServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideAccountServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static AccountServiceClientRx proxyProvideAccountServiceClientRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Unlike get(), this skips the providers and the null check, so whatever the module returns,
    // null included, comes straight back.
    return instance.provideAccountServiceClientRx(context, localStorage, errorHelperRx);
  }
}
