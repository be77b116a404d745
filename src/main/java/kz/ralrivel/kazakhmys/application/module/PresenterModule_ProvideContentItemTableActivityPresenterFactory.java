/*
 * Builds ContentItemTableActivityPresenter instances for dependency injection and needs only a
 * Context. It draws that Context from contextProvider on every get call and passes it to
 * PresenterModule.provideContentItemTableActivityPresenter.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter;

public final class PresenterModule_ProvideContentItemTableActivityPresenterFactory
    implements Factory<ContentItemTableActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideContentItemTableActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentItemTableActivityPresenter get() {
    // A null from the module stops here with NullPointerException and the message below, so
    // injected fields never receive null from get.
    return Preconditions.checkNotNull(
        module.provideContentItemTableActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps both arguments in a new factory without checking them.
   */
  public static Factory<ContentItemTableActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideContentItemTableActivityPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideContentItemTableActivityPresenter(Context)}. */
  public static ContentItemTableActivityPresenter proxyProvideContentItemTableActivityPresenter(
      PresenterModule instance, Context context) {
    // This path returns the module's value with no null check.
    return instance.provideContentItemTableActivityPresenter(context);
  }
}
