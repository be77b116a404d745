/*
 * Assembles a DrawerPresenter from three inputs, a Context, a UserManagementClientServiceRx and a
 * LocalStorage. Each comes from its own provider on every get call, and all three go to the
 * PresenterModule method. The factory keeps no instance between calls, so repeated get calls ask
 * the providers and the module again, and a null presenter is rejected. create and the static
 * proxy offer a provider-based route and a direct-argument route to the same module method.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.presenters.DrawerPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideDrawerPresenterFactory implements Factory<DrawerPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the UserManagementClientServiceRx that is passed as the second argument of
   * provideDrawerPresenter.
   */
  private final Provider<UserManagementClientServiceRx> serverApiProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideDrawerPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<UserManagementClientServiceRx> serverApiProvider, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public DrawerPresenter get() {
    // The providers are queried in the order context, serverApi, localStorage. If the module
    // returns null, NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideDrawerPresenter(contextProvider.get(), serverApiProvider.get(), localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrawerPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<UserManagementClientServiceRx> serverApiProvider, Provider<LocalStorage> localStorageProvider) {
    // Does not query any provider. The three providers are only called later, from get.
    return new PresenterModule_ProvideDrawerPresenterFactory(module, contextProvider, serverApiProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideDrawerPresenter(Context, UserManagementClientServiceRx, LocalStorage)}. */
  public static DrawerPresenter proxyProvideDrawerPresenter(PresenterModule instance, Context context, UserManagementClientServiceRx serverApi, LocalStorage localStorage) {
    // The caller supplies all three dependencies, and the null check that get applies is skipped.
    return instance.provideDrawerPresenter(context, serverApi, localStorage);
  }
}
