/*
 * A Dagger members injector for MeetingsFragment: injectMembers gets a MeetingsPresenter from the
 * provider and writes it into the fragment's package-visible presenter field.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.MeetingsPresenter;

public final class MeetingsFragment_MembersInjector implements MembersInjector<MeetingsFragment> {
  private final Provider<MeetingsPresenter> presenterProvider;

  public MeetingsFragment_MembersInjector(Provider<MeetingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingsFragment> create(Provider<MeetingsPresenter> presenterProvider) {
    return new MeetingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingsFragment instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeetingsFragment instance, MeetingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
