/*
 * Supplies a DepartmentClientService by passing the Context from its provider to
 * ThriftModule.provideDepartmentClientService on each get() call. No client is stored in this
 * class, so reuse does not happen here.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;

public final class ThriftModule_ProvideDepartmentClientServiceFactory implements Factory<DepartmentClientService> {
  private final ThriftModule module;
  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideDepartmentClientServiceFactory(ThriftModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DepartmentClientService get() {
    // A null from the module becomes NullPointerException with the message below, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.provideDepartmentClientService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartmentClientService> create(ThriftModule module, Provider<Context> contextProvider) {
    // Builds a new factory from the module and Context provider; the provider is not read until
    // get().
    return new ThriftModule_ProvideDepartmentClientServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideDepartmentClientService(Context)}. */
  public static DepartmentClientService proxyProvideDepartmentClientService(ThriftModule instance, Context context) {
    // Calls the module with a Context the caller already holds, with no provider lookup and no
    // null check.
    return instance.provideDepartmentClientService(context);
  }
}
