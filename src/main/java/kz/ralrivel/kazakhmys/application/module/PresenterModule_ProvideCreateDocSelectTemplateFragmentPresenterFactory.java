/*
 * Builds a CreateDocSelectTemplateFragmentPresenter whenever get() is called. The context provider
 * is asked for a Context, which is passed to the module's
 * provideCreateDocSelectTemplateFragmentPresenter, and a null result throws NullPointerException
 * with the @Provides message. Since only the module and provider are kept, each call gets whatever
 * the module returns and no presenter is reused. create() wraps those two references, and the
 * static proxy calls the module with a given Context and returns the result without a null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectTemplateFragmentPresenter;

public final class PresenterModule_ProvideCreateDocSelectTemplateFragmentPresenterFactory
    implements Factory<CreateDocSelectTemplateFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCreateDocSelectTemplateFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateDocSelectTemplateFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateDocSelectTemplateFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDocSelectTemplateFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCreateDocSelectTemplateFragmentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCreateDocSelectTemplateFragmentPresenter(Context)}. */
  public static CreateDocSelectTemplateFragmentPresenter proxyProvideCreateDocSelectTemplateFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideCreateDocSelectTemplateFragmentPresenter(context);
  }
}
