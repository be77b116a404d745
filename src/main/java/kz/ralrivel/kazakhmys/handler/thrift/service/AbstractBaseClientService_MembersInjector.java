/*
 * Dagger members injector that assigns the ServerConfig field of AbstractBaseClientService from a
 * provider. Its static injectServerConfig is also called by the account, aggregation data and auth
 * injectors, so the base field is filled the same way for each of them.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class AbstractBaseClientService_MembersInjector implements MembersInjector<AbstractBaseClientService> {
  private final Provider<ServerConfig> serverConfigProvider;

  public AbstractBaseClientService_MembersInjector(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<AbstractBaseClientService> create(Provider<ServerConfig> serverConfigProvider) {
    return new AbstractBaseClientService_MembersInjector(serverConfigProvider);
  }

  @Override
  public void injectMembers(AbstractBaseClientService instance) {
    // A fresh get() is made per injection; whether it yields the same ServerConfig each time
    // depends on how the provider is bound.
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectServerConfig(AbstractBaseClientService instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
