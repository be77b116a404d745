/*
 * Fills the token helper and filter service client fields of FilterServiceClientRx from two
 * providers. injectMembers resolves each provider with get() and passes the value to a static
 * setter, helper before client. The setters assign the package-private fields directly and can
 * also be called alone.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.FilterServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class FilterServiceClientRx_MembersInjector implements MembersInjector<FilterServiceClientRx> {
    /**
     * Providers are stored, not resolved, so a value is fetched only when injectMembers runs, and
     * again on every run.
     */
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<FilterServiceClient> filterServiceClientProvider;

    public FilterServiceClientRx_MembersInjector(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<FilterServiceClient> filterServiceClientProvider) {
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.filterServiceClientProvider = filterServiceClientProvider;
    }

    /**
     * Same as calling the constructor, but typed as MembersInjector of FilterServiceClientRx.
     */
    public static MembersInjector<FilterServiceClientRx> create(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<FilterServiceClient> filterServiceClientProvider) {
        return new FilterServiceClientRx_MembersInjector(userIdAndTokenHelperProvider, filterServiceClientProvider);
    }

    @Override
    public void injectMembers(FilterServiceClientRx instance) {
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        injectFilterServiceClient(instance, filterServiceClientProvider.get());
    }

    public static void injectUserIdAndTokenHelper(FilterServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectFilterServiceClient(FilterServiceClientRx instance, FilterServiceClient filterServiceClient) {
        // Assigned as given, without a null check.
        instance.filterServiceClient = filterServiceClient;
    }
}
