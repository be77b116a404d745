/*
 * Creates ChatInfoActivityPresenter instances for injection. get pulls a Context from the stored
 * provider, calls PresenterModule.provideChatInfoActivityPresenter with it and returns the
 * non-null result.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter;

public final class PresenterModule_ProvideChatInfoActivityPresenterFactory
    implements Factory<ChatInfoActivityPresenter> {
  private final PresenterModule module;

  /**
   * Held as a Provider rather than a Context, so no Context is obtained until a presenter is
   * actually requested.
   */
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideChatInfoActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatInfoActivityPresenter get() {
    // A null from the module is turned into NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideChatInfoActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatInfoActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideChatInfoActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideChatInfoActivityPresenter(Context)}. */
  public static ChatInfoActivityPresenter proxyProvideChatInfoActivityPresenter(
      PresenterModule instance, Context context) {
    // No null guard on this path.
    return instance.provideChatInfoActivityPresenter(context);
  }
}
