/*
 * Fills the three injected fields of SecurityClassSelectorFragment from providers. injectMembers
 * calls get() once per field on every call and then assigns the result. The static inject methods
 * write the fields directly, which is why those fields in the fragment are declared without a
 * private modifier. Whether each get() returns a new object or a shared one depends on how the
 * provider is bound.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SecurityClassSelectorFragment_MembersInjector implements MembersInjector<SecurityClassSelectorFragment> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<SecurityClassSelectorFragmentPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  public SecurityClassSelectorFragment_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SecurityClassSelectorFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the three providers.
   */
  public static MembersInjector<SecurityClassSelectorFragment> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SecurityClassSelectorFragmentPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider) {
    return new SecurityClassSelectorFragment_MembersInjector(
        userIdAndTokenHelperProvider, presenterProvider, chatHelperProvider);
  }

  @Override
  public void injectMembers(SecurityClassSelectorFragment instance) {
    // Each of the three steps writes only its own field, so their order does not affect the
    // result.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay non-private and in this package
   * for this to compile.
   */
  public static void injectUserIdAndTokenHelper(
      SecurityClassSelectorFragment instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(
      SecurityClassSelectorFragment instance, SecurityClassSelectorFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(
      SecurityClassSelectorFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
