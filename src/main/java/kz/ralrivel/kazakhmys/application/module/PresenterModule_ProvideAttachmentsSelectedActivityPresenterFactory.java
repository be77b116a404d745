/*
 * Produces AttachmentsSelectedActivityPresenter objects on demand for dependency injection. Each
 * get resolves a Context from contextProvider and forwards it to
 * PresenterModule.provideAttachmentsSelectedActivityPresenter. This class caches nothing, so how
 * many presenters exist depends on the module method.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AttachmentsSelectedActivityPresenter;

public final class PresenterModule_ProvideAttachmentsSelectedActivityPresenterFactory
    implements Factory<AttachmentsSelectedActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAttachmentsSelectedActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentsSelectedActivityPresenter get() {
    // Guarded by checkNotNull: a null from the module becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAttachmentsSelectedActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentsSelectedActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAttachmentsSelectedActivityPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideAttachmentsSelectedActivityPresenter(Context)}. */
  public static AttachmentsSelectedActivityPresenter proxyProvideAttachmentsSelectedActivityPresenter(
      PresenterModule instance, Context context) {
    // Direct call with caller-supplied arguments and no null guard.
    return instance.provideAttachmentsSelectedActivityPresenter(context);
  }
}
