/*
 * Fills an ActionReasignFragment's injected fields from five Dagger providers, following Dagger's
 * MembersInjector contract. A component builds it through create and then calls injectMembers on a
 * fragment instance. That call pulls one value from each provider and hands it to the matching
 * static setter. The setters write straight into the fragment's fields, so those fields must stay
 * non-private and in this package. Each setter can also be called on its own to set a single
 * field.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ActionReasignFragment_MembersInjector implements MembersInjector<ActionReasignFragment> {
  /**
   * Providers are kept instead of values so that every injectMembers call asks them again; what
   * each get returns depends on the binding behind it.
   */
  private final Provider<InstructingPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<OfflineHelper> offlineHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public ActionReasignFragment_MembersInjector(Provider<InstructingPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.offlineHelperProvider = offlineHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<ActionReasignFragment> create(
      Provider<InstructingPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    // Building the injector only stores the providers and does no lookups.
    return new ActionReasignFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider, localStorageProvider, offlineHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(ActionReasignFragment instance) {
    // Fields are set in declaration order, from presenter to server config; no setter reads
    // another field, so the order does not change the result.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectOfflineHelper(instance, offlineHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(ActionReasignFragment instance,
      InstructingPresenter presenter) {
    // This is a plain assignment with no null check, so whatever the provider returned, null
    // included, ends up in the field.
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ActionReasignFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectLocalStorage(ActionReasignFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectOfflineHelper(ActionReasignFragment instance,
      OfflineHelper offlineHelper) {
    instance.offlineHelper = offlineHelper;
  }

  public static void injectServerConfig(ActionReasignFragment instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
