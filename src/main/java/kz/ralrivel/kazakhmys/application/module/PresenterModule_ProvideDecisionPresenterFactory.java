/*
 * Supplies a DecisionPresenter. Each get() asks the context provider for a Context, passes it to
 * the module's provideDecisionPresenter and throws NullPointerException if the result is null. No
 * presenter is kept between calls, so each call returns whatever the module builds. create() wraps
 * the module and provider, and the static proxy calls the module with an explicit Context and
 * skips the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter;

public final class PresenterModule_ProvideDecisionPresenterFactory
    implements Factory<DecisionPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideDecisionPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DecisionPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDecisionPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DecisionPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideDecisionPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideDecisionPresenter(Context)}. */
  public static DecisionPresenter proxyProvideDecisionPresenter(
      PresenterModule instance, Context context) {
    return instance.provideDecisionPresenter(context);
  }
}
