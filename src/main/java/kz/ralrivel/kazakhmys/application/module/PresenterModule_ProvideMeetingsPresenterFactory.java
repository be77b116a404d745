/*
 * Produces MeetingsPresenter objects by taking a Context from its provider and passing it to
 * PresenterModule.provideMeetingsPresenter. The lookup and the module call happen again on every
 * get, and a null presenter is rejected. The static proxy reaches the same module method directly
 * with a caller-given Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.MeetingsPresenter;

public final class PresenterModule_ProvideMeetingsPresenterFactory implements Factory<MeetingsPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideMeetingsPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeetingsPresenter get() {
    // Throws NullPointerException with the message below if provideMeetingsPresenter returns null.
    return Preconditions.checkNotNull(
        module.provideMeetingsPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingsPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Creates the factory without touching the module or the provider.
    return new PresenterModule_ProvideMeetingsPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideMeetingsPresenter(Context)}. */
  public static MeetingsPresenter proxyProvideMeetingsPresenter(PresenterModule instance, Context context) {
    // Works without the Context provider and without a null check.
    return instance.provideMeetingsPresenter(context);
  }
}
