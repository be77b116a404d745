/*
 * Creates a HandBookServiceClient whenever get() is called, by reading a Context from the stored
 * provider and handing it to the ThriftModule's provide method. The two constructor arguments stay
 * unchanged for the factory's life. create() simply wraps the constructor, and the static proxy
 * offers the same module call without the provider.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;

public final class ThriftModule_ProvideHandBookServiceClientFactory implements Factory<HandBookServiceClient> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideHandBookServiceClientFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HandBookServiceClient get() {
    // Throws a NullPointerException with this message if the module yields null, because the
    // provide method is not declared @Nullable.
    return Preconditions.checkNotNull(module.provideHandBookServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandBookServiceClient> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideHandBookServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideHandBookServiceClient(Context)}. */
  public static HandBookServiceClient proxyProvideHandBookServiceClient(ThriftModule instance,
      Context context) {
    // Here the result is returned unchecked, even if it is null.
    return instance.provideHandBookServiceClient(context);
  }
}
