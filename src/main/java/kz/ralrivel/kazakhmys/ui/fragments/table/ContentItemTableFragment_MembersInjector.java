/*
 * Fills the fragment's three @Inject fields (attachment helper, token helper and presenter) from
 * Providers given at construction. injectMembers calls get() once on each provider per call and
 * assigns the results in that order through the static setters. The static setters also let a
 * single field be set on its own. The fragment's fields are package-private, which lets this class
 * in the same package write them directly.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ContentItemTableFragment_MembersInjector implements MembersInjector<ContentItemTableFragment> {
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ContentItemTableFragmentPresenter> presenterProvider;

  public ContentItemTableFragment_MembersInjector(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemTableFragmentPresenter> presenterProvider) {
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentItemTableFragment> create(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ContentItemTableFragmentPresenter> presenterProvider) {
    return new ContentItemTableFragment_MembersInjector(attachmentHelperProvider, userIdAndTokenHelperProvider, presenterProvider);
  }

  /**
   * Each call takes a new value from every provider, so the scope of each provider decides whether
   * repeated injections share instances.
   */
  @Override
  public void injectMembers(ContentItemTableFragment instance) {
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAttachmentHelper(ContentItemTableFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectUserIdAndTokenHelper(ContentItemTableFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectPresenter(ContentItemTableFragment instance,
      ContentItemTableFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
