/*
 * Supplies the three injected members of UserOrGroupSelectedTabbedActivity, each taken from its
 * own Dagger provider. injectMembers asks every provider once per call, in a fixed order: local
 * storage first, then the presenter, then the user id and token helper. The local storage field is
 * written through BaseActivity's injector, and the other two through static setters in this class.
 * create is the factory; the static setters can also be called on their own to set a single field.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class UserOrGroupSelectedTabbedActivity_MembersInjector implements MembersInjector<UserOrGroupSelectedTabbedActivity> {
  /**
   * Source of the LocalStorage that BaseActivity_MembersInjector places on the activity.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserOrGroupSelectedActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public UserOrGroupSelectedTabbedActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupSelectedActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<UserOrGroupSelectedTabbedActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserOrGroupSelectedActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
    return new UserOrGroupSelectedTabbedActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(UserOrGroupSelectedTabbedActivity instance) {
    // The local storage member is handled by BaseActivity's injector rather than here, so that
    // code writes it.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectPresenter(UserOrGroupSelectedTabbedActivity instance,
      UserOrGroupSelectedActivityPresenter presenter) {
    // Writes the field directly, so the field must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(UserOrGroupSelectedTabbedActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
