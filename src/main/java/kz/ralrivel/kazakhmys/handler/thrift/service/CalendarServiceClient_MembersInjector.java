/*
 * Sets the injectable fields of an already constructed CalendarServiceClient from two providers.
 * injectMembers first stores a ServerConfig through the base class's injector, then stores the
 * ThriftClient through injectThriftClient. It draws a fresh value from each provider on every
 * call. The static injectThriftClient lets other injection code set that one field on its own.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class CalendarServiceClient_MembersInjector implements MembersInjector<CalendarServiceClient> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public CalendarServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<CalendarServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
      return new CalendarServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  /**
   * The base-class ServerConfig goes in before thriftClient. Neither provider's result is checked
   * here.
   */
  @Override
  public void injectMembers(CalendarServiceClient instance) {  
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());  
    injectThriftClient(instance, thriftClientProvider.get());  
  }

  /**
   * Writes the public field directly, replacing any earlier value, so an instance injected twice
   * keeps the last ThriftClient it was given.
   */
  public static void injectThriftClient(CalendarServiceClient instance, ThriftClient thriftClient) {  
    instance.thriftClient = thriftClient;  
  }
}
