/*
 * Fills the fragment's presenter field from a Dagger Provider. injectMembers fetches an instance
 * from the provider on every call and assigns it through injectPresenter. Because that write goes
 * straight to the field, the field has to stay non-private and in this package.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.OfflineHistoryCommandListPresenter;

public final class HistoryOfflineCommandListFragment_MembersInjector
    implements MembersInjector<HistoryOfflineCommandListFragment> {
  /**
   * Asked for a presenter once for each injectMembers call.
   */
  private final Provider<OfflineHistoryCommandListPresenter> presenterProvider;

  public HistoryOfflineCommandListFragment_MembersInjector(
      Provider<OfflineHistoryCommandListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryOfflineCommandListFragment> create(
      Provider<OfflineHistoryCommandListPresenter> presenterProvider) {
    return new HistoryOfflineCommandListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryOfflineCommandListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryOfflineCommandListFragment instance,
      OfflineHistoryCommandListPresenter presenter) {
    instance.presenter = presenter;
  }
}
