/*
 * Supplies a DevicesServiceClient to the dependency graph. It asks the ThriftModule for one,
 * passing the Context pulled from the injected provider. Each get() call fetches the Context again
 * and calls the module method again, and this class holds no cached instance between calls.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DevicesServiceClient;

public final class ThriftModule_ProvideDevicesServiceClientFactory implements Factory<DevicesServiceClient> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideDevicesServiceClientFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicesServiceClient get() {
    // A null from the module method raises a NullPointerException carrying this message, so null
    // is never handed to the injection site.
    return Preconditions.checkNotNull(module.provideDevicesServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevicesServiceClient> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideDevicesServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideDevicesServiceClient(Context)}. */
  public static DevicesServiceClient proxyProvideDevicesServiceClient(ThriftModule instance,
      Context context) {
    // Unlike get(), the caller supplies the Context directly, and the result is not null-checked.
    return instance.provideDevicesServiceClient(context);
  }
}
