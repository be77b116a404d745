/*
 * Makes HistoryPushListPresenter objects by asking the Context provider for a Context and passing
 * it to the PresenterModule provide method. No result is kept, so each get call triggers a fresh
 * provider lookup and module call, and a null return is rejected. The static proxy offers the same
 * module call with a caller-supplied Context and no null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.HistoryPushListPresenter;

public final class PresenterModule_ProvideHistoryPushListPresenterFactory implements Factory<HistoryPushListPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideHistoryPushListPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryPushListPresenter get() {
    // Preconditions turns a null presenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHistoryPushListPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryPushListPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Wraps the module and the provider without calling either of them.
    return new PresenterModule_ProvideHistoryPushListPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideHistoryPushListPresenter(Context)}. */
  public static HistoryPushListPresenter proxyProvideHistoryPushListPresenter(PresenterModule instance, Context context) {
    // A null presenter from the module passes through here unchecked.
    return instance.provideHistoryPushListPresenter(context);
  }
}
