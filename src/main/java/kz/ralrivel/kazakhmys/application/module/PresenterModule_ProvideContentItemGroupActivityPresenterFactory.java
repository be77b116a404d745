/*
 * Supplies ContentItemGroupActivityPresenter by delegating to
 * PresenterModule.provideContentItemGroupActivityPresenter with a Context resolved from
 * contextProvider at call time. This factory does not cache instances; each get repeats the
 * provider lookup and the module call.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentItemGroupActivityPresenter;

public final class PresenterModule_ProvideContentItemGroupActivityPresenterFactory
    implements Factory<ContentItemGroupActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideContentItemGroupActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentItemGroupActivityPresenter get() {
    // checkNotNull throws NullPointerException with the message below when the module yields null,
    // so get never returns null.
    return Preconditions.checkNotNull(
        module.provideContentItemGroupActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentItemGroupActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideContentItemGroupActivityPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideContentItemGroupActivityPresenter(Context)}. */
  public static ContentItemGroupActivityPresenter proxyProvideContentItemGroupActivityPresenter(
      PresenterModule instance, Context context) {
    // The proxy takes the Context directly from its caller and does not check the result for null.
    return instance.provideContentItemGroupActivityPresenter(context);
  }
}
