package kz.ralrivel.kazakhmys.application.component;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAccountDialogFilterPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAddUserStep1ActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAddUserStep2FragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAllUserListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAllUsersDialogFilterPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCreateDocFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCreateDocSelectAccountFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCreateDocSelectTemplateFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCreateDocumentActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideDocumentActionAdditionalPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideDocumentListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideRegistryListPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideSecurityClassSelectorActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideUsersSecuritySelectorStep2FragmentPresenterFactory;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.activity.AddSecurityClassActivity;
import kz.ralrivel.kazakhmys.ui.activity.AddSecurityClassActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.BaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.CreateDocumentActivity;
import kz.ralrivel.kazakhmys.ui.activity.CreateDocumentActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.DocumentListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.DocumentListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.ui.registry.RegistryListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.registry.RegistryListFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListAdapter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListSelectorAdapter_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.AllUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.AllUsersFiltersDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.DelegateListFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DelegateListFragmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.DocFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DocFiltersDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.SelectUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SelectUsersFiltersDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationExpandFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationExpandFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalExpandFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalExpandFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.UsersSecuritySelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersSecuritySelectorStep2Fragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocInfoFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocInfoFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectAccountGroupFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectAccountGroupFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectTemplateFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectTemplateFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.DelegateListDialogPresenter_Factory;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter_MembersInjector;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Component that fills the injectable fields of screens, dialogs, adapters and presenters. Every
 * inject method writes into the instance it is given and returns that same instance. It never
 * creates the target object itself.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every presenter is obtained by calling a method on this module instance, so it must be
   * assigned before any inject method that supplies a presenter runs.
   */
  private PresenterModule presenterModule;

  /**
   * All provider fields below must be set before the first injection. Calling get() on a field
   * that is still null throws NullPointerException partway through filling an instance, leaving
   * some of its fields set and others not.
   */
  private Provider<ChatHelper> provideChatHelperProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DocumentPatternClientServiceRx> provideDocumentPatternClientServiceRxProvider;

  private Provider<FilledDocumentPatternClientServiceRx> provideFilledDocumentPatternClientServiceRxProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<OfflineHelper> provideOfflineHelperProvider;

  private Provider<ServerConfig> provideServerConfigProvider;

  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

  private Provider<UserManagementClientServiceRx> provideUserManagementClientServiceRxProvider;

  /**
   * The dialog's presenter comes from the account-dialog-filter module method, which receives the
   * context and the local storage. A null result fails here with the quoted message instead of
   * surfacing later when the dialog uses its presenter.
   */
  private DocFiltersDialog injectDocFiltersDialog(DocFiltersDialog instance) {
    DocFiltersDialog_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideAccountDialogFilterPresenterFactory.proxyProvideAccountDialogFilterPresenter(
                presenterModule,
                provideContextProvider.get(),
                provideLocalStorageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The helper is injected after the presenter, so a failure in the presenter step leaves this
    // field unset.
    DocFiltersDialog_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * Unlike the other screens, this dialog's presenter does not come from the module. It is
   * constructed directly with the context, and then its own fields are filled before the dialog
   * receives it.
   */
  private DelegateListFragmentDialog injectDelegateListFragmentDialog(
      DelegateListFragmentDialog instance) {
    // The nested call fills the presenter completely before injectPresenter sees it, so the dialog
    // is never handed a half-filled presenter.
    DelegateListFragmentDialog_MembersInjector.injectPresenter(
        instance,
        injectDelegateListDialogPresenter(
            DelegateListDialogPresenter_Factory.newDelegateListDialogPresenter(
                provideContextProvider.get())));
    DelegateListFragmentDialog_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    DelegateListFragmentDialog_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    DelegateListFragmentDialog_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * The module method receives both the context and the local storage. Both get() calls run before
   * the module method is entered.
   */
  private DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
    DocumentListFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideDocumentListPresenterFactory.proxyProvideDocumentListPresenter(
                presenterModule,
                provideContextProvider.get(),
                provideLocalStorageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    DocumentListFragment_MembersInjector.injectChatHelper(instance, provideChatHelperProvider.get());
    DocumentListFragment_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * This follows the same pattern as the document list: a presenter from context plus local
   * storage, then the chat helper and server config.
   */
  private RegistryListFragment injectRegistryListFragment(RegistryListFragment instance) {
    RegistryListFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideRegistryListPresenterFactory.proxyProvideRegistryListPresenter(
                presenterModule,
                provideContextProvider.get(),
                provideLocalStorageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    RegistryListFragment_MembersInjector.injectChatHelper(instance, provideChatHelperProvider.get());
    RegistryListFragment_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * Only the presenter is injected here, and its module method takes the context alone.
   */
  private AllUsersListFragment injectAllUsersListFragment(AllUsersListFragment instance) {
    AllUsersListFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideAllUserListPresenterFactory.proxyProvideAllUserListPresenter(
                presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Adapters receive no presenter; only the server config is set.
   */
  private OSAllUsersListAdapter injectOSAllUsersListAdapter(OSAllUsersListAdapter instance) {
    OSAllUsersListAdapter_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * This uses the same module method as SelectUsersFiltersDialog below. Each injection makes its
   * own call, so the two dialogs share the method but not a call result.
   */
  private AllUsersFiltersDialog injectAllUsersFiltersDialog(AllUsersFiltersDialog instance) {
    AllUsersFiltersDialog_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideAllUsersDialogFilterPresenterFactory
                .proxyProvideAllUsersDialogFilterPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The field declared through the base activity is filled first, then the fields of this
   * activity. The same order is used for every activity in this component.
   */
  private AddUserStep1Activity injectAddUserStep1Activity(AddUserStep1Activity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    AddUserStep1Activity_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideAddUserStep1ActivityPresenterFactory
                .proxyProvideAddUserStep1ActivityPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddUserStep1Activity_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    AddUserStep1Activity_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * The presenter comes from the module's add-user step-2 method, not from a method named after
   * this fragment. The user id and token helper is set before the presenter, and the chat helper
   * after it.
   */
  private UsersOrGroupsSelectorStep2Fragment injectUsersOrGroupsSelectorStep2Fragment(
      UsersOrGroupsSelectorStep2Fragment instance) {
    UsersOrGroupsSelectorStep2Fragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    UsersOrGroupsSelectorStep2Fragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideAddUserStep2FragmentPresenterFactory
                .proxyProvideAddUserStep2FragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    UsersOrGroupsSelectorStep2Fragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    return instance;
  }

  private OSAllUsersListSelectorAdapter injectOSAllUsersListSelectorAdapter(
      OSAllUsersListSelectorAdapter instance) {
    OSAllUsersListSelectorAdapter_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * A separate call to the all-users dialog filter method gives this dialog its own result.
   */
  private SelectUsersFiltersDialog injectSelectUsersFiltersDialog(
      SelectUsersFiltersDialog instance) {
    SelectUsersFiltersDialog_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideAllUsersDialogFilterPresenterFactory
                .proxyProvideAllUsersDialogFilterPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The order is the helper, then the presenter from the security-selector step-2 method, then the
   * chat helper. A null presenter stops injection before the chat helper is set.
   */
  private UsersSecuritySelectorStep2Fragment injectUsersSecuritySelectorStep2Fragment(
      UsersSecuritySelectorStep2Fragment instance) {
    UsersSecuritySelectorStep2Fragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    UsersSecuritySelectorStep2Fragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideUsersSecuritySelectorStep2FragmentPresenterFactory
                .proxyProvideUsersSecuritySelectorStep2FragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    UsersSecuritySelectorStep2Fragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    return instance;
  }

  /**
   * Fills the three client service fields of a presenter that already exists. No module method is
   * involved, and the presenter is returned for chaining.
   */
  private UsersOrGroupsSelectorStep2FragmentPresenter
      injectUsersOrGroupsSelectorStep2FragmentPresenter(
          UsersOrGroupsSelectorStep2FragmentPresenter instance) {
    UsersOrGroupsSelectorStep2FragmentPresenter_MembersInjector.injectUserManagementClientServiceRx(
        instance, provideUserManagementClientServiceRxProvider.get());
    UsersOrGroupsSelectorStep2FragmentPresenter_MembersInjector.injectDocumentPatternClientServiceRx(
        instance, provideDocumentPatternClientServiceRxProvider.get());
    UsersOrGroupsSelectorStep2FragmentPresenter_MembersInjector
        .injectFilledDocumentPatternClientServiceRx(
            instance, provideFilledDocumentPatternClientServiceRxProvider.get());
    return instance;
  }

  /**
   * Besides the presenter, this fragment gets the offline helper together with the user id and
   * token helper.
   */
  private ActionAdditionalExpandFragment injectActionAdditionalExpandFragment(
      ActionAdditionalExpandFragment instance) {
    ActionAdditionalExpandFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideDocumentActionAdditionalPresenterFactory
                .proxyProvideDocumentActionAdditionalPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    ActionAdditionalExpandFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    ActionAdditionalExpandFragment_MembersInjector.injectOfflineHelper(
        instance, provideOfflineHelperProvider.get());
    return instance;
  }

  /**
   * No presenter is injected here. Only the user id and token helper and the offline helper are
   * set.
   */
  private ActionAdditionalConfirmationExpandFragment
      injectActionAdditionalConfirmationExpandFragment(
          ActionAdditionalConfirmationExpandFragment instance) {
    ActionAdditionalConfirmationExpandFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    ActionAdditionalConfirmationExpandFragment_MembersInjector.injectOfflineHelper(
        instance, provideOfflineHelperProvider.get());
    return instance;
  }

  /**
   * The local storage is set through the base activity before the presenter, helper and server
   * config that this activity declares.
   */
  private CreateDocumentActivity injectCreateDocumentActivity(CreateDocumentActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    CreateDocumentActivity_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocumentActivityPresenterFactory
                .proxyProvideCreateDocumentActivityPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    CreateDocumentActivity_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    CreateDocumentActivity_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * The presenter comes from the module's select-account method, which takes only the context.
   */
  private CreateDocSelectAccountGroupFragment injectCreateDocSelectAccountGroupFragment(
      CreateDocSelectAccountGroupFragment instance) {
    CreateDocSelectAccountGroupFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    CreateDocSelectAccountGroupFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocSelectAccountFragmentPresenterFactory
                .proxyProvideCreateDocSelectAccountFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    CreateDocSelectAccountGroupFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    return instance;
  }

  /**
   * The order matches the account-group fragment: helper, presenter from the select-template
   * method, then chat helper.
   */
  private CreateDocSelectTemplateFragment injectCreateDocSelectTemplateFragment(
      CreateDocSelectTemplateFragment instance) {
    CreateDocSelectTemplateFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    CreateDocSelectTemplateFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocSelectTemplateFragmentPresenterFactory
                .proxyProvideCreateDocSelectTemplateFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    CreateDocSelectTemplateFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    return instance;
  }

  /**
   * This fragment gets four fields. The local storage is injected last, after the presenter and
   * chat helper.
   */
  private CreateDocInfoFragment injectCreateDocInfoFragment(CreateDocInfoFragment instance) {
    CreateDocInfoFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    CreateDocInfoFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocFragmentPresenterFactory
                .proxyProvideCreateDocFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    CreateDocInfoFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    CreateDocInfoFragment_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    return instance;
  }

  /**
   * The base activity's local storage is set first. The presenter comes from the
   * security-class-selector module method.
   */
  private AddSecurityClassActivity injectAddSecurityClassActivity(
      AddSecurityClassActivity instance) {
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    AddSecurityClassActivity_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideSecurityClassSelectorActivityPresenterFactory
                .proxyProvideSecurityClassSelectorActivityPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddSecurityClassActivity_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    AddSecurityClassActivity_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }
}
