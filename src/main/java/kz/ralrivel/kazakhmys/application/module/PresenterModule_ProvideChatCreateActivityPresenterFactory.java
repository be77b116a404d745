/*
 * Supplies ChatCreateActivityPresenter through Dagger's Factory contract by delegating to
 * PresenterModule.provideChatCreateActivityPresenter. The Context argument comes from
 * contextProvider at each get call, not at construction.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatCreateActivityPresenter;

public final class PresenterModule_ProvideChatCreateActivityPresenterFactory
    implements Factory<ChatCreateActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideChatCreateActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatCreateActivityPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // the failure surfaces at the injection point.
    return Preconditions.checkNotNull(
        module.provideChatCreateActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatCreateActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideChatCreateActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideChatCreateActivityPresenter(Context)}. */
  public static ChatCreateActivityPresenter proxyProvideChatCreateActivityPresenter(
      PresenterModule instance, Context context) {
    // Bypasses that check; the module's return value passes through as is.
    return instance.provideChatCreateActivityPresenter(context);
  }
}
