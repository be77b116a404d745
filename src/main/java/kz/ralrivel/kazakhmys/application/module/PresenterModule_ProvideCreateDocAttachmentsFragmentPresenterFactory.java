/*
 * Produces CreateDocAttachmentsFragmentPresenter objects for injection. On each get() the context
 * provider is asked for a Context, which goes to provideCreateDocAttachmentsFragmentPresenter on
 * the module, and a null return throws NullPointerException. The factory keeps only the module and
 * the provider, so it never reuses a presenter and every call repeats the module call. create()
 * wraps those two references, and the static proxy forwards an explicit Context to the module
 * without checking the result for null.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocAttachmentsFragmentPresenter;

public final class PresenterModule_ProvideCreateDocAttachmentsFragmentPresenterFactory
    implements Factory<CreateDocAttachmentsFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCreateDocAttachmentsFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateDocAttachmentsFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateDocAttachmentsFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDocAttachmentsFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCreateDocAttachmentsFragmentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCreateDocAttachmentsFragmentPresenter(Context)}. */
  public static CreateDocAttachmentsFragmentPresenter proxyProvideCreateDocAttachmentsFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideCreateDocAttachmentsFragmentPresenter(context);
  }
}
