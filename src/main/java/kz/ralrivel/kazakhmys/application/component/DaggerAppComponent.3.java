package kz.ralrivel.kazakhmys.application.component;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.activity.AddSecurityClassActivity;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.AllUsersOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentsSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatCreateActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatInfoActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatUserAddActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatUserSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemGroupActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity2;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableListViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.CreateDocumentActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.HistoryActivity;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;
import kz.ralrivel.kazakhmys.ui.activity.OnlineEditActivity;
import kz.ralrivel.kazakhmys.ui.activity.RelationDocumentListActivity;
import kz.ralrivel.kazakhmys.ui.activity.RemindActivity;
import kz.ralrivel.kazakhmys.ui.activity.SettingsActivity;
import kz.ralrivel.kazakhmys.ui.activity.SettingsAuthActivity;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupConfirmationActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedTabbedActivity;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.DocumentListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.registry.RegistryListFragment;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocInfoAdapterOld;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentRelationsListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.TableCardViewAdapter;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AddAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.dialog.AddAttachmentsFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.AllUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DelegateListFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DepartmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DocFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.HBDialog;
import kz.ralrivel.kazakhmys.ui.dialog.MarkColorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.RegistryFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SelectUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.UploadAttachmentFragmentDialog;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAddUsersFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationExpandFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalExpandFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionReasignFragment;
import kz.ralrivel.kazakhmys.ui.fragments.AttachmentListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ChatFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ContentTabFragment;
import kz.ralrivel.kazakhmys.ui.fragments.CourseOfPerformanceFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DecisionFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentFragment3;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryOfflineCommandListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryPushListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.LoginFragment;
import kz.ralrivel.kazakhmys.ui.fragments.MeetingsFragment;
import kz.ralrivel.kazakhmys.ui.fragments.OfflineAllCommandListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.OfflineCommandListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.QRScannerFragment;
import kz.ralrivel.kazakhmys.ui.fragments.SecurityClassSelectorFragment;
import kz.ralrivel.kazakhmys.ui.fragments.StartConfigFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListSecurityClassificationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserPatternRolesListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersSecuritySelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocInfoFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectAccountGroupFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectTemplateFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocStagesFragment;
import kz.ralrivel.kazakhmys.ui.presenters.AddDocRelationDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemCardFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocumentActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.ui.service.MyFirebaseMessagingService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The accessors below read these three providers. They call get() every time and keep no copy
   * here, so whether callers share one instance depends on how each provider is scoped.
   */
  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

  private Provider<UserOrGroupCache> provideUserOrGroupCacheProvider;

  /**
   * Every overload follows the same rule: nothing is filled when the target is constructed. Its
   * injected members get values only when inject is called with it, and they are set by the time
   * inject returns.
   */
  @Override
  public void inject(CreateDocumentActivityPresenter presenter) {
    injectCreateDocumentActivityPresenter(presenter);
  }

  @Override
  public void inject(CreateDocHolderFragmentPresenter presenter) {
    injectCreateDocHolderFragmentPresenter(presenter);
  }

  @Override
  public void inject(ContentItemTableFragmentPresenter presenter) {
    injectContentItemTableFragmentPresenter(presenter);
  }

  @Override
  public void inject(TableViewActivityPresenter presenter) {
    injectTableViewActivityPresenter(presenter);
  }

  @Override
  public void inject(ContentItemCardFragmentPresenter presenter) {
    injectContentItemCardFragmentPresenter(presenter);
  }

  @Override
  public void inject(AddDocRelationDialogPresenter presenter) {
    injectAddDocRelationDialogPresenter(presenter);
  }

  @Override
  public void inject(SignatureSelectorDialogPresenter presenter) {
    injectSignatureSelectorDialogPresenter(presenter);
  }

  @Override
  public void inject(AttachmentViewPresenter presenter) {
    injectAttachmentViewPresenter(presenter);
  }

  /**
   * These three adapters each nest a class named ViewHolderItemOrgStructure or
   * ViewHolderItemHandBook. They are six unrelated types, so each gets its own overload and its
   * own helper, told apart by the suffixes 2 and 3.
   */
  @Override
  public void inject(CreateDocInfoAdapterOld.ViewHolderItemOrgStructure structure) {
    injectViewHolderItemOrgStructure(structure);
  }

  @Override
  public void inject(CreateDocInfoAdapterOld.ViewHolderItemHandBook book) {
    injectViewHolderItemHandBook(book);
  }

  /**
   * Java picks the overload from the argument's static type at the call site. A holder held in a
   * variable of a shared supertype will not reach this method.
   */
  @Override
  public void inject(TableCardViewAdapter.ViewHolderItemOrgStructure structure) {
    injectViewHolderItemOrgStructure2(structure);
  }

  @Override
  public void inject(TableCardViewAdapter.ViewHolderItemHandBook book) {
    injectViewHolderItemHandBook2(book);
  }

  /**
   * The HandBook overload comes before OrgStructure here, the reverse of the two adapters above.
   * The order has no effect, because each overload is chosen by type and not by position.
   */
  @Override
  public void inject(HolderBaseAdapter.ViewHolderItemHandBook book) {
    injectViewHolderItemHandBook3(book);
  }

  @Override
  public void inject(HolderBaseAdapter.ViewHolderItemOrgStructure structure) {
    injectViewHolderItemOrgStructure3(structure);
  }

  @Override
  public void inject(ContentTabFragment fragment) {
    injectContentTabFragment(fragment);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public void inject(ChatEngineService service) {
    injectChatEngineService(service);
  }

  /**
   * This is the same MainActivity as the import above; the full name changes nothing.
   * MainActivity3 further down is a separate type with its own overload.
   */
  @Override
  public void inject(kz.ralrivel.kazakhmys.ui.activity.MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(AllUsersOrGroupListActivity activity) {
    injectAllUsersOrGroupListActivity(activity);
  }

  @Override
  public void inject(UserOrGroupSelectedTabbedActivity activity) {
    injectUserOrGroupSelectedTabbedActivity(activity);
  }

  @Override
  public void inject(UserOrGroupProfileActivity activity) {
    injectUserOrGroupProfileActivity(activity);
  }

  @Override
  public void inject(ContentItemTableActivity activity) {
    injectContentItemTableActivity(activity);
  }

  @Override
  public void inject(UserOrGroupListFragment fragment) {
    injectUserOrGroupListFragment(fragment);
  }

  @Override
  public void inject(UploadAttachmentFragmentDialog fragment) {
    injectUploadAttachmentFragmentDialog(fragment);
  }

  @Override
  public void inject(AddAttachmentsFragmentDialog dialog) {
    injectAddAttachmentsFragmentDialog(dialog);
  }

  @Override
  public void inject(CertificateFragmentDialog dialog) {
    injectCertificateFragmentDialog(dialog);
  }

  @Override
  public void inject(MeetingsFragment fragment) {
    injectMeetingsFragment(fragment);
  }

  @Override
  public void inject(CourseOfPerformanceFragment fragment) {
    injectCourseOfPerformanceFragment(fragment);
  }

  @Override
  public void inject(ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  @Override
  public void inject(UserOrGroupListActivity activity) {
    injectUserOrGroupListActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(UserOrGroupSelectedActivity activity) {
    injectUserOrGroupSelectedActivity(activity);
  }

  @Override
  public void inject(ActionAddUsersFragment fragment) {
    injectActionAddUsersFragment(fragment);
  }

  @Override
  public void inject(ActionAdditionalConfirmationFragment fragment) {
    injectActionAdditionalConfirmationFragment(fragment);
  }

  @Override
  public void inject(DecisionFragment fragment) {
    injectDecisionFragment(fragment);
  }

  @Override
  public void inject(DocumentActionFragment fragment) {
    injectDocumentActionFragment(fragment);
  }

  @Override
  public void inject(AttachmentHelper attachmentHelper) {
    injectAttachmentHelper(attachmentHelper);
  }

  @Override
  public void inject(AttachmentListFragment fragment) {
    injectAttachmentListFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(UserOrGroupListSecurityClassificationFragment fragment) {
    injectUserOrGroupListSecurityClassificationFragment(fragment);
  }

  @Override
  public void inject(DocumentInformationActivity activity) {
    injectDocumentInformationActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(ChatSelectActivity activity) {
    injectChatSelectActivity(activity);
  }

  /**
   * This fills members of a UserIdAndTokenHelper the caller already holds. It does not make that
   * object the one userIdAndTokenHelper() returns, which still comes from the provider.
   */
  @Override
  public void inject(UserIdAndTokenHelper helper) {
    injectUserIdAndTokenHelper(helper);
  }

  @Override
  public void inject(MarkColorFragmentDialog dialog) {
    injectMarkColorFragmentDialog(dialog);
  }

  @Override
  public void inject(ChatUserSelectActivity activity) {
    injectChatUserSelectActivity(activity);
  }

  @Override
  public void inject(ChatCreateActivity activity) {
    injectChatCreateActivity(activity);
  }

  @Override
  public void inject(ChatInfoActivity activity) {
    injectChatInfoActivity(activity);
  }

  @Override
  public void inject(ChatUserAddActivity activity) {
    injectChatUserAddActivity(activity);
  }

  @Override
  public void inject(OnlineEditActivity activity) {
    injectOnlineEditActivity(activity);
  }

  @Override
  public void inject(AttachmentsSelectActivity activity) {
    injectAttachmentsSelectActivity(activity);
  }

  @Override
  public void inject(DocumentRelationsListAdapter adapter) {
    injectDocumentRelationsListAdapter(adapter);
  }

  @Override
  public void inject(RelationDocumentListActivity activity) {
    injectRelationDocumentListActivity(activity);
  }

  @Override
  public void inject(FileViewActivity activity) {
    injectFileViewActivity(activity);
  }

  @Override
  public void inject(SettingsAuthActivity activity) {
    injectSettingsAuthActivity(activity);
  }

  @Override
  public void inject(ActionReasignFragment actionReasignFragment) {
    injectActionReasignFragment(actionReasignFragment);
  }

  @Override
  public void inject(RemindActivity activity) {
    injectRemindActivity(activity);
  }

  @Override
  public void inject(UserPatternRolesListFragment fragment) {
    injectUserPatternRolesListFragment(fragment);
  }

  @Override
  public void inject(QRScannerFragment fragment) {
    injectQRScannerFragment(fragment);
  }

  @Override
  public void inject(UserOrGroupConfirmationActivity activity) {
    injectUserOrGroupConfirmationActivity(activity);
  }

  @Override
  public void inject(OfflineCommandListFragment fragment) {
    injectOfflineCommandListFragment(fragment);
  }

  @Override
  public void inject(OfflineAllCommandListFragment fragment) {
    injectOfflineAllCommandListFragment(fragment);
  }

  @Override
  public void inject(StartConfigFragment fragment) {
    injectStartConfigFragment(fragment);
  }

  @Override
  public void inject(HistoryActivity activity) {
    injectHistoryActivity(activity);
  }

  @Override
  public void inject(ContentItemGroupActivity activity) {
    injectContentItemGroupActivity(activity);
  }

  @Override
  public void inject(ContentItemTableListViewActivity activity) {
    injectContentItemTableListViewActivity(activity);
  }

  /**
   * Returns whatever the provider yields on this call, so a caller that keeps the result should
   * not assume later calls give the same object unless the provider is scoped.
   */
  @Override
  public UserIdAndTokenHelper userIdAndTokenHelper() {
    return provideUserIdAndTokenHelperProvider.get();
  }

  /**
   * Like userIdAndTokenHelper(), this goes to its provider on every call and keeps nothing in this
   * class.
   */
  @Override
  public UserOrGroupCache userOrGroupCache() {
    return provideUserOrGroupCacheProvider.get();
  }

  /**
   * LocalStorage is reached only through this provider; the component keeps no field of that type.
   */
  @Override
  public LocalStorage localStorage() {
    return provideLocalStorageProvider.get();
  }

  @Override
  public void inject(HistoryOfflineCommandListFragment fragment) {
    injectHistoryOfflineCommandListFragment(fragment);
  }

  @Override
  public void inject(HistoryPushListFragment fragment) {
    injectHistoryPushListFragment(fragment);
  }

  /**
   * AttachmentOpenHelper and AttachmentHelper are plain helpers, not screens. They must still call
   * inject on themselves before their injected members hold values.
   */
  @Override
  public void inject(AttachmentOpenHelper attachmentOpenHelper) {
    injectAttachmentOpenHelper(attachmentOpenHelper);
  }

  @Override
  public void inject(HBDialog dialog) {
    injectHBDialog(dialog);
  }

  @Override
  public void inject(DepartmentDialog dialog) {
    injectDepartmentDialog(dialog);
  }

  /**
   * AddAttachmentsFragment, in the custom view package, is a different type from
   * AddAttachmentsFragmentDialog, which has its own overload. Each needs to call the overload for
   * its own type.
   */
  @Override
  public void inject(AddAttachmentsFragment fragment) {
    injectAddAttachmentsFragment(fragment);
  }

  @Override
  public void inject(MainActivity3 activity) {
    injectMainActivity3(activity);
  }

  @Override
  public void inject(DocumentFragment3 fragment) {
    injectDocumentFragment3(fragment);
  }

  /**
   * ContentItemTableActivity2 is a type distinct from ContentItemTableActivity. Injecting one does
   * nothing for the other.
   */
  @Override
  public void inject(ContentItemTableActivity2 activity) {
    injectContentItemTableActivity2(activity);
  }

  @Override
  public void inject(RegistryFiltersDialog dialog) {
    injectRegistryFiltersDialog(dialog);
  }

  @Override
  public void inject(DocFiltersDialog dialog) {
    injectDocFiltersDialog(dialog);
  }

  @Override
  public void inject(DelegateListFragmentDialog dialog) {
    injectDelegateListFragmentDialog(dialog);
  }

  @Override
  public void inject(DocumentListFragment fragment) {
    injectDocumentListFragment(fragment);
  }

  @Override
  public void inject(RegistryListFragment fragment) {
    injectRegistryListFragment(fragment);
  }

  @Override
  public void inject(AllUsersListFragment fragment) {
    injectAllUsersListFragment(fragment);
  }

  @Override
  public void inject(OSAllUsersListAdapter adapter) {
    injectOSAllUsersListAdapter(adapter);
  }

  @Override
  public void inject(AllUsersFiltersDialog dialog) {
    injectAllUsersFiltersDialog(dialog);
  }

  @Override
  public void inject(AddUserStep1Activity activity) {
    injectAddUserStep1Activity(activity);
  }

  @Override
  public void inject(UsersOrGroupsSelectorStep2Fragment fragment) {
    injectUsersOrGroupsSelectorStep2Fragment(fragment);
  }

  @Override
  public void inject(OSAllUsersListSelectorAdapter adapter) {
    injectOSAllUsersListSelectorAdapter(adapter);
  }

  @Override
  public void inject(SelectUsersFiltersDialog dialog) {
    injectSelectUsersFiltersDialog(dialog);
  }

  @Override
  public void inject(UsersSecuritySelectorStep2Fragment fragment) {
    injectUsersSecuritySelectorStep2Fragment(fragment);
  }

  /**
   * The presenter and UsersOrGroupsSelectorStep2Fragment are injected separately. Filling the
   * fragment's members does not fill its presenter's; the presenter must call inject itself.
   */
  @Override
  public void inject(UsersOrGroupsSelectorStep2FragmentPresenter presenter) {
    injectUsersOrGroupsSelectorStep2FragmentPresenter(presenter);
  }

  @Override
  public void inject(ActionAdditionalExpandFragment fragment) {
    injectActionAdditionalExpandFragment(fragment);
  }

  @Override
  public void inject(ActionAdditionalConfirmationExpandFragment fragment) {
    injectActionAdditionalConfirmationExpandFragment(fragment);
  }

  @Override
  public void inject(CreateDocumentActivity activity) {
    injectCreateDocumentActivity(activity);
  }

  @Override
  public void inject(CreateDocSelectAccountGroupFragment fragment) {
    injectCreateDocSelectAccountGroupFragment(fragment);
  }

  @Override
  public void inject(CreateDocSelectTemplateFragment fragment) {
    injectCreateDocSelectTemplateFragment(fragment);
  }

  @Override
  public void inject(CreateDocInfoFragment fragment) {
    injectCreateDocInfoFragment(fragment);
  }

  @Override
  public void inject(AddSecurityClassActivity activity) {
    injectAddSecurityClassActivity(activity);
  }

  @Override
  public void inject(SecurityClassSelectorFragment fragment) {
    injectSecurityClassSelectorFragment(fragment);
  }

  @Override
  public void inject(CreateDocAttachmentsFragment fragment) {
    injectCreateDocAttachmentsFragment(fragment);
  }

  @Override
  public void inject(CreateDocStagesFragment fragment) {
    injectCreateDocStagesFragment(fragment);
  }
}
