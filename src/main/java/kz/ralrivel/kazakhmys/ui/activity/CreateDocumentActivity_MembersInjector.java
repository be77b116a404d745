/*
 * Fills the dependency fields of a CreateDocumentActivity for Dagger. The four providers are
 * stored when the injector is built. injectMembers asks each provider for a value and hands it to
 * a setter in a fixed order: local storage through the base-activity injector, then the presenter,
 * the user id and token helper, and the server config. The static setters write package-visible
 * fields directly, so any one of them can also be called alone to set a single field.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CreateDocumentActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class CreateDocumentActivity_MembersInjector implements MembersInjector<CreateDocumentActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call receives whatever each
   * provider returns at that moment.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<CreateDocumentActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public CreateDocumentActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<CreateDocumentActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<CreateDocumentActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<CreateDocumentActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    // Static factory that takes its arguments in the same order as the constructor.
    return new CreateDocumentActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(CreateDocumentActivity instance) {
    // Base-class fields are set first, and this class's own fields follow.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(CreateDocumentActivity instance,
      CreateDocumentActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(CreateDocumentActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectServerConfig(CreateDocumentActivity instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
