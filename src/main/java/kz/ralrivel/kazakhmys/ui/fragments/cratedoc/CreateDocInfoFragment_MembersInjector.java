/*
 * Fills four injected fields of CreateDocInfoFragment: presenter, user id and token helper, local
 * storage and chat helper. It calls each provider once per injectMembers call, in that order. Each
 * static inject method can also set its single field on its own.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocInfoFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class CreateDocInfoFragment_MembersInjector implements MembersInjector<CreateDocInfoFragment> {
  /**
   * Each provider is asked for a value only when injectMembers runs, not at construction.
   */
  private final Provider<CreateDocInfoFragmentPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  public CreateDocInfoFragment_MembersInjector(
      Provider<CreateDocInfoFragmentPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChatHelper> chatHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  /**
   * Factory with the same effect as the constructor, so callers can obtain the injector through
   * the MembersInjector type.
   */
  public static MembersInjector<CreateDocInfoFragment> create(
      Provider<CreateDocInfoFragmentPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChatHelper> chatHelperProvider) {
    return new CreateDocInfoFragment_MembersInjector(
        presenterProvider, userIdAndTokenHelperProvider, localStorageProvider, chatHelperProvider);
  }

  @Override
  public void injectMembers(CreateDocInfoFragment instance) {
    // The order is fixed but has no effect on the result, because each call only assigns one
    // field.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  /**
   * Assigns the package-private field directly, so it must stay visible within this package.
   */
  public static void injectPresenter(CreateDocInfoFragment instance, CreateDocInfoFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(CreateDocInfoFragment instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectLocalStorage(CreateDocInfoFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectChatHelper(CreateDocInfoFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
