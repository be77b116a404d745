/*
 * Fills AttachmentsSelectActivity's injected fields from three providers: localStorage, which it
 * inherits from BaseActivity, then presenter and userIdAndTokenHelper. injectMembers gets a value
 * from each provider on every call and assigns them in that order, using
 * BaseActivity_MembersInjector's static setter for the inherited field. The constructor and create
 * only store the providers.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AttachmentsSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AttachmentsSelectActivity_MembersInjector implements MembersInjector<AttachmentsSelectActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<AttachmentsSelectedActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public AttachmentsSelectActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentsSelectedActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<AttachmentsSelectActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentsSelectedActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new AttachmentsSelectActivity_MembersInjector(
        localStorageProvider, presenterProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(AttachmentsSelectActivity instance) {
    // The inherited field is set through the base class's setter, so both injectors write it the
    // same way.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * The static setters assign one field without needing a provider. They write the activity's
   * package-private fields directly, which works only because this class is in the same package.
   */
  public static void injectPresenter(AttachmentsSelectActivity instance,
      AttachmentsSelectedActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(AttachmentsSelectActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
