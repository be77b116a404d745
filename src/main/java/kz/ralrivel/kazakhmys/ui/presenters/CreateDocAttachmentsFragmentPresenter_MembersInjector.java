/*
 * Supplies the four injected service fields of a CreateDocAttachmentsFragmentPresenter using
 * Dagger's MembersInjector contract. The providers are stored once at construction. Each
 * injectMembers call takes a value from every provider and passes it to a static setter, which
 * writes the package-visible field directly. For that reason those fields must stay non-private
 * and in this package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class CreateDocAttachmentsFragmentPresenter_MembersInjector
    implements MembersInjector<CreateDocAttachmentsFragmentPresenter> {
  /**
   * Holds one provider per injected field. All four are final and are read only inside
   * injectMembers.
   */
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public CreateDocAttachmentsFragmentPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  /**
   * Static factory that forwards the providers to the constructor in the same order: user
   * management, document pattern, filled document pattern, document service.
   */
  public static MembersInjector<CreateDocAttachmentsFragmentPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {
    return new CreateDocAttachmentsFragmentPresenter_MembersInjector(
        userManagementClientServiceRxProvider,
        documentPatternClientServiceRxProvider,
        filledDocumentPatternClientServiceRxProvider,
        documentClientServiceRxProvider);
  }

  @Override
  public void injectMembers(CreateDocAttachmentsFragmentPresenter instance) {
    // Fields are filled in declaration order. If one provider's get() throws, injection stops
    // there and the later fields keep their previous values.
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used on its own, for example to set a single
   * service on an instance without the other providers.
   */
  public static void injectUserManagementClientServiceRx(
      CreateDocAttachmentsFragmentPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentPatternClientServiceRx(
      CreateDocAttachmentsFragmentPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectFilledDocumentPatternClientServiceRx(
      CreateDocAttachmentsFragmentPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }

  /**
   * The document service set here is the one the presenter's upload and template methods call.
   */
  public static void injectDocumentClientServiceRx(
      CreateDocAttachmentsFragmentPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }
}
