/*
 * Fills the two @Inject fields of AddAttachmentsFragment, presenter first and then localStorage,
 * from the providers it was built with. The fragment reaches this through the component's inject
 * call in onCreateView. The fields are package-private, so the static inject methods can assign
 * them directly from this package.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class AddAttachmentsFragment_MembersInjector implements MembersInjector<AddAttachmentsFragment> {
  private final Provider<AddAttachmentsFragmentPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public AddAttachmentsFragment_MembersInjector(Provider<AddAttachmentsFragmentPresenter> presenterProvider, Provider<LocalStorage> localStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<AddAttachmentsFragment> create(Provider<AddAttachmentsFragmentPresenter> presenterProvider, Provider<LocalStorage> localStorageProvider) {
    return new AddAttachmentsFragment_MembersInjector(presenterProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(AddAttachmentsFragment instance) {
    // Each call takes a fresh get() from both providers; whether that yields a new or a shared
    // instance depends on how each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectPresenter(AddAttachmentsFragment instance,
      AddAttachmentsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(AddAttachmentsFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
