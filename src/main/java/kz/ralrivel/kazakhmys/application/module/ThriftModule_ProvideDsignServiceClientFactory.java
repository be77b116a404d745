/*
 * Hands out a DsignServiceClient by delegating to the ThriftModule, feeding it the Context
 * supplied through contextProvider. Both dependencies are fixed at construction and never
 * replaced. The Context is read and the module method is called on every get(), with no caching in
 * between.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;

public final class ThriftModule_ProvideDsignServiceClientFactory implements Factory<DsignServiceClient> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideDsignServiceClientFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DsignServiceClient get() {
    // The module must not return null; if it does, this throws a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideDsignServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DsignServiceClient> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideDsignServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideDsignServiceClient(Context)}. */
  public static DsignServiceClient proxyProvideDsignServiceClient(ThriftModule instance,
      Context context) {
    // Bypasses the provider and returns the module's result unchecked.
    return instance.provideDsignServiceClient(context);
  }
}
