/*
 * Supplies OfflineCommandListFragment's presenter field from a Provider. injectMembers asks the
 * provider for a presenter on every call and hands it to injectPresenter, which writes the field
 * directly.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;

public final class OfflineCommandListFragment_MembersInjector implements MembersInjector<OfflineCommandListFragment> {
  private final Provider<OfflineCommandListPresenter> presenterProvider;

  public OfflineCommandListFragment_MembersInjector(
      Provider<OfflineCommandListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCommandListFragment> create(
      Provider<OfflineCommandListPresenter> presenterProvider) {
    return new OfflineCommandListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineCommandListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct assignment works because presenter is package-private and this class is in the same
   * package.
   */
  public static void injectPresenter(OfflineCommandListFragment instance,
      OfflineCommandListPresenter presenter) {
    instance.presenter = presenter;
  }
}
