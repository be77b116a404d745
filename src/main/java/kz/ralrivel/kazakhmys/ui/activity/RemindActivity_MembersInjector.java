/*
 * Fills the injected fields of RemindActivity: the LocalStorage declared on BaseActivity and the
 * activity's RemindActivityPresenter. Each injectMembers call asks both providers for a value and
 * sets the base-class field first.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.RemindActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class RemindActivity_MembersInjector implements MembersInjector<RemindActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<RemindActivityPresenter> presenterProvider;

  public RemindActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<RemindActivityPresenter> presenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemindActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<RemindActivityPresenter> presenterProvider) {
    return new RemindActivity_MembersInjector(localStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RemindActivity instance) {
    // LocalStorage belongs to BaseActivity, so the base injector's static setter is reused here.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field in the activity must stay non-private.
   */
  public static void injectPresenter(RemindActivity instance,
      RemindActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
