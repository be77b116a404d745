/*
 * Dagger members injector for UserManagementClientService. injectMembers sets the server
 * configuration through the base class's injector first, then the ThriftClient field. It takes a
 * new value from each provider on every call, so whether instances are shared depends on the
 * providers' scoping.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class UserManagementClientService_MembersInjector implements MembersInjector<UserManagementClientService> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public UserManagementClientService_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<UserManagementClientService> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
      return new UserManagementClientService_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(UserManagementClientService instance) {  
    // The base-class member is filled before the subclass field, so both are set once this method
    // returns.
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it writes the public field directly, which keeps
   * thriftClient from being private.
   */
  public static void injectThriftClient(UserManagementClientService instance, ThriftClient thriftClient) {  
    instance.thriftClient = thriftClient;
  }
}
