/*
 * Dagger members injector that assigns AttachmentManagerRx's two @Inject fields from providers.
 * create and the constructor only store the providers. injectMembers sets the attachment helper
 * first and then the token helper, through static methods that write the package-private fields
 * directly.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AttachmentManagerRx_MembersInjector implements MembersInjector<AttachmentManagerRx> {
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public AttachmentManagerRx_MembersInjector(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<AttachmentManagerRx> create(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new AttachmentManagerRx_MembersInjector(
        attachmentHelperProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(AttachmentManagerRx instance) {
    // Each provider is asked for a value on every injection; whether it is shared depends on its
    // scope.
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Direct field write; works only from the same package since the field has no access modifier.
   */
  public static void injectAttachmentHelper(
      AttachmentManagerRx instance, AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  /**
   * Sets the token helper that the two wrapper-based downloads hand to APIWrapperReact.
   */
  public static void injectUserIdAndTokenHelper(
      AttachmentManagerRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
