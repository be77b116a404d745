/*
 * Fills the four injectable fields of a SignatureSelectorFragmentDialog from Dagger providers. The
 * constructor or create stores one Provider per dependency. injectMembers then asks each provider
 * for a value and passes it to the matching static inject method, which writes it straight into
 * the dialog's field. The static methods can also be called alone to set a single field. Each
 * injectMembers call runs get() again on every provider, so whether the dialog gets a new or a
 * shared object depends on how that provider is scoped.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SignatureSelectorFragmentDialog_MembersInjector implements MembersInjector<SignatureSelectorFragmentDialog> {
  private final Provider<SignatureSelectorDialogPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public SignatureSelectorFragmentDialog_MembersInjector(
      Provider<SignatureSelectorDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<SignatureSelectorFragmentDialog> create(
      Provider<SignatureSelectorDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new SignatureSelectorFragmentDialog_MembersInjector(presenterProvider, localStorageProvider, serverConfigProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(SignatureSelectorFragmentDialog instance) {
    // The fields are filled in a fixed order: presenter, local storage, server config, then the
    // user id helper. If a provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectPresenter(SignatureSelectorFragmentDialog instance,
      SignatureSelectorDialogPresenter presenter) {
    // The field is written directly, so it cannot be private in the dialog; this works because
    // both classes share a package.
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(SignatureSelectorFragmentDialog instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectServerConfig(SignatureSelectorFragmentDialog instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectUserIdAndTokenHelper(SignatureSelectorFragmentDialog instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
