/*
 * Fills the dialog's four @Inject fields (presenter, local storage, server config and the user id
 * and token helper) from Dagger providers. injectMembers pulls one value from each provider per
 * call, in a fixed order, and hands it to a static setter. The setters write the package-private
 * fields directly, which is why this class lives in the dialog's package. The dialog calls inject
 * from onCreateView, and the fields stay null until then.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DelegateListDialogPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DelegateListFragmentDialog_MembersInjector
    implements MembersInjector<DelegateListFragmentDialog> {
  /**
   * The providers are held rather than their values, so each injection gets whatever the provider
   * supplies at that moment, whether shared or new.
   */
  private final Provider<DelegateListDialogPresenter> presenterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public DelegateListFragmentDialog_MembersInjector(
      Provider<DelegateListDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<DelegateListFragmentDialog> create(
      Provider<DelegateListDialogPresenter> presenterProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    // A static factory equivalent to the constructor, taking the four providers in the same order.
    return new DelegateListFragmentDialog_MembersInjector(
        presenterProvider, localStorageProvider, serverConfigProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(DelegateListFragmentDialog instance) {
    // Each call invokes get on all four providers once, so injecting twice replaces every field.
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Also usable alone, to set just this one field without touching the other providers.
   */
  public static void injectPresenter(
      DelegateListFragmentDialog instance, DelegateListDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalStorage(
      DelegateListFragmentDialog instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectServerConfig(
      DelegateListFragmentDialog instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectUserIdAndTokenHelper(
      DelegateListFragmentDialog instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
