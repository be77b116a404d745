/*
 * Hands Dagger a DocumentPatternClientServiceRx built by
 * RxModule.provideDocumentPatternClientServiceRx from a Context, a LocalStorage and an
 * ErrorHelperRx that three providers supply. Nothing is cached, so each get() again queries all
 * three providers and calls the module method anew. The static proxy invokes the same method
 * directly on given arguments, leaving out the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideDocumentPatternClientServiceRxFactory implements Factory<DocumentPatternClientServiceRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Queried at every get(), after the context and storage providers.
   */
  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideDocumentPatternClientServiceRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Java's left-to-right argument evaluation fixes the lookup order: context, local storage, then
   * error helper. A null from the module makes checkNotNull throw a NullPointerException with the
   * message below rather than return null.
   */
  @Override public DocumentPatternClientServiceRx get() {
    return Preconditions.checkNotNull(
            module.provideDocumentPatternClientServiceRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentPatternClientServiceRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    // Returns the same kind of factory the constructor builds from these four arguments.
    return new RxModule_ProvideDocumentPatternClientServiceRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideDocumentPatternClientServiceRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static DocumentPatternClientServiceRx proxyProvideDocumentPatternClientServiceRx(
      RxModule instance, Context context, LocalStorage localStorage,
      ErrorHelperRx errorHelperRx) {
    // Passes through null, since nothing checks the result here.
    return instance.provideDocumentPatternClientServiceRx(context, localStorage, errorHelperRx);
  }
}
