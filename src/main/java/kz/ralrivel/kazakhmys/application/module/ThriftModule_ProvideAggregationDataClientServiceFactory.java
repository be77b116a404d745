/*
 * Supplies an AggregationDataClientService by reading the Context provider on each get() call and
 * passing that Context to ThriftModule.provideAggregationDataClientService. Nothing is cached in
 * this class.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService;

public final class ThriftModule_ProvideAggregationDataClientServiceFactory implements Factory<AggregationDataClientService> {
  private final ThriftModule module;
  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideAggregationDataClientServiceFactory(ThriftModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AggregationDataClientService get() {
    // Rejects a null module result with NullPointerException carrying the message below, so get()
    // either returns a client or throws.
    return Preconditions.checkNotNull(
        module.provideAggregationDataClientService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AggregationDataClientService> create(ThriftModule module, Provider<Context> contextProvider) {
    // Builds a new factory around the module and Context provider without resolving the provider.
    return new ThriftModule_ProvideAggregationDataClientServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideAggregationDataClientService(Context)}. */
  public static AggregationDataClientService proxyProvideAggregationDataClientService(ThriftModule instance, Context context) {
    // Direct module call; unlike get(), it neither consults a provider nor checks the result for
    // null.
    return instance.provideAggregationDataClientService(context);
  }
}
