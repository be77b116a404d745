/*
 * Sets the injectable fields of an existing ChatServiceClient from two providers. injectMembers
 * stores a ServerConfig through the base class's injector first, then the ThriftClient through
 * injectThriftClient. It pulls a fresh value from each provider on every call, and the static
 * setter can also be used on its own.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class ChatServiceClient_MembersInjector implements MembersInjector<ChatServiceClient> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public ChatServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<ChatServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
      return new ChatServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  /**
   * Order matters only for what each field holds afterwards: base configuration first, then
   * thriftClient. Neither value is checked before it is stored.
   */
  @Override
  public void injectMembers(ChatServiceClient instance) {  
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());  
    injectThriftClient(instance, thriftClientProvider.get());  
  }

  /**
   * Direct assignment to the public field, so a later injection overwrites the earlier
   * ThriftClient.
   */
  public static void injectThriftClient(ChatServiceClient instance, ThriftClient thriftClient) {  
    instance.thriftClient = thriftClient;  
  }
}
