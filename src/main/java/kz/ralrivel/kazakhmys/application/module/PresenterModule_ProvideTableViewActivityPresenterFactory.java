/*
 * Connects TableViewActivityPresenter to the injection graph: get() pulls a Context from the held
 * provider, calls PresenterModule.provideTableViewActivityPresenter with it and returns the
 * presenter once it is known to be non-null.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;

public final class PresenterModule_ProvideTableViewActivityPresenterFactory
    implements Factory<TableViewActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideTableViewActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TableViewActivityPresenter get() {
    // No instance is retained between calls, so each get() yields whatever a new module call
    // returns. A null raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTableViewActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TableViewActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideTableViewActivityPresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideTableViewActivityPresenter(Context)}. */
  public static TableViewActivityPresenter proxyProvideTableViewActivityPresenter(
      PresenterModule instance, Context context) {
    // Direct module call for code that already holds a Context; it performs no null check.
    return instance.provideTableViewActivityPresenter(context);
  }
}
