/*
 * Provides OfflineHistoryCommandListPresenter objects by requesting a Context from the provider
 * and passing it to the corresponding PresenterModule method. get performs that lookup and module
 * call every time it is invoked, keeps no instance, and rejects a null presenter. create wires a
 * module to a provider, and the static proxy calls the module directly with a caller-supplied
 * Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.OfflineHistoryCommandListPresenter;

public final class PresenterModule_ProvideOfflineHistoryCommandListPresenterFactory implements Factory<OfflineHistoryCommandListPresenter> {
  private final PresenterModule module;
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideOfflineHistoryCommandListPresenterFactory(PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineHistoryCommandListPresenter get() {
    // If the module method returns null, Preconditions throws NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideOfflineHistoryCommandListPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineHistoryCommandListPresenter> create(PresenterModule module, Provider<Context> contextProvider) {
    // Stores the module and the provider, with no dependency resolved yet.
    return new PresenterModule_ProvideOfflineHistoryCommandListPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideOfflineHistoryCommandListPresenter(Context)}. */
  public static OfflineHistoryCommandListPresenter proxyProvideOfflineHistoryCommandListPresenter(PresenterModule instance, Context context) {
    // Here the caller provides the Context, and a null from the module is returned as is.
    return instance.provideOfflineHistoryCommandListPresenter(context);
  }
}
