/*
 * Delivers HistoryActivityPresenter objects by fetching a Context from its provider and giving it
 * to the matching PresenterModule method. Every get call runs the provider and the module method
 * again, and a null result raises NullPointerException. create builds a factory from a module and
 * a provider, and the static proxy calls the module directly with a caller-given Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.HistoryActivityPresenter;

public final class PresenterModule_ProvideHistoryActivityPresenterFactory implements Factory<HistoryActivityPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideHistoryActivityPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryActivityPresenter get() {
    // Fails with NullPointerException and the message below when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideHistoryActivityPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryActivityPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Just constructs the factory. Nothing is provided until get is called.
    return new PresenterModule_ProvideHistoryActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideHistoryActivityPresenter(Context)}. */
  public static HistoryActivityPresenter proxyProvideHistoryActivityPresenter(PresenterModule instance, Context context) {
    // Bypasses the Context provider and does not check the result for null.
    return instance.provideHistoryActivityPresenter(context);
  }
}
