/*
 * A Dagger members injector for OfflineAllCommandListFragment: injectMembers takes an
 * OfflineCommandListPresenter from the provider and stores it in the fragment's package-visible
 * presenter field. The fragment runs this before it attaches itself to the presenter in
 * onCreateView.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;

public final class OfflineAllCommandListFragment_MembersInjector implements MembersInjector<OfflineAllCommandListFragment> {
  private final Provider<OfflineCommandListPresenter> presenterProvider;

  public OfflineAllCommandListFragment_MembersInjector(Provider<OfflineCommandListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineAllCommandListFragment> create(Provider<OfflineCommandListPresenter> presenterProvider) {
    return new OfflineAllCommandListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineAllCommandListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OfflineAllCommandListFragment instance,
      OfflineCommandListPresenter presenter) {
    // The static form lets a caller set the presenter directly, without a provider.
    instance.presenter = presenter;
  }
}
