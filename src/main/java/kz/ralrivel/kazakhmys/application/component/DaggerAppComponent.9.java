package kz.ralrivel.kazakhmys.application.component;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAdditionalConfirmationPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAttachmentListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAttachmentViewPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAttachmentsSelectedActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideChatCreateActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideChatInfoActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideChatSelectActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideChatUserAddActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideChatUserSelectActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideDecisionPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideDocumentActionPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideDocumentInformationActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideLoginPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideOnlineEditActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideSplashPresenterFactory;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper_MembersInjector;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentViewBaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentsSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentsSelectActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.BaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ChatCreateActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatCreateActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ChatInfoActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatInfoActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ChatSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatSelectActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ChatUserAddActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatUserAddActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ChatUserSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatUserSelectActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.OnlineEditActivity;
import kz.ralrivel.kazakhmys.ui.activity.OnlineEditActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentRelationsListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentRelationsListAdapter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.MarkColorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.MarkColorFragmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.AttachmentListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.AttachmentListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.DecisionFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DecisionFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.LoginFragment;
import kz.ralrivel.kazakhmys.ui.fragments.LoginFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListSecurityClassificationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListSecurityClassificationFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.MarkColorDialogPresenter_Factory;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListSecurityClassificationFragmentPresenter_Factory;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper_MembersInjector;

/**
 * Fills the members of already-built objects. Each inject method writes into the instance it
 * receives and returns that same instance. It never creates the target itself. Every dependency is
 * asked for again from its provider at each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method calls get() on these provider fields. They must all be assigned before the
   * first injection, or get() on a null field throws NullPointerException partway through. Members
   * already set on that instance stay set when that happens.
   */
  private Provider<AuthClientServiceRx> provideAuthClientServiceRxProvider;

  private Provider<ChatHelper> provideChatHelperProvider;

  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

  private Provider<OfflineHelper> provideOfflineHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<SignatureManagerBCRx> provideSignatureManagerBCRxProvider;

  private Provider<ServerConfig> provideServerConfigProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AttachmentHelper> provideAttachmentHelperProvider;

  private Provider<CryptoManager> provideCryptoManagerProvider;

  /**
   * Passed to every module presenter method below. It has to be set before any inject method
   * builds a presenter.
   */
  private PresenterModule presenterModule;

  /**
   * Sets the crypto manager, the user-id/token helper and the server config on an existing
   * AttachmentHelper. Returns the same instance.
   */
  private AttachmentHelper injectAttachmentHelper(AttachmentHelper instance) {
    AttachmentHelper_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    AttachmentHelper_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    AttachmentHelper_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private ActionAdditionalConfirmationFragment injectActionAdditionalConfirmationFragment(ActionAdditionalConfirmationFragment instance) {
    // The presenter comes straight from the module method, once per injection, so two fragments
    // never get the presenter from the same call. Preconditions.checkNotNull throws
    // NullPointerException with this message if the module method returns null, so injection fails
    // before the fragment can run with no presenter.
    ActionAdditionalConfirmationFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideAdditionalConfirmationPresenterFactory.proxyProvideAdditionalConfirmationPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ActionAdditionalConfirmationFragment_MembersInjector.injectOfflineHelper(instance, provideOfflineHelperProvider.get());
    ActionAdditionalConfirmationFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * Sets a fresh presenter plus the token helper, signature manager, local storage and server
   * config on the fragment.
   */
  private AttachmentListFragment injectAttachmentListFragment(AttachmentListFragment instance) {
    AttachmentListFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideAttachmentListPresenterFactory.proxyProvideAttachmentListPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    AttachmentListFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    AttachmentListFragment_MembersInjector.injectSignatureManagerRx(instance, provideSignatureManagerBCRxProvider.get());
    AttachmentListFragment_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    AttachmentListFragment_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * The decision fragment takes the most shared dependencies of any fragment here: token helper,
   * signature manager, local storage, offline helper and server config, after its presenter.
   */
  private DecisionFragment injectDecisionFragment(DecisionFragment instance) {
    DecisionFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideDecisionPresenterFactory.proxyProvideDecisionPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    DecisionFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    DecisionFragment_MembersInjector.injectSignatureManager(instance, provideSignatureManagerBCRxProvider.get());
    DecisionFragment_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    DecisionFragment_MembersInjector.injectOfflineHelper(instance, provideOfflineHelperProvider.get());
    DecisionFragment_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * Sets a fresh presenter, the token helper and the offline helper.
   */
  private DocumentActionFragment injectDocumentActionFragment(DocumentActionFragment instance) {
    DocumentActionFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideDocumentActionPresenterFactory.proxyProvideDocumentActionPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    DocumentActionFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    DocumentActionFragment_MembersInjector.injectOfflineHelper(instance, provideOfflineHelperProvider.get());
    return instance;
  }

  /**
   * Fills the login fragment. Local storage is set first, then the presenter, then the token
   * helper and server config.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    // The login presenter needs the auth client service and local storage besides the Context. The
    // fragment's own LocalStorage member is set on the line above, before the presenter is built.
    LoginFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(presenterModule, provideContextProvider.get(), provideAuthClientServiceRxProvider.get(), provideLocalStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    LoginFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    LoginFragment_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private UserOrGroupListSecurityClassificationFragment injectUserOrGroupListSecurityClassificationFragment(UserOrGroupListSecurityClassificationFragment instance) {
    // This presenter is made with new by its own factory rather than the presenter module. It then
    // has its own members filled before it is handed to the fragment, so the fragment never holds
    // a half-filled presenter. No null check is applied here.
    UserOrGroupListSecurityClassificationFragment_MembersInjector.injectPresenter(instance, injectUserOrGroupListSecurityClassificationFragmentPresenter(UserOrGroupListSecurityClassificationFragmentPresenter_Factory.newUserOrGroupListSecurityClassificationFragmentPresenter(provideContextProvider.get())));
    UserOrGroupListSecurityClassificationFragment_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    UserOrGroupListSecurityClassificationFragment_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  private DocumentInformationActivity injectDocumentInformationActivity(DocumentInformationActivity instance) {
    // Base-class members are set before this class's own. Both the base injector and this class's
    // injector take a LocalStorage, and each one gets its own provider get() call.
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    DocumentInformationActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideDocumentInformationActivityPresenterFactory.proxyProvideDocumentInformationActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    DocumentInformationActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    DocumentInformationActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    DocumentInformationActivity_MembersInjector.injectChatHelper(instance, provideChatHelperProvider.get());
    DocumentInformationActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * Fills the splash screen. The presenter there is built from the Context, the auth client
   * service and local storage.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    // SplashActivity takes a LocalStorage both as a base activity and in its own members. Both are
    // set, base first, each with a separate get() call.
    SplashActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    SplashActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(presenterModule, provideContextProvider.get(), provideAuthClientServiceRxProvider.get(), provideLocalStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    SplashActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    SplashActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * Sets base-activity storage, then a fresh presenter, the token helper and the chat helper.
   */
  private ChatSelectActivity injectChatSelectActivity(ChatSelectActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    ChatSelectActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideChatSelectActivityPresenterFactory.proxyProvideChatSelectActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ChatSelectActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    ChatSelectActivity_MembersInjector.injectChatHelper(instance, provideChatHelperProvider.get());
    return instance;
  }

  /**
   * Fills a UserIdAndTokenHelper that was created somewhere else. Only local storage and the
   * crypto manager are set. Returns the same instance.
   */
  private UserIdAndTokenHelper injectUserIdAndTokenHelper(UserIdAndTokenHelper instance) {
    UserIdAndTokenHelper_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    UserIdAndTokenHelper_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
    return instance;
  }

  private MarkColorFragmentDialog injectMarkColorFragmentDialog(MarkColorFragmentDialog instance) {
    // As with the security-classification presenter, the dialog presenter is built from the
    // Context, has its members filled, then set on the dialog.
    MarkColorFragmentDialog_MembersInjector.injectPresenter(instance, injectMarkColorDialogPresenter(MarkColorDialogPresenter_Factory.newMarkColorDialogPresenter(provideContextProvider.get())));
    MarkColorFragmentDialog_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    return instance;
  }

  /**
   * Same pattern as the other chat screens: base storage, a fresh presenter, the token helper,
   * then server config.
   */
  private ChatUserSelectActivity injectChatUserSelectActivity(ChatUserSelectActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    ChatUserSelectActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideChatUserSelectActivityPresenterFactory.proxyProvideChatUserSelectActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ChatUserSelectActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    ChatUserSelectActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * Unlike the other chat screens, no token helper is set here, only base storage, the presenter
   * and server config.
   */
  private ChatCreateActivity injectChatCreateActivity(ChatCreateActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    ChatCreateActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideChatCreateActivityPresenterFactory.proxyProvideChatCreateActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ChatCreateActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private ChatInfoActivity injectChatInfoActivity(ChatInfoActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    ChatInfoActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideChatInfoActivityPresenterFactory.proxyProvideChatInfoActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ChatInfoActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    ChatInfoActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  private ChatUserAddActivity injectChatUserAddActivity(ChatUserAddActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    ChatUserAddActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideChatUserAddActivityPresenterFactory.proxyProvideChatUserAddActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    ChatUserAddActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    ChatUserAddActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * Fills the base-activity member first, then the attachment-view base members, then this class's
   * own members. Two presenters, the server config and the attachment helper end up on the
   * instance. Returns the same instance it was given.
   */
  private OnlineEditActivity injectOnlineEditActivity(OnlineEditActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectOfflineHelper(instance, provideOfflineHelperProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideAttachmentViewPresenterFactory.proxyProvideAttachmentViewPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    OnlineEditActivity_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    // This is the second presenter set on the same activity. The base-class presenter from the
    // attachment-view module method is set first and this one after it, and each comes from a
    // separate module call with its own Context lookup.
    OnlineEditActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideOnlineEditActivityPresenterFactory.proxyProvideOnlineEditActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    OnlineEditActivity_MembersInjector.injectAttachmentHelper(instance, provideAttachmentHelperProvider.get());
    return instance;
  }

  /**
   * Sets base storage, a fresh presenter and the token helper.
   */
  private AttachmentsSelectActivity injectAttachmentsSelectActivity(AttachmentsSelectActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    AttachmentsSelectActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterModule_ProvideAttachmentsSelectedActivityPresenterFactory.proxyProvideAttachmentsSelectedActivityPresenter(presenterModule, provideContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    AttachmentsSelectActivity_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * The adapter receives only the token helper and has no presenter.
   */
  private DocumentRelationsListAdapter injectDocumentRelationsListAdapter(DocumentRelationsListAdapter instance) {
    DocumentRelationsListAdapter_MembersInjector.injectUserIdAndTokenHelper(instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }
}
