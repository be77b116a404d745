/*
 * Obtains a SecurityClassificationServiceClient from the ThriftModule, using a Context supplied by
 * the injected provider, and serves it through get(). Each get() call asks the provider for the
 * Context first, then calls the module and holds nothing afterwards. create() builds the factory
 * from the same module and provider, while the static proxy reaches the module method with an
 * explicit Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient;

public final class ThriftModule_ProvideSecurityClassificationServiceClientFactory implements Factory<SecurityClassificationServiceClient> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideSecurityClassificationServiceClientFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityClassificationServiceClient get() {
    // A null return is rejected with a NullPointerException and this message rather than passed
    // on.
    return Preconditions.checkNotNull(module.provideSecurityClassificationServiceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityClassificationServiceClient> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideSecurityClassificationServiceClientFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideSecurityClassificationServiceClient(Context)}. */
  public static SecurityClassificationServiceClient proxyProvideSecurityClassificationServiceClient(
      ThriftModule instance, Context context) {
    // No null check on this path; the module's return value comes back as is.
    return instance.provideSecurityClassificationServiceClient(context);
  }
}
