/*
 * Provides AttachmentListPresenter instances by calling
 * PresenterModule.provideAttachmentListPresenter with the Context that contextProvider supplies.
 * The module instance is shared by every call on this factory, so any state the module keeps is
 * shared as well.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AttachmentListPresenter;

public final class PresenterModule_ProvideAttachmentListPresenterFactory
    implements Factory<AttachmentListPresenter> {
  private final PresenterModule module;

  /**
   * Queried anew on every get call rather than once at construction, so the Context used is
   * whatever the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAttachmentListPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentListPresenter get() {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideAttachmentListPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentListPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAttachmentListPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideAttachmentListPresenter(Context)}. */
  public static AttachmentListPresenter proxyProvideAttachmentListPresenter(
      PresenterModule instance, Context context) {
    return instance.provideAttachmentListPresenter(context);
  }
}
