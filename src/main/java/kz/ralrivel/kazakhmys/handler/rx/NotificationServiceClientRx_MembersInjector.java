/*
 * Fills the token helper and notification client fields of NotificationServiceClientRx from two
 * providers. injectMembers calls get() on each, helper first, and passes the results to static
 * setters that assign the package-private fields. Those setters also work on their own when the
 * values are already at hand.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class NotificationServiceClientRx_MembersInjector implements MembersInjector<NotificationServiceClientRx> {
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    /**
     * Stored unresolved, so every injectMembers call asks both providers again.
     */
    private final Provider<NotificationServiceClient> notificationServiceClientProvider;

    public NotificationServiceClientRx_MembersInjector(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<NotificationServiceClient> notificationServiceClientProvider) {
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.notificationServiceClientProvider = notificationServiceClientProvider;
    }

    /**
     * Same as calling the constructor, but typed as MembersInjector of
     * NotificationServiceClientRx.
     */
    public static MembersInjector<NotificationServiceClientRx> create(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<NotificationServiceClient> notificationServiceClientProvider) {
        return new NotificationServiceClientRx_MembersInjector(userIdAndTokenHelperProvider, notificationServiceClientProvider);
    }

    @Override
    public void injectMembers(NotificationServiceClientRx instance) {
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        // The order matters only if a provider's get() has side effects. Each value is assigned as
        // soon as it is resolved.
        injectNotificationServiceClient(instance, notificationServiceClientProvider.get());
    }

    public static void injectUserIdAndTokenHelper(NotificationServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectNotificationServiceClient(NotificationServiceClientRx instance, NotificationServiceClient notificationServiceClient) {
        // No null check: whatever is passed is stored.
        instance.notificationServiceClient = notificationServiceClient;
    }
}
