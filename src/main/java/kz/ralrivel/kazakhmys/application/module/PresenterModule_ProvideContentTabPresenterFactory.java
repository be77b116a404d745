/*
 * Turns a PresenterModule and a Context provider into a source of ContentTabPresenter. On every
 * get() the provider is asked for a Context, which is passed to provideContentTabPresenter, and a
 * null result throws NullPointerException. No presenter is stored, so repeated calls get whatever
 * the module returns each time. create() wraps the two arguments, and the static proxy calls the
 * module with a given Context and no null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentTabPresenter;

public final class PresenterModule_ProvideContentTabPresenterFactory
    implements Factory<ContentTabPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideContentTabPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentTabPresenter get() {
    return Preconditions.checkNotNull(
        module.provideContentTabPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentTabPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideContentTabPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideContentTabPresenter(Context)}. */
  public static ContentTabPresenter proxyProvideContentTabPresenter(
      PresenterModule instance, Context context) {
    return instance.provideContentTabPresenter(context);
  }
}
