/*
 * Supplies a NotificationServiceClientRx by calling RxModule's provide method with a Context, a
 * LocalStorage and an ErrorHelperRx. On each get() call the values come fresh from the stored
 * providers, and the module result must be non-null. The factory caches nothing, so two get()
 * calls lead to two module calls.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideNotificationServiceClientRxFactory implements Factory<NotificationServiceClientRx> {
  /**
   * Target of every get() and proxy call; it is held for the factory's lifetime.
   */
  private final RxModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<ErrorHelperRx> errorHelperRxProvider;

  public RxModule_ProvideNotificationServiceClientRxFactory(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperRxProvider = errorHelperRxProvider;
  }

  @Override
  public NotificationServiceClientRx get() {
    // Argument order matches the module signature: Context, then LocalStorage, then ErrorHelperRx;
    // a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNotificationServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperRxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience constructor wrapper; storing the providers here defers all lookups until get().
   */
  public static Factory<NotificationServiceClientRx> create(RxModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider) {
    return new RxModule_ProvideNotificationServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperRxProvider);
  }

  /** Proxies {@link RxModule#provideNotificationServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static NotificationServiceClientRx proxyProvideNotificationServiceClientRx(RxModule instance, Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Direct module call with caller-supplied values; unlike get(), a null result is passed back
    // unchecked.
    return instance.provideNotificationServiceClientRx(context, localStorage, errorHelperRx);
  }
}
