/*
 * Hands OnlineEditActivityPresenter objects to Dagger by asking the Context provider for a Context
 * and passing it to PresenterModule.provideOnlineEditActivityPresenter. Every get call repeats the
 * provider lookup and the module call, and a null result ends in NullPointerException. The static
 * proxy offers the module call with a caller-supplied Context and without that check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.OnlineEditActivityPresenter;

public final class PresenterModule_ProvideOnlineEditActivityPresenterFactory implements Factory<OnlineEditActivityPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideOnlineEditActivityPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnlineEditActivityPresenter get() {
    // Preconditions rejects a null presenter with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideOnlineEditActivityPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnlineEditActivityPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Only constructs the factory. The provider is not queried here.
    return new PresenterModule_ProvideOnlineEditActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideOnlineEditActivityPresenter(Context)}. */
  public static OnlineEditActivityPresenter proxyProvideOnlineEditActivityPresenter(PresenterModule instance, Context context) {
    // Bypasses both the Context provider and the null check.
    return instance.provideOnlineEditActivityPresenter(context);
  }
}
