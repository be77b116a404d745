/*
 * Serves a ThriftClient by calling ThriftModule.provideThriftClient(), which takes no arguments,
 * so the module is the factory's only state. Each get() calls the module again and keeps nothing.
 */
package kz.ralrivel.kazakhmys.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

public final class ThriftModule_ProvideThriftClientFactory implements Factory<ThriftClient> {
  private final ThriftModule module;

  public ThriftModule_ProvideThriftClientFactory(ThriftModule module) {
    this.module = module;
  }

  @Override
  public ThriftClient get() {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideThriftClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThriftClient> create(ThriftModule module) {
    return new ThriftModule_ProvideThriftClientFactory(module);
  }

  /** Proxies {@link ThriftModule#provideThriftClient()}. */
  public static ThriftClient proxyProvideThriftClient(ThriftModule instance) {
    // Same module call as get(), but without the null check.
    return instance.provideThriftClient();
  }
}
