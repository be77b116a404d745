/*
 * Supplies RegistryDialogFilterPresenter objects by fetching a Context and a LocalStorage from
 * their providers and passing both to the PresenterModule provide method. get keeps nothing
 * between calls, so every invocation asks both providers and the module again, and a null
 * presenter is rejected. create ties a module to the two providers, and the static proxy calls the
 * module directly with caller-supplied arguments.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.RegistryDialogFilterPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideRegistryDialogFilterPresenterFactory implements Factory<RegistryDialogFilterPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;
  /**
   * Read only inside get, after contextProvider, for the second argument of
   * provideRegistryDialogFilterPresenter.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideRegistryDialogFilterPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RegistryDialogFilterPresenter get() {
    // The context is fetched before the local storage. A null presenter raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRegistryDialogFilterPresenter(contextProvider.get(), localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistryDialogFilterPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    // Stores references only, and neither provider is called here.
    return new PresenterModule_ProvideRegistryDialogFilterPresenterFactory(module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideRegistryDialogFilterPresenter(Context, LocalStorage)}. */
  public static RegistryDialogFilterPresenter proxyProvideRegistryDialogFilterPresenter(PresenterModule instance, Context context, LocalStorage localStorage) {
    // Uses the caller's two arguments directly and does not check the returned presenter for null.
    return instance.provideRegistryDialogFilterPresenter(context, localStorage);
  }
}
