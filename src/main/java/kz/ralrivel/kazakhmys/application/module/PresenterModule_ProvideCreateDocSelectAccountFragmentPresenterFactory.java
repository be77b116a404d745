/*
 * Supplies a CreateDocSelectAccountGroupFragmentPresenter, which the module builds in its method
 * provideCreateDocSelectAccountFragmentPresenter. For each get() the context provider is asked for
 * a Context, the module builds the presenter from it, and a null return throws
 * NullPointerException. Nothing is cached, so every call repeats the provider and module work.
 * create() wraps the module and the provider, and the static proxy passes an explicit Context
 * straight to the module and returns its result unchecked.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectAccountGroupFragmentPresenter;

public final class PresenterModule_ProvideCreateDocSelectAccountFragmentPresenterFactory
    implements Factory<CreateDocSelectAccountGroupFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCreateDocSelectAccountFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateDocSelectAccountGroupFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateDocSelectAccountFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDocSelectAccountGroupFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCreateDocSelectAccountFragmentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCreateDocSelectAccountFragmentPresenter(Context)}. */
  public static CreateDocSelectAccountGroupFragmentPresenter proxyProvideCreateDocSelectAccountFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideCreateDocSelectAccountFragmentPresenter(context);
  }
}
