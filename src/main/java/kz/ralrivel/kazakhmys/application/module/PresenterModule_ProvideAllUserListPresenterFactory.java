/*
 * Builds AllUserListPresenter objects for dependency injection by delegating to
 * PresenterModule.provideAllUserListPresenter with a Context drawn from the stored provider.
 * Nothing is cached here, so each get call asks the provider and the module again.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AllUserListPresenter;

public final class PresenterModule_ProvideAllUserListPresenterFactory
    implements Factory<AllUserListPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAllUserListPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllUserListPresenter get() {
    // The module's result is checked before it is returned; a null raises NullPointerException
    // with the message below instead of reaching injected fields.
    return Preconditions.checkNotNull(
        module.provideAllUserListPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllUserListPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAllUserListPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideAllUserListPresenter(Context)}. */
  public static AllUserListPresenter proxyProvideAllUserListPresenter(
      PresenterModule instance, Context context) {
    // No null check happens on this direct path.
    return instance.provideAllUserListPresenter(context);
  }
}
