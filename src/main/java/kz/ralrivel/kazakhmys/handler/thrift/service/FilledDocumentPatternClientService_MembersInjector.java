/*
 * Performs Dagger members injection for FilledDocumentPatternClientService. injectMembers first
 * hands the base class its ServerConfig through the base class's injector helper and then assigns
 * the thriftClient field. The two providers are only stored at construction and are asked for
 * values each time injectMembers runs.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class FilledDocumentPatternClientService_MembersInjector implements MembersInjector<FilledDocumentPatternClientService> {
    /**
     * Providers are held rather than resolved values, so whether repeated injections share
     * instances is decided by the providers, not by this class.
     */
    private final Provider<ServerConfig> serverConfigProvider;
    private final Provider<ThriftClient> thriftClientProvider;

    public FilledDocumentPatternClientService_MembersInjector(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        this.serverConfigProvider = serverConfigProvider;
        this.thriftClientProvider = thriftClientProvider;
    }

    /**
     * Static factory that does nothing beyond calling the constructor with the same two providers.
     */
    public static MembersInjector<FilledDocumentPatternClientService> create(Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {
        return new FilledDocumentPatternClientService_MembersInjector(serverConfigProvider, thriftClientProvider);
    }

    @Override
    public void injectMembers(FilledDocumentPatternClientService instance) {
        // The inherited server-config member is set through the shared base helper, before the
        // subclass's own field.
        AbstractBaseClientService_MembersInjector.injectServerConfig(instance, this.serverConfigProvider.get());
        injectThriftClient(instance, this.thriftClientProvider.get());
    }

    /**
     * Writes the public field directly, so it can be called without an injector instance.
     */
    public static void injectThriftClient(FilledDocumentPatternClientService instance, ThriftClient thriftClient) {
        instance.thriftClient = thriftClient;
    }
}
