/*
 * Dagger members injector for AggregationDataClientService. It fills the inherited serverConfig
 * and then thriftClient, each from its own provider.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class AggregationDataClientService_MembersInjector implements MembersInjector<AggregationDataClientService> {
  private final Provider<ServerConfig> serverConfigProvider;
  /**
   * Each injection calls get() on this provider once; the provider's binding decides whether
   * instances share one ThriftClient.
   */
  private final Provider<ThriftClient> thriftClientProvider;

  public AggregationDataClientService_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<AggregationDataClientService> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    return new AggregationDataClientService_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(AggregationDataClientService instance) {
    // The superclass field goes through the base injector's static helper before the subclass
    // field is assigned.
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  public static void injectThriftClient(AggregationDataClientService instance, ThriftClient thriftClient) {
    instance.thriftClient = thriftClient;
  }
}
