/*
 * Fills the two injected fields of ActionAdditionalConfirmationExpandFragment from Dagger
 * providers. injectMembers asks each provider for a value on every call and assigns it straight to
 * the fragment's package-visible fields. The static inject methods set one field each, so a single
 * dependency can be supplied without the other. The fragment calls this through its application
 * component at the start of onCreateView.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ActionAdditionalConfirmationExpandFragment_MembersInjector implements
    MembersInjector<ActionAdditionalConfirmationExpandFragment> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<OfflineHelper> offlineHelperProvider;

  public ActionAdditionalConfirmationExpandFragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.offlineHelperProvider = offlineHelperProvider;
  }

  public static MembersInjector<ActionAdditionalConfirmationExpandFragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider) {
    return new ActionAdditionalConfirmationExpandFragment_MembersInjector(
        userIdAndTokenHelperProvider, offlineHelperProvider);
  }

  @Override
  public void injectMembers(ActionAdditionalConfirmationExpandFragment instance) {
    // Fields are filled in a fixed order, token helper first; each get() may return a new or
    // shared instance depending on how the provider is scoped.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectOfflineHelper(instance, offlineHelperProvider.get());
  }

  public static void injectUserIdAndTokenHelper(
      ActionAdditionalConfirmationExpandFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectOfflineHelper(ActionAdditionalConfirmationExpandFragment instance,
      OfflineHelper offlineHelper) {
    instance.offlineHelper = offlineHelper;
  }
}
