/*
 * Sets the six injected fields of DecisionFragment from providers passed in at construction.
 * injectMembers calls the providers in a fixed order (presenter, user-id helper, signature
 * manager, local storage, offline helper, server config) and writes each result straight into the
 * matching fragment field. The static inject methods let a caller set a single field without
 * building the whole injector. The fields they write must therefore be visible within the package.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DecisionFragment_MembersInjector implements MembersInjector<DecisionFragment> {
  private final Provider<DecisionPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<OfflineHelper> offlineHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * Keeps the six providers as they are; nothing is fetched until injectMembers runs.
   */
  public DecisionFragment_MembersInjector(Provider<DecisionPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SignatureManagerBCRx> signatureManagerProvider,
      Provider<LocalStorage> localStorageProvider, Provider<OfflineHelper> offlineHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.signatureManagerProvider = signatureManagerProvider;
    this.localStorageProvider = localStorageProvider;
    this.offlineHelperProvider = offlineHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Builds an injector from the same six providers as the constructor, in the same argument order.
   */
  public static MembersInjector<DecisionFragment> create(
      Provider<DecisionPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SignatureManagerBCRx> signatureManagerProvider,
      Provider<LocalStorage> localStorageProvider, Provider<OfflineHelper> offlineHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new DecisionFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider, signatureManagerProvider, localStorageProvider, offlineHelperProvider, serverConfigProvider);
  }

  /**
   * Each call asks every provider for a value, so injecting the same fragment twice replaces all
   * six fields. Whether the new values are new instances depends on how the providers are bound.
   */
  @Override
  public void injectMembers(DecisionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectSignatureManager(instance, signatureManagerProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectOfflineHelper(instance, offlineHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * Assigns the value as given with no null check, so a null from the provider leaves the field
   * null.
   */
  public static void injectPresenter(DecisionFragment instance, DecisionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(DecisionFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Stores the signature manager that the fragment uses for its signing steps.
   */
  public static void injectSignatureManager(DecisionFragment instance,
      SignatureManagerBCRx signatureManager) {
    instance.signatureManager = signatureManager;
  }

  public static void injectLocalStorage(DecisionFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectOfflineHelper(DecisionFragment instance, OfflineHelper offlineHelper) {
    instance.offlineHelper = offlineHelper;
  }

  /**
   * Last in the injection order, so when injectMembers returns every field has been set.
   */
  public static void injectServerConfig(DecisionFragment instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
