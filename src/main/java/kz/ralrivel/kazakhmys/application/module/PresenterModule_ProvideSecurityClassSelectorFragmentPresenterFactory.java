/*
 * Exposes PresenterModule.provideSecurityClassSelectorFragmentPresenter as a Dagger Factory for
 * SecurityClassSelectorFragmentPresenter. The Context provider is stored at construction and
 * queried only inside get(), which then forwards to the module and enforces a non-null result.
 * Because no instance is kept, two get() calls yield whatever two module calls return.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter;

public final class PresenterModule_ProvideSecurityClassSelectorFragmentPresenterFactory
    implements Factory<SecurityClassSelectorFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideSecurityClassSelectorFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityClassSelectorFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSecurityClassSelectorFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityClassSelectorFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideSecurityClassSelectorFragmentPresenterFactory(
        module, contextProvider);
  }

  /**
   * Proxies {@link PresenterModule#provideSecurityClassSelectorFragmentPresenter(Context)}.
   */
  public static SecurityClassSelectorFragmentPresenter
      proxyProvideSecurityClassSelectorFragmentPresenter(
          PresenterModule instance, Context context) {
    // Bypasses both the provider and the null check: the given Context goes straight to the module
    // and its result is returned as is.
    return instance.provideSecurityClassSelectorFragmentPresenter(context);
  }
}
