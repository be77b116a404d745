package kz.ralrivel.kazakhmys.application.component;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocInfoAdapterOld;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocInfoAdapterOld_ViewHolderItemOrgStructure_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AddDocRelationDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AddDocRelationDialogPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AllUserListPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AllUserListPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemCardFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemCardFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocAttachmentsFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocInfoFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocInfoFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectAccountGroupFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectAccountGroupFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectTemplateFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectTemplateFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocStagesFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocStagesFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocumentActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocumentActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DelegateListDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DelegateListDialogPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionAdditionalPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionAdditionalPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter3;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter3_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryDialogFilterPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryDialogFilterPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Keeps one javax.inject.Provider per service type and copies their values into presenter fields.
 * A provider is read only when an inject method runs, so each presenter gets whatever the provider
 * returns at that moment, not a value captured when the component was built. Whether presenters
 * share one service object is decided by the provider, not by this class.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AttachmentManagerRx> provideAttachmentManagerRxProvider;

    private Provider<DsignServiceClientRx> provideDsignServiceClientRxProvider;

    private Provider<DocumentClientServiceRx> provideDocumentClientServiceRxProvider;

    private Provider<DocumentPatternClientServiceRx> provideDocumentPatternClientServiceRxProvider;

    private Provider<SecurityClassificationServiceClientRx> provideSecurityClassificationServiceClientRxProvider;

    private Provider<DepartmentServiceClientRx> provideDepartmentServiceClientRxProvider;

    private Provider<AuthClientServiceRx> provideAuthClientServiceRxProvider;

    private Provider<FilterServiceClientRx> provideFilterServiceClientRxProvider;

    private Provider<UserManagementClientServiceRx> provideUserManagementClientServiceRxProvider;

    private Provider<SignatureManagerBCRx> provideSignatureManagerBCRxProvider;

    private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<FilledDocumentPatternClientServiceRx> provideFilledDocumentPatternClientServiceRxProvider;

    /**
     * Sets the fields on the object passed in and returns that same object, so a caller can inject
     * and use the result in one expression. Each provider is asked once per call. Injecting the
     * same presenter twice calls get() again and overwrites the fields set the first time.
     */
    private DocumentPresenter3 injectDocumentPresenter3(DocumentPresenter3 instance) {
        // Each call here passes only its own provider's value, so no call relies on another's
        // result. Adding or removing a dependency means adding or removing one call of this shape,
        // plus the matching provider field.
        DocumentPresenter3_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        DocumentPresenter3_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        return instance;
    }

    private AddAttachmentsFragmentPresenter injectAddAttachmentsFragmentPresenter(
            AddAttachmentsFragmentPresenter instance) {
        AddAttachmentsFragmentPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private AllUserListPresenter injectAllUserListPresenter(AllUserListPresenter instance) {
        AllUserListPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        AllUserListPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        return instance;
    }

    private AllUsersDialogFilterPresenter injectAllUsersDialogFilterPresenter(
            AllUsersDialogFilterPresenter instance) {
        AllUsersDialogFilterPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        AllUsersDialogFilterPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        // CryptoManager goes only to the three filter dialog presenters: this one, the account
        // filter and the registry filter. A new presenter that needs it must have its own call
        // added like this one.
        AllUsersDialogFilterPresenter_MembersInjector.injectCryptoManager(
                instance, provideCryptoManagerProvider.get());
        return instance;
    }

    private UsersSecuritySelectorStep2FragmentPresenter injectUsersSecuritySelectorStep2FragmentPresenter(
            UsersSecuritySelectorStep2FragmentPresenter instance) {
        UsersSecuritySelectorStep2FragmentPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        UsersSecuritySelectorStep2FragmentPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        UsersSecuritySelectorStep2FragmentPresenter_MembersInjector.injectSecurityClassificationServiceClientRx(
                instance, provideSecurityClassificationServiceClientRxProvider.get());
        return instance;
    }

    private DocumentActionAdditionalPresenter injectDocumentActionAdditionalPresenter(
            DocumentActionAdditionalPresenter instance) {
        DocumentActionAdditionalPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        DocumentActionAdditionalPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        return instance;
    }

    private CreateDocSelectAccountGroupFragmentPresenter injectCreateDocSelectAccountGroupFragmentPresenter(
            CreateDocSelectAccountGroupFragmentPresenter instance) {
        CreateDocSelectAccountGroupFragmentPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        CreateDocSelectAccountGroupFragmentPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        // FilledDocumentPatternClientServiceRx reaches the create-document presenters and
        // AttachmentViewPresenter. It is the last provider field declared, but field order has no
        // effect on injection.
        CreateDocSelectAccountGroupFragmentPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(
                instance, provideFilledDocumentPatternClientServiceRxProvider.get());
        return instance;
    }

    private CreateDocSelectTemplateFragmentPresenter injectCreateDocSelectTemplateFragmentPresenter(
            CreateDocSelectTemplateFragmentPresenter instance) {
        CreateDocSelectTemplateFragmentPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        CreateDocSelectTemplateFragmentPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        CreateDocSelectTemplateFragmentPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(
                instance, provideFilledDocumentPatternClientServiceRxProvider.get());
        return instance;
    }

    private CreateDocInfoFragmentPresenter injectCreateDocInfoFragmentPresenter(
            CreateDocInfoFragmentPresenter instance) {
        CreateDocInfoFragmentPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        CreateDocInfoFragmentPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        CreateDocInfoFragmentPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(
                instance, provideFilledDocumentPatternClientServiceRxProvider.get());
        CreateDocInfoFragmentPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private SecurityClassSelectorFragmentPresenter injectSecurityClassSelectorFragmentPresenter(
            SecurityClassSelectorFragmentPresenter instance) {
        SecurityClassSelectorFragmentPresenter_MembersInjector.injectSecurityClassificationServiceClientRx(
                instance, provideSecurityClassificationServiceClientRxProvider.get());
        // UserIdAndTokenHelper is injected into this presenter, the doc relation dialog, the
        // signature selector and the delegate list. All four read it from the same provider field.
        SecurityClassSelectorFragmentPresenter_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    private CreateDocAttachmentsFragmentPresenter injectCreateDocAttachmentsFragmentPresenter(
            CreateDocAttachmentsFragmentPresenter instance) {
        CreateDocAttachmentsFragmentPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        CreateDocAttachmentsFragmentPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        CreateDocAttachmentsFragmentPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(
                instance, provideFilledDocumentPatternClientServiceRxProvider.get());
        CreateDocAttachmentsFragmentPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private CreateDocStagesFragmentPresenter injectCreateDocStagesFragmentPresenter(
            CreateDocStagesFragmentPresenter instance) {
        CreateDocStagesFragmentPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        CreateDocStagesFragmentPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        CreateDocStagesFragmentPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(
                instance, provideFilledDocumentPatternClientServiceRxProvider.get());
        return instance;
    }

    private CreateDocumentActivityPresenter injectCreateDocumentActivityPresenter(
            CreateDocumentActivityPresenter instance) {
        CreateDocumentActivityPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        CreateDocumentActivityPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(
                instance, provideFilledDocumentPatternClientServiceRxProvider.get());
        return instance;
    }

    private CreateDocHolderFragmentPresenter injectCreateDocHolderFragmentPresenter(
            CreateDocHolderFragmentPresenter instance) {
        CreateDocHolderFragmentPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private ContentItemTableFragmentPresenter injectContentItemTableFragmentPresenter(
            ContentItemTableFragmentPresenter instance) {
        ContentItemTableFragmentPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private TableViewActivityPresenter injectTableViewActivityPresenter(
            TableViewActivityPresenter instance) {
        TableViewActivityPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private ContentItemCardFragmentPresenter injectContentItemCardFragmentPresenter(
            ContentItemCardFragmentPresenter instance) {
        ContentItemCardFragmentPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private AddDocRelationDialogPresenter injectAddDocRelationDialogPresenter(
            AddDocRelationDialogPresenter instance) {
        // The auth service, the user id and token helper and the document service are set one
        // after another on the same instance. Nothing reads them between calls, so their relative
        // order does not matter.
        AddDocRelationDialogPresenter_MembersInjector.injectAuthClientServiceRx(
                instance, provideAuthClientServiceRxProvider.get());
        AddDocRelationDialogPresenter_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        AddDocRelationDialogPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        return instance;
    }

    private SignatureSelectorDialogPresenter injectSignatureSelectorDialogPresenter(
            SignatureSelectorDialogPresenter instance) {
        // Four services are injected here, including both signature-related ones,
        // DsignServiceClientRx and the BC signature manager. The presenter gets them all in one
        // pass before this method returns.
        SignatureSelectorDialogPresenter_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        SignatureSelectorDialogPresenter_MembersInjector.injectDsignServiceClientRx(
                instance, provideDsignServiceClientRxProvider.get());
        // The SignatureManagerBCRx provider fills the slot the injector calls
        // injectSignatureManagerRx. The type name and the method name differ, so if either is
        // renamed, check this pairing and the same one in injectAttachmentViewPresenter.
        SignatureSelectorDialogPresenter_MembersInjector.injectSignatureManagerRx(
                instance, provideSignatureManagerBCRxProvider.get());
        SignatureSelectorDialogPresenter_MembersInjector.injectAttachmentManagerRx(
                instance, provideAttachmentManagerRxProvider.get());
        return instance;
    }

    private AttachmentViewPresenter injectAttachmentViewPresenter(AttachmentViewPresenter instance) {
        // This presenter takes the most dependencies of any injected here, five in all. Changing
        // one of the shared provider fields affects it together with most other presenters.
        AttachmentViewPresenter_MembersInjector.injectAttachmentManagerRx(
                instance, provideAttachmentManagerRxProvider.get());
        AttachmentViewPresenter_MembersInjector.injectDocumentClientServiceRx(
                instance, provideDocumentClientServiceRxProvider.get());
        AttachmentViewPresenter_MembersInjector.injectSignatureManagerRx(
                instance, provideSignatureManagerBCRxProvider.get());
        AttachmentViewPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        AttachmentViewPresenter_MembersInjector.injectFilledDocumentPatternClientServiceRx(
                instance, provideFilledDocumentPatternClientServiceRxProvider.get());
        return instance;
    }

    /**
     * Not a presenter. The nested view holder of CreateDocInfoAdapterOld goes through the same
     * field injection and receives only the department service. A holder that never passes through
     * this method gets no department service from this component.
     */
    private CreateDocInfoAdapterOld.ViewHolderItemOrgStructure injectViewHolderItemOrgStructure(
            CreateDocInfoAdapterOld.ViewHolderItemOrgStructure instance) {
        // The department service provider is read only here, for the view holder above.
        CreateDocInfoAdapterOld_ViewHolderItemOrgStructure_MembersInjector.injectDepartmentServiceClientRx(
                instance, provideDepartmentServiceClientRxProvider.get());
        return instance;
    }

    private AccountDialogFilterPresenter injectAccountDialogFilterPresenter(
            AccountDialogFilterPresenter instance) {
        AccountDialogFilterPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        AccountDialogFilterPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        AccountDialogFilterPresenter_MembersInjector.injectCryptoManager(
                instance, provideCryptoManagerProvider.get());
        return instance;
    }

    private DelegateListDialogPresenter injectDelegateListDialogPresenter(
            DelegateListDialogPresenter instance) {
        DelegateListDialogPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        DelegateListDialogPresenter_MembersInjector.injectAuthClientServiceRx(
                instance, provideAuthClientServiceRxProvider.get());
        DelegateListDialogPresenter_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    private RegistryDialogFilterPresenter injectRegistryDialogFilterPresenter(
            RegistryDialogFilterPresenter instance) {
        RegistryDialogFilterPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
                instance, provideDocumentPatternClientServiceRxProvider.get());
        RegistryDialogFilterPresenter_MembersInjector.injectUserManagementClientServiceRx(
                instance, provideUserManagementClientServiceRxProvider.get());
        // FilterServiceClientRx is injected only into the registry filter presenter. The other
        // filter dialogs get pattern, user and crypto services but not this one.
        RegistryDialogFilterPresenter_MembersInjector.injectFilterServiceClientRx(
                instance, provideFilterServiceClientRxProvider.get());
        RegistryDialogFilterPresenter_MembersInjector.injectCryptoManager(
                instance, provideCryptoManagerProvider.get());
        return instance;
    }
}
