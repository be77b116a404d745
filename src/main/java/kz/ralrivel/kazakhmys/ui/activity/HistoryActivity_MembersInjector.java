/*
 * Sets HistoryActivity's two injected fields, the local storage declared in BaseActivity and the
 * activity's own presenter. Each provider's get runs at injection time, and injectPresenter
 * assigns the field directly, so that field cannot be private.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.HistoryActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class HistoryActivity_MembersInjector
    implements MembersInjector<HistoryActivity> {
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<HistoryActivityPresenter> presenterProvider;

  public HistoryActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<HistoryActivityPresenter> presenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<HistoryActivityPresenter> presenterProvider) {
    return new HistoryActivity_MembersInjector(localStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Base class field first, then the activity's own presenter.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryActivity instance,
      HistoryActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
