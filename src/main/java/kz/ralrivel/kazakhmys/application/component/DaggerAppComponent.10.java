package kz.ralrivel.kazakhmys.application.component;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAttachmentViewPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideContentItemGroupActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideContentItemTableActivityPresenter2Factory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideContentItemTableListViewActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideDocument3PresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideHistoryActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideHistoryPushListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideInstructingPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideMainActivity3PresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideOfflineCommandListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideOfflineHistoryCommandListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvidePdfViewPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideRegistryDialogFilterPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideRemindActivityPresenterFactory;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper_MembersInjector;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentViewBaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.BaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemGroupActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemGroupActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity2;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableActivity2_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableListViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemTableListViewActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.HistoryActivity;
import kz.ralrivel.kazakhmys.ui.activity.HistoryActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.RelationDocumentListActivity;
import kz.ralrivel.kazakhmys.ui.activity.RelationDocumentListActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.RemindActivity;
import kz.ralrivel.kazakhmys.ui.activity.RemindActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.SettingsAuthActivity;
import kz.ralrivel.kazakhmys.ui.activity.SettingsAuthActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupConfirmationActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupConfirmationActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AddAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AddAttachmentsFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.DepartmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DepartmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.HBDialog;
import kz.ralrivel.kazakhmys.ui.dialog.HBDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.RegistryFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.RegistryFiltersDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.ActionReasignFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionReasignFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentFragment3;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentFragment3_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryOfflineCommandListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryOfflineCommandListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryPushListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryPushListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.OfflineAllCommandListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.OfflineAllCommandListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.OfflineCommandListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.OfflineCommandListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.QRScannerFragment;
import kz.ralrivel.kazakhmys.ui.fragments.QRScannerFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.StartConfigFragment;
import kz.ralrivel.kazakhmys.ui.fragments.StartConfigFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.UserPatternRolesListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserPatternRolesListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsFragmentPresenter_Factory;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Component implementation that fills the injectable fields of activities, fragments, dialogs and
 * helpers. Every inject method reads the provider fields and presenterModule, so all of them must
 * be assigned before the first injection, or that injection throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Passed as the receiver to every presenter provider call below. Presenters are built by
     * calling the module on each injection rather than through a stored Provider, so this
     * component keeps no presenter instance of its own.
     */
    private PresenterModule presenterModule;

    /**
     * Each get() call below is independent. Two fields filled in one injection hold the same
     * object only if the provider hands back the same instance on each call.
     */
    private Provider<LocalStorage> provideLocalStorageProvider;

    private Provider<ServerConfig> provideServerConfigProvider;

    private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

    private Provider<OfflineHelper> provideOfflineHelperProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<AttachmentHelper> provideAttachmentHelperProvider;

    private Provider<ChatHelper> provideChatHelperProvider;

    private Provider<HandBookServiceClientRx> provideHandBookServiceClientRxProvider;

    private Provider<DepartmentServiceClientRx> provideDepartmentServiceClientRxProvider;

    /**
     * The presenter is built from the current Context and has its own members filled before the
     * fragment receives it. The fragment therefore never sees a half-initialised presenter.
     */
    private AddAttachmentsFragment injectAddAttachmentsFragment(AddAttachmentsFragment instance) {
        // No null check is needed here, because the presenter comes from a constructor rather than
        // a module method.
        AddAttachmentsFragment_MembersInjector.injectPresenter(
                instance,
                injectAddAttachmentsFragmentPresenter(
                        AddAttachmentsFragmentPresenter_Factory.newAddAttachmentsFragmentPresenter(
                                provideContextProvider.get())));
        AddAttachmentsFragment_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        // Returns the argument unchanged so callers can inject and use the object in one
        // expression. Every inject method here follows the same rule.
        return instance;
    }

    private HBDialog injectHBDialog(HBDialog instance) {
        HBDialog_MembersInjector.injectHandBookServiceClientRx(
                instance, provideHandBookServiceClientRxProvider.get());
        return instance;
    }

    private DepartmentDialog injectDepartmentDialog(DepartmentDialog instance) {
        DepartmentDialog_MembersInjector.injectDepartmentServiceClientRx(
                instance, provideDepartmentServiceClientRxProvider.get());
        return instance;
    }

    /**
     * Fills a plain helper object rather than a UI class. Its caller must pass an already
     * constructed instance, because nothing here creates one.
     */
    private AttachmentOpenHelper injectAttachmentOpenHelper(AttachmentOpenHelper instance) {
        AttachmentOpenHelper_MembersInjector.injectAttachmentHelper(
                instance, provideAttachmentHelperProvider.get());
        AttachmentOpenHelper_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    private HistoryPushListFragment injectHistoryPushListFragment(HistoryPushListFragment instance) {
        // checkNotNull turns a null from the module method into an immediate NullPointerException
        // carrying this message. A null presenter thus fails at injection time instead of at first
        // use inside the fragment. The same guard wraps every module-provided presenter below.
        HistoryPushListFragment_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideHistoryPushListPresenterFactory
                                .proxyProvideHistoryPushListPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    private HistoryOfflineCommandListFragment injectHistoryOfflineCommandListFragment(
            HistoryOfflineCommandListFragment instance) {
        HistoryOfflineCommandListFragment_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideOfflineHistoryCommandListPresenterFactory
                                .proxyProvideOfflineHistoryCommandListPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    /**
     * Two separate LocalStorage get() calls feed this activity: one for the base field and one for
     * the presenter. They share an instance only if that provider returns the same object each
     * time.
     */
    private ContentItemTableActivity2 injectContentItemTableActivity2(
            ContentItemTableActivity2 instance) {
        // Fields declared in the shared base activity are always set first. Subclass fields and
        // the presenter are assigned afterwards.
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        // The presenter takes LocalStorage in addition to Context. Changing the module method's
        // parameters means changing this call too.
        ContentItemTableActivity2_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideContentItemTableActivityPresenter2Factory
                                .proxyProvideContentItemTableActivityPresenter2(
                                        presenterModule,
                                        provideContextProvider.get(),
                                        provideLocalStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    private ContentItemTableListViewActivity injectContentItemTableListViewActivity(
            ContentItemTableListViewActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        ContentItemTableListViewActivity_MembersInjector.injectAttachmentHelper(
                instance, provideAttachmentHelperProvider.get());
        ContentItemTableListViewActivity_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        ContentItemTableListViewActivity_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideContentItemTableListViewActivityPresenterFactory
                                .proxyProvideContentItemTableListViewActivityPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    private UserOrGroupConfirmationActivity injectUserOrGroupConfirmationActivity(
            UserOrGroupConfirmationActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        UserOrGroupConfirmationActivity_MembersInjector.injectServerConfig(
                instance, provideServerConfigProvider.get());
        UserOrGroupConfirmationActivity_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    private ContentItemGroupActivity injectContentItemGroupActivity(
            ContentItemGroupActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        ContentItemGroupActivity_MembersInjector.injectAttachmentHelper(
                instance, provideAttachmentHelperProvider.get());
        ContentItemGroupActivity_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        ContentItemGroupActivity_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideContentItemGroupActivityPresenterFactory
                                .proxyProvideContentItemGroupActivityPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    /**
     * No presenter is injected here, only storage, the token helper and server configuration.
     */
    private StartConfigFragment injectStartConfigFragment(StartConfigFragment instance) {
        StartConfigFragment_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        StartConfigFragment_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        StartConfigFragment_MembersInjector.injectServerConfig(
                instance, provideServerConfigProvider.get());
        return instance;
    }

    private OfflineAllCommandListFragment injectOfflineAllCommandListFragment(
            OfflineAllCommandListFragment instance) {
        // Uses the same module method as OfflineCommandListFragment. Both fragments therefore
        // receive presenters of the same provided type, each from a separate module call.
        OfflineAllCommandListFragment_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideOfflineCommandListPresenterFactory
                                .proxyProvideOfflineCommandListPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    private OfflineCommandListFragment injectOfflineCommandListFragment(
            OfflineCommandListFragment instance) {
        // Shares its presenter provider with OfflineAllCommandListFragment. Changing that module
        // method affects both fragments.
        OfflineCommandListFragment_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideOfflineCommandListPresenterFactory
                                .proxyProvideOfflineCommandListPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    private UserPatternRolesListFragment injectUserPatternRolesListFragment(
            UserPatternRolesListFragment instance) {
        UserPatternRolesListFragment_MembersInjector.injectServerConfig(
                instance, provideServerConfigProvider.get());
        UserPatternRolesListFragment_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    private QRScannerFragment injectQRScannerFragment(QRScannerFragment instance) {
        // QRScannerFragment is the only target that receives CryptoManager.
        QRScannerFragment_MembersInjector.injectCryptoManager(
                instance, provideCryptoManagerProvider.get());
        return instance;
    }

    private RemindActivity injectRemindActivity(RemindActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        RemindActivity_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideRemindActivityPresenterFactory
                                .proxyProvideRemindActivityPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        HistoryActivity_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideHistoryActivityPresenterFactory
                                .proxyProvideHistoryActivityPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    /**
     * The presenter is created with both Context and LocalStorage. The activity also gets its own
     * LocalStorage through the base injector, via a separate get() call.
     */
    private MainActivity3 injectMainActivity3(MainActivity3 instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        MainActivity3_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideMainActivity3PresenterFactory
                                .proxyProvideMainActivity3Presenter(
                                        presenterModule,
                                        provideContextProvider.get(),
                                        provideLocalStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        MainActivity3_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        MainActivity3_MembersInjector.injectServerConfig(
                instance, provideServerConfigProvider.get());
        // MainActivity3 is the only target that receives ChatHelper.
        MainActivity3_MembersInjector.injectChatHelper(instance, provideChatHelperProvider.get());
        return instance;
    }

    /**
     * Injection runs in three layers, base activity, then attachment-view base, then
     * FileViewActivity. Each layer sets only the fields its own injector declares.
     */
    private FileViewActivity injectFileViewActivity(FileViewActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        AttachmentViewBaseActivity_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        AttachmentViewBaseActivity_MembersInjector.injectOfflineHelper(
                instance, provideOfflineHelperProvider.get());
        // This is a second LocalStorage field declared on the attachment-view base class. It is
        // separate from the one set through BaseActivity_MembersInjector above, and each is filled
        // by its own get() call.
        AttachmentViewBaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        // The attachment-view presenter and the PDF presenter come from different module methods.
        // Each is null-checked on its own, so either one returning null stops the injection.
        AttachmentViewBaseActivity_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideAttachmentViewPresenterFactory
                                .proxyProvideAttachmentViewPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        // The PDF presenter is set last, after every base-class field is already in place.
        FileViewActivity_MembersInjector.injectPdfViewPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvidePdfViewPresenterFactory.proxyProvidePdfViewPresenter(
                                presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    /**
     * A fresh presenter is requested from the module on every injection. A recreated fragment
     * therefore gets a new module call rather than a reused presenter.
     */
    private DocumentFragment3 injectDocumentFragment3(DocumentFragment3 instance) {
        DocumentFragment3_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideDocument3PresenterFactory
                                .proxyProvideDocument3Presenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        DocumentFragment3_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    /**
     * Five members are filled: the presenter from the instructing-presenter module method, then
     * the token helper, storage, offline helper and server configuration.
     */
    private ActionReasignFragment injectActionReasignFragment(ActionReasignFragment instance) {
        ActionReasignFragment_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideInstructingPresenterFactory
                                .proxyProvideInstructingPresenter(
                                        presenterModule, provideContextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        ActionReasignFragment_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        ActionReasignFragment_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        ActionReasignFragment_MembersInjector.injectOfflineHelper(
                instance, provideOfflineHelperProvider.get());
        ActionReasignFragment_MembersInjector.injectServerConfig(
                instance, provideServerConfigProvider.get());
        return instance;
    }

    private RelationDocumentListActivity injectRelationDocumentListActivity(
            RelationDocumentListActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        RelationDocumentListActivity_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    /**
     * Like the table and main activities, this presenter takes both Context and LocalStorage from
     * the providers.
     */
    private RegistryFiltersDialog injectRegistryFiltersDialog(RegistryFiltersDialog instance) {
        RegistryFiltersDialog_MembersInjector.injectPresenter(
                instance,
                Preconditions.checkNotNull(
                        PresenterModule_ProvideRegistryDialogFilterPresenterFactory
                                .proxyProvideRegistryDialogFilterPresenter(
                                        presenterModule,
                                        provideContextProvider.get(),
                                        provideLocalStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
        RegistryFiltersDialog_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }

    /**
     * Only the base LocalStorage field and the token helper are filled. This activity has no
     * presenter.
     */
    private SettingsAuthActivity injectSettingsAuthActivity(SettingsAuthActivity instance) {
        BaseActivity_MembersInjector.injectLocalStorage(
                instance, provideLocalStorageProvider.get());
        SettingsAuthActivity_MembersInjector.injectUserIdAndTokenHelper(
                instance, provideUserIdAndTokenHelperProvider.get());
        return instance;
    }
}
