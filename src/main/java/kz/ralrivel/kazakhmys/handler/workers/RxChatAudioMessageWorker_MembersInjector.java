/*
 * Dagger members injector for RxChatAudioMessageWorker. The three inherited fields are set through
 * BaseRxWorker_MembersInjector's static methods, and only chatServiceClientRx is assigned here.
 * Each field comes from its own provider, passed to the constructor or to create in the order
 * localStorage, errorHelperRx, userIdAndTokenHelper, chatServiceClientRx.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class RxChatAudioMessageWorker_MembersInjector implements MembersInjector<RxChatAudioMessageWorker> {
    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<ErrorHelperRx> errorHelperRxProvider;

    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

    public RxChatAudioMessageWorker_MembersInjector(
            Provider<LocalStorage> localStorageProvider,
            Provider<ErrorHelperRx> errorHelperRxProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
        this.localStorageProvider = localStorageProvider;
        this.errorHelperRxProvider = errorHelperRxProvider;
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.chatServiceClientRxProvider = chatServiceClientRxProvider;
    }

    public static MembersInjector<RxChatAudioMessageWorker> create(
            Provider<LocalStorage> localStorageProvider,
            Provider<ErrorHelperRx> errorHelperRxProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
        return new RxChatAudioMessageWorker_MembersInjector(
                localStorageProvider,
                errorHelperRxProvider,
                userIdAndTokenHelperProvider,
                chatServiceClientRxProvider);
    }

    /**
     * The base fields are filled before chatServiceClientRx, each by a fresh get on its provider.
     * The order carries no dependency, since every assignment is a plain field write.
     */
    @Override
    public void injectMembers(RxChatAudioMessageWorker instance) {
        BaseRxWorker_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        BaseRxWorker_MembersInjector.injectErrorHelperRx(instance, errorHelperRxProvider.get());
        BaseRxWorker_MembersInjector.injectUserIdAndTokenHelper(
                instance, userIdAndTokenHelperProvider.get());
        injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
    }

    /**
     * Public and static so the field can be set on an existing worker without a whole injector.
     * The field is package-private, so this class must stay in the worker's package.
     */
    public static void injectChatServiceClientRx(
            RxChatAudioMessageWorker instance, ChatServiceClientRx chatServiceClientRx) {
        instance.chatServiceClientRx = chatServiceClientRx;
    }
}
