/*
 * Supplies a CreateDocStagesFragmentPresenter on demand. get() first obtains a Context from the
 * context provider, passes it to provideCreateDocStagesFragmentPresenter and throws
 * NullPointerException if the module returns null. The factory holds no presenter of its own, so
 * every get() repeats the provider and module calls. create() builds the factory from the module
 * and the provider, and the static proxy calls the module with a caller-supplied Context and skips
 * the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocStagesFragmentPresenter;

public final class PresenterModule_ProvideCreateDocStagesFragmentPresenterFactory
    implements Factory<CreateDocStagesFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCreateDocStagesFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateDocStagesFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateDocStagesFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDocStagesFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCreateDocStagesFragmentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCreateDocStagesFragmentPresenter(Context)}. */
  public static CreateDocStagesFragmentPresenter proxyProvideCreateDocStagesFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideCreateDocStagesFragmentPresenter(context);
  }
}
