/*
 * Produces DocumentPatternClientService instances for injection by forwarding to
 * ThriftModule.provideDocumentPatternClientService with a Context drawn from contextProvider. The
 * Context is requested inside get(), not in the constructor. Construction therefore only stores
 * references, and every call to get() returns whatever the module produces at that moment.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentPatternClientService;

public final class ThriftModule_ProvideDocumentPatternClientServiceFactory implements Factory<DocumentPatternClientService> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideDocumentPatternClientServiceFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentPatternClientService get() {
    // Turns a null result into a NullPointerException with this message, so injection sites never
    // receive null from this path.
    return Preconditions.checkNotNull(module.provideDocumentPatternClientService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentPatternClientService> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideDocumentPatternClientServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideDocumentPatternClientService(Context)}. */
  public static DocumentPatternClientService proxyProvideDocumentPatternClientService(
      ThriftModule instance, Context context) {
    // Direct call for callers that already hold a module and a Context; no null check is applied
    // here.
    return instance.provideDocumentPatternClientService(context);
  }
}
