/*
 * Sets the two @Inject fields of a CalendarServiceClientRx from Dagger Providers: injectMembers
 * takes one value from each provider and passes it to a static setter that writes the
 * package-private field directly.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class CalendarServiceClientRx_MembersInjector
        implements MembersInjector<CalendarServiceClientRx> {
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<CalendarServiceClient> calendarServiceClientProvider;

    public CalendarServiceClientRx_MembersInjector(
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<CalendarServiceClient> calendarServiceClientProvider) {
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.calendarServiceClientProvider = calendarServiceClientProvider;
    }

    public static MembersInjector<CalendarServiceClientRx> create(
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<CalendarServiceClient> calendarServiceClientProvider) {
        return new CalendarServiceClientRx_MembersInjector(
                userIdAndTokenHelperProvider, calendarServiceClientProvider);
    }

    @Override
    public void injectMembers(CalendarServiceClientRx instance) {
        // The helper is injected before the client, the reverse of their declaration order in
        // CalendarServiceClientRx; both providers are asked for a value on every injection.
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        injectCalendarServiceClient(instance, calendarServiceClientProvider.get());
    }

    public static void injectUserIdAndTokenHelper(
            CalendarServiceClientRx instance,
            UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    /**
     * Can be called alone to replace just the client field, without touching the helper.
     */
    public static void injectCalendarServiceClient(
            CalendarServiceClientRx instance,
            CalendarServiceClient calendarServiceClient) {
        instance.calendarServiceClient = calendarServiceClient;
    }
}
