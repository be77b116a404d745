/*
 * Provides UserOrGroupSelectedActivityPresenter to the injection graph through
 * PresenterModule.provideUserOrGroupSelectedActivityPresenter. The constructor and create() only
 * keep the module and Context provider. get() resolves the Context, calls the module once per
 * request and guards against a null result. The static proxy makes the module call with a
 * caller-supplied Context and no guard.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;

public final class PresenterModule_ProvideUserOrGroupSelectedActivityPresenterFactory
    implements Factory<UserOrGroupSelectedActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideUserOrGroupSelectedActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserOrGroupSelectedActivityPresenter get() {
    // Because nothing is cached, repeated get() calls each run the module method; a null return
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserOrGroupSelectedActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserOrGroupSelectedActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideUserOrGroupSelectedActivityPresenterFactory(
        module, contextProvider);
  }

  /**
   * Proxies {@link PresenterModule#provideUserOrGroupSelectedActivityPresenter(Context)}.
   */
  public static UserOrGroupSelectedActivityPresenter
      proxyProvideUserOrGroupSelectedActivityPresenter(
          PresenterModule instance, Context context) {
    return instance.provideUserOrGroupSelectedActivityPresenter(context);
  }
}
