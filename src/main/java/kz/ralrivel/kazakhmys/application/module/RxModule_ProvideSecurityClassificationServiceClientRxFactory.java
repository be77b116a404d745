/*
 * Supplies a SecurityClassificationServiceClientRx from RxModule, built from a Context, a
 * LocalStorage and an ErrorHelperRx. Every get() call reads all three providers, calls the module
 * with their values in that order, and rejects a null result. The factory keeps no instance of its
 * own, so each call produces whatever the module method returns at that moment.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideSecurityClassificationServiceClientRxFactory implements Factory<SecurityClassificationServiceClientRx> {
  /**
   * Module whose provideSecurityClassificationServiceClientRx does the building; the providers
   * below only feed it arguments.
   */
  private final RxModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<ErrorHelperRx> errorHelperRxProvider;

  public RxModule_ProvideSecurityClassificationServiceClientRxFactory(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperRxProvider = errorHelperRxProvider;
  }

  @Override
  public SecurityClassificationServiceClientRx get() {
    // A null from the module is turned into NullPointerException with this message, so injection
    // fails at the point of the call rather than later.
    return Preconditions.checkNotNull(
        module.provideSecurityClassificationServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperRxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers in a new factory; nothing is resolved until get().
   */
  public static Factory<SecurityClassificationServiceClientRx> create(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    return new RxModule_ProvideSecurityClassificationServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperRxProvider);
  }

  /** Proxies {@link RxModule#provideSecurityClassificationServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static SecurityClassificationServiceClientRx proxyProvideSecurityClassificationServiceClientRx(RxModule instance, Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Skips the providers and the non-null check, calling the module with the values given.
    return instance.provideSecurityClassificationServiceClientRx(context, localStorage, errorHelperRx);
  }
}
