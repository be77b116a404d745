/*
 * Dagger MembersInjector for AddDocRelationFragmentDialog. It fills the dialog's four @Inject
 * fields from the providers given to it. The fields are package-private, so the static setters in
 * this same package can write them directly.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.AddDocRelationDialogPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AddDocRelationFragmentDialog_MembersInjector implements MembersInjector<AddDocRelationFragmentDialog> {
  private final Provider<AddDocRelationDialogPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  /**
   * Holds the providers. Nothing is fetched from them until injectMembers runs.
   */
  public AddDocRelationFragmentDialog_MembersInjector(
      Provider<AddDocRelationDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  /**
   * Factory used instead of the constructor. It only wraps the four providers.
   */
  public static MembersInjector<AddDocRelationFragmentDialog> create(
      Provider<AddDocRelationDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new AddDocRelationFragmentDialog_MembersInjector(presenterProvider, localStorageProvider, serverConfigProvider, userIdAndTokenHelperProvider);
  }

  /**
   * Calls get() on each provider once per dialog, in the order presenter, local storage, server
   * config, token helper. Whether each call returns a shared or a new object depends on how the
   * provider is scoped.
   */
  @Override
  public void injectMembers(AddDocRelationFragmentDialog instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Sets one field on its own, without going through a provider.
   */
  public static void injectPresenter(AddDocRelationFragmentDialog instance, AddDocRelationDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(AddDocRelationFragmentDialog instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectServerConfig(AddDocRelationFragmentDialog instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectUserIdAndTokenHelper(AddDocRelationFragmentDialog instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
