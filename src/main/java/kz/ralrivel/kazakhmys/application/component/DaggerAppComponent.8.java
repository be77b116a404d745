package kz.ralrivel.kazakhmys.application.component;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCertificateFragmentDialogPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideChatPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideContentItemTableActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideContentTabPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCourseOfPerformancePresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideDrawerPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideInstructingPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideMeetingsPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideSettingsActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideUserOrGroupListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideUserOrGroupSelectedActivityPresenterFactory;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.activity.AllUsersOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.BaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.SettingsActivity;
import kz.ralrivel.kazakhmys.ui.activity.SettingsActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedTabbedActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedTabbedActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocInfoAdapterOld;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocInfoAdapterOld_ViewHolderItemHandBook_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter_ViewHolderItemHandBook_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter_ViewHolderItemOrgStructure_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.TableCardViewAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.TableCardViewAdapter_ViewHolderItemHandBook_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.TableCardViewAdapter_ViewHolderItemOrgStructure_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.AddAttachmentsFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.AddAttachmentsFragmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.UploadAttachmentFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.UploadAttachmentFragmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAddUsersFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAddUsersFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.ChatFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ChatFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.ContentTabFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ContentTabFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.CourseOfPerformanceFragment;
import kz.ralrivel.kazakhmys.ui.fragments.CourseOfPerformanceFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.MeetingsFragment;
import kz.ralrivel.kazakhmys.ui.fragments.MeetingsFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsDialogPresenter_Factory;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupProfilePresenter_Factory;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService_MembersInjector;
import kz.ralrivel.kazakhmys.ui.service.MyFirebaseMessagingService;
import kz.ralrivel.kazakhmys.ui.service.MyFirebaseMessagingService_MembersInjector;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Component implementation that fills the fields of each screen, service, dialog and view holder
 * from the providers below. Every inject method returns the same instance it was given, so callers
 * can chain on it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to every presenter factory call, so it must be assigned before any inject method runs.
   */
  private PresenterModule presenterModule;

  /**
   * Each provider field below must be set before the first injection. The inject methods call
   * get() with no null check, so an unset provider throws NullPointerException.
   */
  private Provider<Context> provideContextProvider;

  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

  private Provider<UserManagementClientServiceRx> provideUserManagementClientServiceRxProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<HandBookServiceClientRx> provideHandBookServiceClientRxProvider;

  private Provider<DepartmentServiceClientRx> provideDepartmentServiceClientRxProvider;

  private Provider<ServerConfig> provideServerConfigProvider;

  private Provider<DevicesServiceClientRx> provideDevicesServiceClientRxProvider;

  private Provider<AttachmentHelper> provideAttachmentHelperProvider;

  private Provider<ChatServiceClientRx> provideChatServiceClientRxProvider;

  private Provider<ChatHelper> provideChatHelperProvider;

  /**
   * Three adapters each nest a class named ViewHolderItemHandBook or ViewHolderItemOrgStructure.
   * The numeric suffixes on the later methods keep these overloads distinct by name.
   */
  private CreateDocInfoAdapterOld.ViewHolderItemHandBook injectViewHolderItemHandBook(CreateDocInfoAdapterOld.ViewHolderItemHandBook instance) {
    CreateDocInfoAdapterOld_ViewHolderItemHandBook_MembersInjector.injectHandBookServiceClientRx(instance, provideHandBookServiceClientRxProvider.get());
    return instance;
  }

  private TableCardViewAdapter.ViewHolderItemOrgStructure injectViewHolderItemOrgStructure2(TableCardViewAdapter.ViewHolderItemOrgStructure instance) {
    TableCardViewAdapter_ViewHolderItemOrgStructure_MembersInjector.injectDepartmentServiceClientRx(instance, provideDepartmentServiceClientRxProvider.get());
    return instance;
  }

  private TableCardViewAdapter.ViewHolderItemHandBook injectViewHolderItemHandBook2(TableCardViewAdapter.ViewHolderItemHandBook instance) {
    TableCardViewAdapter_ViewHolderItemHandBook_MembersInjector.injectHandBookServiceClientRx(instance, provideHandBookServiceClientRxProvider.get());
    return instance;
  }

  private HolderBaseAdapter.ViewHolderItemHandBook injectViewHolderItemHandBook3(HolderBaseAdapter.ViewHolderItemHandBook instance) {
    HolderBaseAdapter_ViewHolderItemHandBook_MembersInjector.injectHandBookServiceClientRx(instance, provideHandBookServiceClientRxProvider.get());
    return instance;
  }

  private HolderBaseAdapter.ViewHolderItemOrgStructure injectViewHolderItemOrgStructure3(HolderBaseAdapter.ViewHolderItemOrgStructure instance) {
    HolderBaseAdapter_ViewHolderItemOrgStructure_MembersInjector.injectDepartmentServiceClientRx(instance, provideDepartmentServiceClientRxProvider.get());
    return instance;
  }

  private ContentTabFragment injectContentTabFragment(ContentTabFragment instance) {
    // The presenter is built by calling the module method on every injection; this class caches
    // nothing. A null return makes checkNotNull throw NullPointerException with the given message,
    // so a null presenter never reaches the fragment.
    ContentTabFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideContentTabPresenterFactory.proxyProvideContentTabPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    // Each get() is made at injection time. Whether two injected screens share one helper depends
    // on the provider's scoping, not on this method.
    ContentTabFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectDevicesServiceClientRx(instance, provideDevicesServiceClientRxProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private ChatEngineService injectChatEngineService(ChatEngineService instance) {
    ChatEngineService_MembersInjector.injectChatServiceClientRx(instance, provideChatServiceClientRxProvider.get());
    ChatEngineService_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * Base-class fields are injected first, then the MainActivity fields, matching
   * superclass-before-subclass order.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    // The drawer presenter also receives the user-management client and local storage from their
    // providers. The context is passed too, like the other presenters. It is rebuilt on every call
    // to this method.
    MainActivity_MembersInjector.injectDrowerPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideDrawerPresenterFactory.proxyProvideDrawerPresenter(presenterModule, provideContextProvider.get(), provideUserManagementClientServiceRxProvider.get(), provideLocalStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    MainActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    // This LocalStorage goes to a MainActivity field, separate from the BaseActivity field set
    // above. Both are filled, so code that reads either one sees a value.
    MainActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    MainActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * This activity gets only the BaseActivity field; it declares no injected fields of its own
   * here.
   */
  private AllUsersOrGroupListActivity injectAllUsersOrGroupListActivity(AllUsersOrGroupListActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    return instance;
  }

  private UserOrGroupSelectedTabbedActivity injectUserOrGroupSelectedTabbedActivity(UserOrGroupSelectedTabbedActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    // This uses the same module method as UserOrGroupSelectedActivity, so both activities get
    // presenters built the same way. Each injection still makes its own call.
    UserOrGroupSelectedTabbedActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideUserOrGroupSelectedActivityPresenterFactory.proxyProvideUserOrGroupSelectedActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    UserOrGroupSelectedTabbedActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private UserOrGroupProfileActivity injectUserOrGroupProfileActivity(UserOrGroupProfileActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    // The presenter is created from the context and then passed through
    // injectUserOrGroupProfilePresenter before the activity receives it. Its own fields are filled
    // before assignment. It does not go through PresenterModule and has no checkNotNull wrapper.
    UserOrGroupProfileActivity_MembersInjector.injectUserOrGroupProfilePresenter(instance, injectUserOrGroupProfilePresenter(UserOrGroupProfilePresenter_Factory.newUserOrGroupProfilePresenter(provideContextProvider.get())));
    UserOrGroupProfileActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private ContentItemTableActivity injectContentItemTableActivity(ContentItemTableActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    ContentItemTableActivity_MembersInjector.injectAttachmentHelper(instance, provideAttachmentHelperProvider.get());
    ContentItemTableActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    // The presenter is injected after the attachment and token helpers. Each step is independent,
    // so the order has no effect on the values.
    ContentItemTableActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideContentItemTableActivityPresenterFactory.proxyProvideContentItemTableActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private UserOrGroupListFragment injectUserOrGroupListFragment(UserOrGroupListFragment instance) {
    UserOrGroupListFragment_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    UserOrGroupListFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private UploadAttachmentFragmentDialog injectUploadAttachmentFragmentDialog(UploadAttachmentFragmentDialog instance) {
    UploadAttachmentFragmentDialog_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideCertificateFragmentDialogPresenterFactory.proxyProvideCertificateFragmentDialogPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private AddAttachmentsFragmentDialog injectAddAttachmentsFragmentDialog(AddAttachmentsFragmentDialog instance) {
    // Like the profile presenter, this one is built from the context and member-injected before
    // assignment. Local storage is set afterwards.
    AddAttachmentsFragmentDialog_MembersInjector.injectPresenter(instance, injectAddAttachmentsDialogPresenter(AddAttachmentsDialogPresenter_Factory.newAddAttachmentsDialogPresenter(provideContextProvider.get())));
    AddAttachmentsFragmentDialog_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    return instance;
  }

  private CertificateFragmentDialog injectCertificateFragmentDialog(CertificateFragmentDialog instance) {
    // A fresh presenter is made per dialog injection; re-injecting a dialog replaces its presenter
    // with a new module call.
    CertificateFragmentDialog_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideCertificateFragmentDialogPresenterFactory.proxyProvideCertificateFragmentDialogPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private MeetingsFragment injectMeetingsFragment(MeetingsFragment instance) {
    MeetingsFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideMeetingsPresenterFactory.proxyProvideMeetingsPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private CourseOfPerformanceFragment injectCourseOfPerformanceFragment(CourseOfPerformanceFragment instance) {
    CourseOfPerformanceFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideCourseOfPerformancePresenterFactory.proxyProvideCourseOfPerformancePresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    CourseOfPerformanceFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private ChatFragment injectChatFragment(ChatFragment instance) {
    // The chat presenter and its helpers are set independently. ChatHelper comes from its own
    // provider, not from the presenter.
    ChatFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideChatPresenterFactory.proxyProvideChatPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ChatFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    ChatFragment_MembersInjector.injectChatHelper(instance, provideChatHelperProvider.get());
    ChatFragment_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private UserOrGroupListActivity injectUserOrGroupListActivity(UserOrGroupListActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    UserOrGroupListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideUserOrGroupListPresenterFactory.proxyProvideUserOrGroupListPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    UserOrGroupListActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // The BaseActivity field and the SettingsActivity field are filled from separate get() calls.
    // Either may be read without depending on the other being set.
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    SettingsActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    SettingsActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideSettingsActivityPresenterFactory.proxyProvideSettingsActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    SettingsActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    SettingsActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private UserOrGroupSelectedActivity injectUserOrGroupSelectedActivity(UserOrGroupSelectedActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    // A null presenter from the module aborts injection here. The token helper and server config
    // below are then left unset on the activity.
    UserOrGroupSelectedActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideUserOrGroupSelectedActivityPresenterFactory.proxyProvideUserOrGroupSelectedActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    UserOrGroupSelectedActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    UserOrGroupSelectedActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private ActionAddUsersFragment injectActionAddUsersFragment(ActionAddUsersFragment instance) {
    // The module's instructing presenter is the one assigned to this fragment's presenter field.
    ActionAddUsersFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideInstructingPresenterFactory.proxyProvideInstructingPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ActionAddUsersFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    ActionAddUsersFragment_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    return instance;
  }
}
