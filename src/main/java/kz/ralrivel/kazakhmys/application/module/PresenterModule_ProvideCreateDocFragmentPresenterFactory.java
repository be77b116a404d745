/*
 * Supplies a CreateDocInfoFragmentPresenter, which the module builds in its method
 * provideCreateDocFragmentPresenter. Each get() takes a Context from the context provider, calls
 * that module method and throws NullPointerException if the result is null. No presenter is
 * cached, so each call returns whatever the module builds then. create() wraps the module and
 * provider, and the static proxy calls the same module method with a given Context and no null
 * check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocInfoFragmentPresenter;

public final class PresenterModule_ProvideCreateDocFragmentPresenterFactory
    implements Factory<CreateDocInfoFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCreateDocFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateDocInfoFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateDocFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDocInfoFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCreateDocFragmentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCreateDocFragmentPresenter(Context)}. */
  public static CreateDocInfoFragmentPresenter proxyProvideCreateDocFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideCreateDocFragmentPresenter(context);
  }
}
