/*
 * Fills the dependency fields of a DocumentClientService instance. injectMembers pulls a
 * ServerConfig and a ThriftClient from the two providers it has held since construction, writes
 * the config through the base class injector, and then sets the client field.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class DocumentClientService_MembersInjector
    implements MembersInjector<DocumentClientService> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public DocumentClientService_MembersInjector(
      Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<DocumentClientService> create(
      Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    return new DocumentClientService_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(DocumentClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(
        instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  public static void injectThriftClient(
      DocumentClientService instance, ThriftClient thriftClient) {
    instance.thriftClient = thriftClient;
  }
}
