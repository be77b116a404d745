/*
 * Dagger Factory that builds a SignatureManagerBCRx: get() asks three providers for a Context, a
 * LocalStorage and an ErrorHelperRx and passes them to CryptoModule.provideSignatureManagerBCRx.
 * The factory keeps no result, so each get() creates a new manager and asks each provider again.
 * The static proxy calls the module method with caller-supplied objects, bypassing the providers
 * and the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class CryptoModule_ProvideSignatureManagerBCRxFactory
    implements Factory<SignatureManagerBCRx> {
  private final CryptoModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provides the LocalStorage, which AppModule supplies when both modules share a component.
   */
  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Provides the ErrorHelperRx; its binding does not come from any module here.
   */
  private final Provider<ErrorHelperRx> errorHelperProvider;

  public CryptoModule_ProvideSignatureManagerBCRxFactory(CryptoModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public SignatureManagerBCRx get() {
    // Java evaluates the arguments left to right, so the Context provider is asked first, then
    // LocalStorage, then ErrorHelperRx; a failure in an earlier provider stops the later ones. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSignatureManagerBCRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignatureManagerBCRx> create(CryptoModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    return new CryptoModule_ProvideSignatureManagerBCRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link CryptoModule#provideSignatureManagerBCRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static SignatureManagerBCRx proxyProvideSignatureManagerBCRx(CryptoModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    return instance.provideSignatureManagerBCRx(context, localStorage, errorHelperRx);
  }
}
