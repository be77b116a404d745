/*
 * Performs Dagger members injection for FilterServiceClient. It first sets the base class's
 * ServerConfig through the base injector helper and then assigns thriftClient. It keeps the two
 * providers it was built with and asks each of them for a value on every injectMembers call.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class FilterServiceClient_MembersInjector implements MembersInjector<FilterServiceClient> {
    private final Provider<ServerConfig> serverConfigProvider;
    /**
     * Resolved only inside injectMembers, so each injection takes whatever instance this provider
     * supplies at that moment.
     */
    private final Provider<ThriftClient> thriftClientProvider;

    public FilterServiceClient_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        this.serverConfigProvider = serverConfigProvider;
        this.thriftClientProvider = thriftClientProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same providers.
     */
    public static MembersInjector<FilterServiceClient> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        return new FilterServiceClient_MembersInjector(serverConfigProvider, thriftClientProvider);
    }

    @Override
    public void injectMembers(FilterServiceClient instance) {
        // Base-class state goes in first through the shared helper, then the subclass field.
        AbstractBaseClientService_MembersInjector.injectServerConfig(instance, this.serverConfigProvider.get());
        injectThriftClient(instance, this.thriftClientProvider.get());
    }

    /**
     * Assigns the public field directly; usable on its own without building an injector.
     */
    public static void injectThriftClient(FilterServiceClient instance, ThriftClient thriftClient) {
        instance.thriftClient = thriftClient;
    }
}
