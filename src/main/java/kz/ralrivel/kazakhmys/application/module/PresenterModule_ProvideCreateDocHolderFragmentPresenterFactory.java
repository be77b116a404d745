/*
 * Hands out a CreateDocHolderFragmentPresenter on every get(). It pulls a Context from the context
 * provider and gives it to the module's provideCreateDocHolderFragmentPresenter, and a null return
 * becomes a NullPointerException carrying the @Provides message. The factory stores only the
 * module and the provider, so no presenter is reused across calls. create() builds the factory,
 * and the static proxy calls the module with a caller-given Context without the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;

public final class PresenterModule_ProvideCreateDocHolderFragmentPresenterFactory
    implements Factory<CreateDocHolderFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCreateDocHolderFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateDocHolderFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateDocHolderFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDocHolderFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCreateDocHolderFragmentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCreateDocHolderFragmentPresenter(Context)}. */
  public static CreateDocHolderFragmentPresenter proxyProvideCreateDocHolderFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideCreateDocHolderFragmentPresenter(context);
  }
}
