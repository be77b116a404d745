/*
 * Injects the single LocalStorage member this activity inherits from BaseActivity, calling get()
 * on the provider on each injectMembers call and leaving the assignment to BaseActivity's
 * injector.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class AllUsersOrGroupListActivity_MembersInjector implements MembersInjector<AllUsersOrGroupListActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  public AllUsersOrGroupListActivity_MembersInjector(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<AllUsersOrGroupListActivity> create(
      Provider<LocalStorage> localStorageProvider) {
    return new AllUsersOrGroupListActivity_MembersInjector(localStorageProvider);
  }

  @Override
  public void injectMembers(AllUsersOrGroupListActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
  }
}
