/*
 * Supplies a FilledDocumentPatternClientServiceRx by handing a Context, a LocalStorage and an
 * ErrorHelperRx to RxModule's provide method. Each get() call pulls all three values fresh from
 * their providers, in that argument order, and then calls the module. The factory stores no built
 * instance, so every get() runs the module method again; reuse, if any, does not happen here.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideFilledDocumentPatternClientServiceRxFactory implements Factory<FilledDocumentPatternClientServiceRx> {
  /**
   * Module whose provide method does the real construction; a null module makes both get() and the
   * proxy fail with NullPointerException.
   */
  private final RxModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<ErrorHelperRx> errorHelperRxProvider;

  public RxModule_ProvideFilledDocumentPatternClientServiceRxFactory(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperRxProvider = errorHelperRxProvider;
  }

  @Override
  public FilledDocumentPatternClientServiceRx get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(
        module.provideFilledDocumentPatternClientServiceRx(contextProvider.get(), localStorageProvider.get(), errorHelperRxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module and providers in a new factory; no provider is queried until get() is
   * called.
   */
  public static Factory<FilledDocumentPatternClientServiceRx> create(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    return new RxModule_ProvideFilledDocumentPatternClientServiceRxFactory(module, contextProvider, localStorageProvider, errorHelperRxProvider);
  }

  /** Proxies {@link RxModule#provideFilledDocumentPatternClientServiceRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static FilledDocumentPatternClientServiceRx proxyProvideFilledDocumentPatternClientServiceRx(RxModule instance, Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Calls the module straight away with values the caller already has, skipping both the
    // providers and the null check that get() applies.
    return instance.provideFilledDocumentPatternClientServiceRx(context, localStorage, errorHelperRx);
  }
}
