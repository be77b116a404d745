/*
 * Fills the dialog's two @Inject fields, presenter and localStorage, from the providers it was
 * built with. Each call to injectMembers asks both providers for a value and assigns the presenter
 * first, then the local storage. The static inject methods can set one field on its own. The
 * dialog's fields are package-private, which is why this class sits in the same package.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsDialogPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class AddAttachmentsFragmentDialog_MembersInjector implements MembersInjector<AddAttachmentsFragmentDialog> {
  private final Provider<AddAttachmentsDialogPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public AddAttachmentsFragmentDialog_MembersInjector(
      Provider<AddAttachmentsDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<AddAttachmentsFragmentDialog> create(
      Provider<AddAttachmentsDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new AddAttachmentsFragmentDialog_MembersInjector(presenterProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(AddAttachmentsFragmentDialog instance) {
    // Each call gets a value from the provider; whether that is a new object depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectPresenter(AddAttachmentsFragmentDialog instance,
      AddAttachmentsDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(AddAttachmentsFragmentDialog instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
