/*
 * Delivers ChatUserSelectActivityPresenter instances to the injection graph. A PresenterModule and
 * a Context provider are held in final fields. get obtains a Context, passes it to
 * PresenterModule.provideChatUserSelectActivityPresenter and throws NullPointerException if that
 * method returns null.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatUserSelectActivityPresenter;

public final class PresenterModule_ProvideChatUserSelectActivityPresenterFactory
    implements Factory<ChatUserSelectActivityPresenter> {
  /**
   * The same module object serves every get call on this factory.
   */
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideChatUserSelectActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatUserSelectActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideChatUserSelectActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatUserSelectActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideChatUserSelectActivityPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideChatUserSelectActivityPresenter(Context)}. */
  public static ChatUserSelectActivityPresenter proxyProvideChatUserSelectActivityPresenter(
      PresenterModule instance, Context context) {
    // Calls the module method directly; a null result is returned as is, since this path skips
    // checkNotNull.
    return instance.provideChatUserSelectActivityPresenter(context);
  }
}
