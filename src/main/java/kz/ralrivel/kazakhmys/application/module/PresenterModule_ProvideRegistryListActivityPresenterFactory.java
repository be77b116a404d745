/*
 * Adapts PresenterModule.provideRegistryListActivityPresenter to Dagger's Factory interface so the
 * injection graph can request a RegistryListActivityPresenter. Each get() call asks the held
 * Context provider for a value, passes it to the module method and checks the result for null.
 * Nothing is cached, so every call runs the module method again, and any reuse has to come from a
 * scoping wrapper around this factory.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.RegistryListActivityPresenter;

public final class PresenterModule_ProvideRegistryListActivityPresenterFactory
    implements Factory<RegistryListActivityPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideRegistryListActivityPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistryListActivityPresenter get() {
    // A null from the module method stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRegistryListActivityPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistryListActivityPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideRegistryListActivityPresenterFactory(
        module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideRegistryListActivityPresenter(Context)}. */
  public static RegistryListActivityPresenter proxyProvideRegistryListActivityPresenter(
      PresenterModule instance, Context context) {
    return instance.provideRegistryListActivityPresenter(context);
  }
}
