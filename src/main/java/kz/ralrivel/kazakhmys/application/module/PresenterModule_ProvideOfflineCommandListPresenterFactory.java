/*
 * Creates OfflineCommandListPresenter objects by getting a Context from the provider and handing
 * it to the PresenterModule provide method. No presenter is cached, so each get call runs the
 * provider and the module once more, and a null result is turned into an exception. create stores
 * the module and the provider, while the static proxy calls the module with a given Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;

public final class PresenterModule_ProvideOfflineCommandListPresenterFactory implements Factory<OfflineCommandListPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideOfflineCommandListPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineCommandListPresenter get() {
    // A null presenter from the module is rejected here with NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        module.provideOfflineCommandListPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineCommandListPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Builds the factory only. The Context provider is first used in get.
    return new PresenterModule_ProvideOfflineCommandListPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideOfflineCommandListPresenter(Context)}. */
  public static OfflineCommandListPresenter proxyProvideOfflineCommandListPresenter(PresenterModule instance, Context context) {
    // Direct module call with the caller's Context, and no null check.
    return instance.provideOfflineCommandListPresenter(context);
  }
}
