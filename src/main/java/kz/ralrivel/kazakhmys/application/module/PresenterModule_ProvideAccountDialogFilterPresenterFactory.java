/*
 * Adapts PresenterModule.provideAccountDialogFilterPresenter to Dagger's Factory interface. The
 * constructor or create() stores the module and two providers. Each get() then asks the providers
 * for a Context and a LocalStorage, calls the module method, and throws a NullPointerException
 * with the given message if that method returned null.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class PresenterModule_ProvideAccountDialogFilterPresenterFactory
    implements Factory<AccountDialogFilterPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PresenterModule_ProvideAccountDialogFilterPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * The providers are read on each call rather than once in the constructor, so every get() builds
   * a new presenter from the values the providers return at that moment.
   */
  @Override
  public AccountDialogFilterPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAccountDialogFilterPresenter(contextProvider.get(), localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountDialogFilterPresenter> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PresenterModule_ProvideAccountDialogFilterPresenterFactory(
        module, contextProvider, localStorageProvider);
  }

  /** Proxies {@link PresenterModule#provideAccountDialogFilterPresenter(Context, LocalStorage)}. */
  public static AccountDialogFilterPresenter proxyProvideAccountDialogFilterPresenter(
      PresenterModule instance, Context context, LocalStorage localStorage) {
    // Unlike get(), this passes the caller's arguments straight through, with no providers and no
    // null check on the result.
    return instance.provideAccountDialogFilterPresenter(context, localStorage);
  }
}
