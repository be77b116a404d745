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
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.presenters.AccountFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AccountFilterPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsDialogPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentsSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentsSelectedActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ChatCreateActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatCreateActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ChatSelectActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatSelectActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserAddActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserAddActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserSelectActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserSelectActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemGroupActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemGroupActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableListViewActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableListViewActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentInformationActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentInformationActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryPushListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryPushListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.MainActivity3Presenter;
import kz.ralrivel.kazakhmys.ui.presenters.MainActivity3Presenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.MarkColorDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.MarkColorDialogPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineHistoryCommandListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineHistoryCommandListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.PdfViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.PdfViewPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryFilterPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.RemindActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RemindActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListSecurityClassificationFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListSecurityClassificationFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupProfilePresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupProfilePresenter_MembersInjector;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Fills the members of presenters that already exist. Each inject method takes a presenter built
 * elsewhere, sets its fields from the providers held below, and returns that same object, so a
 * caller can ignore the result or chain on it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are held here instead of ready instances. Every inject method calls get() at the
   * moment of injection, so whether two presenters share one client depends on how each provider
   * behaves, not on this class.
   */
  private Provider<AccountServiceClientRx> provideAccountServiceClientRxProvider;
  private Provider<AggregationDataServiceClientRx> provideAggregationDataServiceClientRxProvider;
  private Provider<AttachmentManagerRx> provideAttachmentManagerRxProvider;
  private Provider<AuthClientServiceRx> provideAuthClientServiceRxProvider;
  private Provider<CalendarServiceClientRx> provideCalendarServiceClientRxProvider;
  private Provider<ChatServiceClientRx> provideChatServiceClientRxProvider;
  private Provider<CryptoManager> provideCryptoManagerProvider;
  private Provider<DepartmentServiceClientRx> provideDepartmentServiceClientRxProvider;
  private Provider<DevicesServiceClientRx> provideDevicesServiceClientRxProvider;
  private Provider<DocumentClientServiceRx> provideDocumentClientServiceRxProvider;
  private Provider<DocumentPatternClientServiceRx> provideDocumentPatternClientServiceRxProvider;
  private Provider<FilledDocumentPatternClientServiceRx> provideFilledDocumentPatternClientServiceRxProvider;
  private Provider<FilterServiceClientRx> provideFilterServiceClientRxProvider;
  private Provider<NotificationServiceClientRx> provideNotificationServiceClientRxProvider;
  private Provider<SecurityClassificationServiceClientRx> provideSecurityClassificationServiceClientRxProvider;
  private Provider<SignatureManagerBCRx> provideSignatureManagerBCRxProvider;
  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;
  private Provider<UserManagementClientServiceRx> provideUserManagementClientServiceRxProvider;

  /**
   * This runs after the presenter's constructor has finished, so code in the constructor sees
   * these members still unset. If a get() throws, the remaining lines never run: members set
   * before it keep their values and the later ones stay unset.
   */
  private AccountFilterPresenter injectAccountFilterPresenter(AccountFilterPresenter instance) {
    AccountFilterPresenter_MembersInjector.injectDocumentPatternClientServiceRx(instance, provideDocumentPatternClientServiceRxProvider.get());
    AccountFilterPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    AccountFilterPresenter_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    return instance;
  }

  /**
   * The six members are assigned in the order listed. Reordering the lines changes only which
   * get() runs first, which matters only if creating one of these clients has side effects on
   * another.
   */
  private DocumentInformationActivityPresenter injectDocumentInformationActivityPresenter(DocumentInformationActivityPresenter instance) {
    DocumentInformationActivityPresenter_MembersInjector.injectAggregationDataServiceClientRx(instance, provideAggregationDataServiceClientRxProvider.get());
    DocumentInformationActivityPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    DocumentInformationActivityPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    DocumentInformationActivityPresenter_MembersInjector.injectAccountServiceClientRx(instance, provideAccountServiceClientRxProvider.get());
    DocumentInformationActivityPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(instance, provideFilledDocumentPatternClientServiceRxProvider.get());
    DocumentInformationActivityPresenter_MembersInjector.injectChatServiceClientRx(instance, provideChatServiceClientRxProvider.get());
    return instance;
  }

  /**
   * The attachment list and PdfViewPresenter both take the attachment manager provider. Only the
   * list also receives the document client.
   */
  private AttachmentListPresenter injectAttachmentListPresenter(AttachmentListPresenter instance) {
    AttachmentListPresenter_MembersInjector.injectAttachmentManagerRx(instance, provideAttachmentManagerRxProvider.get());
    AttachmentListPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  /**
   * A get() on the signature provider here runs each time a certificate dialog presenter is
   * injected, not once per component.
   */
  private CertificateFragmentDialogPresenter injectCertificateFragmentDialogPresenter(CertificateFragmentDialogPresenter instance) {
    // The injector method is named SignatureManagerRx, but its value comes from the
    // SignatureManagerBCRx provider. To give this dialog a different signature manager, change the
    // provider used on this line.
    CertificateFragmentDialogPresenter_MembersInjector.injectSignatureManagerRx(instance, provideSignatureManagerBCRxProvider.get());
    return instance;
  }

  private AddAttachmentsDialogPresenter injectAddAttachmentsDialogPresenter(AddAttachmentsDialogPresenter instance) {
    AddAttachmentsDialogPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  private UserOrGroupProfilePresenter injectUserOrGroupProfilePresenter(UserOrGroupProfilePresenter instance) {
    UserOrGroupProfilePresenter_MembersInjector.injectDepartmentServiceClientRx(instance, provideDepartmentServiceClientRxProvider.get());
    UserOrGroupProfilePresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    return instance;
  }

  private UserOrGroupListSecurityClassificationFragmentPresenter injectUserOrGroupListSecurityClassificationFragmentPresenter(UserOrGroupListSecurityClassificationFragmentPresenter instance) {
    UserOrGroupListSecurityClassificationFragmentPresenter_MembersInjector.injectSecurityClassificationServiceClientRx(instance, provideSecurityClassificationServiceClientRxProvider.get());
    return instance;
  }

  private MarkColorDialogPresenter injectMarkColorDialogPresenter(MarkColorDialogPresenter instance) {
    MarkColorDialogPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  /**
   * The splash presenter and MainActivity3Presenter read CryptoManager and UserIdAndTokenHelper
   * from the same two providers. State kept in those objects passes from splash to the main screen
   * only if each provider hands back one shared instance.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    SplashPresenter_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    SplashPresenter_MembersInjector.injectNotificationServiceClientRx(instance, provideNotificationServiceClientRxProvider.get());
    return instance;
  }

  private ChatUserSelectActivityPresenter injectChatUserSelectActivityPresenter(ChatUserSelectActivityPresenter instance) {
    ChatUserSelectActivityPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    ChatUserSelectActivityPresenter_MembersInjector.injectDocumentPatternClientServiceRx(instance, provideDocumentPatternClientServiceRxProvider.get());
    return instance;
  }

  private ChatCreateActivityPresenter injectChatCreateActivityPresenter(ChatCreateActivityPresenter instance) {
    ChatCreateActivityPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    ChatCreateActivityPresenter_MembersInjector.injectChatServiceClientRx(instance, provideChatServiceClientRxProvider.get());
    return instance;
  }

  private ChatSelectActivityPresenter injectChatSelectActivityPresenter(ChatSelectActivityPresenter instance) {
    ChatSelectActivityPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    ChatSelectActivityPresenter_MembersInjector.injectChatServiceClientRx(instance, provideChatServiceClientRxProvider.get());
    return instance;
  }

  private ChatInfoActivityPresenter injectChatInfoActivityPresenter(ChatInfoActivityPresenter instance) {
    ChatInfoActivityPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    ChatInfoActivityPresenter_MembersInjector.injectChatServiceClientRx(instance, provideChatServiceClientRxProvider.get());
    return instance;
  }

  private ChatUserAddActivityPresenter injectChatUserAddActivityPresenter(ChatUserAddActivityPresenter instance) {
    ChatUserAddActivityPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    ChatUserAddActivityPresenter_MembersInjector.injectChatServiceClientRx(instance, provideChatServiceClientRxProvider.get());
    return instance;
  }

  /**
   * The attachment manager, document client and signature manager are set one after another. A
   * failure in a later get() leaves the earlier members already assigned on the returned instance.
   */
  private AttachmentsSelectedActivityPresenter injectAttachmentsSelectedActivityPresenter(
      AttachmentsSelectedActivityPresenter instance) {
    AttachmentsSelectedActivityPresenter_MembersInjector.injectAttachmentManagerRx(instance, provideAttachmentManagerRxProvider.get());
    AttachmentsSelectedActivityPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    // The signature member here is also filled from the SignatureManagerBCRx provider. This keeps
    // attachment signing on the same signature manager as the certificate dialog, as far as that
    // provider returns a shared instance.
    AttachmentsSelectedActivityPresenter_MembersInjector.injectSignatureManagerRx(instance, provideSignatureManagerBCRxProvider.get());
    return instance;
  }

  private RemindActivityPresenter injectRemindActivityPresenter(RemindActivityPresenter instance) {
    RemindActivityPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  private PdfViewPresenter injectPdfViewPresenter(PdfViewPresenter instance) {
    PdfViewPresenter_MembersInjector.injectAttachmentManagerRx(instance, provideAttachmentManagerRxProvider.get());
    return instance;
  }

  /**
   * The offline command list and the offline history list take the same three providers in the
   * same order. Adding a dependency to one does not add it to the other.
   */
  private OfflineCommandListPresenter injectOfflineCommandListPresenter(OfflineCommandListPresenter instance) {
    OfflineCommandListPresenter_MembersInjector.injectCalendarServiceClientRx(instance, provideCalendarServiceClientRxProvider.get());
    OfflineCommandListPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    OfflineCommandListPresenter_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    return instance;
  }

  private OfflineHistoryCommandListPresenter injectOfflineHistoryCommandListPresenter(OfflineHistoryCommandListPresenter instance) {
    OfflineHistoryCommandListPresenter_MembersInjector.injectCalendarServiceClientRx(instance, provideCalendarServiceClientRxProvider.get());
    OfflineHistoryCommandListPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    OfflineHistoryCommandListPresenter_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    return instance;
  }

  /**
   * One injection makes four get() calls, one per member. If a provider creates a new object on
   * each call, this presenter holds its own copies and shares none of that state with other
   * presenters.
   */
  private HistoryPushListPresenter injectHistoryPushListPresenter(HistoryPushListPresenter instance) {
    HistoryPushListPresenter_MembersInjector.injectCalendarServiceClientRx(instance, provideCalendarServiceClientRxProvider.get());
    HistoryPushListPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    HistoryPushListPresenter_MembersInjector.injectNotificationServiceClientRx(instance, provideNotificationServiceClientRxProvider.get());
    HistoryPushListPresenter_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    return instance;
  }

  private ContentItemTableActivityPresenter injectContentItemTableActivityPresenter(ContentItemTableActivityPresenter instance) {
    ContentItemTableActivityPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  private ContentItemTableListViewActivityPresenter injectContentItemTableListViewActivityPresenter(
      ContentItemTableListViewActivityPresenter instance) {
    ContentItemTableListViewActivityPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  private RegistryListActivityPresenter injectRegistryListActivityPresenter(RegistryListActivityPresenter instance) {
    RegistryListActivityPresenter_MembersInjector.injectFilterServiceClientRx(instance, provideFilterServiceClientRxProvider.get());
    return instance;
  }

  /**
   * The registry list is the only registry presenter that receives the chat client. The registry
   * activity presenter gets only the filter client.
   */
  private RegistryListPresenter injectRegistryListPresenter(RegistryListPresenter instance) {
    RegistryListPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    RegistryListPresenter_MembersInjector.injectChatServiceClientRx(instance, provideChatServiceClientRxProvider.get());
    return instance;
  }

  /**
   * The registry filter and AccountFilterPresenter both take the document pattern, user management
   * and crypto providers. The registry filter also takes the aggregation data client.
   */
  private RegistryFilterPresenter injectRegistryFilterPresenter(RegistryFilterPresenter instance) {
    RegistryFilterPresenter_MembersInjector.injectDocumentPatternClientServiceRx(instance, provideDocumentPatternClientServiceRxProvider.get());
    RegistryFilterPresenter_MembersInjector.injectUserManagementClientServiceRx(instance, provideUserManagementClientServiceRxProvider.get());
    RegistryFilterPresenter_MembersInjector.injectAggregationDataServiceClientRx(instance, provideAggregationDataServiceClientRxProvider.get());
    RegistryFilterPresenter_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    return instance;
  }

  private ContentItemGroupActivityPresenter injectContentItemGroupActivityPresenter(ContentItemGroupActivityPresenter instance) {
    ContentItemGroupActivityPresenter_MembersInjector.injectDocumentClientServiceRx(instance, provideDocumentClientServiceRxProvider.get());
    return instance;
  }

  /**
   * MainActivity3Presenter has seven injected members, the most of any presenter here. A new
   * dependency on it needs its own line here and a matching method on its members injector.
   * Otherwise the field stays unset with no error at this point.
   */
  private MainActivity3Presenter injectMainActivity3Presenter(MainActivity3Presenter instance) {
    MainActivity3Presenter_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    MainActivity3Presenter_MembersInjector.injectAuthClientServiceRx(instance, provideAuthClientServiceRxProvider.get());
    MainActivity3Presenter_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    MainActivity3Presenter_MembersInjector.injectDevicesServiceClientRx(instance, provideDevicesServiceClientRxProvider.get());
    // The member named ServerApi is filled from the user management provider, the same one that
    // fills the UserManagementClientServiceRx members of the other presenters. Replacing that
    // provider also changes what this presenter reaches through ServerApi.
    MainActivity3Presenter_MembersInjector.injectServerApi(instance, provideUserManagementClientServiceRxProvider.get());
    MainActivity3Presenter_MembersInjector.injectFilterServiceClientRx(instance, provideFilterServiceClientRxProvider.get());
    MainActivity3Presenter_MembersInjector.injectAggregationDataServiceClientRx(instance, provideAggregationDataServiceClientRxProvider.get());
    return instance;
  }
}
