/*
 * Dagger members injector that fills the six @Inject client fields of
 * DocumentInformationActivityPresenter. It keeps one Provider per field, received through the
 * constructor or the static create factory. injectMembers asks each provider for a value and
 * assigns it through a matching static helper. The helpers write the presenter's package-private
 * fields directly, which only works because both classes share a package. Every injectMembers call
 * fetches values from the providers again, so whether two presenters share a client depends on how
 * each provider is scoped.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class DocumentInformationActivityPresenter_MembersInjector implements MembersInjector<DocumentInformationActivityPresenter> {
  /**
   * Providers are stored instead of instances, so no client is resolved until injectMembers runs.
   */
  private final Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<AccountServiceClientRx> accountServiceClientRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  private final Provider<ChatServiceClientRx> chatServiceClientRxProvider;

  /**
   * The parameter order is aggregation, document, user management, account, filled document
   * pattern, chat. This differs from the field order in the presenter, and create uses the same
   * order.
   */
  public DocumentInformationActivityPresenter_MembersInjector(
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<AccountServiceClientRx> accountServiceClientRxProvider, Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider, Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    this.aggregationDataServiceClientRxProvider = aggregationDataServiceClientRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.accountServiceClientRxProvider = accountServiceClientRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
    this.chatServiceClientRxProvider = chatServiceClientRxProvider;
  }

  /**
   * Only wraps the constructor with identical arguments; it adds no checks or caching.
   */
  public static MembersInjector<DocumentInformationActivityPresenter> create(
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<AccountServiceClientRx> accountServiceClientRxProvider, Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider, Provider<ChatServiceClientRx> chatServiceClientRxProvider) {
    return new DocumentInformationActivityPresenter_MembersInjector(
        aggregationDataServiceClientRxProvider, documentClientServiceRxProvider, userManagementClientServiceRxProvider,
        accountServiceClientRxProvider, filledDocumentPatternClientServiceRxProvider, chatServiceClientRxProvider);
  }

  /**
   * Fields are assigned one after another in this fixed order. Calling this twice on one presenter
   * replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DocumentInformationActivityPresenter instance) {
    injectAggregationDataServiceClientRx(instance, aggregationDataServiceClientRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectAccountServiceClientRx(instance, accountServiceClientRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
    injectChatServiceClientRx(instance, chatServiceClientRxProvider.get());
  }

  /**
   * Each static helper sets one field by itself, without needing the other providers.
   */
  public static void injectAggregationDataServiceClientRx(
      DocumentInformationActivityPresenter instance,
      AggregationDataServiceClientRx aggregationDataServiceClientRx) {
    instance.aggregationDataServiceClientRx = aggregationDataServiceClientRx;
  }

  public static void injectDocumentClientServiceRx(
      DocumentInformationActivityPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(
      DocumentInformationActivityPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Assigns the account client, which the presenter's shown methods never call; it is still
   * injected like the others.
   */
  public static void injectAccountServiceClientRx(
      DocumentInformationActivityPresenter instance,
      AccountServiceClientRx accountServiceClientRx) {
    instance.accountServiceClientRx = accountServiceClientRx;
  }

  public static void injectFilledDocumentPatternClientServiceRx(
      DocumentInformationActivityPresenter instance, FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }

  /**
   * The chat client set here is the one loadGroups uses for getAllChatGroups.
   */
  public static void injectChatServiceClientRx(
      DocumentInformationActivityPresenter instance, ChatServiceClientRx chatServiceClientRx) {
    instance.chatServiceClientRx = chatServiceClientRx;
  }
}
