package kz.ralrivel.kazakhmys.application.component;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.AuthClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.AuthClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.ChatServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.ChatServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.DevicesServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DevicesServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentPatternClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentPatternClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilledDocumentPatternClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilledDocumentPatternClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilterServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilterServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentViewBaseActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.dialog.AddDocRelationFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocHolderFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemCardFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemTableFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.EditTableFragment;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;
import kz.ralrivel.kazakhmys.utils.jsutils.JavaScriptInterface;

/**
 * Implements AppComponent by handing each target's dependencies to the matching MembersInjector.
 * Every value is taken from a Provider at the moment of injection and nothing is cached here, so
 * whether two targets share an instance depends only on how each provider is bound.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every thrift-backed client below through its common base class, and also handed
   * directly to AuthClientServiceRx.
   */
  private Provider<ServerConfig> provideServerConfigProvider;

  /**
   * Every thrift-backed client gets its ThriftClient from this one provider, so changing its
   * binding changes the transport for all of them at once.
   */
  private Provider<ThriftClient> provideThriftClientProvider;

  private Provider<DevicesServiceClient> provideDevicesServiceClientProvider;

  private Provider<NotificationServiceClient> provideNotificationServiceClientProvider;

  private Provider<AccountServiceClient> provideAccountServiceClientProvider;

  private Provider<HandBookServiceClient> provideHandBookServiceClientProvider;

  private Provider<CalendarServiceClient> provideCalendarServiceClientProvider;

  private Provider<ChatServiceClient> provideChatServiceClientProvider;

  private Provider<AuthClientService> provideAuthClientServiceProvider;

  private Provider<UserManagementClientService> provideUserManagementClientServiceProvider;

  private Provider<DocumentClientService> provideDocumentClientServiceProvider;

  private Provider<DocumentPatternClientService> provideDocumentPatternClientServiceProvider;

  private Provider<FilledDocumentPatternClientService> provideFilledDocumentPatternClientServiceProvider;

  private Provider<AggregationDataClientService> provideAggregationDataClientServiceProvider;

  private Provider<FilterServiceClient> provideFilterServiceClientProvider;

  private Provider<DsignServiceClient> provideDsignServiceClientProvider;

  /**
   * Requested by every Rx wrapper below, including AttachmentManagerRx, which has no thrift client
   * of its own.
   */
  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

  private Provider<CryptoManager> provideCryptoManagerProvider;

  private Provider<AttachmentHelper> provideAttachmentHelperProvider;

  private Provider<UserOrGroupCache> provideUserOrGroupCacheProvider;

  /**
   * The public inject overloads only delegate, one per target type. A new injectable screen needs
   * its own overload here and a matching declaration in AppComponent.
   */
  @Override
  public void inject(CreateDocHolderFragment createDocHolderFragment) {
    injectCreateDocHolderFragment(createDocHolderFragment);
  }

  @Override
  public void inject(ContentItemTableFragment contentItemTableFragment) {
    injectContentItemTableFragment(contentItemTableFragment);
  }

  @Override
  public void inject(TableViewActivity tableViewActivity) {
    injectTableViewActivity(tableViewActivity);
  }

  @Override
  public void inject(EditTableFragment editTableFragment) {
    injectEditTableFragment(editTableFragment);
  }

  @Override
  public void inject(TableCardViewActivity tableCardViewActivity) {
    injectTableCardViewActivity(tableCardViewActivity);
  }

  @Override
  public void inject(ContentItemCardFragment contentItemCardFragment) {
    injectContentItemCardFragment(contentItemCardFragment);
  }

  @Override
  public void inject(AddDocRelationFragmentDialog addDocRelationFragmentDialog) {
    injectAddDocRelationFragmentDialog(addDocRelationFragmentDialog);
  }

  @Override
  public void inject(SignatureSelectorFragmentDialog signatureSelectorFragmentDialog) {
    injectSignatureSelectorFragmentDialog(signatureSelectorFragmentDialog);
  }

  /**
   * JavaScriptInterface is filled through the same component as the activities and fragments, so
   * it receives the same provider-backed dependencies.
   */
  @Override
  public void inject(JavaScriptInterface javaScriptInterface) {
    injectJavaScriptInterface(javaScriptInterface);
  }

  @Override
  public void inject(AttachmentViewBaseActivity attachmentViewBaseActivity) {
    injectAttachmentViewBaseActivity(attachmentViewBaseActivity);
  }

  /**
   * Thrift client setup. ServerConfig goes in through the AbstractBaseClientService injector
   * before the subclass's own ThriftClient, following the supertype-first order of member
   * injection. The same two-step pattern repeats for every thrift client below.
   */
  private DevicesServiceClient injectDevicesServiceClient(DevicesServiceClient instance) {
    // The instance is written to directly, so it must not be null. The method returns the same
    // object it was given, so a caller can wrap construction and injection in a single expression.
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    DevicesServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private NotificationServiceClient injectNotificationServiceClient(NotificationServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    NotificationServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private AccountServiceClient injectAccountServiceClient(AccountServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    AccountServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private HandBookServiceClient injectHandBookServiceClient(HandBookServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    HandBookServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private CalendarServiceClient injectCalendarServiceClient(CalendarServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    CalendarServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private ChatServiceClient injectChatServiceClient(ChatServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    ChatServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  /**
   * FilledDocumentPatternClientService needs exactly the same pair as the other clients: base
   * ServerConfig first, then its own ThriftClient.
   */
  private FilledDocumentPatternClientService injectFilledDocumentPatternClientService(FilledDocumentPatternClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    FilledDocumentPatternClientService_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private DsignServiceClient injectDsignServiceClient(DsignServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    DsignServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private FilterServiceClient injectFilterServiceClient(FilterServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    FilterServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private AuthClientService injectAuthClientService(AuthClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    AuthClientService_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private UserManagementClientService injectUserManagementClientService(UserManagementClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    UserManagementClientService_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private DocumentClientService injectDocumentClientService(DocumentClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    DocumentClientService_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private DocumentPatternClientService injectDocumentPatternClientService(DocumentPatternClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    DocumentPatternClientService_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  private AggregationDataClientService injectAggregationDataClientService(AggregationDataClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    AggregationDataClientService_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  /**
   * DepartmentClientService is built with the same ServerConfig and ThriftClient pair, although no
   * Rx wrapper in this component wraps it.
   */
  private DepartmentClientService injectDepartmentClientService(DepartmentClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    DepartmentClientService_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  /**
   * SecurityClassificationServiceClient follows the same two-field pattern as the other thrift
   * clients and has no Rx counterpart here.
   */
  private SecurityClassificationServiceClient injectSecurityClassificationServiceClient(SecurityClassificationServiceClient instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    SecurityClassificationServiceClient_MembersInjector.injectThriftClient(instance, provideThriftClientProvider.get());
    return instance;
  }

  /**
   * Rx wrappers pair the token helper with the thrift client they wrap. The helper is set first,
   * but nothing here depends on that order, because each call only assigns a field.
   */
  private DevicesServiceClientRx injectDevicesServiceClientRx(DevicesServiceClientRx instance) {
    DevicesServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    DevicesServiceClientRx_MembersInjector.injectDevicesServiceClient(instance, provideDevicesServiceClientProvider.get());
    return instance;
  }

  private NotificationServiceClientRx injectNotificationServiceClientRx(NotificationServiceClientRx instance) {
    NotificationServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    NotificationServiceClientRx_MembersInjector.injectNotificationServiceClient(instance, provideNotificationServiceClientProvider.get());
    return instance;
  }

  private AccountServiceClientRx injectAccountServiceClientRx(AccountServiceClientRx instance) {
    AccountServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    AccountServiceClientRx_MembersInjector.injectAccountServiceClient(instance, provideAccountServiceClientProvider.get());
    return instance;
  }

  /**
   * HandBookServiceClientRx is the only wrapper that gets a second thrift client,
   * AccountServiceClient, in addition to its own. Rebinding the account client therefore affects
   * handbook calls too.
   */
  private HandBookServiceClientRx injectHandBookServiceClientRx(HandBookServiceClientRx instance) {
    HandBookServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    HandBookServiceClientRx_MembersInjector.injectHandBookServiceClient(instance, provideHandBookServiceClientProvider.get());
    // This uses the same account provider that AccountServiceClientRx receives.
    HandBookServiceClientRx_MembersInjector.injectAccountServiceClient(instance, provideAccountServiceClientProvider.get());
    return instance;
  }

  private CalendarServiceClientRx injectCalendarServiceClientRx(CalendarServiceClientRx instance) {
    CalendarServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    CalendarServiceClientRx_MembersInjector.injectCalendarServiceClient(instance, provideCalendarServiceClientProvider.get());
    return instance;
  }

  private ChatServiceClientRx injectChatServiceClientRx(ChatServiceClientRx instance) {
    ChatServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    ChatServiceClientRx_MembersInjector.injectChatServiceClient(instance, provideChatServiceClientProvider.get());
    return instance;
  }

  private FilledDocumentPatternClientServiceRx injectFilledDocumentPatternClientServiceRx(FilledDocumentPatternClientServiceRx instance) {
    FilledDocumentPatternClientServiceRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    FilledDocumentPatternClientServiceRx_MembersInjector.injectFilledDocumentPatternClientService(instance, provideFilledDocumentPatternClientServiceProvider.get());
    return instance;
  }

  /**
   * AttachmentManagerRx wraps no thrift client. It gets AttachmentHelper plus the token helper, so
   * it has no dependency on ServerConfig or ThriftClient through this method.
   */
  private AttachmentManagerRx injectAttachmentManagerRx(AttachmentManagerRx instance) {
    AttachmentManagerRx_MembersInjector.injectAttachmentHelper(instance, provideAttachmentHelperProvider.get());
    AttachmentManagerRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private DsignServiceClientRx injectDsignServiceClientRx(DsignServiceClientRx instance) {
    DsignServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    DsignServiceClientRx_MembersInjector.injectDsignServiceClient(instance, provideDsignServiceClientProvider.get());
    return instance;
  }

  private FilterServiceClientRx injectFilterServiceClientRx(FilterServiceClientRx instance) {
    FilterServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    FilterServiceClientRx_MembersInjector.injectFilterServiceClient(instance, provideFilterServiceClientProvider.get());
    return instance;
  }

  /**
   * DocumentClientServiceRx also receives UserManagementClientService alongside the document
   * client. Both come from separate providers, so they are two distinct dependencies even if both
   * happen to share the one ThriftClient binding.
   */
  private DocumentClientServiceRx injectDocumentClientServiceRx(DocumentClientServiceRx instance) {
    DocumentClientServiceRx_MembersInjector.injectDocumentClientService(instance, provideDocumentClientServiceProvider.get());
    DocumentClientServiceRx_MembersInjector.injectUserManagementClientService(instance, provideUserManagementClientServiceProvider.get());
    DocumentClientServiceRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * AuthClientServiceRx has the widest set of dependencies: the auth client, CryptoManager, the
   * token helper, and ServerConfig injected directly. That direct ServerConfig is separate from
   * the one AuthClientService already gets through its base class.
   */
  private AuthClientServiceRx injectAuthClientServiceRx(AuthClientServiceRx instance) {
    AuthClientServiceRx_MembersInjector.injectAuthClientService(instance, provideAuthClientServiceProvider.get());
    AuthClientServiceRx_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    AuthClientServiceRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    // This ServerConfig comes from the same provider used for every thrift client's base-class
    // field.
    AuthClientServiceRx_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * UserManagementClientServiceRx is the only consumer of UserOrGroupCache in this component.
   * Rebinding that provider affects only this wrapper.
   */
  private UserManagementClientServiceRx injectUserManagementClientServiceRx(UserManagementClientServiceRx instance) {
    UserManagementClientServiceRx_MembersInjector.injectUserManagementClientService(instance, provideUserManagementClientServiceProvider.get());
    UserManagementClientServiceRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    UserManagementClientServiceRx_MembersInjector.injectUserOrGroupCache(instance, provideUserOrGroupCacheProvider.get());
    return instance;
  }

  private DocumentPatternClientServiceRx injectDocumentPatternClientServiceRx(DocumentPatternClientServiceRx instance) {
    DocumentPatternClientServiceRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    DocumentPatternClientServiceRx_MembersInjector.injectDocumentPatternClientService(instance, provideDocumentPatternClientServiceProvider.get());
    return instance;
  }

  /**
   * The wrapper is named AggregationDataServiceClientRx, but the client it wraps is
   * AggregationDataClientService. The two names differ in word order, so searches should use both
   * forms.
   */
  private AggregationDataServiceClientRx injectAggregationDataServiceClientRx(AggregationDataServiceClientRx instance) {
    AggregationDataServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    AggregationDataServiceClientRx_MembersInjector.injectAggregationDataClientService(instance, provideAggregationDataClientServiceProvider.get());
    return instance;
  }

}
