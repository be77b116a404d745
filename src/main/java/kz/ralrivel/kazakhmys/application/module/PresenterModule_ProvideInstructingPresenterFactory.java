/*
 * Hands out InstructingPresenter objects by pulling a Context from its provider and passing it to
 * PresenterModule.provideInstructingPresenter. get repeats both steps on every call, with no
 * caching, and refuses a null result. create and the static proxy are two other ways in: one
 * stores the module and the provider, the other calls the module with a given Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;

public final class PresenterModule_ProvideInstructingPresenterFactory implements Factory<InstructingPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideInstructingPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstructingPresenter get() {
    // A null return from the module method causes NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInstructingPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstructingPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Calls neither the module nor the provider at creation time.
    return new PresenterModule_ProvideInstructingPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideInstructingPresenter(Context)}. */
  public static InstructingPresenter proxyProvideInstructingPresenter(PresenterModule instance, Context context) {
    // Calls the module with the caller's Context and does not check the result for null.
    return instance.provideInstructingPresenter(context);
  }
}
