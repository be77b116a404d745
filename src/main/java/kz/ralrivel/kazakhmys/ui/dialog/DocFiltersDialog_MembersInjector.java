/*
 * Fills DocFiltersDialog's two injected fields by calling each Provider's get() at injection time
 * and assigning the results directly to the package-private fields.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DocFiltersDialog_MembersInjector implements MembersInjector<DocFiltersDialog> {
  private final Provider<AccountDialogFilterPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public DocFiltersDialog_MembersInjector(
      Provider<AccountDialogFilterPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<DocFiltersDialog> create(
      Provider<AccountDialogFilterPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new DocFiltersDialog_MembersInjector(presenterProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(DocFiltersDialog instance) {
    // Each injectMembers call asks both providers again; whether a fresh object comes back depends
    // on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Static setters let a single field be assigned without building an injector instance.
   */
  public static void injectPresenter(
      DocFiltersDialog instance, AccountDialogFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(
      DocFiltersDialog instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
