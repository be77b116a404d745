/*
 * Sets AllUsersListFragment's presenter from a Dagger provider; create wraps the provider, and
 * injectPresenter does the assignment on its own. Each injectMembers call asks the provider once.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AllUserListPresenter;

public final class AllUsersListFragment_MembersInjector implements MembersInjector<AllUsersListFragment> {
  private final Provider<AllUserListPresenter> presenterProvider;

  public AllUsersListFragment_MembersInjector(Provider<AllUserListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllUsersListFragment> create(
      Provider<AllUserListPresenter> presenterProvider) {
    return new AllUsersListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllUsersListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AllUsersListFragment instance,
      AllUserListPresenter presenter) {
    // Writes the package-visible field directly, so it must stay non-private.
    instance.presenter = presenter;
  }
}
