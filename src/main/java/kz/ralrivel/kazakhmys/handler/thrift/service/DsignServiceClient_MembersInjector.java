/*
 * Fills the dependency fields of a DsignServiceClient instance. injectMembers takes a ServerConfig
 * and a ThriftClient from the providers held since construction and writes the config through the
 * base class injector before the client field.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class DsignServiceClient_MembersInjector
    implements MembersInjector<DsignServiceClient> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public DsignServiceClient_MembersInjector(
      Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  public static MembersInjector<DsignServiceClient> create(
      Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
    return new DsignServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
  }

  @Override
  public void injectMembers(DsignServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(
        instance, serverConfigProvider.get());
    injectThriftClient(instance, thriftClientProvider.get());
  }

  public static void injectThriftClient(
      DsignServiceClient instance, ThriftClient thriftClient) {
    instance.thriftClient = thriftClient;
  }
}
