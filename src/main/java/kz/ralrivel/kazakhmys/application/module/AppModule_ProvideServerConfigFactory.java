/*
 * Dagger Factory for ServerConfig: get() pulls a Context from contextProvider and calls
 * AppModule.provideServerConfig with it. The factory keeps no instance, so each get() yields a new
 * ServerConfig. The static proxy invokes the same module method with a Context passed in directly,
 * without the provider.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class AppModule_ProvideServerConfigFactory
    implements Factory<ServerConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideServerConfigFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerConfig get() {
    // A null return from provideServerConfig causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideServerConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerConfig> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideServerConfigFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideServerConfig(Context)}. */
  public static ServerConfig proxyProvideServerConfig(AppModule instance,
      Context context) {
    return instance.provideServerConfig(context);
  }
}
