/*
 * Dagger Factory for UserOrGroupCache that calls AppModule.provideUserOrGroupCache, which takes no
 * arguments, so this factory needs no Provider field. Each get() makes a new cache, because
 * nothing is stored here.
 */
package kz.ralrivel.kazakhmys.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;

public final class AppModule_ProvideUserOrGroupCacheFactory
    implements Factory<UserOrGroupCache> {
  private final AppModule module;

  public AppModule_ProvideUserOrGroupCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserOrGroupCache get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserOrGroupCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserOrGroupCache> create(AppModule module) {
    return new AppModule_ProvideUserOrGroupCacheFactory(module);
  }

  /** Proxies {@link AppModule#provideUserOrGroupCache()}. */
  public static UserOrGroupCache proxyProvideUserOrGroupCache(AppModule instance) {
    return instance.provideUserOrGroupCache();
  }
}
