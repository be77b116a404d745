/*
 * Supplies an ActionAdditionalExpandFragment with its presenter, user/token helper and offline
 * helper. Each injectMembers call takes one value from each stored Provider. The static inject
 * methods assign the fragment's non-private fields directly and can also be called on their own.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionAdditionalPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ActionAdditionalExpandFragment_MembersInjector implements MembersInjector<ActionAdditionalExpandFragment> {
  /**
   * The providers are queried again on each injection, so each fragment gets what the provider
   * returns at that moment.
   */
  private final Provider<DocumentActionAdditionalPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<OfflineHelper> offlineHelperProvider;

  public ActionAdditionalExpandFragment_MembersInjector(
      Provider<DocumentActionAdditionalPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.offlineHelperProvider = offlineHelperProvider;
  }

  /**
   * Factory equivalent to the constructor; arguments go in the order presenter, user/token helper,
   * offline helper.
   */
  public static MembersInjector<ActionAdditionalExpandFragment> create(
      Provider<DocumentActionAdditionalPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider) {
    return new ActionAdditionalExpandFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider, offlineHelperProvider);
  }

  @Override
  public void injectMembers(ActionAdditionalExpandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectOfflineHelper(instance, offlineHelperProvider.get());
  }

  /**
   * Direct field assignment, which requires the fragment field to be accessible from this package.
   */
  public static void injectPresenter(ActionAdditionalExpandFragment instance,
      DocumentActionAdditionalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ActionAdditionalExpandFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectOfflineHelper(ActionAdditionalExpandFragment instance,
      OfflineHelper offlineHelper) {
    instance.offlineHelper = offlineHelper;
  }
}
