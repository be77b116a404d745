/*
 * Fills the userIdAndTokenHelper and filledDocumentPatternClientService fields of
 * FilledDocumentPatternClientServiceRx from two providers. The constructor or create keeps the
 * providers. injectMembers calls get() on each one and passes the results to the static setters,
 * token helper first and then the document pattern client. The static setters write the
 * package-private fields directly, so they can also be called alone with values already at hand.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.FilledDocumentPatternClientService;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class FilledDocumentPatternClientServiceRx_MembersInjector implements MembersInjector<FilledDocumentPatternClientServiceRx> {
    /**
     * Kept unresolved. get() is called only in injectMembers, so each injection asks the provider
     * again.
     */
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<FilledDocumentPatternClientService> filledDocumentPatternClientServiceProvider;

    public FilledDocumentPatternClientServiceRx_MembersInjector(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<FilledDocumentPatternClientService> filledDocumentPatternClientServiceProvider) {
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.filledDocumentPatternClientServiceProvider = filledDocumentPatternClientServiceProvider;
    }

    public static MembersInjector<FilledDocumentPatternClientServiceRx> create(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<FilledDocumentPatternClientService> filledDocumentPatternClientServiceProvider) {
        return new FilledDocumentPatternClientServiceRx_MembersInjector(userIdAndTokenHelperProvider, filledDocumentPatternClientServiceProvider);
    }

    @Override
    public void injectMembers(FilledDocumentPatternClientServiceRx instance) {
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        // Values are stored as given, with no null check, so a provider that returns null leaves
        // the field null.
        injectFilledDocumentPatternClientService(instance, filledDocumentPatternClientServiceProvider.get());
    }

    public static void injectUserIdAndTokenHelper(FilledDocumentPatternClientServiceRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectFilledDocumentPatternClientService(FilledDocumentPatternClientServiceRx instance, FilledDocumentPatternClientService filledDocumentPatternClientService) {
        instance.filledDocumentPatternClientService = filledDocumentPatternClientService;
    }
}
