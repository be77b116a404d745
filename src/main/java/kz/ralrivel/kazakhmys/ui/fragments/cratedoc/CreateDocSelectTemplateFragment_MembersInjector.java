/*
 * Fills the fragment's three @Inject fields from Dagger providers. injectMembers takes one
 * instance from each provider on every call and assigns the fields directly, in the order helper,
 * presenter, chat helper. The fields are therefore package-private rather than private. The static
 * inject methods each set a single field, and create is a factory equivalent to the constructor.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectTemplateFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class CreateDocSelectTemplateFragment_MembersInjector implements MembersInjector<CreateDocSelectTemplateFragment> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<CreateDocSelectTemplateFragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  public CreateDocSelectTemplateFragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocSelectTemplateFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  public static MembersInjector<CreateDocSelectTemplateFragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<CreateDocSelectTemplateFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    return new CreateDocSelectTemplateFragment_MembersInjector(
        userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider);
  }

  /**
   * Called by KazakhmysApplication's component from onCreateView. It must run before the fragment
   * uses the presenter or the helper.
   */
  @Override
  public void injectMembers(CreateDocSelectTemplateFragment instance) {
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  /**
   * Writes straight to the field, which is why it sits in the fragment's package.
   */
  public static void injectUserIdAndTokenHelper(
      CreateDocSelectTemplateFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(
      CreateDocSelectTemplateFragment instance,
      CreateDocSelectTemplateFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(
      CreateDocSelectTemplateFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
