/*
 * Builds a DocumentClientService on demand by calling the ThriftModule's provide method with a
 * Context obtained from the held provider. No instance is kept here: each get() resolves the
 * Context and calls the module anew. create() is a static way to construct the factory from the
 * same two dependencies.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService;

public final class ThriftModule_ProvideDocumentClientServiceFactory implements Factory<DocumentClientService> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideDocumentClientServiceFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentClientService get() {
    // Fails with a NullPointerException and this message when the module returns null, since the
    // provide method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideDocumentClientService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentClientService> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideDocumentClientServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideDocumentClientService(Context)}. */
  public static DocumentClientService proxyProvideDocumentClientService(ThriftModule instance,
      Context context) {
    // Skips both the provider and the null check; the Context passed in goes straight to the
    // module.
    return instance.provideDocumentClientService(context);
  }
}
