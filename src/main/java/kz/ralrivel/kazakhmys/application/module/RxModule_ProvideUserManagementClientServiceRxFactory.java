/*
 * Supplies a UserManagementClientServiceRx through RxModule, built from a Context, a LocalStorage
 * and an ErrorHelperRx. Each get() call resolves the three providers, hands their values to the
 * module method and checks that the result is not null. No built object is kept, so each get()
 * triggers a new module call.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideUserManagementClientServiceRxFactory implements Factory<UserManagementClientServiceRx> {
  /**
   * Module instance that owns provideUserManagementClientServiceRx; it is set once in the
   * constructor.
   */
  private final RxModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<ErrorHelperRx> errorHelperRxProvider;

  public RxModule_ProvideUserManagementClientServiceRxFactory(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperRxProvider = errorHelperRxProvider;
  }

  @Override
  public UserManagementClientServiceRx get() {
    // Providers are queried on each call in argument order; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserManagementClientServiceRx(contextProvider.get(), localStorageProvider.get(), errorHelperRxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the arguments in a new factory without touching any provider.
   */
  public static Factory<UserManagementClientServiceRx> create(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    return new RxModule_ProvideUserManagementClientServiceRxFactory(module, contextProvider, localStorageProvider, errorHelperRxProvider);
  }

  /** Proxies {@link RxModule#provideUserManagementClientServiceRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static UserManagementClientServiceRx proxyProvideUserManagementClientServiceRx(RxModule instance, Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Calls the module with ready values, so neither provider lookups nor the null check of get()
    // take place.
    return instance.provideUserManagementClientServiceRx(context, localStorage, errorHelperRx);
  }
}
