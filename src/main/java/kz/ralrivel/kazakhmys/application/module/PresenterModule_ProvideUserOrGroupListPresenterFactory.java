/*
 * Delivers UserOrGroupListPresenter objects by forwarding a Context, obtained from the stored
 * provider at each get() call, to PresenterModule.provideUserOrGroupListPresenter.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter;

public final class PresenterModule_ProvideUserOrGroupListPresenterFactory
    implements Factory<UserOrGroupListPresenter> {
  private final PresenterModule module;

  /**
   * Queried only inside get(), never at construction, so the Context is looked up per request.
   */
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideUserOrGroupListPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserOrGroupListPresenter get() {
    // A null presenter from the module is stopped here with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNull(
        module.provideUserOrGroupListPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserOrGroupListPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    // Static alternative to the constructor, storing the same two references.
    return new PresenterModule_ProvideUserOrGroupListPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideUserOrGroupListPresenter(Context)}. */
  public static UserOrGroupListPresenter proxyProvideUserOrGroupListPresenter(
      PresenterModule instance, Context context) {
    return instance.provideUserOrGroupListPresenter(context);
  }
}
