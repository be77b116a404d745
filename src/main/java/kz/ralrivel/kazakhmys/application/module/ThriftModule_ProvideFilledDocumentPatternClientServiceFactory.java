/*
 * Resolves a FilledDocumentPatternClientService for the dependency graph: get() pulls a Context
 * from the injected provider, passes it to the matching ThriftModule method and returns that
 * result. Nothing is memoized, so two get() calls mean two provider lookups and two module calls.
 * create() and the constructor are interchangeable ways to build the factory.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.FilledDocumentPatternClientService;

public final class ThriftModule_ProvideFilledDocumentPatternClientServiceFactory implements Factory<FilledDocumentPatternClientService> {
  private final ThriftModule module;

  private final Provider<Context> contextProvider;

  public ThriftModule_ProvideFilledDocumentPatternClientServiceFactory(ThriftModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilledDocumentPatternClientService get() {
    // Guards against a null from the module by throwing a NullPointerException with this text.
    return Preconditions.checkNotNull(module.provideFilledDocumentPatternClientService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilledDocumentPatternClientService> create(ThriftModule module,
      Provider<Context> contextProvider) {
    return new ThriftModule_ProvideFilledDocumentPatternClientServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ThriftModule#provideFilledDocumentPatternClientService(Context)}. */
  public static FilledDocumentPatternClientService proxyProvideFilledDocumentPatternClientService(
      ThriftModule instance, Context context) {
    // Static path that calls the module with a Context given by the caller and performs no null
    // check.
    return instance.provideFilledDocumentPatternClientService(context);
  }
}
