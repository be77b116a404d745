/*
 * Dagger members injector for BaseRxWorker. It holds one provider per injected field, and
 * injectMembers writes each provider's result straight into the worker's package-private fields,
 * so this class has to share the worker's package. The static inject methods are public so that
 * injectors for subclasses can reuse them for the inherited fields, as
 * RxChatAudioMessageWorker_MembersInjector does.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class BaseRxWorker_MembersInjector implements MembersInjector<BaseRxWorker> {
    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<ErrorHelperRx> errorHelperRxProvider;

    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    public BaseRxWorker_MembersInjector(
            Provider<LocalStorage> localStorageProvider,
            Provider<ErrorHelperRx> errorHelperRxProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
        this.localStorageProvider = localStorageProvider;
        this.errorHelperRxProvider = errorHelperRxProvider;
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    }

    public static MembersInjector<BaseRxWorker> create(
            Provider<LocalStorage> localStorageProvider,
            Provider<ErrorHelperRx> errorHelperRxProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
        return new BaseRxWorker_MembersInjector(
                localStorageProvider, errorHelperRxProvider, userIdAndTokenHelperProvider);
    }

    /**
     * Each call asks every provider for an instance. Whether workers share one LocalStorage,
     * ErrorHelperRx or UserIdAndTokenHelper depends on how those bindings are scoped, not on this
     * class.
     */
    @Override
    public void injectMembers(BaseRxWorker instance) {
        injectLocalStorage(instance, localStorageProvider.get());
        injectErrorHelperRx(instance, errorHelperRxProvider.get());
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    }

    public static void injectLocalStorage(BaseRxWorker instance, LocalStorage localStorage) {
        instance.localStorage = localStorage;
    }

    public static void injectErrorHelperRx(BaseRxWorker instance, ErrorHelperRx errorHelperRx) {
        instance.errorHelperRx = errorHelperRx;
    }

    public static void injectUserIdAndTokenHelper(
            BaseRxWorker instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }
}
