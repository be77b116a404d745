/*
 * Supplies a CalendarServiceClient by passing the Context from its provider to
 * ThriftModule.provideCalendarServiceClient on every get() call. The factory holds no built
 * client, so each call reaches the module again.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;

public final class ThriftModule_ProvideCalendarServiceClientFactory implements Factory<CalendarServiceClient> {
  private final ThriftModule module;
  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideCalendarServiceClientFactory(ThriftModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarServiceClient get() {
    // A null result from the module throws NullPointerException with the message below rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.provideCalendarServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarServiceClient> create(ThriftModule module, Provider<Context> contextProvider) {
    // Only stores its arguments in a new factory; the Context provider is not read yet.
    return new ThriftModule_ProvideCalendarServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideCalendarServiceClient(Context)}. */
  public static CalendarServiceClient proxyProvideCalendarServiceClient(ThriftModule instance, Context context) {
    // Calls the module with a ready Context, so there is no provider lookup and no null check.
    return instance.provideCalendarServiceClient(context);
  }
}
