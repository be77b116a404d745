/*
 * Assigns the four @Inject fields of SignatureManagerBCRx from Providers. injectMembers takes one
 * value from each Provider and writes it into the instance's package-private fields. The order is
 * dsign client, token helper, local storage, then server config. The localStorage set here is the
 * field that fixKeyPath reads, separate from the constructor argument of the same name.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SignatureManagerBCRx_MembersInjector implements MembersInjector<SignatureManagerBCRx> {
  private final Provider<DsignServiceClient> dsignServiceClientProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * Only stores the Providers; values are fetched on each injectMembers call.
   */
  public SignatureManagerBCRx_MembersInjector(Provider<DsignServiceClient> dsignServiceClientProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ServerConfig> serverConfigProvider) {
    this.dsignServiceClientProvider = dsignServiceClientProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Static factory that returns the injector as its MembersInjector interface type.
   */
  public static MembersInjector<SignatureManagerBCRx> create(
      Provider<DsignServiceClient> dsignServiceClientProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ServerConfig> serverConfigProvider) {
    return new SignatureManagerBCRx_MembersInjector(dsignServiceClientProvider, userIdAndTokenHelperProvider, localStorageProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(SignatureManagerBCRx instance) {
    // Each get is called once per injection; whether it returns a shared or a new object depends
    // on the Provider.
    injectDsignServiceClient(instance, dsignServiceClientProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectDsignServiceClient(SignatureManagerBCRx instance,
      DsignServiceClient dsignServiceClient) {
    instance.dsignServiceClient = dsignServiceClient;
  }

  public static void injectUserIdAndTokenHelper(SignatureManagerBCRx instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Static per-field setters let one field be assigned without going through the Providers.
   */
  public static void injectLocalStorage(SignatureManagerBCRx instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectServerConfig(SignatureManagerBCRx instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
