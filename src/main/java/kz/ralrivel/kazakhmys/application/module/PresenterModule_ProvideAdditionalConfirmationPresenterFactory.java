/*
 * Supplies AdditionalConfirmationPresenter instances by forwarding to
 * PresenterModule.provideAdditionalConfirmationPresenter. The factory keeps the module and a
 * Context provider. Each get call pulls a Context from that provider, hands it to the module
 * method and rejects a null result.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AdditionalConfirmationPresenter;

public final class PresenterModule_ProvideAdditionalConfirmationPresenterFactory
    implements Factory<AdditionalConfirmationPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAdditionalConfirmationPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdditionalConfirmationPresenter get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideAdditionalConfirmationPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdditionalConfirmationPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAdditionalConfirmationPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideAdditionalConfirmationPresenter(Context)}. */
  public static AdditionalConfirmationPresenter proxyProvideAdditionalConfirmationPresenter(
      PresenterModule instance, Context context) {
    // Unlike get, this path performs no null check, so whatever the module method returns, null
    // included, reaches the caller unchanged.
    return instance.provideAdditionalConfirmationPresenter(context);
  }
}
