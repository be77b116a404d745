/*
 * Sets the four injected fields of a CreateDocHolderFragment: user/token helper, presenter, chat
 * helper and local storage. Providers are stored once, by the constructor or create, and each
 * injectMembers call pulls one value from each and passes it to the static setter for that field.
 * The setters assign the fragment's package-visible fields directly, so a single field can also be
 * set alone through its setter.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

@SuppressWarnings("KotlinInternalInJava")
public final class CreateDocHolderFragment_MembersInjector implements MembersInjector<CreateDocHolderFragment> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<CreateDocHolderFragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public CreateDocHolderFragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocHolderFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<LocalStorage> localStorageProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<CreateDocHolderFragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocHolderFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<LocalStorage> localStorageProvider) {
    return new CreateDocHolderFragment_MembersInjector(userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(CreateDocHolderFragment instance) {
    // Nothing is cached here, so injecting the same fragment twice asks every provider again and
    // overwrites all four fields.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectUserIdAndTokenHelper(CreateDocHolderFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(CreateDocHolderFragment instance,
      CreateDocHolderFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(CreateDocHolderFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectLocalStorage(CreateDocHolderFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
