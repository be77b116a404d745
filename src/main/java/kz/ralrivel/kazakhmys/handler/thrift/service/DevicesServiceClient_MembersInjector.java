/*
 * Dagger members injector for DevicesServiceClient. create wraps two providers, and each
 * injectMembers call pulls one ServerConfig and one ThriftClient from them. It sets the config
 * first, through the base class's injector, and then writes the client field directly.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class DevicesServiceClient_MembersInjector implements MembersInjector<DevicesServiceClient> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public DevicesServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<DevicesServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
      return new DevicesServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(DevicesServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the field directly, which
   * needs thriftClient to stay visible to this package.
   */
  public static void injectThriftClient(DevicesServiceClient instance, ThriftClient thriftClient) {
    instance.thriftClient = thriftClient;
  }
}
