/*
 * Dagger members injector for DocumentPatternClientServiceRx. It holds one provider per injected
 * field. On injectMembers it takes one value from each provider and writes it straight into the
 * instance's package-private field. create builds an injector from the two providers, and the two
 * static inject methods each set a single field and are reused by injectMembers.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentPatternClientService;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DocumentPatternClientServiceRx_MembersInjector implements MembersInjector<DocumentPatternClientServiceRx> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DocumentPatternClientService> documentPatternClientServiceProvider;

  public DocumentPatternClientServiceRx_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DocumentPatternClientService> documentPatternClientServiceProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.documentPatternClientServiceProvider = documentPatternClientServiceProvider;
  }

  public static MembersInjector<DocumentPatternClientServiceRx> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DocumentPatternClientService> documentPatternClientServiceProvider) {
    return new DocumentPatternClientServiceRx_MembersInjector(
        userIdAndTokenHelperProvider, documentPatternClientServiceProvider);
  }

  @Override
  public void injectMembers(DocumentPatternClientServiceRx instance) {
    // The token helper is set before the service, and each provider's get() runs once per
    // injectMembers call, so the instance receives whatever each provider returns at that moment.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDocumentPatternClientService(instance, documentPatternClientServiceProvider.get());
  }

  public static void injectUserIdAndTokenHelper(
      DocumentPatternClientServiceRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    // Direct field assignment works because the target field is package-private and this class is
    // in the same package.
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDocumentPatternClientService(
      DocumentPatternClientServiceRx instance,
      DocumentPatternClientService documentPatternClientService) {
    instance.documentPatternClientService = documentPatternClientService;
  }
}
