/*
 * Tells Dagger how to build each screen presenter. Every @Provides method takes dependencies the
 * component already knows how to supply, such as the Android Context, the Rx auth and
 * user-management service wrappers and LocalStorage, and passes them to the presenter's
 * constructor. None of the methods has a scope annotation, so each request for a presenter runs
 * its method again and yields a new object rather than a shared one. The factory classes in the
 * same package wrap these methods: they pull arguments from providers when get() is called and
 * reject a null result. The module holds no fields, so the methods share no state and can be
 * called in any order.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.Provides;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AccountFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AdditionalConfirmationPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AllUserListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentsSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatCreateActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatSelectActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserAddActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserSelectActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemCardFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemGroupActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter2;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableListViewActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentTabPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CourseOfPerformancePresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocInfoFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectAccountGroupFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectTemplateFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocStagesFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocumentActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionAdditionalPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentInformationActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter3;
import kz.ralrivel.kazakhmys.ui.presenters.DrawerPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryPushListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.LoginPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.MainActivity3Presenter;
import kz.ralrivel.kazakhmys.ui.presenters.MeetingsPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineHistoryCommandListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OnlineEditActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.PdfViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RemindActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep1ActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

@dagger.Module
public final class PresenterModule {

	/**
	 * Takes Context, the Rx-wrapped auth client and LocalStorage, in the same order as the
	 * SplashPresenter constructor. The auth service and storage come from whatever bindings the
	 * component holds for those types, so their scope there decides whether this presenter and the
	 * login presenter see the same instances.
	 */
	@Provides
	SplashPresenter provideSplashPresenter(Context context, AuthClientServiceRx authService, LocalStorage localStorage) {
		return new SplashPresenter(context, authService, localStorage);
	}

	/**
	 * Uses the same three arguments in the same order as provideSplashPresenter, so the login and
	 * splash screens are wired to the same kinds of collaborators.
	 */
	@Provides
	LoginPresenter provideLoginPresenter(Context context, AuthClientServiceRx authClientService, LocalStorage localStorage) {
		return new LoginPresenter(context, authClientService, localStorage);
	}

	/**
	 * The only provider in this module that asks for the Rx user-management service; the drawer
	 * presenter gets it together with Context and LocalStorage.
	 */
	@Provides
	DrawerPresenter provideDrawerPresenter(Context context, UserManagementClientServiceRx userManagementService, LocalStorage localStorage) {
		return new DrawerPresenter(context, userManagementService, localStorage);
	}

	/**
	 * Needs LocalStorage as well as Context. The providers that follow, down to
	 * provideRemindActivityPresenter, build their presenters from Context alone.
	 */
	@Provides
	DocumentListPresenter provideDocumentListPresenter(Context context, LocalStorage localStorage) {
		return new DocumentListPresenter(context, localStorage);
	}

	/**
	 * DocumentPresenter and DocumentPresenter3 are separate types with separate bindings, so
	 * injecting one never yields the other.
	 */
	@Provides
	DocumentPresenter provideDocumentPresenter(Context context) {
		return new DocumentPresenter(context);
	}

	@Provides
	DocumentPresenter3 provideDocument3Presenter(Context context) {
		return new DocumentPresenter3(context);
	}

	/**
	 * The attachment list, attachment view and selected-attachments presenters each get only the
	 * Context. Because the bindings are unscoped, two screens that inject the same type receive
	 * two distinct instances.
	 */
	@Provides
	AttachmentListPresenter provideAttachmentListPresenter(Context context) {
		return new AttachmentListPresenter(context);
	}

	@Provides
	AttachmentViewPresenter provideAttachmentViewPresenter(Context context) {
		return new AttachmentViewPresenter(context);
	}

	@Provides
	AttachmentsSelectedActivityPresenter provideAttachmentsSelectedActivityPresenter(Context context) {
		return new AttachmentsSelectedActivityPresenter(context);
	}

	@Provides
	PdfViewPresenter providePdfViewPresenter(Context context) {
		return new PdfViewPresenter(context);
	}

	@Provides
	UserOrGroupListPresenter provideUserOrGroupListPresenter(Context context) {
		return new UserOrGroupListPresenter(context);
	}

	@Provides
	MeetingsPresenter provideMeetingsPresenter(Context context) {
		return new MeetingsPresenter(context);
	}

	/**
	 * The offline command list and the offline history command list are separate bindings, and
	 * each request builds its own presenter from the Context.
	 */
	@Provides
	OfflineCommandListPresenter provideOfflineCommandListPresenter(Context context) {
		return new OfflineCommandListPresenter(context);
	}

	@Provides
	OfflineHistoryCommandListPresenter provideOfflineHistoryCommandListPresenter(Context context) {
		return new OfflineHistoryCommandListPresenter(context);
	}

	/**
	 * The history, push-history, settings and remind presenters follow the same single-argument
	 * pattern: Context in, new presenter out.
	 */
	@Provides
	HistoryActivityPresenter provideHistoryActivityPresenter(Context context) {
		return new HistoryActivityPresenter(context);
	}

	@Provides
	HistoryPushListPresenter provideHistoryPushListPresenter(Context context) {
		return new HistoryPushListPresenter(context);
	}

	@Provides
	SettingsActivityPresenter provideSettingsActivityPresenter(Context context) {
		return new SettingsActivityPresenter(context);
	}

	@Provides
	RemindActivityPresenter provideRemindActivityPresenter(Context context) {
		return new RemindActivityPresenter(context);
	}

	/**
	 * The registry filter presenter receives LocalStorage with the Context. Whether it shares a
	 * storage object with other presenters depends on how LocalStorage is bound in the component,
	 * not on this module.
	 */
	@Provides
	RegistryFilterPresenter provideRegistryFilterPresenter(Context context, LocalStorage localStorage) {
		return new RegistryFilterPresenter(context, localStorage);
	}

	@Provides
	RegistryListActivityPresenter provideRegistryListActivityPresenter(Context context) {
		return new RegistryListActivityPresenter(context);
	}

	/**
	 * The content item table, group and list-view presenters are built from the Context only.
	 */
	@Provides
	ContentItemTableActivityPresenter provideContentItemTableActivityPresenter(Context context) {
		return new ContentItemTableActivityPresenter(context);
	}

	@Provides
	ContentItemGroupActivityPresenter provideContentItemGroupActivityPresenter(Context context) {
		return new ContentItemGroupActivityPresenter(context);
	}

	@Provides
	ContentItemTableListViewActivityPresenter provideContentItemTableListViewActivityPresenter(Context context) {
		return new ContentItemTableListViewActivityPresenter(context);
	}

	/**
	 * Like the registry filter provider, this one passes both Context and LocalStorage to the
	 * constructor.
	 */
	@Provides
	RegistryListPresenter provideRegistryListPresenter(Context context, LocalStorage localStorage) {
		return new RegistryListPresenter(context, localStorage);
	}

	@Provides
	ContentItemTableActivityPresenter2 provideContentItemTableActivityPresenter2(Context context, LocalStorage localStorage) {
		return new ContentItemTableActivityPresenter2(context);
	}

	/**
	 * MainActivity3Presenter gets the Context-plus-LocalStorage pair.
	 */
	@Provides
	MainActivity3Presenter provideMainActivity3Presenter(Context context, LocalStorage localStorage) {
		return new MainActivity3Presenter(context, localStorage);
	}

	/**
	 * The account filter, account dialog filter and registry dialog filter presenters all take
	 * Context and LocalStorage. Their factories fetch both from providers on every get(), so each
	 * new presenter receives whatever those bindings yield at that moment.
	 */
	@Provides
	AccountFilterPresenter provideAccountFilterPresenter(Context context, LocalStorage localStorage) {
		return new AccountFilterPresenter(context, localStorage);
	}

	@Provides
	AccountDialogFilterPresenter provideAccountDialogFilterPresenter(Context context, LocalStorage localStorage) {
		return new AccountDialogFilterPresenter(context, localStorage);
	}

	@Provides
	RegistryDialogFilterPresenter provideRegistryDialogFilterPresenter(Context context, LocalStorage localStorage) {
		return new RegistryDialogFilterPresenter(context, localStorage);
	}

	@Provides
	OnlineEditActivityPresenter provideOnlineEditActivityPresenter(Context context) {
		return new OnlineEditActivityPresenter(context);
	}

	/**
	 * The all-users list and its dialog filter are built from the Context alone, so neither
	 * receives the storage that the other filter presenters get.
	 */
	@Provides
	AllUserListPresenter provideAllUserListPresenter(Context context) {
		return new AllUserListPresenter(context);
	}

	@Provides
	AllUsersDialogFilterPresenter provideAllUsersDialogFilterPresenter(Context context) {
		return new AllUsersDialogFilterPresenter(context);
	}

	/**
	 * The method name says AddUserStep1, but the return type is the users-or-groups selector
	 * presenter. Dagger matches bindings by return type, so the method name only decides the
	 * factory class name, PresenterModule_ProvideAddUserStep1ActivityPresenterFactory.
	 */
	@Provides
	UsersOrGroupsSelectorStep1ActivityPresenter provideAddUserStep1ActivityPresenter(Context context) {
		return new UsersOrGroupsSelectorStep1ActivityPresenter(context);
	}

	/**
	 * Same naming split as the step-1 provider: the factory is named after AddUserStep2, while the
	 * bound type is UsersOrGroupsSelectorStep2FragmentPresenter.
	 */
	@Provides
	UsersOrGroupsSelectorStep2FragmentPresenter provideAddUserStep2FragmentPresenter(Context context) {
		return new UsersOrGroupsSelectorStep2FragmentPresenter(context);
	}

	@Provides
	UserOrGroupSelectedActivityPresenter provideUserOrGroupSelectedActivityPresenter(Context context) {
		return new UserOrGroupSelectedActivityPresenter(context);
	}

	/**
	 * The document information, action, decision, instructing and additional-action presenters
	 * each take only the Context.
	 */
	@Provides
	DocumentInformationActivityPresenter provideDocumentInformationActivityPresenter(Context context) {
		return new DocumentInformationActivityPresenter(context);
	}

	@Provides
	DocumentActionPresenter provideDocumentActionPresenter(Context context) {
		return new DocumentActionPresenter(context);
	}

	@Provides
	DecisionPresenter provideDecisionPresenter(Context context) {
		return new DecisionPresenter(context);
	}

	@Provides
	InstructingPresenter provideInstructingPresenter(Context context) {
		return new InstructingPresenter(context);
	}

	@Provides
	DocumentActionAdditionalPresenter provideDocumentActionAdditionalPresenter(Context context) {
		return new DocumentActionAdditionalPresenter(context);
	}

	/**
	 * The six chat-related presenters here, for the chat itself and for selecting, creating,
	 * inspecting and adding users, are independent bindings, each built from the Context.
	 */
	@Provides
	ChatPresenter provideChatPresenter(Context context) {
		return new ChatPresenter(context);
	}

	@Provides
	ChatUserSelectActivityPresenter provideChatUserSelectActivityPresenter(Context context) {
		return new ChatUserSelectActivityPresenter(context);
	}

	@Provides
	ChatCreateActivityPresenter provideChatCreateActivityPresenter(Context context) {
		return new ChatCreateActivityPresenter(context);
	}

	@Provides
	ChatSelectActivityPresenter provideChatSelectActivityPresenter(Context context) {
		return new ChatSelectActivityPresenter(context);
	}

	@Provides
	ChatInfoActivityPresenter provideChatInfoActivityPresenter(Context context) {
		return new ChatInfoActivityPresenter(context);
	}

	@Provides
	ChatUserAddActivityPresenter provideChatUserAddActivityPresenter(Context context) {
		return new ChatUserAddActivityPresenter(context);
	}

	/**
	 * The additional confirmation presenter is built from the Context alone.
	 */
	@Provides
	AdditionalConfirmationPresenter provideAdditionalConfirmationPresenter(Context context) {
		return new AdditionalConfirmationPresenter(context);
	}

	/**
	 * The method name mentions SelectAccount, while the returned presenter is the account-group
	 * selection one. Renaming the method would change only the factory class name, not which type
	 * is injected.
	 */
	@Provides
	CreateDocSelectAccountGroupFragmentPresenter provideCreateDocSelectAccountFragmentPresenter(Context context) {
		return new CreateDocSelectAccountGroupFragmentPresenter(context);
	}

	@Provides
	CreateDocSelectTemplateFragmentPresenter provideCreateDocSelectTemplateFragmentPresenter(Context context) {
		return new CreateDocSelectTemplateFragmentPresenter(context);
	}

	@Provides
	CreateDocumentActivityPresenter provideCreateDocumentActivityPresenter(Context context) {
		return new CreateDocumentActivityPresenter(context);
	}

	/**
	 * The name provideCreateDocFragmentPresenter does not match the returned
	 * CreateDocInfoFragmentPresenter. Binding is still by return type.
	 */
	@Provides
	CreateDocInfoFragmentPresenter provideCreateDocFragmentPresenter(Context context) {
		return new CreateDocInfoFragmentPresenter(context);
	}

	/**
	 * The security class selector activity and fragment presenters and the users-security step-2
	 * presenter each need only the Context.
	 */
	@Provides
	SecurityClassSelectorActivityPresenter provideSecurityClassSelectorActivityPresenter(Context context) {
		return new SecurityClassSelectorActivityPresenter(context);
	}

	@Provides
	SecurityClassSelectorFragmentPresenter provideSecurityClassSelectorFragmentPresenter(Context context) {
		return new SecurityClassSelectorFragmentPresenter(context);
	}

	@Provides
	UsersSecuritySelectorStep2FragmentPresenter provideUsersSecuritySelectorStep2FragmentPresenter(Context context) {
		return new UsersSecuritySelectorStep2FragmentPresenter(context);
	}

	/**
	 * The attachments, stages and holder presenters for document creation are separate unscoped
	 * bindings, so they share nothing through this module.
	 */
	@Provides
	CreateDocAttachmentsFragmentPresenter provideCreateDocAttachmentsFragmentPresenter(Context context) {
		return new CreateDocAttachmentsFragmentPresenter(context);
	}

	@Provides
	CreateDocStagesFragmentPresenter provideCreateDocStagesFragmentPresenter(Context context) {
		return new CreateDocStagesFragmentPresenter(context);
	}

	@Provides
	CreateDocHolderFragmentPresenter provideCreateDocHolderFragmentPresenter(Context context) {
		return new CreateDocHolderFragmentPresenter(context);
	}

	/**
	 * From here to the end, every provider follows the same pattern: one Context argument and a
	 * newly built presenter.
	 */
	@Provides
	CourseOfPerformancePresenter provideCourseOfPerformancePresenter(Context context) {
		return new CourseOfPerformancePresenter(context);
	}

	@Provides
	ContentTabPresenter provideContentTabPresenter(Context context) {
		return new ContentTabPresenter(context);
	}

	@Provides
	ContentItemTableFragmentPresenter provideContentItemTableFragmentPresenter(Context context) {
		return new ContentItemTableFragmentPresenter(context);
	}

	@Provides
	TableViewActivityPresenter provideTableViewActivityPresenter(Context context) {
		return new TableViewActivityPresenter(context);
	}

	@Provides
	ContentItemCardFragmentPresenter provideContentItemCardFragmentPresenter(Context context) {
		return new ContentItemCardFragmentPresenter(context);
	}

	@Provides
	DocumentListActivityPresenter provideDocumentListActivityPresenter(Context context) {
		return new DocumentListActivityPresenter(context);
	}

	/**
	 * The signature selector dialog and certificate dialog presenters also take only the Context.
	 */
	@Provides
	SignatureSelectorDialogPresenter provideSignatureSelectorDialogPresenter(Context context) {
		return new SignatureSelectorDialogPresenter(context);
	}

	@Provides
	CertificateFragmentDialogPresenter provideCertificateFragmentDialogPresenter(Context context) {
		return new CertificateFragmentDialogPresenter(context);
	}
}
