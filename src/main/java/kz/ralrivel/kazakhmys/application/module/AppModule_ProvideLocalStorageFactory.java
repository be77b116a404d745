/*
 * Dagger Factory for LocalStorage that calls AppModule.provideLocalStorage with a Context fetched
 * from contextProvider. That module method returns the object stored in AppModule, so repeated
 * get() calls hand back the same LocalStorage even though the factory keeps nothing itself. The
 * static proxy makes the same call with a caller-given Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class AppModule_ProvideLocalStorageFactory
    implements Factory<LocalStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalStorageFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    // contextProvider.get() still runs before the call; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideLocalStorage(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalStorage> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalStorageFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideLocalStorage(Context)}. */
  public static LocalStorage proxyProvideLocalStorage(AppModule instance, Context context) {
    return instance.provideLocalStorage(context);
  }
}
