package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter;

public final class AllUsersFiltersDialog_MembersInjector implements MembersInjector<AllUsersFiltersDialog> {
  private final Provider<AllUsersDialogFilterPresenter> presenterProvider;

  public AllUsersFiltersDialog_MembersInjector(
      Provider<AllUsersDialogFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllUsersFiltersDialog> create(
      Provider<AllUsersDialogFilterPresenter> presenterProvider) {
    return new AllUsersFiltersDialog_MembersInjector(presenterProvider);
  }

  /**
   * Calls the provider once per dialog. This must run before onCreateView uses presenter.
   */
  @Override
  public void injectMembers(AllUsersFiltersDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AllUsersFiltersDialog instance, AllUsersDialogFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
