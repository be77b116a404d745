package kz.ralrivel.kazakhmys.application.component;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.application.module.AppModule;
import kz.ralrivel.kazakhmys.application.module.CryptoModule;
import kz.ralrivel.kazakhmys.application.module.HoldersModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideAttachmentViewPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideContentItemCardFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideContentItemTableFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCreateDocAttachmentsFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCreateDocHolderFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideCreateDocStagesFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideSecurityClassSelectorFragmentPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideSignatureSelectorDialogPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule_ProvideTableViewActivityPresenterFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule;
import kz.ralrivel.kazakhmys.application.module.ThriftModule;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentViewBaseActivity;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentViewBaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.BaseActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity_MembersInjector;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.ChatUserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.MeetingListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSDocumentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.AddDocRelationFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.AddDocRelationFragmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.dialog.SetLocaleDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.SecurityClassSelectorFragment;
import kz.ralrivel.kazakhmys.ui.fragments.SecurityClassSelectorFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocAttachmentsFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocHolderFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocHolderFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocStagesFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocStagesFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemCardFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemCardFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemTableFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemTableFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.fragments.table.EditTableFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.EditTableFragment_MembersInjector;
import kz.ralrivel.kazakhmys.ui.presenters.AddDocRelationDialogPresenter_Factory;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryActivityPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OnlineEditActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.jsutils.JavaScriptInterface;
import kz.ralrivel.kazakhmys.utils.jsutils.JavaScriptInterface_MembersInjector;
import kz.ralrivel.kazakhmys.utils.jsutils.UtilsJSHolderLink;

/**
 * Implements AppComponent by calling each target's member injector by hand. Every dependency is
 * read with Provider.get() at the moment of injection. Whether two targets share an instance is
 * decided by the provider, not by this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;
  private Provider<ServerConfig> provideServerConfigProvider;
  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<DepartmentClientService> provideDepartmentClientServiceProvider;
  private Provider<HandBookServiceClient> provideHandBookServiceClientProvider;
  private Provider<CalendarServiceClient> provideCalendarServiceClientProvider;

  private Provider<AttachmentHelper> provideAttachmentHelperProvider;
  private Provider<OfflineHelper> provideOfflineHelperProvider;

  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

  private Provider<ChatHelper> provideChatHelperProvider;
  /**
   * Passed as the first argument to every proxyProvide call. Each presenter is therefore built by
   * this one module instance.
   */
  private PresenterModule presenterModule;

  /**
   * The presenter comes straight from the PresenterModule method on every call; nothing caches it
   * here, so each fragment gets what that single call returns. If the module method returns null,
   * checkNotNull throws a NullPointerException with the given message, so the fragment is never
   * left with a null presenter. The same pattern repeats in every inject method below that takes a
   * presenter from PresenterModule.
   */
  private SecurityClassSelectorFragment injectSecurityClassSelectorFragment(SecurityClassSelectorFragment instance) {
    SecurityClassSelectorFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    SecurityClassSelectorFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideSecurityClassSelectorFragmentPresenterFactory
                .proxyProvideSecurityClassSelectorFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    SecurityClassSelectorFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    return instance;
  }

  /**
   * Same shape as the other create-document fragments: token helper, presenter, chat helper, then
   * local storage.
   */
  private CreateDocAttachmentsFragment injectCreateDocAttachmentsFragment(
      CreateDocAttachmentsFragment instance) {
    CreateDocAttachmentsFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    CreateDocAttachmentsFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocAttachmentsFragmentPresenterFactory
                .proxyProvideCreateDocAttachmentsFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    CreateDocAttachmentsFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    CreateDocAttachmentsFragment_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    return instance;
  }

  private CreateDocStagesFragment injectCreateDocStagesFragment(CreateDocStagesFragment instance) {
    CreateDocStagesFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    CreateDocStagesFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocStagesFragmentPresenterFactory
                .proxyProvideCreateDocStagesFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    CreateDocStagesFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    CreateDocStagesFragment_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    return instance;
  }

  private CreateDocHolderFragment injectCreateDocHolderFragment(
      CreateDocHolderFragment instance) {
    CreateDocHolderFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    CreateDocHolderFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocHolderFragmentPresenterFactory
                .proxyProvideCreateDocHolderFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    CreateDocHolderFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    CreateDocHolderFragment_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    return instance;
  }

  /**
   * This fragment receives the attachment helper, the token helper and the presenter, but no chat
   * helper or local storage.
   */
  private ContentItemTableFragment injectContentItemTableFragment(
      ContentItemTableFragment instance) {
    ContentItemTableFragment_MembersInjector.injectAttachmentHelper(
        instance, provideAttachmentHelperProvider.get());
    ContentItemTableFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());

    ContentItemTableFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideContentItemTableFragmentPresenterFactory
                .proxyProvideContentItemTableFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The presenter comes from the TableViewActivity module method and is null-checked the same way
   * as the fragment presenters.
   */
  private TableViewActivity injectTableViewActivity(TableViewActivity instance) {
    // Fields declared in the base activity are set before the activity's own fields. A later
    // injector for the same field would therefore overwrite the base-class value.
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());

    TableViewActivity_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideTableViewActivityPresenterFactory
                .proxyProvideTableViewActivityPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    TableViewActivity_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    TableViewActivity_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * The token helper is set before the presenter, and chat helper and storage after it. Each value
   * is fetched fresh from its provider.
   */
  private EditTableFragment injectEditTableFragment(EditTableFragment instance) {
    EditTableFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());

    EditTableFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideCreateDocHolderFragmentPresenterFactory
                .proxyProvideCreateDocHolderFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    EditTableFragment_MembersInjector.injectChatHelper(
        instance, provideChatHelperProvider.get());
    EditTableFragment_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    return instance;
  }

  /**
   * The presenter comes from the same module method TableViewActivity uses, called again, so the
   * two activities do not share one presenter object through this call.
   */
  private TableCardViewActivity injectTableCardViewActivity(TableCardViewActivity instance) {
    // As with TableViewActivity, the base-activity field comes first, followed by the presenter
    // and helpers specific to this activity.
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());

    TableCardViewActivity_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideTableViewActivityPresenterFactory
                .proxyProvideTableViewActivityPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    TableCardViewActivity_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    TableCardViewActivity_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    return instance;
  }

  /**
   * Helpers are set before the presenter. The presenter's module method receives only the Context,
   * not these helpers.
   */
  private ContentItemCardFragment injectContentItemCardFragment(
      ContentItemCardFragment instance) {
    ContentItemCardFragment_MembersInjector.injectAttachmentHelper(
        instance, provideAttachmentHelperProvider.get());
    ContentItemCardFragment_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    ContentItemCardFragment_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    ContentItemCardFragment_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideContentItemCardFragmentPresenterFactory
                .proxyProvideContentItemCardFragmentPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private AddDocRelationFragmentDialog injectAddDocRelationFragmentDialog(
      AddDocRelationFragmentDialog instance) {
    // The presenter comes from its constructor factory rather than a module method, so there is no
    // null check. It then goes through injectAddDocRelationDialogPresenter before the dialog
    // receives it, so the presenter's own fields are set first.
    AddDocRelationFragmentDialog_MembersInjector.injectPresenter(
        instance,
        injectAddDocRelationDialogPresenter(
            AddDocRelationDialogPresenter_Factory.newAddDocRelationDialogPresenter(
                provideContextProvider.get())));
    AddDocRelationFragmentDialog_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    AddDocRelationFragmentDialog_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    AddDocRelationFragmentDialog_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * The presenter is set first, then storage, server configuration and the token helper. None of
   * these calls reads a field set by an earlier one.
   */
  private SignatureSelectorFragmentDialog injectSignatureSelectorFragmentDialog(
      SignatureSelectorFragmentDialog instance) {
    SignatureSelectorFragmentDialog_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideSignatureSelectorDialogPresenterFactory
                .proxyProvideSignatureSelectorDialogPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    SignatureSelectorFragmentDialog_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    SignatureSelectorFragmentDialog_MembersInjector.injectServerConfig(
        instance, provideServerConfigProvider.get());
    SignatureSelectorFragmentDialog_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    return instance;
  }

  /**
   * Receives no presenter and no Context. Only the token helper and the three service clients are
   * set.
   */
  private JavaScriptInterface injectJavaScriptInterface(JavaScriptInterface instance) {
    JavaScriptInterface_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    JavaScriptInterface_MembersInjector.injectDepartmentService(
        instance, provideDepartmentClientServiceProvider.get());
    JavaScriptInterface_MembersInjector.injectHandBookServiceClient(
        instance, provideHandBookServiceClientProvider.get());
    JavaScriptInterface_MembersInjector.injectCalendarServiceClient(
        instance, provideCalendarServiceClientProvider.get());
    return instance;
  }

  private AttachmentViewBaseActivity injectAttachmentViewBaseActivity(
      AttachmentViewBaseActivity instance) {
    // Base-class storage is set first, then this activity's own fields in the order below.
    BaseActivity_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectUserIdAndTokenHelper(
        instance, provideUserIdAndTokenHelperProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectOfflineHelper(
        instance, provideOfflineHelperProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectLocalStorage(
        instance, provideLocalStorageProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PresenterModule_ProvideAttachmentViewPresenterFactory
                .proxyProvideAttachmentViewPresenter(
                    presenterModule, provideContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Collects the module instances for one component. Required modules are enforced in build(), and
   * the optional ones are defaulted there.
   */
  public static final class Builder {
    private CryptoModule cryptoModule;
    private AppModule appModule;
    private RxModule rxModule;
    private ThriftModule thriftModule;

    private PresenterModule presenterModule;

    /**
     * Private, so builders can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * cryptoModule and appModule have no default. If build() runs before either setter, it throws
     * IllegalStateException naming the missing module's class. The remaining modules fall back to
     * fresh no-argument instances, so callers only set them to replace the default.
     */
    public AppComponent build() {
      if (cryptoModule == null) {
        throw new IllegalStateException(CryptoModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (thriftModule == null) {
        this.thriftModule = new ThriftModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException, rather than leaving the check
     * to build(). Calling a setter again replaces the earlier module, and the last value set is
     * the one build() uses.
     */
    public Builder cryptoModule(CryptoModule cryptoModule) {
      this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder thriftModule(ThriftModule thriftModule) {
      this.thriftModule = Preconditions.checkNotNull(thriftModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * @deprecated The module instance is not kept by the component. This method is a no-op.
     */
    @Deprecated
    public Builder holdersModule(HoldersModule holdersModule) {
      // The argument is checked for null and then dropped. Passing null still throws even though
      // the module is never used.
      Preconditions.checkNotNull(holdersModule);
      return this;
    }
  }

  /**
   * The inject overloads from here to the end of the class have empty bodies. Passing an adapter,
   * dialog, presenter or link holder to them sets no fields on it. Anything those types need must
   * be supplied some other way.
   */
  @Override
  public void inject(AttachmentListAdapter attachmentListAdapter) {

  }

  @Override
  public void inject(ChatUserOrGroupSelectedListAdapter chatUserOrGroupSelectedListAdapter) {

  }

  @Override
  public void inject(DocumentListAdapter documentListAdapter) {

  }

  @Override
  public void inject(MeetingListAdapter meetingListAdapter) {

  }

  @Override
  public void inject(OSDocumentListAdapter osDocumentListAdapter) {

  }

  @Override
  public void inject(UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter) {

  }

  @Override
  public void inject(SetLocaleDialog setLocaleDialog) {

  }

  @Override
  public void inject(HistoryActivityPresenter historyActivityPresenter) {

  }

  @Override
  public void inject(OnlineEditActivityPresenter onlineEditActivityPresenter) {

  }

  @Override
  public void inject(UtilsJSHolderLink utilsJSHolderLink) {

  }

}
