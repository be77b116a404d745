/*
 * Builds SettingsActivityPresenter for the injection graph: each get() reads a Context from the
 * stored provider, passes it to PresenterModule.provideSettingsActivityPresenter and returns the
 * result after a null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter;

public final class PresenterModule_ProvideSettingsActivityPresenterFactory
    implements Factory<SettingsActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideSettingsActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsActivityPresenter get() {
    // A null result ends injection here with a NullPointerException using the message below.
    return Preconditions.checkNotNull(
        module.provideSettingsActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. The provider is held, not called, so the Context lookup happens
   * later, once per get().
   */
  public static Factory<SettingsActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideSettingsActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideSettingsActivityPresenter(Context)}. */
  public static SettingsActivityPresenter proxyProvideSettingsActivityPresenter(
      PresenterModule instance, Context context) {
    return instance.provideSettingsActivityPresenter(context);
  }
}
