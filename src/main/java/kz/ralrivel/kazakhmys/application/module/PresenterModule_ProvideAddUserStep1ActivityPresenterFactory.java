/*
 * Wraps PresenterModule.provideAddUserStep1ActivityPresenter in a Factory for
 * UsersOrGroupsSelectorStep1ActivityPresenter. Only a Context provider is needed. Each get()
 * fetches the Context, builds a presenter through the module, and rejects a null result with a
 * NullPointerException.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep1ActivityPresenter;

public final class PresenterModule_ProvideAddUserStep1ActivityPresenterFactory
    implements Factory<UsersOrGroupsSelectorStep1ActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAddUserStep1ActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A new presenter is built on every call; nothing is cached between calls.
   */
  @Override
  public UsersOrGroupsSelectorStep1ActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAddUserStep1ActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersOrGroupsSelectorStep1ActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAddUserStep1ActivityPresenterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link PresenterModule#provideAddUserStep1ActivityPresenter(Context)}.
   */
  public static UsersOrGroupsSelectorStep1ActivityPresenter proxyProvideAddUserStep1ActivityPresenter(
      PresenterModule instance, Context context) {
    // Skips the Context provider and the null check, so the caller supplies the Context itself.
    return instance.provideAddUserStep1ActivityPresenter(context);
  }
}
