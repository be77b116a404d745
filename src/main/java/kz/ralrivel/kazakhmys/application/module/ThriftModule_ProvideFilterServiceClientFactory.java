/*
 * Supplies FilterServiceClient objects by calling ThriftModule.provideFilterServiceClient with the
 * Context taken from contextProvider at request time. The module and the provider are the only
 * state, and both are final. get() repeats the lookup and the module call every time, so sharing
 * one client is left outside this class.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.FilterServiceClient;

public final class ThriftModule_ProvideFilterServiceClientFactory implements Factory<FilterServiceClient> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideFilterServiceClientFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterServiceClient get() {
    // A null from the module ends in a NullPointerException with this message instead of a null
    // injection.
    return Preconditions.checkNotNull(module.provideFilterServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterServiceClient> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideFilterServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideFilterServiceClient(Context)}. */
  public static FilterServiceClient proxyProvideFilterServiceClient(ThriftModule instance,
      Context context) {
    // Calls the module directly with the given Context; the result is not checked for null.
    return instance.provideFilterServiceClient(context);
  }
}
