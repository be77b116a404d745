/*
 * Fills the push-list fragment's presenter field from a Dagger Provider. injectMembers takes a
 * fresh value from the provider on each call and writes it through injectPresenter. That write
 * requires the field to stay non-private and in the same package.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.HistoryPushListPresenter;

public final class HistoryPushListFragment_MembersInjector
    implements MembersInjector<HistoryPushListFragment> {
  private final Provider<HistoryPushListPresenter> presenterProvider;

  public HistoryPushListFragment_MembersInjector(
      Provider<HistoryPushListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryPushListFragment> create(
      Provider<HistoryPushListPresenter> presenterProvider) {
    return new HistoryPushListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryPushListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryPushListFragment instance,
      HistoryPushListPresenter presenter) {
    instance.presenter = presenter;
  }
}
