/*
 * Performs Dagger members injection for NotificationServiceClient. It first sets the base class's
 * ServerConfig through the shared base helper and then assigns thriftClient. Both providers are
 * kept as given and are asked for values on every injectMembers call, so instance sharing depends
 * on them.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class NotificationServiceClient_MembersInjector implements MembersInjector<NotificationServiceClient> {
    private final Provider<ServerConfig> serverConfigProvider;
    /**
     * Not resolved until injectMembers, so the ThriftClient an instance receives is whatever the
     * provider returns at that point.
     */
    private final Provider<ThriftClient> thriftClientProvider;

    public NotificationServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        this.serverConfigProvider = serverConfigProvider;
        this.thriftClientProvider = thriftClientProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<NotificationServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        return new NotificationServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
    }

    @Override
    public void injectMembers(NotificationServiceClient instance) {
        // Base server config first, then the subclass's own field.
        AbstractBaseClientService_MembersInjector.injectServerConfig(instance, this.serverConfigProvider.get());
        injectThriftClient(instance, this.thriftClientProvider.get());
    }

    /**
     * Writes the public field directly, usable without an injector instance.
     */
    public static void injectThriftClient(NotificationServiceClient instance, ThriftClient thriftClient) {
        instance.thriftClient = thriftClient;
    }
}
