/*
 * Sets the injectable fields of a ContentItemTableActivity from four Providers held since
 * construction. injectMembers takes one value from each Provider in a fixed order and writes it:
 * local storage through BaseActivity's injector, then the attachment helper, the user id and token
 * helper, and finally the presenter. The static inject methods write one field each, so a single
 * dependency can be set without an injector instance.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ContentItemTableActivity_MembersInjector implements MembersInjector<ContentItemTableActivity> {
  /**
   * The Providers are stored only here; no value is fetched until injectMembers runs.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ContentItemTableActivityPresenter> presenterProvider;

  public ContentItemTableActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemTableActivityPresenter> presenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentItemTableActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemTableActivityPresenter> presenterProvider) {
    return new ContentItemTableActivity_MembersInjector(localStorageProvider, attachmentHelperProvider, userIdAndTokenHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentItemTableActivity instance) {
    // Local storage is declared on BaseActivity, so BaseActivity's injector sets it; only the
    // three fields declared on ContentItemTableActivity are written here.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    // The presenter comes last; the activity keeps whatever instance get() returns at this point.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAttachmentHelper(ContentItemTableActivity instance,
      AttachmentHelper attachmentHelper) {
    // This is a direct field write, so the field must be visible from this package, and a null
    // argument is stored unchanged.
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectUserIdAndTokenHelper(ContentItemTableActivity instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(ContentItemTableActivity instance,
      ContentItemTableActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
