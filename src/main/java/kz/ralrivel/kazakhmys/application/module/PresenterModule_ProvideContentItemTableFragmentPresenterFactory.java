/*
 * Supplies a ContentItemTableFragmentPresenter on demand. Each get() takes a Context from the
 * context provider, passes it to PresenterModule.provideContentItemTableFragmentPresenter and
 * throws NullPointerException with the @Provides message if the module returns null. No instance
 * is kept, so every get() yields whatever the module builds for that call. create() only wraps the
 * module and provider, while the static proxy calls the module with a caller-given Context and
 * skips the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableFragmentPresenter;

public final class PresenterModule_ProvideContentItemTableFragmentPresenterFactory
    implements Factory<ContentItemTableFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideContentItemTableFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentItemTableFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideContentItemTableFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentItemTableFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideContentItemTableFragmentPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideContentItemTableFragmentPresenter(Context)}. */
  public static ContentItemTableFragmentPresenter proxyProvideContentItemTableFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideContentItemTableFragmentPresenter(context);
  }
}
