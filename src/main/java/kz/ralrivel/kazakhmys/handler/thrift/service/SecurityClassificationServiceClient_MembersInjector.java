/*
 * Dagger members injector that fills the injectable members of a
 * SecurityClassificationServiceClient from two providers. injectMembers first sets the server
 * configuration through the base class's injector and then sets the ThriftClient. It pulls a fresh
 * value from each provider on every call, so the providers' scoping decides whether instances are
 * shared between clients.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class SecurityClassificationServiceClient_MembersInjector implements MembersInjector<SecurityClassificationServiceClient> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public SecurityClassificationServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<SecurityClassificationServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
      return new SecurityClassificationServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  /**
   * The base-class member is set before the subclass field, so both are in place when this
   * returns.
   */
  @Override
  public void injectMembers(SecurityClassificationServiceClient instance) {  
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance; it writes the public field directly.
   */
  public static void injectThriftClient(SecurityClassificationServiceClient instance, ThriftClient thriftClient) {  
    instance.thriftClient = thriftClient;
  }
}
