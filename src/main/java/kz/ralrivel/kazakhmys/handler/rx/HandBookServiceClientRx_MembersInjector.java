/*
 * Fills the three fields of HandBookServiceClientRx (token helper, handbook client and account
 * client) from providers. injectMembers resolves each provider with get() in that order and passes
 * the values to static setters. The setters assign the package-private fields directly and can
 * also be called alone.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class HandBookServiceClientRx_MembersInjector implements MembersInjector<HandBookServiceClientRx> {
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<HandBookServiceClient> handBookServiceClientProvider;

    /**
     * Each provider is asked for a value on every injectMembers call, and nothing is cached in
     * this class.
     */
    private final Provider<AccountServiceClient> accountServiceClientProvider;

    public HandBookServiceClientRx_MembersInjector(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<HandBookServiceClient> handBookServiceClientProvider, Provider<AccountServiceClient> accountServiceClientProvider) {
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.handBookServiceClientProvider = handBookServiceClientProvider;
        this.accountServiceClientProvider = accountServiceClientProvider;
    }

    public static MembersInjector<HandBookServiceClientRx> create(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<HandBookServiceClient> handBookServiceClientProvider, Provider<AccountServiceClient> accountServiceClientProvider) {
        return new HandBookServiceClientRx_MembersInjector(userIdAndTokenHelperProvider, handBookServiceClientProvider, accountServiceClientProvider);
    }

    @Override
    public void injectMembers(HandBookServiceClientRx instance) {
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        injectHandBookServiceClient(instance, handBookServiceClientProvider.get());
        // All three assignments happen on every call. A later injection overwrites earlier values,
        // and a null from a provider is stored as null.
        injectAccountServiceClient(instance, accountServiceClientProvider.get());
    }

    public static void injectUserIdAndTokenHelper(HandBookServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectHandBookServiceClient(HandBookServiceClientRx instance, HandBookServiceClient handBookServiceClient) {
        instance.handBookServiceClient = handBookServiceClient;
    }

    public static void injectAccountServiceClient(HandBookServiceClientRx instance, AccountServiceClient accountServiceClient) {
        instance.accountServiceClient = accountServiceClient;
    }
}
