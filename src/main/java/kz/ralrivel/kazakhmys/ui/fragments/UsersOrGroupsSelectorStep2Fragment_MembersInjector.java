/*
 * Fills the fragment's three @Inject fields: the token helper, the presenter and the chat helper.
 * injectMembers takes one instance from each provider and assigns it straight to the matching
 * field. The static inject methods do the assignments, so a single field can also be set on its
 * own.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class UsersOrGroupsSelectorStep2Fragment_MembersInjector implements MembersInjector<UsersOrGroupsSelectorStep2Fragment> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<UsersOrGroupsSelectorStep2FragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  /**
   * Keeps the providers and does not call them. Instances are fetched only when injectMembers
   * runs.
   */
  public UsersOrGroupsSelectorStep2Fragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<UsersOrGroupsSelectorStep2FragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  /**
   * Same as the constructor; callers get the result as a plain MembersInjector.
   */
  public static MembersInjector<UsersOrGroupsSelectorStep2Fragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<UsersOrGroupsSelectorStep2FragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    return new UsersOrGroupsSelectorStep2Fragment_MembersInjector(userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider);
  }

  @Override
  public void injectMembers(UsersOrGroupsSelectorStep2Fragment instance) {
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, which requires this class to share the fragment's
   * package.
   */
  public static void injectUserIdAndTokenHelper(UsersOrGroupsSelectorStep2Fragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(UsersOrGroupsSelectorStep2Fragment instance,
      UsersOrGroupsSelectorStep2FragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(UsersOrGroupsSelectorStep2Fragment instance,
      ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
