/*
 * Supplies a UserManagementClientService by taking a Context from contextProvider and passing it
 * to the corresponding ThriftModule method. The provider is consulted on every get() rather than
 * once at construction, and no result is cached, so each request runs the module method again.
 * create() and the public constructor build the same factory from the same two inputs.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;

public final class ThriftModule_ProvideUserManagementClientServiceFactory implements Factory<UserManagementClientService> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideUserManagementClientServiceFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManagementClientService get() {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideUserManagementClientService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManagementClientService> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideUserManagementClientServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideUserManagementClientService(Context)}. */
  public static UserManagementClientService proxyProvideUserManagementClientService(
      ThriftModule instance, Context context) {
    // Takes the Context from the caller and returns the module's result without checking it for
    // null.
    return instance.provideUserManagementClientService(context);
  }
}
