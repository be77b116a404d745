/*
 * Provides ChatSelectActivityPresenter through PresenterModule.provideChatSelectActivityPresenter.
 * The module and the Context provider are captured once in the constructor and reused. get
 * combines them on each call, and the static proxy makes the same module call with a Context the
 * caller passes in.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatSelectActivityPresenter;

public final class PresenterModule_ProvideChatSelectActivityPresenterFactory
    implements Factory<ChatSelectActivityPresenter> {
  private final PresenterModule module;

  /**
   * Read only inside get, once per call.
   */
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideChatSelectActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSelectActivityPresenter get() {
    // A null module result throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideChatSelectActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatSelectActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideChatSelectActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideChatSelectActivityPresenter(Context)}. */
  public static ChatSelectActivityPresenter proxyProvideChatSelectActivityPresenter(
      PresenterModule instance, Context context) {
    // Unlike get, nothing here checks for null.
    return instance.provideChatSelectActivityPresenter(context);
  }
}
