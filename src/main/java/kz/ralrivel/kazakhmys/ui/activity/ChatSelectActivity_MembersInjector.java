/*
 * Fills ChatSelectActivity's @Inject fields from four providers. The LocalStorage field inherited
 * from BaseActivity is set first, then the presenter, the user id and token helper, and the chat
 * helper. injectMembers calls get on each provider once per activity instance. Each static inject
 * method sets a single field and can be called on its own.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.ChatSelectActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ChatSelectActivity_MembersInjector implements MembersInjector<ChatSelectActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ChatSelectActivityPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  public ChatSelectActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<ChatSelectActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ChatHelper> chatHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  public static MembersInjector<ChatSelectActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ChatSelectActivityPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ChatHelper> chatHelperProvider) {
    return new ChatSelectActivity_MembersInjector(localStorageProvider, presenterProvider, userIdAndTokenHelperProvider, chatHelperProvider);
  }

  @Override
  public void injectMembers(ChatSelectActivity instance) {
    // The inherited field is set through BaseActivity's injector, so the superclass's member is
    // filled before this class's own fields.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    // Whether get returns a new or a shared instance depends on how each provider is bound. This
    // class only assigns what it receives.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  public static void injectPresenter(ChatSelectActivity instance,
      ChatSelectActivityPresenter presenter) {
    // Assigns directly to the package-visible field, which is why the activity's injected fields
    // are not private.
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ChatSelectActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectChatHelper(ChatSelectActivity instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
