/*
 * Sets the injectable fields of an existing DepartmentClientService from two providers. This
 * covers instances that were not built through DepartmentClientService_Factory. injectMembers
 * stores ServerConfig through the base class's injector first and then the ThriftClient, drawing
 * from each provider on every call. The static injectThriftClient is the setter
 * DepartmentClientService_Factory also calls.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class DepartmentClientService_MembersInjector implements MembersInjector<DepartmentClientService> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public DepartmentClientService_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<DepartmentClientService> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
      return new DepartmentClientService_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  /**
   * Same order as DepartmentClientService_Factory.get: base configuration first, then
   * thriftClient. Neither value is checked before it is stored.
   */
  @Override
  public void injectMembers(DepartmentClientService instance) {  
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());  
    injectThriftClient(instance, thriftClientProvider.get());  
  }

  /**
   * Shared by this injector and DepartmentClientService_Factory. It assigns the public field
   * directly and overwrites any earlier value.
   */
  public static void injectThriftClient(DepartmentClientService instance, ThriftClient thriftClient) {  
    instance.thriftClient = thriftClient;  
  }
}
