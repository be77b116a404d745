/*
 * Fills the two @Inject fields of ChatServiceClientRx from Dagger providers. create builds the
 * injector from the two providers. injectMembers calls get on each provider and assigns the
 * results through static helpers that write the fields directly.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.ChatServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ChatServiceClientRx_MembersInjector implements MembersInjector<ChatServiceClientRx> {
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    private final Provider<ChatServiceClient> chatServiceClientProvider;

    public ChatServiceClientRx_MembersInjector(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<ChatServiceClient> chatServiceClientProvider) {
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.chatServiceClientProvider = chatServiceClientProvider;
    }

    public static MembersInjector<ChatServiceClientRx> create(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<ChatServiceClient> chatServiceClientProvider) {
        return new ChatServiceClientRx_MembersInjector(userIdAndTokenHelperProvider, chatServiceClientProvider);
    }

    /**
     * The token helper is assigned before the chat client, with one get call per provider for each
     * instance injected.
     */
    @Override
    public void injectMembers(ChatServiceClientRx instance) {
        ChatServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        ChatServiceClientRx_MembersInjector.injectChatServiceClient(instance, chatServiceClientProvider.get());
    }

    /**
     * Writes the default-access field directly, which works only because this class is in the same
     * package as ChatServiceClientRx.
     */
    public static void injectUserIdAndTokenHelper(ChatServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectChatServiceClient(ChatServiceClientRx instance, ChatServiceClient chatServiceClient) {
        instance.chatServiceClient = chatServiceClient;
    }
}
