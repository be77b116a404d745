/*
 * Sets the four @Inject fields of EditTableFragment from their Providers. injectMembers calls get
 * once on each provider, in this order: user-id helper, presenter, chat helper, local storage. It
 * assigns each result directly to the fragment's package-visible field. The static inject methods
 * set a single field on its own, and create is a plain factory over the constructor.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class EditTableFragment_MembersInjector implements MembersInjector<EditTableFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever instance its
   * provider returns at that time.
   */
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<CreateDocHolderFragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public EditTableFragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocHolderFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<EditTableFragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocHolderFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new EditTableFragment_MembersInjector(
        userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(EditTableFragment instance) {
    // Every call replaces all four fields, including any that were set earlier.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Writing the field directly only works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectUserIdAndTokenHelper(EditTableFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(EditTableFragment instance,
      CreateDocHolderFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(EditTableFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectLocalStorage(EditTableFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
