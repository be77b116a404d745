/*
 * Wraps PresenterModule.provideAddUserStep2FragmentPresenter in a Factory for
 * UsersOrGroupsSelectorStep2FragmentPresenter. The constructor stores the module and a Context
 * provider. Each get() reads the provider, calls the module, and throws a NullPointerException if
 * the method gives back null.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter;

public final class PresenterModule_ProvideAddUserStep2FragmentPresenterFactory
    implements Factory<UsersOrGroupsSelectorStep2FragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAddUserStep2FragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Because the Context is fetched at call time, a provider that returns different contexts gives
   * each presenter the one current at that call.
   */
  @Override
  public UsersOrGroupsSelectorStep2FragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAddUserStep2FragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersOrGroupsSelectorStep2FragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAddUserStep2FragmentPresenterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link PresenterModule#provideAddUserStep2FragmentPresenter(Context)}.
   */
  public static UsersOrGroupsSelectorStep2FragmentPresenter proxyProvideAddUserStep2FragmentPresenter(
      PresenterModule instance, Context context) {
    // Delegates straight to the module with the caller's Context, without the null check that
    // get() applies.
    return instance.provideAddUserStep2FragmentPresenter(context);
  }
}
