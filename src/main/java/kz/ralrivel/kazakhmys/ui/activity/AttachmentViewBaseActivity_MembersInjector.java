/*
 * Dagger members injector that fills the activity's injected fields from four providers.
 * injectMembers first sets the base-class storage field, then this class's fields, and each static
 * inject method writes straight into a package-visible field. localStorageProvider.get() is called
 * twice, once per storage field, so an unscoped provider would hand out two separate instances.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AttachmentViewBaseActivity_MembersInjector implements MembersInjector<AttachmentViewBaseActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<OfflineHelper> offlineHelperProvider;

  private final Provider<AttachmentViewPresenter> presenterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public AttachmentViewBaseActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<AttachmentViewPresenter> presenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.offlineHelperProvider = offlineHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AttachmentViewBaseActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<AttachmentViewPresenter> presenterProvider) {
    return new AttachmentViewBaseActivity_MembersInjector(localStorageProvider, userIdAndTokenHelperProvider, offlineHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AttachmentViewBaseActivity instance) {
    // The base class's storage field is filled before this class's own fields.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectOfflineHelper(instance, offlineHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserIdAndTokenHelper(AttachmentViewBaseActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectOfflineHelper(AttachmentViewBaseActivity instance,
      OfflineHelper offlineHelper) {
    instance.offlineHelper = offlineHelper;
  }

  public static void injectLocalStorage(AttachmentViewBaseActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPresenter(AttachmentViewBaseActivity instance,
      AttachmentViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
