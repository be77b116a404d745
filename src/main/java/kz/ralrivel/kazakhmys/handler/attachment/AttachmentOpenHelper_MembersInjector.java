/*
 * Fills the two dependency fields of an AttachmentOpenHelper from providers. create or the
 * constructor keeps the providers, and injectMembers asks each one for a value and hands it to a
 * static inject method. Those methods can also be called on their own.
 */
package kz.ralrivel.kazakhmys.handler.attachment;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AttachmentOpenHelper_MembersInjector implements MembersInjector<AttachmentOpenHelper> {
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public AttachmentOpenHelper_MembersInjector(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<AttachmentOpenHelper> create(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new AttachmentOpenHelper_MembersInjector(
        attachmentHelperProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(AttachmentOpenHelper instance) {
    // Each provider is asked once per injectMembers call. The attachment helper is set before the
    // user id and token helper.
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectAttachmentHelper(AttachmentOpenHelper instance, AttachmentHelper attachmentHelper) {
    // Assigns the field directly, so it must not be private in AttachmentOpenHelper, which shares
    // this package.
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectUserIdAndTokenHelper(AttachmentOpenHelper instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
