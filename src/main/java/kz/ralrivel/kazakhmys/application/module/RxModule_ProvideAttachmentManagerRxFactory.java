/*
 * Produces an AttachmentManagerRx for the Dagger graph: get() resolves a Context, a LocalStorage
 * and an ErrorHelperRx from their providers and passes them to
 * RxModule.provideAttachmentManagerRx. No instance is kept, so repeated get() calls repeat both
 * the lookups and the module call. The static proxy offers the module call without providers.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideAttachmentManagerRxFactory implements Factory<AttachmentManagerRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Like the other two providers, this is only consulted inside get().
   */
  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideAttachmentManagerRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override public AttachmentManagerRx get() {
    // Provider lookups run in argument order: context, local storage, error helper. If the module
    // yields null, checkNotNull throws a NullPointerException with the text below.
    return Preconditions.checkNotNull(
            module.provideAttachmentManagerRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentManagerRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    // Behaves the same as calling the public constructor with the same four arguments.
    return new RxModule_ProvideAttachmentManagerRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideAttachmentManagerRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static AttachmentManagerRx proxyProvideAttachmentManagerRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    // No null check here, unlike get().
    return instance.provideAttachmentManagerRx(context, localStorage, errorHelperRx);
  }
}
