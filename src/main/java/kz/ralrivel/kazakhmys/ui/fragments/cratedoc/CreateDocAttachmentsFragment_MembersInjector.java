/*
 * Fills the four injected fields of a CreateDocAttachmentsFragment from Dagger providers. The
 * providers are captured once, by the constructor or through create. Each injectMembers call asks
 * every provider for a value with get() and passes it to the matching static setter, in the order
 * user/token helper, presenter, chat helper, local storage. The static setters write the
 * fragment's package-visible fields directly, so any one of them can also be called alone to set a
 * single dependency.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

@SuppressWarnings("KotlinInternalInJava")
public final class CreateDocAttachmentsFragment_MembersInjector implements MembersInjector<CreateDocAttachmentsFragment> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<CreateDocAttachmentsFragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public CreateDocAttachmentsFragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocAttachmentsFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<LocalStorage> localStorageProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<CreateDocAttachmentsFragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocAttachmentsFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<LocalStorage> localStorageProvider) {
    // Only wraps the constructor, so callers hold the MembersInjector interface rather than this
    // concrete class.
    return new CreateDocAttachmentsFragment_MembersInjector(userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(CreateDocAttachmentsFragment instance) {
    // get() is called again on every injection and nothing is cached here, so whether two
    // fragments share one presenter is decided by the provider's scope.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectUserIdAndTokenHelper(CreateDocAttachmentsFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(CreateDocAttachmentsFragment instance,
      CreateDocAttachmentsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(CreateDocAttachmentsFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectLocalStorage(CreateDocAttachmentsFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
