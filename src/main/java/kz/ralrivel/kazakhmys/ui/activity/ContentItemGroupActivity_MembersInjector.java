/*
 * Sets the injectable fields of a ContentItemGroupActivity from four Providers kept since
 * construction. injectMembers asks each Provider for a value in a fixed order and writes it into
 * the activity: local storage first, through BaseActivity's injector, then the attachment helper,
 * the user id and token helper, and the presenter. The static inject methods each write one field
 * directly, so a caller can set a single dependency without building an injector.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemGroupActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ContentItemGroupActivity_MembersInjector implements MembersInjector<ContentItemGroupActivity> {
  /**
   * Each Provider is queried only inside injectMembers, never in the constructor, so creating the
   * injector does not produce any dependency.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ContentItemGroupActivityPresenter> presenterProvider;

  public ContentItemGroupActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemGroupActivityPresenter> presenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentItemGroupActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemGroupActivityPresenter> presenterProvider) {
    return new ContentItemGroupActivity_MembersInjector(localStorageProvider, attachmentHelperProvider, userIdAndTokenHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentItemGroupActivity instance) {
    // The local storage field belongs to BaseActivity, so it is set through BaseActivity's own
    // injector rather than by a method in this class.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    // The presenter is written last, after the helpers; whatever get() returns at this moment,
    // fresh or shared, is what the activity keeps.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAttachmentHelper(ContentItemGroupActivity instance,
      AttachmentHelper attachmentHelper) {
    // This is a plain field assignment, so the field must be visible from this package, and a null
    // argument is stored as it is.
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectUserIdAndTokenHelper(ContentItemGroupActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(ContentItemGroupActivity instance,
      ContentItemGroupActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
