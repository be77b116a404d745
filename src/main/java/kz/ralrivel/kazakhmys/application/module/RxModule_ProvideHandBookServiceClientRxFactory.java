/*
 * Supplies a HandBookServiceClientRx through RxModule, built from a Context, a LocalStorage and an
 * ErrorHelperRx. Each get() fetches the three values from their providers, passes them to the
 * module method and checks the result for null. Because nothing is stored, each call runs the
 * module method again.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideHandBookServiceClientRxFactory implements Factory<HandBookServiceClientRx> {
  /**
   * Holds the module whose provideHandBookServiceClientRx performs construction; the factory
   * itself builds nothing.
   */
  private final RxModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<ErrorHelperRx> errorHelperRxProvider;

  public RxModule_ProvideHandBookServiceClientRxFactory(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperRxProvider = errorHelperRxProvider;
  }

  @Override
  public HandBookServiceClientRx get() {
    // The three provider lookups happen on every call; a null from the module raises
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideHandBookServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperRxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory around the given module and providers; no provider is called at this
   * point.
   */
  public static Factory<HandBookServiceClientRx> create(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    return new RxModule_ProvideHandBookServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperRxProvider);
  }

  /** Proxies {@link RxModule#provideHandBookServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static HandBookServiceClientRx proxyProvideHandBookServiceClientRx(RxModule instance, Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Passes ready values directly to the module, without provider lookups or the null check done
    // in get().
    return instance.provideHandBookServiceClientRx(context, localStorage, errorHelperRx);
  }
}
