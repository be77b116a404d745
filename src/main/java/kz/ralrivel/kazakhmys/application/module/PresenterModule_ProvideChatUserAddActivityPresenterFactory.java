/*
 * Yields ChatUserAddActivityPresenter objects for dependency injection by calling
 * PresenterModule.provideChatUserAddActivityPresenter with a Context from contextProvider. No
 * result is stored, so repeated get calls invoke the module method repeatedly.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatUserAddActivityPresenter;

public final class PresenterModule_ProvideChatUserAddActivityPresenterFactory
    implements Factory<ChatUserAddActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideChatUserAddActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatUserAddActivityPresenter get() {
    // The null check converts a null presenter into NullPointerException carrying the message
    // below rather than returning it.
    return Preconditions.checkNotNull(
        module.provideChatUserAddActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory per call and keeps the arguments without validation.
   */
  public static Factory<ChatUserAddActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideChatUserAddActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideChatUserAddActivityPresenter(Context)}. */
  public static ChatUserAddActivityPresenter proxyProvideChatUserAddActivityPresenter(
      PresenterModule instance, Context context) {
    // No null check on this path.
    return instance.provideChatUserAddActivityPresenter(context);
  }
}
