/*
 * Builds a LoginPresenter from a Context, an AuthClientServiceRx and a LocalStorage, each fetched
 * from its own provider at the time get runs. The three values go to
 * PresenterModule.provideLoginPresenter, and a null presenter is rejected. The factory holds only
 * the module and the providers, never a presenter, so every get call repeats the lookups and the
 * module call.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.ui.presenters.LoginPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the AuthClientServiceRx that becomes the second argument of provideLoginPresenter.
   */
  private final Provider<AuthClientServiceRx> serverApiProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideLoginPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<AuthClientServiceRx> serverApiProvider, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public LoginPresenter get() {
    // Evaluates the providers left to right, that is context, serverApi, then localStorage. A null
    // presenter ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(contextProvider.get(), serverApiProvider.get(), localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<AuthClientServiceRx> serverApiProvider, Provider<LocalStorage> localStorageProvider) {
    // Stores the module and the three providers. Nothing is fetched until get runs.
    return new PresenterModule_ProvideLoginPresenterFactory(module, contextProvider, serverApiProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideLoginPresenter(Context, AuthClientServiceRx, LocalStorage)}. */
  public static LoginPresenter proxyProvideLoginPresenter(PresenterModule instance, Context context, AuthClientServiceRx serverApi, LocalStorage localStorage) {
    // Takes already-built dependencies, so neither the providers nor the null check are involved.
    return instance.provideLoginPresenter(context, serverApi, localStorage);
  }
}
