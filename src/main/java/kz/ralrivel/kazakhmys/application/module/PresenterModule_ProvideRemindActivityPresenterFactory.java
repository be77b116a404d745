/*
 * Lets the injection graph build a RemindActivityPresenter through
 * PresenterModule.provideRemindActivityPresenter, using the Context obtained from the held
 * provider at each get() call.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.RemindActivityPresenter;

public final class PresenterModule_ProvideRemindActivityPresenterFactory
    implements Factory<RemindActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideRemindActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemindActivityPresenter get() {
    // Each call invokes the module method anew, and a null result raises a NullPointerException
    // with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideRemindActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemindActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideRemindActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideRemindActivityPresenter(Context)}. */
  public static RemindActivityPresenter proxyProvideRemindActivityPresenter(
      PresenterModule instance, Context context) {
    // Unlike get(), this path skips the null check, so whatever the module returns, null included,
    // reaches the caller.
    return instance.provideRemindActivityPresenter(context);
  }
}
