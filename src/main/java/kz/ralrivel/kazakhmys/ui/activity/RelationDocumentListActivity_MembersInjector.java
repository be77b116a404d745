/*
 * Fills the injected fields of RelationDocumentListActivity: the LocalStorage declared on
 * BaseActivity and the activity's own UserIdAndTokenHelper. Each injectMembers call asks both
 * providers for a fresh value and sets the base-class field before the subclass field.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class RelationDocumentListActivity_MembersInjector
    implements MembersInjector<RelationDocumentListActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public RelationDocumentListActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<RelationDocumentListActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new RelationDocumentListActivity_MembersInjector(localStorageProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(RelationDocumentListActivity instance) {
    // LocalStorage is a BaseActivity field, so its setter lives on the base class injector and is
    // reused here.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Writes the field directly, which is why the activity's userIdAndTokenHelper field cannot be
   * private.
   */
  public static void injectUserIdAndTokenHelper(RelationDocumentListActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
