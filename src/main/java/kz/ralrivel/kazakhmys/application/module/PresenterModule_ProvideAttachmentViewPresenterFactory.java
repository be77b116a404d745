/*
 * Serves AttachmentViewPresenter to the injection graph. get reads a Context from the provider,
 * passes it to PresenterModule.provideAttachmentViewPresenter and returns the result after a null
 * check. create builds the factory from its two inputs, and the static proxy makes the same module
 * call without that check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;

public final class PresenterModule_ProvideAttachmentViewPresenterFactory
    implements Factory<AttachmentViewPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAttachmentViewPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentViewPresenter get() {
    // A null result fails here with NullPointerException, so injection sites receive either a
    // value or an exception, never null.
    return Preconditions.checkNotNull(
        module.provideAttachmentViewPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentViewPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAttachmentViewPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideAttachmentViewPresenter(Context)}. */
  public static AttachmentViewPresenter proxyProvideAttachmentViewPresenter(
      PresenterModule instance, Context context) {
    return instance.provideAttachmentViewPresenter(context);
  }
}
