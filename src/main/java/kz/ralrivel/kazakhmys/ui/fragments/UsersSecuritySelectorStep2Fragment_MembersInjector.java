/*
 * Dagger members injector that fills the fragment's three @Inject fields. It keeps one Provider
 * for each dependency and, on every injectMembers call, takes a fresh value from each provider and
 * stores it: first the user id and token helper, then the presenter, then the chat helper. The
 * static inject methods write the fragment's fields directly, so those fields must stay visible
 * within this package, and they can also be called on their own. The fragment calls this through
 * its application component in onCreateView, before it touches any injected field.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class UsersSecuritySelectorStep2Fragment_MembersInjector implements MembersInjector<UsersSecuritySelectorStep2Fragment> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<UsersSecuritySelectorStep2FragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  public UsersSecuritySelectorStep2Fragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<UsersSecuritySelectorStep2FragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  /**
   * Static factory that passes the three providers on to the constructor unchanged.
   */
  public static MembersInjector<UsersSecuritySelectorStep2Fragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<UsersSecuritySelectorStep2FragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    return new UsersSecuritySelectorStep2Fragment_MembersInjector(userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider);
  }

  /**
   * Each call asks the providers again, so whether the fragment gets a shared or a new instance
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(UsersSecuritySelectorStep2Fragment instance) {
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  public static void injectUserIdAndTokenHelper(UsersSecuritySelectorStep2Fragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(UsersSecuritySelectorStep2Fragment instance,
      UsersSecuritySelectorStep2FragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(UsersSecuritySelectorStep2Fragment instance,
      ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
