/*
 * Performs Dagger members injection for HandBookServiceClient. It first sets the inherited
 * ServerConfig through the base class's injector helper and then sets thriftClient. The stored
 * providers are queried again each time injectMembers runs, so instance sharing across injections
 * is up to them.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

/**
 * Holds only the two providers; it keeps no state about the instances it has injected.
 */
public final class HandBookServiceClient_MembersInjector implements MembersInjector<HandBookServiceClient> {
    private final Provider<ServerConfig> serverConfigProvider;
    private final Provider<ThriftClient> thriftClientProvider;

    public HandBookServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        this.serverConfigProvider = serverConfigProvider;
        this.thriftClientProvider = thriftClientProvider;
    }

    /**
     * Static factory doing nothing beyond the constructor call.
     */
    public static MembersInjector<HandBookServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        return new HandBookServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
    }

    @Override
    public void injectMembers(HandBookServiceClient instance) {
        // Order is base member first, then the subclass field.
        AbstractBaseClientService_MembersInjector.injectServerConfig(instance, this.serverConfigProvider.get());
        injectThriftClient(instance, this.thriftClientProvider.get());
    }

    /**
     * Direct write to the public field; callable without an injector instance.
     */
    public static void injectThriftClient(HandBookServiceClient instance, ThriftClient thriftClient) {
        instance.thriftClient = thriftClient;
    }
}
