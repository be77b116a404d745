/*
 * Declares how the UI presenter classes receive their dependencies, with one void inject overload
 * per presenter type, each taking the presenter instance itself. Because every method returns
 * nothing, an implementation can only act by filling in the object it is handed. Any member it
 * supplies is therefore usable only after that call returns. Java picks the overload from the
 * argument's static type at compile time, so each presenter needs its own matching entry here. The
 * interface holds no state and requires no order among its calls.
 */
package kz.ralrivel.kazakhmys.application.component;

import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AccountFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddDocRelationDialogPresenter;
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
import kz.ralrivel.kazakhmys.ui.presenters.DelegateListDialogPresenter;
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
import kz.ralrivel.kazakhmys.ui.presenters.MarkColorDialogPresenter;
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
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SettingsActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListSecurityClassificationFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupProfilePresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter;

/**
 * Contains only injection methods and no accessors, so nothing can be obtained from it directly; a
 * caller must always pass in the object to be filled.
 */
public interface PresenterComponent {

    /**
     * Overloads are resolved by the argument's static type. A presenter passed through a variable
     * of some unlisted supertype or interface fails to compile instead of reaching this entry.
     */
    void inject(DrawerPresenter presenter);

    void inject(DocumentListPresenter presenter);

    /**
     * DocumentPresenter and DocumentPresenter3 are separate parameter types with separate entries.
     * Each class must pass itself under its own static type to reach its own overload.
     */
    void inject(DocumentPresenter presenter);

    void inject(DocumentInformationActivityPresenter presenter);

    void inject(RegistryListPresenter presenter);

    void inject(RegistryListActivityPresenter presenter);

    void inject(SignatureSelectorDialogPresenter presenter);

    void inject(MainActivity3Presenter presenter);

    void inject(SettingsActivityPresenter presenter);

    void inject(LoginPresenter presenter);

    void inject(SplashPresenter presenter);

    void inject(DocumentListActivityPresenter presenter);

    void inject(PdfViewPresenter presenter);

    void inject(AllUserListPresenter presenter);

    /**
     * The five content-item presenters each get an independent overload, and no shared parameter
     * type covers them. A further content-item presenter needs a new entry of its own.
     */
    void inject(ContentItemTableActivityPresenter presenter);

    void inject(ContentItemTableFragmentPresenter presenter);

    void inject(ContentItemGroupActivityPresenter presenter);

    void inject(ContentItemTableListViewActivityPresenter presenter);

    void inject(ContentItemCardFragmentPresenter presenter);

    /**
     * Decision, instructing and delegate-list presenters are listed side by side but are unrelated
     * as far as this interface goes. Each is matched only by its exact type.
     */
    void inject(DecisionPresenter presenter);

    void inject(InstructingPresenter presenter);

    void inject(DelegateListDialogPresenter presenter);

    void inject(AttachmentListPresenter presenter);

    void inject(AttachmentViewPresenter presenter);

    void inject(CertificateFragmentDialogPresenter presenter);

    void inject(UserOrGroupProfilePresenter presenter);

    void inject(ContentTabPresenter presenter);

    void inject(ChatPresenter presenter);

    void inject(ChatSelectActivityPresenter presenter);

    void inject(ChatUserAddActivityPresenter presenter);

    void inject(TableViewActivityPresenter presenter);

    void inject(DocumentActionPresenter presenter);

    void inject(ChatCreateActivityPresenter presenter);

    void inject(ChatUserSelectActivityPresenter presenter);

    void inject(CourseOfPerformancePresenter presenter);

    void inject(DocumentActionAdditionalPresenter presenter);

    void inject(DocumentPresenter3 presenter);

    /**
     * The CreateDoc presenters (account group, info, attachments, stages, template, holder) are
     * injected one object at a time. The order of these entries has no bearing on which presenter
     * is filled first; only the order of the callers' inject calls does.
     */
    void inject(CreateDocSelectAccountGroupFragmentPresenter presenter);

    void inject(CreateDocumentActivityPresenter presenter);

    void inject(AddAttachmentsFragmentPresenter presenter);

    void inject(AttachmentsSelectedActivityPresenter presenter);

    void inject(UserOrGroupListPresenter presenter);

    void inject(UserOrGroupSelectedActivityPresenter presenter);

    void inject(AddAttachmentsDialogPresenter presenter);

    void inject(CreateDocInfoFragmentPresenter presenter);

    void inject(CreateDocAttachmentsFragmentPresenter presenter);

    void inject(CreateDocStagesFragmentPresenter presenter);

    void inject(CreateDocSelectTemplateFragmentPresenter presenter);

    void inject(CreateDocHolderFragmentPresenter presenter);

    /**
     * Online edit, history, meetings and the two offline command list presenters follow the same
     * pattern: the single argument is the only object an implementation can act on.
     */
    void inject(OnlineEditActivityPresenter presenter);

    void inject(HistoryActivityPresenter presenter);

    void inject(MeetingsPresenter presenter);

    void inject(OfflineCommandListPresenter presenter);

    void inject(OfflineHistoryCommandListPresenter presenter);

    void inject(AddDocRelationDialogPresenter presenter);

    void inject(UserOrGroupListSecurityClassificationFragmentPresenter presenter);

    void inject(SecurityClassSelectorFragmentPresenter presenter);

    /**
     * The filter presenters come in list and dialog pairs for registry and account, plus one for
     * all users, and each has its own overload. If one of a pair extended the other, a call made
     * through the parent type would reach only the parent's entry and fill only what that type
     * declares.
     */
    void inject(AllUsersDialogFilterPresenter presenter);

    void inject(RegistryFilterPresenter presenter);

    void inject(RegistryDialogFilterPresenter presenter);

    void inject(AccountFilterPresenter presenter);

    void inject(AccountDialogFilterPresenter presenter);

    /**
     * Chat info sits apart from the other chat presenters in this list; the position has no
     * effect, since calls are matched by type and never by declaration order.
     */
    void inject(ChatInfoActivityPresenter presenter);

    void inject(MarkColorDialogPresenter presenter);

    void inject(AdditionalConfirmationPresenter presenter);

    void inject(RemindActivityPresenter presenter);

    void inject(UsersSecuritySelectorStep2FragmentPresenter presenter);

    /**
     * New presenters are added as another overload like this one with a matching import at the
     * top. Any class implementing this interface must then supply a body for the new method.
     */
    void inject(HistoryPushListPresenter presenter);
}
