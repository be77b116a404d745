package kz.ralrivel.kazakhmys.application.component;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx_MembersInjector;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService_MembersInjector;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient;
import kz.ralrivel.kazakhmys.handler.workers.BaseRxWorker;
import kz.ralrivel.kazakhmys.handler.workers.BaseRxWorker_MembersInjector;
import kz.ralrivel.kazakhmys.handler.workers.RxChatAudioMessageWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxChatAudioMessageWorker_MembersInjector;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadDocumentWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadDocumentWorker_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AdditionalConfirmationPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AdditionalConfirmationPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ContentTabPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentTabPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CourseOfPerformancePresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CourseOfPerformancePresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DrawerPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DrawerPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.LoginPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.LoginPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.MeetingsPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.MeetingsPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.ServerConfig_MembersInjector;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Generated component class. Holds the provider fields and the private helpers that
 * inject dependencies into client services, workers and presenters.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every provider field below must be assigned before any inject method runs, because each method
   * calls get() on them directly and a null field throws NullPointerException. Each get() asks the
   * binding afresh, so two presenters share one client object only if that binding is scoped.
   */
  private Provider<LocalStorage> provideLocalStorageProvider;
  private Provider<DepartmentClientService> provideDepartmentClientServiceProvider;
  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;
  private Provider<DepartmentServiceClientRx> provideDepartmentServiceClientRxProvider;
  private Provider<SecurityClassificationServiceClient>
  provideSecurityClassificationServiceClientProvider;
  private Provider<DsignServiceClient> provideDsignServiceClientProvider;
  private Provider<DsignServiceClientRx> provideDsignServiceClientRxProvider;
  private Provider<SignatureManagerBCRx> provideSignatureManagerBCRxProvider;
  private Provider<ServerConfig> provideServerConfigProvider;
  private Provider<ErrorHelperRx> provideErrorHelperRxProvider;
  private Provider<AggregationDataServiceClientRx>
  provideAggregationDataServiceClientRxProvider;
  private Provider<UserManagementClientServiceRx>
  provideUserManagementClientServiceRxProvider;
  private Provider<AccountServiceClientRx> provideAccountServiceClientRxProvider;
  private Provider<DocumentPatternClientServiceRx>
  provideDocumentPatternClientServiceRxProvider;
  private Provider<HandBookServiceClientRx> provideHandBookServiceClientRxProvider;
  private Provider<DocumentClientServiceRx> provideDocumentClientServiceRxProvider;
  private Provider<FilledDocumentPatternClientServiceRx>
  provideFilledDocumentPatternClientServiceRxProvider;
  private Provider<ChatServiceClientRx> provideChatServiceClientRxProvider;
  private Provider<CalendarServiceClientRx> provideCalendarServiceClientRxProvider;
  private Provider<CryptoManager> provideCryptoManagerProvider;
  private Provider<AuthClientServiceRx> provideAuthClientServiceRxProvider;
  private Provider<DevicesServiceClientRx> provideDevicesServiceClientRxProvider;
  private Provider<NotificationServiceClientRx>
  provideNotificationServiceClientRxProvider;
  private Provider<AttachmentManagerRx> provideAttachmentManagerRxProvider;
  private Provider<FilterServiceClientRx> provideFilterServiceClientRxProvider;

  /**
   * Sets both fields of an already constructed DepartmentServiceClientRx and returns the same
   * object, so a caller can inject and use it in one expression. It receives the plain
   * DepartmentClientService alongside the token helper.
   */
  private DepartmentServiceClientRx injectDepartmentServiceClientRx(
      DepartmentServiceClientRx instance) {
    DepartmentServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    DepartmentServiceClientRx_MembersInjector.injectDepartmentService(instance,
            provideDepartmentClientServiceProvider.get());
    return instance;
  }

  /**
   * Same pattern as the department client: the token helper plus the matching
   * SecurityClassificationServiceClient are set on the given instance, which is returned unchanged
   * in identity.
   */
  private SecurityClassificationServiceClientRx injectSecurityClassificationServiceClientRx(
      SecurityClassificationServiceClientRx instance) {
    SecurityClassificationServiceClientRx_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    SecurityClassificationServiceClientRx_MembersInjector
        .injectSecurityClassificationServiceClient(instance,
            provideSecurityClassificationServiceClientProvider.get());
    return instance;
  }

  /**
   * SignatureManagerBCRx needs four collaborators. All four must be set before the object is used,
   * since nothing here checks that a provider returned a usable value.
   */
  private SignatureManagerBCRx injectSignatureManagerBCRx(
      SignatureManagerBCRx instance) {
    SignatureManagerBCRx_MembersInjector.injectDsignServiceClient(instance,
            provideDsignServiceClientProvider.get());
    SignatureManagerBCRx_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    SignatureManagerBCRx_MembersInjector.injectLocalStorage(instance,
            provideLocalStorageProvider.get());
    // The ServerConfig handed over here is whatever its provider yields. Its own LocalStorage is
    // filled by injectServerConfig only if the provider routes through that method.
    SignatureManagerBCRx_MembersInjector.injectServerConfig(instance,
            provideServerConfigProvider.get());
    return instance;
  }

  /**
   * ErrorHelperRx gets local storage and the token helper. BaseRxWorker in turn takes an
   * ErrorHelperRx from its provider, so that provider must be ready before any worker is injected.
   */
  private ErrorHelperRx injectErrorHelperRx(ErrorHelperRx instance) {
    ErrorHelperRx_MembersInjector.injectLocalStorage(instance,
            provideLocalStorageProvider.get());
    ErrorHelperRx_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * Only the server configuration is set at this level. Subclasses of AbstractBaseClientService
   * that need more fields are not covered by this method.
   */
  private AbstractBaseClientService injectAbstractBaseClientService(
      AbstractBaseClientService instance) {
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance,
            provideServerConfigProvider.get());
    return instance;
  }

  /**
   * ServerConfig depends only on LocalStorage, which makes it the lowest link in the chain that
   * ends at AbstractBaseClientService and SignatureManagerBCRx.
   */
  private ServerConfig injectServerConfig(ServerConfig instance) {
    ServerConfig_MembersInjector.injectLocalStorage(instance,
            provideLocalStorageProvider.get());
    return instance;
  }

  /**
   * These three calls set the fields every BaseRxWorker relies on. The two concrete workers below
   * repeat them because their injectors do not call this method. A new base field therefore has to
   * be added in all three places.
   */
  private BaseRxWorker injectBaseRxWorker(BaseRxWorker instance) {
    BaseRxWorker_MembersInjector.injectLocalStorage(instance,
            provideLocalStorageProvider.get());
    BaseRxWorker_MembersInjector.injectErrorHelperRx(instance,
            provideErrorHelperRxProvider.get());
    BaseRxWorker_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * The base worker fields are set first, then the download-specific clients. Eight service
   * providers are queried on each call, so injecting this worker costs one get() per client every
   * time.
   */
  private RxDownloadDocumentWorker injectRxDownloadDocumentWorker(
      RxDownloadDocumentWorker instance) {
    BaseRxWorker_MembersInjector.injectLocalStorage(instance,
            provideLocalStorageProvider.get());
    BaseRxWorker_MembersInjector.injectErrorHelperRx(instance,
            provideErrorHelperRxProvider.get());
    BaseRxWorker_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    // From here on the fields belong to RxDownloadDocumentWorker itself. Their order is not
    // significant, because each call assigns an independent field.
    RxDownloadDocumentWorker_MembersInjector.injectAttachmentManagerRx(instance,
            provideAttachmentManagerRxProvider.get());
    RxDownloadDocumentWorker_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    RxDownloadDocumentWorker_MembersInjector.injectAggregationDataServiceClientRx(instance,
            provideAggregationDataServiceClientRxProvider.get());
    RxDownloadDocumentWorker_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    RxDownloadDocumentWorker_MembersInjector.injectAccountServiceClientRx(instance,
            provideAccountServiceClientRxProvider.get());
    RxDownloadDocumentWorker_MembersInjector.injectFilledDocumentPatternClientServiceRx(instance,
            provideFilledDocumentPatternClientServiceRxProvider.get());
    RxDownloadDocumentWorker_MembersInjector.injectHandBookServiceClientRx(instance,
            provideHandBookServiceClientRxProvider.get());
    // This uses the Rx department client, not the raw DepartmentClientService that
    // injectDepartmentServiceClientRx consumes.
    RxDownloadDocumentWorker_MembersInjector.injectDepartmentServiceClientRx(instance,
            provideDepartmentServiceClientRxProvider.get());
    return instance;
  }

  /**
   * The chat audio worker shares the three base fields and adds only the chat client. A missing
   * base call here would leave that field unset.
   */
  private RxChatAudioMessageWorker injectRxChatAudioMessageWorker(
      RxChatAudioMessageWorker instance) {
    BaseRxWorker_MembersInjector.injectLocalStorage(instance,
            provideLocalStorageProvider.get());
    BaseRxWorker_MembersInjector.injectErrorHelperRx(instance,
            provideErrorHelperRxProvider.get());
    BaseRxWorker_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    RxChatAudioMessageWorker_MembersInjector.injectChatServiceClientRx(instance,
            provideChatServiceClientRxProvider.get());
    return instance;
  }

  /**
   * Content tabs use CryptoManager next to the user and document clients, so the crypto provider
   * must be ready before any content tab is shown.
   */
  private ContentTabPresenter injectContentTabPresenter(ContentTabPresenter instance) {
    ContentTabPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    ContentTabPresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    ContentTabPresenter_MembersInjector.injectCryptoManager(instance,
            provideCryptoManagerProvider.get());
    return instance;
  }

  /**
   * Settings combines notification, auth and the token helper. LoginPresenter and DrawerPresenter
   * draw on the same providers.
   */
  private SettingsActivityPresenter injectSettingsActivityPresenter(
      SettingsActivityPresenter instance) {
    SettingsActivityPresenter_MembersInjector.injectNotificationServiceClientRx(instance,
            provideNotificationServiceClientRxProvider.get());
    SettingsActivityPresenter_MembersInjector.injectAuthClientServiceRx(instance,
            provideAuthClientServiceRxProvider.get());
    SettingsActivityPresenter_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private MeetingsPresenter injectMeetingsPresenter(MeetingsPresenter instance) {
    MeetingsPresenter_MembersInjector.injectCalendarServiceClientRx(instance,
            provideCalendarServiceClientRxProvider.get());
    MeetingsPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    MeetingsPresenter_MembersInjector.injectCryptoManager(instance,
            provideCryptoManagerProvider.get());
    return instance;
  }

  /**
   * Only the filter client is set. A presenter that needs document calls gets them through a
   * different presenter type.
   */
  private DocumentListActivityPresenter injectDocumentListActivityPresenter(
      DocumentListActivityPresenter instance) {
    DocumentListActivityPresenter_MembersInjector.injectFilterServiceClientRx(instance,
            provideFilterServiceClientRxProvider.get());
    return instance;
  }

  private CourseOfPerformancePresenter injectCourseOfPerformancePresenter(
      CourseOfPerformancePresenter instance) {
    CourseOfPerformancePresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  private ChatPresenter injectChatPresenter(ChatPresenter instance) {
    ChatPresenter_MembersInjector.injectChatServiceClientRx(instance,
            provideChatServiceClientRxProvider.get());
    ChatPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    return instance;
  }

  private UserOrGroupListPresenter injectUserOrGroupListPresenter(
      UserOrGroupListPresenter instance) {
    UserOrGroupListPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    return instance;
  }

  private InstructingPresenter injectInstructingPresenter(
      InstructingPresenter instance) {
    InstructingPresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    InstructingPresenter_MembersInjector.injectAccountServiceClientRx(instance,
            provideAccountServiceClientRxProvider.get());
    InstructingPresenter_MembersInjector.injectHandBookServiceClientRx(instance,
            provideHandBookServiceClientRxProvider.get());
    // The field named by injectSignatureManagerRx is filled from the SignatureManagerBCRx
    // provider. That provider is the only signature manager binding held here.
    InstructingPresenter_MembersInjector.injectSignatureManagerRx(instance,
            provideSignatureManagerBCRxProvider.get());
    InstructingPresenter_MembersInjector.injectLocalStorage(instance,
            provideLocalStorageProvider.get());
    return instance;
  }

  private AdditionalConfirmationPresenter injectAdditionalConfirmationPresenter(
      AdditionalConfirmationPresenter instance) {
    AdditionalConfirmationPresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  /**
   * The user-or-group selection screen is the only shown consumer of the document pattern client.
   */
  private UserOrGroupSelectedActivityPresenter injectUserOrGroupSelectedActivityPresenter(
      UserOrGroupSelectedActivityPresenter instance) {
    UserOrGroupSelectedActivityPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    UserOrGroupSelectedActivityPresenter_MembersInjector.injectDocumentPatternClientServiceRx(instance,
            provideDocumentPatternClientServiceRxProvider.get());
    return instance;
  }

  /**
   * DecisionPresenter pulls six clients, the widest presenter set here, including both the Rx
   * dsign client and the BC signature manager.
   */
  private DecisionPresenter injectDecisionPresenter(DecisionPresenter instance) {
    DecisionPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(instance,
            provideFilledDocumentPatternClientServiceRxProvider.get());
    DecisionPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    DecisionPresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    DecisionPresenter_MembersInjector.injectDsignServiceClientRx(instance,
            provideDsignServiceClientRxProvider.get());
    // The signature manager field is filled from the same provider used for InstructingPresenter.
    // The two presenters share one object only when that binding is scoped.
    DecisionPresenter_MembersInjector.injectSignatureManagerRx(instance,
            provideSignatureManagerBCRxProvider.get());
    DecisionPresenter_MembersInjector.injectHandBookServiceClientRx(instance,
            provideHandBookServiceClientRxProvider.get());
    return instance;
  }

  private DocumentActionPresenter injectDocumentActionPresenter(
      DocumentActionPresenter instance) {
    DocumentActionPresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    DocumentActionPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    return instance;
  }

  private DocumentPresenter injectDocumentPresenter(DocumentPresenter instance) {
    DocumentPresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    DocumentPresenter_MembersInjector.injectUserManagementClientServiceRx(instance,
            provideUserManagementClientServiceRxProvider.get());
    return instance;
  }

  /**
   * Login sets CryptoManager and the token helper before the notification client. Because each
   * call assigns its own field, the order does not change the resulting state.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectCryptoManager(instance,
            provideCryptoManagerProvider.get());
    LoginPresenter_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    LoginPresenter_MembersInjector.injectNotificationServiceClientRx(instance,
            provideNotificationServiceClientRxProvider.get());
    return instance;
  }

  /**
   * The drawer is the only shown consumer of the devices client. Besides that, it reuses crypto,
   * auth and the token helper.
   */
  private DrawerPresenter injectDrawerPresenter(DrawerPresenter instance) {
    DrawerPresenter_MembersInjector.injectCryptoManager(instance,
            provideCryptoManagerProvider.get());
    DrawerPresenter_MembersInjector.injectAuthClientServiceRx(instance,
            provideAuthClientServiceRxProvider.get());
    DrawerPresenter_MembersInjector.injectUserIdAndTokenHelper(instance,
            provideUserIdAndTokenHelperProvider.get());
    DrawerPresenter_MembersInjector.injectDevicesServiceClientRx(instance,
            provideDevicesServiceClientRxProvider.get());
    return instance;
  }

  /**
   * The document list takes the chat client too, so the chat provider must be assigned even on
   * screens that show no chat.
   */
  private DocumentListPresenter injectDocumentListPresenter(DocumentListPresenter instance) {
    DocumentListPresenter_MembersInjector.injectDocumentClientServiceRx(instance,
            provideDocumentClientServiceRxProvider.get());
    DocumentListPresenter_MembersInjector.injectChatServiceClientRx(instance,
            provideChatServiceClientRxProvider.get());
    return instance;
  }
}
