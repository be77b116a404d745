/*
 * Fills the four @Inject fields of CreateDocStagesFragment from Providers given at construction.
 * injectMembers pulls one value from each provider per call, in a fixed order, and assigns it
 * through the static inject methods. Those methods write the fragment's package-private fields
 * directly, so this class must stay in the same package. create is a factory equal to the
 * constructor, and each static setter can also be called alone to set one field.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocStagesFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class CreateDocStagesFragment_MembersInjector implements MembersInjector<CreateDocStagesFragment> {
  private final Provider<CreateDocStagesFragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public CreateDocStagesFragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocStagesFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Runs when the component's inject(this) is called in onCreateView; every call asks each
   * provider again, so whether the fragment gets shared or new instances depends on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(CreateDocStagesFragment instance) {
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static MembersInjector<CreateDocStagesFragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocStagesFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new CreateDocStagesFragment_MembersInjector(
        userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider, localStorageProvider);
  }

  public static void injectUserIdAndTokenHelper(
      CreateDocStagesFragment instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(
      CreateDocStagesFragment instance, CreateDocStagesFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(CreateDocStagesFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectLocalStorage(
      CreateDocStagesFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
