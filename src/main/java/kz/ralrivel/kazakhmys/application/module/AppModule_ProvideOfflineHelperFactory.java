/*
 * Dagger Factory that builds an OfflineHelper: get() reads a Context from contextProvider and
 * passes it to AppModule.provideOfflineHelper. Nothing is cached in the factory, so each get()
 * creates a new helper. proxyProvideOfflineHelper calls the module method straight away with the
 * Context it is given, bypassing the provider.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;

public final class AppModule_ProvideOfflineHelperFactory
    implements Factory<OfflineHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOfflineHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineHelper get() {
    // Rejects a null from the module method by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOfflineHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOfflineHelperFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideOfflineHelper(Context)}. */
  public static OfflineHelper proxyProvideOfflineHelper(AppModule instance,
      Context context) {
    return instance.provideOfflineHelper(context);
  }
}
