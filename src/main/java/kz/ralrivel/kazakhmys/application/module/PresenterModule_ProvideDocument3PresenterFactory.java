/*
 * Supplies a DocumentPresenter3, which the module builds in its method provideDocument3Presenter.
 * On every get() the context provider supplies a Context, the module builds the presenter, and a
 * null return throws NullPointerException. Nothing is cached, so repeated calls each repeat the
 * module call. create() wraps the module and provider, and the static proxy passes a given Context
 * to the module and returns its result unchecked.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter3;

public final class PresenterModule_ProvideDocument3PresenterFactory
    implements Factory<DocumentPresenter3> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideDocument3PresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentPresenter3 get() {
    return Preconditions.checkNotNull(
        module.provideDocument3Presenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentPresenter3> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideDocument3PresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideDocument3Presenter(Context)}. */
  public static DocumentPresenter3 proxyProvideDocument3Presenter(
      PresenterModule instance, Context context) {
    return instance.provideDocument3Presenter(context);
  }
}
