/*
 * Builds a ContentItemTableListViewActivityPresenter each time get() is called. It asks the
 * context provider for a Context first, then has the module turn that Context into the presenter.
 * A null result from the module becomes a NullPointerException, so a successful get() never
 * returns null. Nothing is cached here, so each call gets whatever the module returns. The static
 * proxy gives the same module call with an explicit Context but does not apply the null check, and
 * create() is only a shorthand for the constructor.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableListViewActivityPresenter;

public final class PresenterModule_ProvideContentItemTableListViewActivityPresenterFactory
    implements Factory<ContentItemTableListViewActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideContentItemTableListViewActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentItemTableListViewActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideContentItemTableListViewActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentItemTableListViewActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideContentItemTableListViewActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideContentItemTableListViewActivityPresenter(Context)}. */
  public static ContentItemTableListViewActivityPresenter proxyProvideContentItemTableListViewActivityPresenter(
      PresenterModule instance, Context context) {
    return instance.provideContentItemTableListViewActivityPresenter(context);
  }
}
