/*
 * Hands out AllUsersDialogFilterPresenter objects through Dagger's Factory interface. The Context
 * provider and the module are fixed at construction. get resolves the Context at call time and
 * then passes it to PresenterModule.provideAllUsersDialogFilterPresenter.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter;

public final class PresenterModule_ProvideAllUsersDialogFilterPresenterFactory
    implements Factory<AllUsersDialogFilterPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAllUsersDialogFilterPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllUsersDialogFilterPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAllUsersDialogFilterPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps both arguments in a new factory; neither argument is checked or used until get runs.
   */
  public static Factory<AllUsersDialogFilterPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAllUsersDialogFilterPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideAllUsersDialogFilterPresenter(Context)}. */
  public static AllUsersDialogFilterPresenter proxyProvideAllUsersDialogFilterPresenter(
      PresenterModule instance, Context context) {
    // Skips the checkNotNull step that get applies, so a null from the module reaches the caller.
    return instance.provideAllUsersDialogFilterPresenter(context);
  }
}
