/*
 * Supplies a ChatServiceClient by reading the Context provider on each get() call and passing the
 * Context to ThriftModule.provideChatServiceClient. The factory caches nothing itself.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.ChatServiceClient;

public final class ThriftModule_ProvideChatServiceClientFactory implements Factory<ChatServiceClient> {
  private final ThriftModule module;
  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideChatServiceClientFactory(ThriftModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatServiceClient get() {
    // The module result must be non-null; a null one raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideChatServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatServiceClient> create(ThriftModule module, Provider<Context> contextProvider) {
    // Static path that wraps the module and provider in a new factory without calling either.
    return new ThriftModule_ProvideChatServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideChatServiceClient(Context)}. */
  public static ChatServiceClient proxyProvideChatServiceClient(ThriftModule instance,
      Context context) {
    // Direct module call with the caller's Context, bypassing the provider and the null check in
    // get().
    return instance.provideChatServiceClient(context);
  }
}
