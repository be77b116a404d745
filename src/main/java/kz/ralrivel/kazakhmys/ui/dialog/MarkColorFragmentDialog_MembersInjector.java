/*
 * Fills the two @Inject fields of MarkColorFragmentDialog from Dagger Providers. injectMembers
 * takes one instance from each provider per call, presenter first, and writes it straight into the
 * package-visible field. The static inject methods let a component set a field from an instance it
 * already holds.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.MarkColorDialogPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class MarkColorFragmentDialog_MembersInjector implements MembersInjector<MarkColorFragmentDialog> {
  private final Provider<MarkColorDialogPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public MarkColorFragmentDialog_MembersInjector(Provider<MarkColorDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<MarkColorFragmentDialog> create(
      Provider<MarkColorDialogPresenter> presenterProvider, Provider<LocalStorage> localStorageProvider) {
    return new MarkColorFragmentDialog_MembersInjector(presenterProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(MarkColorFragmentDialog instance) {
    // Each call asks the providers again, so whether dialogs share a presenter depends on how that
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectPresenter(MarkColorFragmentDialog instance,
      MarkColorDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(MarkColorFragmentDialog instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
