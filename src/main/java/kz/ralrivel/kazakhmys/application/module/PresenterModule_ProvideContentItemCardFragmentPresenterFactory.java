/*
 * Produces ContentItemCardFragmentPresenter values for dependency injection. Each get call fetches
 * a Context from contextProvider, forwards it to
 * PresenterModule.provideContentItemCardFragmentPresenter and returns the result after a null
 * check. The static create method builds the factory, and the static proxy calls the module method
 * directly without that check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentItemCardFragmentPresenter;

public final class PresenterModule_ProvideContentItemCardFragmentPresenterFactory
    implements Factory<ContentItemCardFragmentPresenter> {
  private final PresenterModule module;

  /**
   * Dereferenced only in get, so a null provider passed to the constructor fails on the first get
   * call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideContentItemCardFragmentPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentItemCardFragmentPresenter get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideContentItemCardFragmentPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentItemCardFragmentPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideContentItemCardFragmentPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideContentItemCardFragmentPresenter(Context)}. */
  public static ContentItemCardFragmentPresenter proxyProvideContentItemCardFragmentPresenter(
      PresenterModule instance, Context context) {
    return instance.provideContentItemCardFragmentPresenter(context);
  }
}
