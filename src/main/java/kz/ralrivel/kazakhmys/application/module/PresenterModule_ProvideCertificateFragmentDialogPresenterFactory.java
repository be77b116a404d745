/*
 * Wires CertificateFragmentDialogPresenter into the dependency graph. The factory holds the module
 * plus a Context provider. On get it combines them in one call to
 * PresenterModule.provideCertificateFragmentDialogPresenter and throws if the result is null.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public final class PresenterModule_ProvideCertificateFragmentDialogPresenterFactory
    implements Factory<CertificateFragmentDialogPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCertificateFragmentDialogPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificateFragmentDialogPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCertificateFragmentDialogPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are stored as given; a null module or provider only fails later, when get
   * dereferences it.
   */
  public static Factory<CertificateFragmentDialogPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCertificateFragmentDialogPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCertificateFragmentDialogPresenter(Context)}. */
  public static CertificateFragmentDialogPresenter proxyProvideCertificateFragmentDialogPresenter(
      PresenterModule instance, Context context) {
    // This direct call has no null check, unlike get.
    return instance.provideCertificateFragmentDialogPresenter(context);
  }
}
