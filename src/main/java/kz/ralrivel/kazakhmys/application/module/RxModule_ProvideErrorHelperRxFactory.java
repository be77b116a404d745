/*
 * Supplies an ErrorHelperRx to Dagger by passing the Context from its provider to
 * RxModule.provideErrorHelperRx, repeating that call on every get() since nothing is cached.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;

public final class RxModule_ProvideErrorHelperRxFactory implements Factory<ErrorHelperRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  public RxModule_ProvideErrorHelperRxFactory(RxModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the context per call; a null module result becomes a NullPointerException with the
   * message below.
   */
  @Override public ErrorHelperRx get() {
    return Preconditions.checkNotNull(
            module.provideErrorHelperRx(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHelperRx> create(RxModule module, Provider<Context> contextProvider) {
    return new RxModule_ProvideErrorHelperRxFactory(module, contextProvider);
  }

  /** Proxies {@link RxModule#provideErrorHelperRx(Context)}. */
  public static ErrorHelperRx proxyProvideErrorHelperRx(RxModule instance, Context context) {
    // Returns the module's result unchecked, so null can come back.
    return instance.provideErrorHelperRx(context);
  }
}
