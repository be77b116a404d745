/*
 * Fills the three @Inject fields of ActionAddUsersFragment from Dagger providers. injectMembers
 * calls get() on each provider at the moment it runs, not at construction, and writes each value
 * straight into the field. Because of those direct writes, the fragment's injected fields must not
 * be private. The static per-field helpers let one field be set on its own, and create builds the
 * injector from the three providers.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ActionAddUsersFragment_MembersInjector implements MembersInjector<ActionAddUsersFragment> {
  private final Provider<InstructingPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public ActionAddUsersFragment_MembersInjector(Provider<InstructingPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<ActionAddUsersFragment> create(
      Provider<InstructingPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new ActionAddUsersFragment_MembersInjector(presenterProvider,
        userIdAndTokenHelperProvider, localStorageProvider);
  }

  /**
   * Injects the presenter first, then the helper, then the storage; each value comes from a get()
   * at this call.
   */
  @Override
  public void injectMembers(ActionAddUsersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectPresenter(ActionAddUsersFragment instance,
      InstructingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ActionAddUsersFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectLocalStorage(ActionAddUsersFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
