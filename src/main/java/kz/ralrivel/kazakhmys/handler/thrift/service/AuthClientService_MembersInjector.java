/*
 * Dagger members injector for AuthClientService. It fills the inherited serverConfig and then the
 * thriftClient field, each from its own provider.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class AuthClientService_MembersInjector implements MembersInjector<AuthClientService> {
  private final Provider<ServerConfig> serverConfigProvider;
  private final Provider<ThriftClient> thriftClientProvider;

  public AuthClientService_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<AuthClientService> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    return new AuthClientService_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(AuthClientService instance) {
    // serverConfig is declared on AbstractBaseClientService, so it is set through that class's
    // injector helper. The auth client's own field is set afterwards.
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  /**
   * Assigns the public field directly; passing null leaves createAuthClient without a client to
   * call.
   */
  public static void injectThriftClient(AuthClientService instance, ThriftClient thriftClient) {
    instance.thriftClient = thriftClient;
  }
}
