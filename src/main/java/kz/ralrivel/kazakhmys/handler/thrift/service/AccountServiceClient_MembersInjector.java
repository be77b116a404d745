/*
 * Dagger members injector for AccountServiceClient. It fills the inherited serverConfig field and
 * then the thriftClient field, each from its own provider.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class AccountServiceClient_MembersInjector implements MembersInjector<AccountServiceClient> {
  private final Provider<ServerConfig> serverConfigProvider;
  private final Provider<ThriftClient> thriftClientProvider;

  public AccountServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<AccountServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    return new AccountServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(AccountServiceClient instance) {
    // serverConfig is declared on the superclass, so it is set through the base injector's static
    // method. thriftClient is then assigned through the helper below.
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  /**
   * Writes the public field directly with whatever value is passed in, without checking for null.
   */
  public static void injectThriftClient(AccountServiceClient instance, ThriftClient thriftClient) {
    instance.thriftClient = thriftClient;
  }
}
