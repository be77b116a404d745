/*
 * Delivers a NotificationServiceClient to injection sites by delegating to the ThriftModule with a
 * Context from contextProvider. Construction only stores the two references. The Context lookup
 * and the module call happen inside each get(), and this class keeps no instance between calls, so
 * repeated requests return whatever the module produces each time.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient;

public final class ThriftModule_ProvideNotificationServiceClientFactory implements Factory<NotificationServiceClient> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideNotificationServiceClientFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationServiceClient get() {
    // Converts a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideNotificationServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationServiceClient> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideNotificationServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideNotificationServiceClient(Context)}. */
  public static NotificationServiceClient proxyProvideNotificationServiceClient(ThriftModule instance,
      Context context) {
    // Passes the caller's Context straight to the module, with no provider lookup and no null
    // check.
    return instance.provideNotificationServiceClient(context);
  }
}
