/*
 * Serves SignatureSelectorDialogPresenter through Dagger's Factory contract by delegating to
 * PresenterModule.provideSignatureSelectorDialogPresenter. The module and Context provider are
 * fixed at construction, and each get() resolves the Context, calls the module once and refuses a
 * null result. The static proxy offers the same call without the provider or the check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter;

public final class PresenterModule_ProvideSignatureSelectorDialogPresenterFactory
    implements Factory<SignatureSelectorDialogPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideSignatureSelectorDialogPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignatureSelectorDialogPresenter get() {
    // Without this check a null from the module would be injected silently; here it becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSignatureSelectorDialogPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignatureSelectorDialogPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideSignatureSelectorDialogPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideSignatureSelectorDialogPresenter(Context)}. */
  public static SignatureSelectorDialogPresenter proxyProvideSignatureSelectorDialogPresenter(
      PresenterModule instance, Context context) {
    return instance.provideSignatureSelectorDialogPresenter(context);
  }
}
