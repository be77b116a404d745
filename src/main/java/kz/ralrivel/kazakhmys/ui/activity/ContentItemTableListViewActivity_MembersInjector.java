/*
 * Fills the activity's injected fields from four providers. injectMembers first sets localStorage
 * through the base activity's injector, then sets attachmentHelper, userIdAndTokenHelper and
 * presenter, in that order. Each value is taken from its provider at injection time. Whether the
 * same or a new instance is returned depends on how each binding is scoped. The static inject
 * methods write the fields directly, so those fields must not be private.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableListViewActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ContentItemTableListViewActivity_MembersInjector implements MembersInjector<ContentItemTableListViewActivity> {
  /**
   * Supplies the field declared on BaseActivity, not on the activity itself.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ContentItemTableListViewActivityPresenter> presenterProvider;

  public ContentItemTableListViewActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemTableListViewActivityPresenter> presenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ContentItemTableListViewActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemTableListViewActivityPresenter> presenterProvider) {
    return new ContentItemTableListViewActivity_MembersInjector(localStorageProvider, attachmentHelperProvider, userIdAndTokenHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentItemTableListViewActivity instance) {
    // The base class field is set through the base class's own injector method.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    // The presenter is injected last. The activity only uses it after injection has finished, when
    // it calls onAttachView.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAttachmentHelper(ContentItemTableListViewActivity instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectUserIdAndTokenHelper(ContentItemTableListViewActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(ContentItemTableListViewActivity instance,
      ContentItemTableListViewActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
