package kz.ralrivel.kazakhmys.application.component;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.AuthClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.ChatServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DevicesServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentPatternClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilledDocumentPatternClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilterServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;
import kz.ralrivel.kazakhmys.handler.workers.BaseRxWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxChatAudioMessageWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadDocumentWorker;
import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AccountFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AdditionalConfirmationPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AllUserListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentsSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatCreateActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatSelectActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserAddActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserSelectActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemGroupActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableListViewActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentTabPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CourseOfPerformancePresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocInfoFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectAccountGroupFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectTemplateFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocStagesFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DelegateListDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionAdditionalPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentInformationActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter3;
import kz.ralrivel.kazakhmys.ui.presenters.DrawerPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryPushListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.LoginPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.MainActivity3Presenter;
import kz.ralrivel.kazakhmys.ui.presenters.MarkColorDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.MeetingsPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineHistoryCommandListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.PdfViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RemindActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListSecurityClassificationFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupProfilePresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

/**
 * Implements AppComponent. Each inject overload fills in the members of an object that already
 * exists: it hands the argument to the matching private inject routine and returns nothing. Three
 * objects can also be obtained directly: the ThriftClient, the AuthClientService and the
 * AuthClientServiceRx. Every type listed in AppComponent needs its own overload here, or the class
 * will not compile.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider decides what thriftClient() returns. Whether repeated calls share one
   * ThriftClient depends on the provider, not on this class.
   */
  private Provider<ThriftClient> provideThriftClientProvider;

  /**
   * Feeds authClientService(). An instance passed to inject(AuthClientService) is filled in place
   * and is a separate path from this provider. The two need not be the same object.
   */
  private Provider<AuthClientService> provideAuthClientServiceProvider;

  /**
   * Feeds authClientServiceRx(). As with the plain auth service, this provider controls whether
   * callers share one instance.
   */
  private Provider<AuthClientServiceRx> provideAuthClientServiceRxProvider;

  /**
   * These overloads cover the plain Thrift-facing clients and services. Java picks an overload
   * from the argument's declared type at the call site, not from its runtime class. So the
   * variable's type decides which routine runs.
   */
  @Override
  public void inject(DevicesServiceClient client) {
    injectDevicesServiceClient(client);
  }

  @Override
  public void inject(NotificationServiceClient client) {
    injectNotificationServiceClient(client);
  }

  @Override
  public void inject(AccountServiceClient client) {
    injectAccountServiceClient(client);
  }

  @Override
  public void inject(HandBookServiceClient client) {
    injectHandBookServiceClient(client);
  }

  @Override
  public void inject(CalendarServiceClient client) {
    injectCalendarServiceClient(client);
  }

  @Override
  public void inject(ChatServiceClient client) {
    injectChatServiceClient(client);
  }

  @Override
  public void inject(FilledDocumentPatternClientService service) {
    injectFilledDocumentPatternClientService(service);
  }

  @Override
  public void inject(DsignServiceClient client) {
    injectDsignServiceClient(client);
  }

  @Override
  public void inject(FilterServiceClient client) {
    injectFilterServiceClient(client);
  }

  @Override
  public void inject(AuthClientService service) {
    injectAuthClientService(service);
  }

  @Override
  public void inject(UserManagementClientService service) {
    injectUserManagementClientService(service);
  }

  @Override
  public void inject(DocumentClientService service) {
    injectDocumentClientService(service);
  }

  @Override
  public void inject(DocumentPatternClientService service) {
    injectDocumentPatternClientService(service);
  }

  @Override
  public void inject(AggregationDataClientService service) {
    injectAggregationDataClientService(service);
  }

  @Override
  public void inject(DepartmentClientService service) {
    injectDepartmentClientService(service);
  }

  @Override
  public void inject(SecurityClassificationServiceClient client) {
    injectSecurityClassificationServiceClient(client);
  }

  /**
   * Calls get() on every invocation, so caching a result on the caller's side can change sharing
   * behaviour.
   */
  @Override
  public ThriftClient thriftClient() {
    return provideThriftClientProvider.get();
  }

  /**
   * Returns the provider's instance. Use inject(AuthClientService) instead when the caller already
   * owns an instance that needs its members filled.
   */
  @Override
  public AuthClientService authClientService() {
    return provideAuthClientServiceProvider.get();
  }

  /**
   * These overloads cover the Rx counterparts of the clients above. Each has its own entry point,
   * and injecting a plain client does not inject its Rx wrapper through these methods.
   */
  @Override
  public void inject(DevicesServiceClientRx rx) {
    injectDevicesServiceClientRx(rx);
  }

  @Override
  public void inject(NotificationServiceClientRx rx) {
    injectNotificationServiceClientRx(rx);
  }

  @Override
  public void inject(AccountServiceClientRx rx) {
    injectAccountServiceClientRx(rx);
  }

  @Override
  public void inject(HandBookServiceClientRx rx) {
    injectHandBookServiceClientRx(rx);
  }

  @Override
  public void inject(CalendarServiceClientRx rx) {
    injectCalendarServiceClientRx(rx);
  }

  @Override
  public void inject(ChatServiceClientRx rx) {
    injectChatServiceClientRx(rx);
  }

  @Override
  public void inject(FilledDocumentPatternClientServiceRx rx) {
    injectFilledDocumentPatternClientServiceRx(rx);
  }

  @Override
  public void inject(AttachmentManagerRx rx) {
    injectAttachmentManagerRx(rx);
  }

  @Override
  public void inject(DsignServiceClientRx rx) {
    injectDsignServiceClientRx(rx);
  }

  @Override
  public void inject(FilterServiceClientRx rx) {
    injectFilterServiceClientRx(rx);
  }

  @Override
  public void inject(DocumentClientServiceRx rx) {
    injectDocumentClientServiceRx(rx);
  }

  @Override
  public void inject(AuthClientServiceRx rx) {
    injectAuthClientServiceRx(rx);
  }

  @Override
  public void inject(UserManagementClientServiceRx rx) {
    injectUserManagementClientServiceRx(rx);
  }

  @Override
  public void inject(DocumentPatternClientServiceRx rx) {
    injectDocumentPatternClientServiceRx(rx);
  }

  @Override
  public void inject(AggregationDataServiceClientRx rx) {
    injectAggregationDataServiceClientRx(rx);
  }

  @Override
  public void inject(DepartmentServiceClientRx rx) {
    injectDepartmentServiceClientRx(rx);
  }

  /**
   * Same pattern as authClientService(): each call goes through the provider, and the result is
   * not held in this class.
   */
  @Override
  public AuthClientServiceRx authClientServiceRx() {
    return provideAuthClientServiceRxProvider.get();
  }

  @Override
  public void inject(SecurityClassificationServiceClientRx rx) {
    injectSecurityClassificationServiceClientRx(rx);
  }

  @Override
  public void inject(SignatureManagerBCRx rx) {
    injectSignatureManagerBCRx(rx);
  }

  @Override
  public void inject(ErrorHelperRx rx) {
    injectErrorHelperRx(rx);
  }

  /**
   * This overload takes the base type itself. A service whose variable is declared as
   * AbstractBaseClientService always lands here, even if its runtime class also has a more
   * specific overload above. Callers that need the specific routine must pass a reference of the
   * specific type.
   */
  @Override
  public void inject(AbstractBaseClientService service) {
    injectAbstractBaseClientService(service);
  }

  /**
   * ServerConfig is injected into an existing instance like the clients. This method does not
   * create a configuration object.
   */
  @Override
  public void inject(ServerConfig config) {
    injectServerConfig(config);
  }

  /**
   * The overload is chosen by declared type. A worker held in a BaseRxWorker variable reaches this
   * routine whatever its actual class.
   */
  @Override
  public void inject(BaseRxWorker worker) {
    injectBaseRxWorker(worker);
  }

  /**
   * Only reached when the argument's static type is RxDownloadDocumentWorker. The same object
   * passed as a BaseRxWorker takes the base routine instead.
   */
  @Override
  public void inject(RxDownloadDocumentWorker worker) {
    injectRxDownloadDocumentWorker(worker);
  }

  /**
   * Only reached when the argument's static type is RxChatAudioMessageWorker, for the same
   * overload reason as the download worker.
   */
  @Override
  public void inject(RxChatAudioMessageWorker worker) {
    injectRxChatAudioMessageWorker(worker);
  }

  /**
   * Presenter overloads begin here. Each presenter type has a single entry point that delegates
   * straight to its own routine. None of them returns a value, so the presenter must be
   * constructed before it is injected.
   */
  @Override
  public void inject(ContentTabPresenter presenter) {
    injectContentTabPresenter(presenter);
  }

  @Override
  public void inject(SettingsActivityPresenter presenter) {
    injectSettingsActivityPresenter(presenter);
  }

  @Override
  public void inject(MeetingsPresenter presenter) {
    injectMeetingsPresenter(presenter);
  }

  @Override
  public void inject(DocumentListActivityPresenter presenter) {
    injectDocumentListActivityPresenter(presenter);
  }

  @Override
  public void inject(CourseOfPerformancePresenter presenter) {
    injectCourseOfPerformancePresenter(presenter);
  }

  @Override
  public void inject(ChatPresenter presenter) {
    injectChatPresenter(presenter);
  }

  @Override
  public void inject(UserOrGroupListPresenter presenter) {
    injectUserOrGroupListPresenter(presenter);
  }

  @Override
  public void inject(InstructingPresenter presenter) {
    injectInstructingPresenter(presenter);
  }

  @Override
  public void inject(AdditionalConfirmationPresenter presenter) {
    injectAdditionalConfirmationPresenter(presenter);
  }

  @Override
  public void inject(UserOrGroupSelectedActivityPresenter presenter) {
    injectUserOrGroupSelectedActivityPresenter(presenter);
  }

  @Override
  public void inject(DecisionPresenter presenter) {
    injectDecisionPresenter(presenter);
  }

  @Override
  public void inject(DocumentActionPresenter presenter) {
    injectDocumentActionPresenter(presenter);
  }

  /**
   * DocumentPresenter and DocumentPresenter3 are distinct types with separate overloads. Passing
   * one never runs the other's routine.
   */
  @Override
  public void inject(DocumentPresenter presenter) {
    injectDocumentPresenter(presenter);
  }

  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  @Override
  public void inject(DrawerPresenter presenter) {
    injectDrawerPresenter(presenter);
  }

  @Override
  public void inject(DocumentListPresenter presenter) {
    injectDocumentListPresenter(presenter);
  }

  @Override
  public void inject(AccountFilterPresenter presenter) {
    injectAccountFilterPresenter(presenter);
  }

  @Override
  public void inject(DocumentInformationActivityPresenter presenter) {
    injectDocumentInformationActivityPresenter(presenter);
  }

  @Override
  public void inject(AttachmentListPresenter presenter) {
    injectAttachmentListPresenter(presenter);
  }

  @Override
  public void inject(CertificateFragmentDialogPresenter presenter) {
    injectCertificateFragmentDialogPresenter(presenter);
  }

  @Override
  public void inject(AddAttachmentsDialogPresenter presenter) {
    injectAddAttachmentsDialogPresenter(presenter);
  }

  @Override
  public void inject(UserOrGroupProfilePresenter presenter) {
    injectUserOrGroupProfilePresenter(presenter);
  }

  @Override
  public void inject(UserOrGroupListSecurityClassificationFragmentPresenter presenter) {
    injectUserOrGroupListSecurityClassificationFragmentPresenter(presenter);
  }

  @Override
  public void inject(MarkColorDialogPresenter presenter) {
    injectMarkColorDialogPresenter(presenter);
  }

  @Override
  public void inject(SplashPresenter presenter) {
    injectSplashPresenter(presenter);
  }

  @Override
  public void inject(ChatUserSelectActivityPresenter presenter) {
    injectChatUserSelectActivityPresenter(presenter);
  }

  @Override
  public void inject(ChatCreateActivityPresenter presenter) {
    injectChatCreateActivityPresenter(presenter);
  }

  @Override
  public void inject(ChatSelectActivityPresenter presenter) {
    injectChatSelectActivityPresenter(presenter);
  }

  @Override
  public void inject(ChatInfoActivityPresenter presenter) {
    injectChatInfoActivityPresenter(presenter);
  }

  @Override
  public void inject(ChatUserAddActivityPresenter presenter) {
    injectChatUserAddActivityPresenter(presenter);
  }

  @Override
  public void inject(AttachmentsSelectedActivityPresenter presenter) {
    injectAttachmentsSelectedActivityPresenter(presenter);
  }

  @Override
  public void inject(RemindActivityPresenter presenter) {
    injectRemindActivityPresenter(presenter);
  }

  @Override
  public void inject(PdfViewPresenter presenter) {
    injectPdfViewPresenter(presenter);
  }

  @Override
  public void inject(OfflineCommandListPresenter presenter) {
    injectOfflineCommandListPresenter(presenter);
  }

  @Override
  public void inject(OfflineHistoryCommandListPresenter presenter) {
    injectOfflineHistoryCommandListPresenter(presenter);
  }

  @Override
  public void inject(HistoryPushListPresenter presenter) {
    injectHistoryPushListPresenter(presenter);
  }

  @Override
  public void inject(ContentItemTableActivityPresenter presenter) {
    injectContentItemTableActivityPresenter(presenter);
  }

  @Override
  public void inject(ContentItemTableListViewActivityPresenter presenter) {
    injectContentItemTableListViewActivityPresenter(presenter);
  }

  @Override
  public void inject(RegistryListActivityPresenter presenter) {
    injectRegistryListActivityPresenter(presenter);
  }

  @Override
  public void inject(RegistryListPresenter presenter) {
    injectRegistryListPresenter(presenter);
  }

  @Override
  public void inject(RegistryFilterPresenter presenter) {
    injectRegistryFilterPresenter(presenter);
  }

  @Override
  public void inject(ContentItemGroupActivityPresenter presenter) {
    injectContentItemGroupActivityPresenter(presenter);
  }

  /**
   * Named exactly as the MainActivity3Presenter type. The name must stay in step with that class
   * and with AppComponent.
   */
  @Override
  public void inject(MainActivity3Presenter presenter) {
    injectMainActivity3Presenter(presenter);
  }

  @Override
  public void inject(AccountDialogFilterPresenter presenter) {
    injectAccountDialogFilterPresenter(presenter);
  }

  @Override
  public void inject(DelegateListDialogPresenter presenter) {
    injectDelegateListDialogPresenter(presenter);
  }

  @Override
  public void inject(RegistryDialogFilterPresenter presenter) {
    injectRegistryDialogFilterPresenter(presenter);
  }

  @Override
  public void inject(DocumentPresenter3 presenter) {
    injectDocumentPresenter3(presenter);
  }

  @Override
  public void inject(AddAttachmentsFragmentPresenter presenter) {
    injectAddAttachmentsFragmentPresenter(presenter);
  }

  @Override
  public void inject(AllUserListPresenter presenter) {
    injectAllUserListPresenter(presenter);
  }

  @Override
  public void inject(AllUsersDialogFilterPresenter presenter) {
    injectAllUsersDialogFilterPresenter(presenter);
  }

  @Override
  public void inject(UsersSecuritySelectorStep2FragmentPresenter presenter) {
    injectUsersSecuritySelectorStep2FragmentPresenter(presenter);
  }

  @Override
  public void inject(DocumentActionAdditionalPresenter presenter) {
    injectDocumentActionAdditionalPresenter(presenter);
  }

  @Override
  public void inject(CreateDocSelectAccountGroupFragmentPresenter presenter) {
    injectCreateDocSelectAccountGroupFragmentPresenter(presenter);
  }

  @Override
  public void inject(CreateDocSelectTemplateFragmentPresenter presenter) {
    injectCreateDocSelectTemplateFragmentPresenter(presenter);
  }

  @Override
  public void inject(CreateDocInfoFragmentPresenter presenter) {
    injectCreateDocInfoFragmentPresenter(presenter);
  }

  @Override
  public void inject(SecurityClassSelectorFragmentPresenter presenter) {
    injectSecurityClassSelectorFragmentPresenter(presenter);
  }

  @Override
  public void inject(CreateDocAttachmentsFragmentPresenter presenter) {
    injectCreateDocAttachmentsFragmentPresenter(presenter);
  }

  @Override
  public void inject(CreateDocStagesFragmentPresenter presenter) {
    injectCreateDocStagesFragmentPresenter(presenter);
  }
}
