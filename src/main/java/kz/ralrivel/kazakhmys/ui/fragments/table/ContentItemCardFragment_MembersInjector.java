/*
 * Dagger MembersInjector that fills the four @Inject fields of ContentItemCardFragment from
 * providers. injectMembers asks each provider for a value in a fixed order: attachment helper,
 * user id and token helper, local storage, then presenter. It assigns each value straight to its
 * field, which is why those fields are package-visible rather than private. The static inject
 * methods each set one field and can be called on their own.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemCardFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ContentItemCardFragment_MembersInjector
    implements MembersInjector<ContentItemCardFragment> {
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ContentItemCardFragmentPresenter> presenterProvider;

  public ContentItemCardFragment_MembersInjector(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ContentItemCardFragmentPresenter> presenterProvider) {
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with these four
   * providers.
   */
  public static MembersInjector<ContentItemCardFragment> create(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ContentItemCardFragmentPresenter> presenterProvider) {
    return new ContentItemCardFragment_MembersInjector(
        attachmentHelperProvider,
        userIdAndTokenHelperProvider,
        localStorageProvider,
        presenterProvider);
  }

  /**
   * Calls get() on every provider on each call, so whether the fragment receives a shared instance
   * or a new one depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(ContentItemCardFragment instance) {
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check; the three setters below follow the same pattern.
   */
  public static void injectAttachmentHelper(
      ContentItemCardFragment instance, AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectUserIdAndTokenHelper(
      ContentItemCardFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectLocalStorage(
      ContentItemCardFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPresenter(
      ContentItemCardFragment instance, ContentItemCardFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
