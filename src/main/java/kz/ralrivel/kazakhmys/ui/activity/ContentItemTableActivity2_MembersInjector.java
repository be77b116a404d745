/*
 * Sets the two injectable fields of a ContentItemTableActivity2 from Providers. Local storage, a
 * BaseActivity field, is set first through BaseActivity's injector, then the presenter. Each
 * Provider is asked for a value only when injectMembers runs.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter2;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class ContentItemTableActivity2_MembersInjector implements MembersInjector<ContentItemTableActivity2> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ContentItemTableActivityPresenter2> presenterProvider;

  public ContentItemTableActivity2_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<ContentItemTableActivityPresenter2> presenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentItemTableActivity2> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ContentItemTableActivityPresenter2> presenterProvider) {
    return new ContentItemTableActivity2_MembersInjector(localStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentItemTableActivity2 instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContentItemTableActivity2 instance,
      ContentItemTableActivityPresenter2 presenter) {
    // This is a plain assignment from this package, so a single presenter can be set without an
    // injector, and a null value is stored as it is.
    instance.presenter = presenter;
  }
}
