/*
 * Fills the fragment's three injected fields from providers, in the style of Dagger's generated
 * members injectors. injectMembers pulls one value from each provider, in turn, and assigns it
 * straight to the fragment's package-visible field. The static inject methods set a single field.
 * They work only because this class shares the fragment's package and the fields are not private.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DocumentActionFragment_MembersInjector implements MembersInjector<DocumentActionFragment> {
  private final Provider<DocumentActionPresenter> presenterProvider;
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;
  private final Provider<OfflineHelper> offlineHelperProvider;

  public DocumentActionFragment_MembersInjector(
      Provider<DocumentActionPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.offlineHelperProvider = offlineHelperProvider;
  }

  public static MembersInjector<DocumentActionFragment> create(
      Provider<DocumentActionPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider) {
    return new DocumentActionFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider, offlineHelperProvider);
  }

  /**
   * Calls get() once per provider on each injection. Whether the fragment receives shared or new
   * instances therefore depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(DocumentActionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectOfflineHelper(instance, offlineHelperProvider.get());
  }

  /**
   * Writes the field directly, with no check on the value passed in.
   */
  public static void injectPresenter(DocumentActionFragment instance,
      DocumentActionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(DocumentActionFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectOfflineHelper(DocumentActionFragment instance,
      OfflineHelper offlineHelper) {
    instance.offlineHelper = offlineHelper;
  }
}
