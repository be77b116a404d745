/*
 * Assigns the four @Inject fields of an AuthClientServiceRx from Dagger Providers. The providers
 * are fixed when the injector is built through the constructor or create, and each injectMembers
 * call pulls one value from every provider and hands it to the matching static setter. The setters
 * write the fields directly, which works because they sit in the same package as
 * AuthClientServiceRx, where serverConfig is package-private.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.thrift.service.AuthClientService;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AuthClientServiceRx_MembersInjector implements MembersInjector<AuthClientServiceRx> {
    private final Provider<AuthClientService> authClientServiceProvider;

    private final Provider<CryptoManager> cryptoManagerProvider;

    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<ServerConfig> serverConfigProvider;

    public AuthClientServiceRx_MembersInjector(
            Provider<AuthClientService> authClientServiceProvider,
            Provider<CryptoManager> cryptoManagerProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<ServerConfig> serverConfigProvider) {
        this.authClientServiceProvider = authClientServiceProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.serverConfigProvider = serverConfigProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the MembersInjector
     * interface type.
     */
    public static MembersInjector<AuthClientServiceRx> create(
            Provider<AuthClientService> authClientServiceProvider,
            Provider<CryptoManager> cryptoManagerProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<ServerConfig> serverConfigProvider) {
        return new AuthClientServiceRx_MembersInjector(
                authClientServiceProvider, cryptoManagerProvider, userIdAndTokenHelperProvider, serverConfigProvider);
    }

    @Override
    public void injectMembers(AuthClientServiceRx instance) {
        // Fields are set in declaration order, and get is called once per field on every
        // injectMembers call, so whether instances are shared depends on each provider's scope.
        injectAuthClientService(instance, authClientServiceProvider.get());
        injectCryptoManager(instance, cryptoManagerProvider.get());
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        injectServerConfig(instance, serverConfigProvider.get());
    }

    /**
     * Can be called alone to set a single field, bypassing the stored providers.
     */
    public static void injectAuthClientService(
            AuthClientServiceRx instance, AuthClientService authClientService) {
        instance.authClientService = authClientService;
    }

    public static void injectCryptoManager(
            AuthClientServiceRx instance, CryptoManager cryptoManager) {
        instance.cryptoManager = cryptoManager;
    }

    public static void injectUserIdAndTokenHelper(
            AuthClientServiceRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectServerConfig(
            AuthClientServiceRx instance, ServerConfig serverConfig) {
        instance.serverConfig = serverConfig;
    }
}
