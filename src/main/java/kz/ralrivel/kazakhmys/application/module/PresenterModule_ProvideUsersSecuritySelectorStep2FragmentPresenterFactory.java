/*
 * Makes UsersSecuritySelectorStep2FragmentPresenter injectable by wrapping
 * PresenterModule.provideUsersSecuritySelectorStep2FragmentPresenter in a Dagger Factory. At each
 * get() call the stored Context provider is queried, its value is handed to the module, and the
 * returned presenter is checked for null before it is returned. The factory keeps no presenter
 * between calls.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter;

public final class PresenterModule_ProvideUsersSecuritySelectorStep2FragmentPresenterFactory
    implements Factory<UsersSecuritySelectorStep2FragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideUsersSecuritySelectorStep2FragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersSecuritySelectorStep2FragmentPresenter get() {
    // A null from the module surfaces here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUsersSecuritySelectorStep2FragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersSecuritySelectorStep2FragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideUsersSecuritySelectorStep2FragmentPresenterFactory(
        module, contextProvider);
  }

  /**
   * Proxies {@link
   * PresenterModule#provideUsersSecuritySelectorStep2FragmentPresenter(Context)}.
   */
  public static UsersSecuritySelectorStep2FragmentPresenter
      proxyProvideUsersSecuritySelectorStep2FragmentPresenter(
          PresenterModule instance, Context context) {
    // Direct call with a caller-supplied Context and no null check on the result.
    return instance.provideUsersSecuritySelectorStep2FragmentPresenter(context);
  }
}
