/*
 * Declares the root dependency graph that Dagger implements at compile time from the six modules
 * listed on the interface. Through its five superinterfaces and its own body it exposes two kinds
 * of method. Provision methods return objects built from module bindings. Members-injection
 * methods fill the @Inject fields and methods of an object already created elsewhere. Every
 * @Inject member of every type named here must resolve to a binding in those modules, or the build
 * fails rather than the running app. Bindings scoped @Singleton are made once per component
 * instance, so objects share them only when they are injected from the same instance.
 */
package kz.ralrivel.kazakhmys.application.component;

import dagger.Component;

import javax.inject.Singleton;

import kz.ralrivel.kazakhmys.application.module.AppModule;
import kz.ralrivel.kazakhmys.application.module.CryptoModule;
import kz.ralrivel.kazakhmys.application.module.HoldersModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.RxModule;
import kz.ralrivel.kazakhmys.application.module.ThriftModule;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.activity.AddSecurityClassActivity;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.AllUsersOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentViewBaseActivity;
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
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupConfirmationActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedTabbedActivity;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.DocumentListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.registry.RegistryListFragment;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.ChatUserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentRelationsListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.MeetingListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSDocumentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AddAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.dialog.AddAttachmentsFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.AddDocRelationFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.AllUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DelegateListFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DepartmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DocFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.HBDialog;
import kz.ralrivel.kazakhmys.ui.dialog.MarkColorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.RegistryFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SelectUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SetLocaleDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog;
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
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocHolderFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocInfoFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectAccountGroupFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectTemplateFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocStagesFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemCardFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemTableFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.EditTableFragment;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.ui.service.MyFirebaseMessagingService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;
import kz.ralrivel.kazakhmys.utils.jsutils.JavaScriptInterface;
import kz.ralrivel.kazakhmys.utils.jsutils.UtilsJSHolderLink;

/**
 * Главный компонент приложения
 */
@Singleton
@Component(modules = {
        AppModule.class,
        CryptoModule.class,
        ThriftModule.class,
        RxModule.class,
        PresenterModule.class,
        HoldersModule.class
})
public interface AppComponent extends CryptoComponent, ThriftComponent, RxComponent, PresenterComponent, HoldersComponent {
    // Generated code assigns each @Inject field and calls each @Inject method of the argument,
    // taking values from the module bindings. Calling it again on the same object sets those
    // members again, with fresh objects from any unscoped binding.
    void inject(AttachmentHelper attachmentHelper);

    void inject(AttachmentOpenHelper attachmentOpenHelper);

    // Every overload takes one exact type, and Java chooses among them by the argument's static
    // type at compile time. An argument typed as a class that is not listed here, and that has no
    // listed supertype, does not compile.
    void inject(AddSecurityClassActivity addSecurityClassActivity);

    // The target can read its injected members only after this call returns; before it they keep
    // Java defaults, which is null for every reference field.
    void inject(AddUserStep1Activity addUserStep1Activity);

    void inject(AllUsersOrGroupListActivity allUsersOrGroupListActivity);

    // Dagger injects only the members declared in the parameter's type and its supertypes. A
    // subclass object passed here has any @Inject members declared in the subclass left unset, so
    // such a subclass needs an overload of its own.
    void inject(AttachmentViewBaseActivity attachmentViewBaseActivity);

    void inject(AttachmentsSelectActivity attachmentsSelectActivity);

    void inject(ChatCreateActivity chatCreateActivity);

    void inject(ChatInfoActivity chatInfoActivity);

    void inject(ChatSelectActivity chatSelectActivity);

    void inject(ChatUserAddActivity chatUserAddActivity);

    void inject(ChatUserSelectActivity chatUserSelectActivity);

    void inject(ContentItemGroupActivity contentItemGroupActivity);

    // These two overloads are independent: each type gets exactly the members its own overload
    // resolves. A type listed here with no @Inject members compiles to a call that changes
    // nothing.
    void inject(ContentItemTableActivity2 contentItemTableActivity2);

    void inject(ContentItemTableActivity contentItemTableActivity);

    void inject(ContentItemTableListViewActivity contentItemTableListViewActivity);

    void inject(CreateDocumentActivity createDocumentActivity);

    void inject(DocumentInformationActivity documentInformationActivity);

    void inject(FileViewActivity fileViewActivity);

    void inject(HistoryActivity historyActivity);

    void inject(MainActivity3 mainActivity3);

    void inject(MainActivity mainActivity);

    void inject(OnlineEditActivity onlineEditActivity);

    void inject(RelationDocumentListActivity relationDocumentListActivity);

    void inject(RemindActivity remindActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsAuthActivity settingsAuthActivity);

    // The component keeps no reference to the object it injects, so that object's lifetime stays
    // with whatever created it. Singleton-scoped values it receives live as long as the component.
    void inject(SplashActivity splashActivity);

    void inject(TableCardViewActivity tableCardViewActivity);

    void inject(TableViewActivity tableViewActivity);

    void inject(UserOrGroupConfirmationActivity userOrGroupConfirmationActivity);

    void inject(UserOrGroupListActivity userOrGroupListActivity);

    void inject(UserOrGroupProfileActivity userOrGroupProfileActivity);

    void inject(UserOrGroupSelectedActivity userOrGroupSelectedActivity);

    void inject(UserOrGroupSelectedTabbedActivity userOrGroupSelectedTabbedActivity);

    // The overloads from here on take types from other packages; Dagger resolves them identically,
    // since only the parameter type decides which members are set.
    void inject(AllUsersListFragment allUsersListFragment);

    void inject(DocumentListFragment documentListFragment);

    void inject(RegistryListFragment registryListFragment);

    // Each object must be injected on its own. Injecting its owner does not reach it, because
    // members injection sets only the argument's own members and never walks into objects the
    // argument creates with new.
    void inject(AttachmentListAdapter attachmentListAdapter);

    void inject(ChatUserOrGroupSelectedListAdapter chatUserOrGroupSelectedListAdapter);

    void inject(DocumentListAdapter documentListAdapter);

    void inject(DocumentRelationsListAdapter documentRelationsListAdapter);

    void inject(MeetingListAdapter meetingListAdapter);

    void inject(OSAllUsersListAdapter osAllUsersListAdapter);

    void inject(OSAllUsersListSelectorAdapter osAllUsersListSelectorAdapter);

    void inject(OSDocumentListAdapter osDocumentListAdapter);

    void inject(UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter);

    void inject(AddAttachmentsFragment addAttachmentsFragment);

    // When overloads exist for both a type and its supertype, Java picks the more specific one for
    // a variable of the subtype, and that overload covers the supertype's members as well.
    void inject(AddAttachmentsFragmentDialog addAttachmentsFragmentDialog);

    void inject(AddDocRelationFragmentDialog addDocRelationFragmentDialog);

    void inject(AllUsersFiltersDialog allUsersFiltersDialog);

    void inject(CertificateFragmentDialog certificateFragmentDialog);

    void inject(DelegateListFragmentDialog delegateListFragmentDialog);

    void inject(DepartmentDialog departmentDialog);

    void inject(DocFiltersDialog docFiltersDialog);

    void inject(HBDialog hBDialog);

    void inject(MarkColorFragmentDialog markColorFragmentDialog);

    void inject(RegistryFiltersDialog registryFiltersDialog);

    void inject(SelectUsersFiltersDialog selectUsersFiltersDialog);

    void inject(SetLocaleDialog setLocaleDialog);

    void inject(SignatureSelectorFragmentDialog signatureSelectorFragmentDialog);

    void inject(UploadAttachmentFragmentDialog uploadAttachmentFragmentDialog);

    // Overloads are resolved only at compile time. A class whose own type and supertypes have no
    // overload here cannot be injected, and its call site fails to compile until one is added.
    void inject(ActionAddUsersFragment actionAddUsersFragment);

    void inject(ActionAdditionalConfirmationExpandFragment actionAdditionalConfirmationExpandFragment);

    void inject(ActionAdditionalConfirmationFragment actionAdditionalConfirmationFragment);

    void inject(ActionAdditionalExpandFragment actionAdditionalExpandFragment);

    void inject(ActionReasignFragment actionReasignFragment);

    void inject(AttachmentListFragment attachmentListFragment);

    void inject(ChatFragment chatFragment);

    void inject(ContentTabFragment contentTabFragment);

    void inject(CourseOfPerformanceFragment courseOfPerformanceFragment);

    void inject(DecisionFragment decisionFragment);

    void inject(DocumentActionFragment documentActionFragment);

    void inject(DocumentFragment3 documentFragment3);

    void inject(HistoryOfflineCommandListFragment historyOfflineCommandListFragment);

    void inject(HistoryPushListFragment historyPushListFragment);

    void inject(LoginFragment loginFragment);

    void inject(MeetingsFragment meetingsFragment);

    void inject(OfflineAllCommandListFragment offlineAllCommandListFragment);

    void inject(OfflineCommandListFragment offlineCommandListFragment);

    void inject(QRScannerFragment qRScannerFragment);

    void inject(SecurityClassSelectorFragment securityClassSelectorFragment);

    void inject(StartConfigFragment startConfigFragment);

    void inject(UserOrGroupListFragment userOrGroupListFragment);

    void inject(UserOrGroupListSecurityClassificationFragment userOrGroupListSecurityClassificationFragment);

    void inject(UserPatternRolesListFragment userPatternRolesListFragment);

    // This fragment and the presenter type further down have separate overloads that draw on the
    // same component bindings. Singleton-scoped values both of them inject are therefore the same
    // instance.
    void inject(UsersOrGroupsSelectorStep2Fragment usersOrGroupsSelectorStep2Fragment);

    void inject(UsersSecuritySelectorStep2Fragment usersSecuritySelectorStep2Fragment);

    void inject(CreateDocAttachmentsFragment createDocAttachmentsFragment);

    void inject(CreateDocHolderFragment createDocHolderFragment);

    void inject(CreateDocInfoFragment createDocInfoFragment);

    void inject(CreateDocSelectAccountGroupFragment createDocSelectAccountGroupFragment);

    void inject(CreateDocSelectTemplateFragment createDocSelectTemplateFragment);

    void inject(CreateDocStagesFragment createDocStagesFragment);

    // Table fragments follow the same rules; an overload's parameter name plays no part in which
    // members are injected, only its type.
    void inject(ContentItemCardFragment contentItemCardFragment);

    void inject(ContentItemTableFragment contentItemFragment);

    void inject(EditTableFragment editTableFragment);

    // Members injection does not reach into objects the fragment builds itself, so a presenter
    // created with new relies on this separate overload to receive its dependencies.
    void inject(UsersOrGroupsSelectorStep2FragmentPresenter presenter);

    // For an instance that Dagger did not construct, constructor injection never runs, so a call
    // like this is the only way its @Inject members get set.
    void inject(ChatEngineService chatEngineService);

    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    // UserIdAndTokenHelper also has a provision method below. This overload serves an instance
    // obtained some other way. One that Dagger builds through an @Inject constructor already has
    // its members set when it is provided.
    void inject(UserIdAndTokenHelper userIdAndTokenHelper);

    void inject(JavaScriptInterface javaScriptInterface);

    void inject(UtilsJSHolderLink utilsJSHolderLink);

    // Provision method: returns the object the bindings yield for LocalStorage. Repeated calls
    // return one shared instance only if that binding is @Singleton-scoped. Dagger guards the
    // first creation of a scoped instance with double-checked locking, so concurrent first calls
    // still get the same object.
    LocalStorage localStorage();

    // The caller receives a finished object and never constructs it. Whether each call returns the
    // same one depends on the scope of its binding, as for the provision method above.
    UserIdAndTokenHelper userIdAndTokenHelper();

    // If the binding for UserOrGroupCache is unscoped, each call creates a separate cache. Callers
    // that share cached data therefore depend on that binding carrying @Singleton.
    UserOrGroupCache userOrGroupCache();
}
