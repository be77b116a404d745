/*
 * Supplies a DocumentClientServiceRx to Dagger: get() collects a Context, a LocalStorage and an
 * ErrorHelperRx from their providers and passes them to RxModule.provideDocumentClientServiceRx.
 * This class never stores the result, so a second get() repeats the lookups and the module call.
 * The static proxy exposes the bare module call with explicit arguments.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideDocumentClientServiceRxFactory implements Factory<DocumentClientServiceRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider so LocalStorage is obtained per get() call.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideDocumentClientServiceRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Arguments are fetched as context, local storage, error helper. If the module gives back null,
   * checkNotNull throws a NullPointerException with the message below.
   */
  @Override public DocumentClientServiceRx get() {
    return Preconditions.checkNotNull(
            module.provideDocumentClientServiceRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentClientServiceRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    // Equivalent to the constructor; exists so callers can build the factory through a static
    // method.
    return new RxModule_ProvideDocumentClientServiceRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideDocumentClientServiceRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static DocumentClientServiceRx proxyProvideDocumentClientServiceRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Without providers or a null check, a null from the module is returned unchanged.
    return instance.provideDocumentClientServiceRx(context, localStorage, errorHelperRx);
  }
}
