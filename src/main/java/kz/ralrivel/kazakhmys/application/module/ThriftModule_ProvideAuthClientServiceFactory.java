/*
 * Supplies an AuthClientService by reading the Context provider on each get() call and passing
 * that Context to ThriftModule.provideAuthClientService. No instance is kept here.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.AuthClientService;

public final class ThriftModule_ProvideAuthClientServiceFactory implements Factory<AuthClientService> {
  private final ThriftModule module;
  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideAuthClientServiceFactory(ThriftModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthClientService get() {
    // The Context is fetched on every call; a null from the module becomes NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideAuthClientService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthClientService> create(ThriftModule module, Provider<Context> contextProvider) {
    // Wraps the module and provider in a new factory; nothing is resolved at this point.
    return new ThriftModule_ProvideAuthClientServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideAuthClientService(Context)}. */
  public static AuthClientService proxyProvideAuthClientService(ThriftModule instance, Context context) {
    // Calls the module with the given Context directly, skipping the provider and the null check.
    return instance.provideAuthClientService(context);
  }
}
