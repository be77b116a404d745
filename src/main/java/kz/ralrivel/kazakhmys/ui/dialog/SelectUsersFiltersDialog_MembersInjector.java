/*
 * Assigns the dialog's presenter from a Provider, so SelectUsersFiltersDialog receives its
 * presenter when the application component injects it.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter;

public final class SelectUsersFiltersDialog_MembersInjector implements MembersInjector<SelectUsersFiltersDialog> {
  private final Provider<AllUsersDialogFilterPresenter> presenterProvider;

  public SelectUsersFiltersDialog_MembersInjector(Provider<AllUsersDialogFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectUsersFiltersDialog> create(Provider<AllUsersDialogFilterPresenter> presenterProvider) {
    return new SelectUsersFiltersDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectUsersFiltersDialog instance) {
    // Each call takes a new value from the provider; whether it is the same instance is up to the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectUsersFiltersDialog instance,
      AllUsersDialogFilterPresenter presenter) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
