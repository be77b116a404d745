/*
 * Dagger Factory that produces a UserIdAndTokenHelper by fetching a Context from contextProvider
 * and passing it to AppModule.provideUserIdAndTokenHelper. Since the factory holds no result, each
 * get() builds a new helper. proxyProvideUserIdAndTokenHelper calls the same module method with a
 * caller-supplied Context, skipping both the provider and the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AppModule_ProvideUserIdAndTokenHelperFactory
    implements Factory<UserIdAndTokenHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserIdAndTokenHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserIdAndTokenHelper get() {
    // Throws NullPointerException with this message when the module method gives back null.
    return Preconditions.checkNotNull(
        module.provideUserIdAndTokenHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserIdAndTokenHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserIdAndTokenHelperFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideUserIdAndTokenHelper(Context)}. */
  public static UserIdAndTokenHelper proxyProvideUserIdAndTokenHelper(AppModule instance,
      Context context) {
    return instance.provideUserIdAndTokenHelper(context);
  }
}
