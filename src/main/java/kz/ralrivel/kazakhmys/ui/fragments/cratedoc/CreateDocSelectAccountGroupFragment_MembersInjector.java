/*
 * Fills the fragment's three injected fields from providers. injectMembers takes one value from
 * each provider per call and assigns the user/token helper, then the presenter, then the chat
 * helper. The static inject methods write the fragment's package-visible fields directly, so those
 * fields must not become private.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectAccountGroupFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class CreateDocSelectAccountGroupFragment_MembersInjector implements MembersInjector<CreateDocSelectAccountGroupFragment> {
    private final Provider<ChatHelper> chatHelperProvider;
    private final Provider<CreateDocSelectAccountGroupFragmentPresenter> presenterProvider;
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    /**
     * Constructor parameter order is helper, presenter, chat helper, and create passes its
     * arguments through in that same order.
     */
    public CreateDocSelectAccountGroupFragment_MembersInjector(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<CreateDocSelectAccountGroupFragmentPresenter> presenterProvider, Provider<ChatHelper> chatHelperProvider) {
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.presenterProvider = presenterProvider;
        this.chatHelperProvider = chatHelperProvider;
    }

    public static MembersInjector<CreateDocSelectAccountGroupFragment> create(Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<CreateDocSelectAccountGroupFragmentPresenter> presenterProvider, Provider<ChatHelper> chatHelperProvider) {
        return new CreateDocSelectAccountGroupFragment_MembersInjector(userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider);
    }

    @Override
    public void injectMembers(CreateDocSelectAccountGroupFragment instance) {
        injectUserIdAndTokenHelper(instance, this.userIdAndTokenHelperProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectChatHelper(instance, this.chatHelperProvider.get());
    }

    public static void injectUserIdAndTokenHelper(CreateDocSelectAccountGroupFragment instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public static void injectPresenter(CreateDocSelectAccountGroupFragment instance, CreateDocSelectAccountGroupFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectChatHelper(CreateDocSelectAccountGroupFragment instance, ChatHelper chatHelper) {
        instance.chatHelper = chatHelper;
    }
}
