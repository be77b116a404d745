/*
 * Provides a CalendarServiceClientRx to Dagger by calling RxModule.provideCalendarServiceClientRx
 * with a Context, a LocalStorage and an ErrorHelperRx fetched from their providers. No value is
 * cached, so each get() triggers three fresh provider lookups and one more module call. A static
 * proxy exposes the module call with explicit arguments and no null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RxModule_ProvideCalendarServiceClientRxFactory implements Factory<CalendarServiceClientRx> {
  private final RxModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stored as a provider, not a value, so each get() sees whatever LocalStorage the provider
   * currently supplies.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperProvider;

  public RxModule_ProvideCalendarServiceClientRxFactory(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Java evaluates the three provider calls left to right before the module runs. A null from the
   * module makes checkNotNull throw a NullPointerException carrying the message below.
   */
  @Override public CalendarServiceClientRx get() {
    return Preconditions.checkNotNull(
            module.provideCalendarServiceClientRx(contextProvider.get(), localStorageProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarServiceClientRx> create(RxModule module,
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperProvider) {
    // Static equivalent of the constructor with the same arguments.
    return new RxModule_ProvideCalendarServiceClientRxFactory(module, contextProvider, localStorageProvider, errorHelperProvider);
  }

  /** Proxies {@link RxModule#provideCalendarServiceClientRx(Context, LocalStorage, ErrorHelperRx)}. */
  public static CalendarServiceClientRx proxyProvideCalendarServiceClientRx(RxModule instance,
      Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
    return instance.provideCalendarServiceClientRx(context, localStorage, errorHelperRx);
  }
}
