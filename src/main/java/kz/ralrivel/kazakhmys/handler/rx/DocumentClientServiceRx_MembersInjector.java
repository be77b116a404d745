/*
 * Dagger MembersInjector for DocumentClientServiceRx that fills three package-private fields: the
 * document service, the user management service and the token helper. It keeps one Provider per
 * field, and injectMembers pulls a value from each and assigns it directly. The static inject
 * methods let a component set a single field without creating an injector.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DocumentClientServiceRx_MembersInjector
    implements MembersInjector<DocumentClientServiceRx> {
  private final Provider<DocumentClientService> documentClientServiceProvider;

  private final Provider<UserManagementClientService> userManagementClientServiceProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public DocumentClientServiceRx_MembersInjector(
      Provider<DocumentClientService> documentClientServiceProvider,
      Provider<UserManagementClientService> userManagementClientServiceProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.documentClientServiceProvider = documentClientServiceProvider;
    this.userManagementClientServiceProvider = userManagementClientServiceProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<DocumentClientServiceRx> create(
      Provider<DocumentClientService> documentClientServiceProvider,
      Provider<UserManagementClientService> userManagementClientServiceProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    // Arguments must arrive in the same order as the constructor parameters: document service,
    // user management service, token helper.
    return new DocumentClientServiceRx_MembersInjector(
        documentClientServiceProvider, userManagementClientServiceProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(DocumentClientServiceRx instance) {
    // Each provider's get() runs on every call. Fields are set in the order document service, user
    // management service, token helper.
    injectDocumentClientService(instance, documentClientServiceProvider.get());
    injectUserManagementClientService(instance, userManagementClientServiceProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Assigns the field directly, which only works because the field is package-private and this
   * class shares its package.
   */
  public static void injectDocumentClientService(
      DocumentClientServiceRx instance, DocumentClientService documentClientService) {
    instance.documentClientService = documentClientService;
  }

  public static void injectUserManagementClientService(
      DocumentClientServiceRx instance, UserManagementClientService userManagementClientService) {
    instance.userManagementClientService = userManagementClientService;
  }

  public static void injectUserIdAndTokenHelper(
      DocumentClientServiceRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
