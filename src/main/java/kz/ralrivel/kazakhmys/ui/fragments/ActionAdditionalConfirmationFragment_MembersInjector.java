/*
 * Supplies an ActionAdditionalConfirmationFragment with its presenter, offline helper and
 * user/token helper by pulling one instance from each Provider held since construction.
 * injectMembers does all three writes in one call. The static inject methods assign the fragment's
 * non-private fields directly, so they also work without an injector instance.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.presenters.AdditionalConfirmationPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ActionAdditionalConfirmationFragment_MembersInjector implements MembersInjector<ActionAdditionalConfirmationFragment> {
  /**
   * Each of the three providers is kept for the injector's lifetime and queried again on every
   * injectMembers call, so a fragment injected twice gets whatever the provider returns the second
   * time.
   */
  private final Provider<AdditionalConfirmationPresenter> presenterProvider;

  private final Provider<OfflineHelper> offlineHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public ActionAdditionalConfirmationFragment_MembersInjector(
      Provider<AdditionalConfirmationPresenter> presenterProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.offlineHelperProvider = offlineHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  /**
   * Factory equivalent to the constructor; the argument order (presenter, offline helper,
   * user/token helper) must match the constructor's.
   */
  public static MembersInjector<ActionAdditionalConfirmationFragment> create(
      Provider<AdditionalConfirmationPresenter> presenterProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new ActionAdditionalConfirmationFragment_MembersInjector(presenterProvider, offlineHelperProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(ActionAdditionalConfirmationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectOfflineHelper(instance, offlineHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which is why that field cannot be private.
   */
  public static void injectPresenter(ActionAdditionalConfirmationFragment instance,
      AdditionalConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOfflineHelper(ActionAdditionalConfirmationFragment instance,
      OfflineHelper offlineHelper) {
    instance.offlineHelper = offlineHelper;
  }

  public static void injectUserIdAndTokenHelper(ActionAdditionalConfirmationFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
