/*
 * Dagger Factory for ChatHelper: get() takes a Context from contextProvider and hands it to
 * AppModule.provideChatHelper. No instance is cached here, so each get() yields a fresh
 * ChatHelper. proxyProvideChatHelper reaches the same module method directly, with no provider and
 * no null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;

public final class AppModule_ProvideChatHelperFactory
    implements Factory<ChatHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideChatHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatHelper get() {
    // A null from provideChatHelper ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideChatHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideChatHelperFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideChatHelper(Context)}. */
  public static ChatHelper proxyProvideChatHelper(AppModule instance, Context context) {
    return instance.provideChatHelper(context);
  }
}
