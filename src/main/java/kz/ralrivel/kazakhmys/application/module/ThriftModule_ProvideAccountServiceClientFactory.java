/*
 * Supplies an AccountServiceClient by passing the Context from its provider to
 * ThriftModule.provideAccountServiceClient on each get() call. The factory keeps no instance, so
 * each call reaches the module again.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;

public final class ThriftModule_ProvideAccountServiceClientFactory implements Factory<AccountServiceClient> {
  private final ThriftModule module;
  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideAccountServiceClientFactory(ThriftModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountServiceClient get() {
    // A null from the module turns into NullPointerException with this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(
        module.provideAccountServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountServiceClient> create(ThriftModule module, Provider<Context> contextProvider) {
    // Only stores the module and provider; the Context is not read until get().
    return new ThriftModule_ProvideAccountServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideAccountServiceClient(Context)}. */
  public static AccountServiceClient proxyProvideAccountServiceClient(ThriftModule instance, Context context) {
    // Calls the module with a Context the caller already has, with no provider lookup and no null
    // check.
    return instance.provideAccountServiceClient(context);
  }
}
