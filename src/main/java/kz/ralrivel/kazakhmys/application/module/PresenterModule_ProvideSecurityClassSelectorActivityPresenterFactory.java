/*
 * Produces SecurityClassSelectorActivityPresenter objects on request by calling
 * PresenterModule.provideSecurityClassSelectorActivityPresenter with a Context taken from the
 * stored provider. create() and the constructor only record the module and provider, and get()
 * does the work each time it is called. The static proxy calls the module method directly for
 * callers that already hold a Context.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorActivityPresenter;

public final class PresenterModule_ProvideSecurityClassSelectorActivityPresenterFactory
    implements Factory<SecurityClassSelectorActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideSecurityClassSelectorActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityClassSelectorActivityPresenter get() {
    // The module is called once per get(), and a null return is turned into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSecurityClassSelectorActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityClassSelectorActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideSecurityClassSelectorActivityPresenterFactory(
        module, contextProvider);
  }

  /**
   * Proxies {@link PresenterModule#provideSecurityClassSelectorActivityPresenter(Context)}.
   */
  public static SecurityClassSelectorActivityPresenter
      proxyProvideSecurityClassSelectorActivityPresenter(
          PresenterModule instance, Context context) {
    return instance.provideSecurityClassSelectorActivityPresenter(context);
  }
}
