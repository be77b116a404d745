/*
 * Fills the dependency fields of a DocumentPatternClientService instance. injectMembers takes a
 * ServerConfig and a ThriftClient from providers held since construction, writes the config
 * through the base class injector, and then writes the client field that createClient later uses.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class DocumentPatternClientService_MembersInjector
    implements MembersInjector<DocumentPatternClientService> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public DocumentPatternClientService_MembersInjector(
      Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<DocumentPatternClientService> create(
      Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    return new DocumentPatternClientService_MembersInjector(
        serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(DocumentPatternClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(
        instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  public static void injectThriftClient(
      DocumentPatternClientService instance, ThriftClient thriftClient) {
    instance.thriftClient = thriftClient;
  }
}
