/*
 * Exposes ChatPresenter to the dependency graph as a Factory that forwards to
 * PresenterModule.provideChatPresenter. It feeds that method a Context taken from contextProvider
 * on every get call.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter;

public final class PresenterModule_ProvideChatPresenterFactory
    implements Factory<ChatPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideChatPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatPresenter get() {
    // checkNotNull guarantees get never returns null; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChatPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but returns the result typed as Factory<ChatPresenter>.
   */
  public static Factory<ChatPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideChatPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideChatPresenter(Context)}. */
  public static ChatPresenter proxyProvideChatPresenter(
      PresenterModule instance, Context context) {
    // Returns the module's value directly, without that guarantee.
    return instance.provideChatPresenter(context);
  }
}
