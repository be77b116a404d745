/*
 * Creates SplashPresenter instances by calling PresenterModule.provideSplashPresenter with three
 * dependencies taken from stored providers. get() resolves them in argument order (Context, then
 * AuthClientServiceRx, then LocalStorage) and rejects a null presenter. No provider is called
 * before get(). RxModule in this document binds AuthClientServiceRx with @Singleton, so when
 * serverApiProvider is backed by that binding every presenter receives the same client.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideSplashPresenterFactory
    implements Factory<SplashPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthClientServiceRx> serverApiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideSplashPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<AuthClientServiceRx> serverApiProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SplashPresenter get() {
    // Java evaluates the arguments left to right, so if the Context provider throws, the other two
    // providers are never called.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(
            contextProvider.get(), serverApiProvider.get(), localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<AuthClientServiceRx> serverApiProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PresenterModule_ProvideSplashPresenterFactory(
        module, contextProvider, serverApiProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideSplashPresenter(Context, AuthClientServiceRx, LocalStorage)}. */
  public static SplashPresenter proxyProvideSplashPresenter(
      PresenterModule instance,
      Context context,
      AuthClientServiceRx serverApi,
      LocalStorage localStorage) {
    // Skips the providers and the null check; callers pass the three values directly.
    return instance.provideSplashPresenter(context, serverApi, localStorage);
  }
}
