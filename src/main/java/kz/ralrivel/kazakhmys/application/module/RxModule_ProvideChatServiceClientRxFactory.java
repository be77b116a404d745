/*
 * Delivers a ChatServiceClientRx into the Dagger graph: get() gathers a Context, a LocalStorage
 * and an ErrorHelperRx from three providers and forwards them to
 * RxModule.provideChatServiceClientRx. The class holds no instance between calls, so each get()
 * repeats the whole sequence. The static proxy performs only the module call.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideChatServiceClientRxFactory implements Factory<ChatServiceClientRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Read only within get(), like the context and storage providers.
   */
  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideChatServiceClientRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Lookups happen in the order context, local storage, error helper. A null from the module is
   * rejected with a NullPointerException and the message below.
   */
  @Override public ChatServiceClientRx get() {
    return Preconditions.checkNotNull(
            module.provideChatServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatServiceClientRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    // Produces the same object as calling the constructor directly.
    return new RxModule_ProvideChatServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideChatServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static ChatServiceClientRx proxyProvideChatServiceClientRx(RxModule instance, Context context,
      LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // Any null from the module passes through, since this path does no check.
    return instance.provideChatServiceClientRx(context, localStorage, errorHelperRx);
  }
}
