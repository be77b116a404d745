/*
 * Supplies MainActivity3Presenter objects by fetching a Context and a LocalStorage from their
 * providers and passing them to the PresenterModule method. Each get call asks both providers and
 * the module again and rejects a null result. create wires a module to two providers, and the
 * static proxy calls the module method with arguments the caller supplies.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.MainActivity3Presenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideMainActivity3PresenterFactory implements Factory<MainActivity3Presenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;
  /**
   * Queried inside get right after contextProvider, for the second argument of the module method.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideMainActivity3PresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public MainActivity3Presenter get() {
    // The order is context first, then local storage. If the module returns null, Preconditions
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainActivity3Presenter(contextProvider.get(), localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivity3Presenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    // Only captures references. No dependency is resolved at this point.
    return new PresenterModule_ProvideMainActivity3PresenterFactory(module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideMainActivity3Presenter(Context, LocalStorage)}. */
  public static MainActivity3Presenter proxyProvideMainActivity3Presenter(PresenterModule instance, Context context, LocalStorage localStorage) {
    // Returns whatever the module gives, null included, because no check is made here.
    return instance.provideMainActivity3Presenter(context, localStorage);
  }
}
