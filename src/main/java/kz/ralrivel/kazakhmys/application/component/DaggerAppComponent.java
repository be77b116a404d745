package kz.ralrivel.kazakhmys.application.component;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideAttachmentHelperFactory;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideChatHelperFactory;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideContextFactory;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideLocalStorageFactory;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideOfflineHelperFactory;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideServerConfigFactory;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideUserIdAndTokenHelperFactory;
import kz.ralrivel.kazakhmys.application.module.AppModule_ProvideUserOrGroupCacheFactory;
import kz.ralrivel.kazakhmys.application.module.CryptoModule_ProvideCryptoManagerFactory;
import kz.ralrivel.kazakhmys.application.module.CryptoModule_ProvideSignatureManagerBCRxFactory;
import kz.ralrivel.kazakhmys.application.module.PresenterModule;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideAccountServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideAggregationDataServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideAttachmentManagerRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideAuthClientServiceRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideCalendarServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideChatServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideDepartmentServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideDevicesServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideDocumentClientServiceRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideDocumentPatternClientServiceRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideDsignServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideErrorHelperRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideFilledDocumentPatternClientServiceRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideFilterServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideHandBookServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideNotificationServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideSecurityClassificationServiceClientRxFactory;
import kz.ralrivel.kazakhmys.application.module.RxModule_ProvideUserManagementClientServiceRxFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideAccountServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideAggregationDataClientServiceFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideAuthClientServiceFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideCalendarServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideChatServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideDepartmentClientServiceFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideDevicesServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideDocumentClientServiceFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideDocumentPatternClientServiceFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideDsignServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideFilledDocumentPatternClientServiceFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideFilterServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideHandBookServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideNotificationServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideSecurityClassificationServiceClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideThriftClientFactory;
import kz.ralrivel.kazakhmys.application.module.ThriftModule_ProvideUserManagementClientServiceFactory;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.AuthClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.ChatServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DevicesServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentPatternClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilledDocumentPatternClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilterServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;

/**
 * This class is the single wiring point that binds each service client, helper and manager to the
 * module that provides it; instances are obtained through builder().
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  private PresenterModule presenterModule;

  /**
   * Every provider below takes this one except the crypto manager, the thrift client and the
   * user-or-group cache, so it must be assigned before any of them in initialize.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ServerConfig> provideServerConfigProvider;

  private Provider<UserIdAndTokenHelper> provideUserIdAndTokenHelperProvider;

  private Provider<ThriftClient> provideThriftClientProvider;

  private Provider<AccountServiceClient> provideAccountServiceClientProvider;

  private Provider<AuthClientService> provideAuthClientServiceProvider;

  private Provider<DevicesServiceClient> provideDevicesServiceClientProvider;

  private Provider<NotificationServiceClient> provideNotificationServiceClientProvider;

  private Provider<HandBookServiceClient> provideHandBookServiceClientProvider;

  private Provider<CalendarServiceClient> provideCalendarServiceClientProvider;

  private Provider<ChatServiceClient> provideChatServiceClientProvider;

  private Provider<FilledDocumentPatternClientService> provideFilledDocumentPatternClientServiceProvider;

  private Provider<DsignServiceClient> provideDsignServiceClientProvider;

  private Provider<FilterServiceClient> provideFilterServiceClientProvider;

  private Provider<DocumentClientService> provideDocumentClientServiceProvider;

  private Provider<UserManagementClientService> provideUserManagementClientServiceProvider;

  private Provider<DocumentPatternClientService> provideDocumentPatternClientServiceProvider;

  private Provider<AggregationDataClientService> provideAggregationDataClientServiceProvider;

  private Provider<DepartmentClientService> provideDepartmentClientServiceProvider;

  private Provider<SecurityClassificationServiceClient> provideSecurityClassificationServiceClientProvider;

  private Provider<UserOrGroupCache> provideUserOrGroupCacheProvider;

  private Provider<AttachmentHelper> provideAttachmentHelperProvider;

  private Provider<ChatHelper> provideChatHelperProvider;

  private Provider<OfflineHelper> provideOfflineHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  /**
   * One error helper is shared by the signature manager and by every Rx client, because the cached
   * provider hands out the same instance to all of them.
   */
  private Provider<ErrorHelperRx> provideErrorHelperRxProvider;

  private Provider<CryptoManager> provideCryptoManagerProvider;

  private Provider<AuthClientServiceRx> provideAuthClientServiceRxProvider;

  private Provider<SecurityClassificationServiceClientRx> provideSecurityClassificationServiceClientRxProvider;

  private Provider<AttachmentManagerRx> provideAttachmentManagerRxProvider;

  private Provider<DocumentClientServiceRx> provideDocumentClientServiceRxProvider;

  private Provider<AggregationDataServiceClientRx> provideAggregationDataServiceClientRxProvider;

  private Provider<UserManagementClientServiceRx> provideUserManagementClientServiceRxProvider;

  private Provider<AccountServiceClientRx> provideAccountServiceClientRxProvider;

  private Provider<FilledDocumentPatternClientServiceRx> provideFilledDocumentPatternClientServiceRxProvider;

  private Provider<HandBookServiceClientRx> provideHandBookServiceClientRxProvider;

  private Provider<DepartmentServiceClientRx> provideDepartmentServiceClientRxProvider;

  private Provider<ChatServiceClientRx> provideChatServiceClientRxProvider;

  private Provider<NotificationServiceClientRx> provideNotificationServiceClientRxProvider;

  private Provider<CalendarServiceClientRx> provideCalendarServiceClientRxProvider;

  private Provider<FilterServiceClientRx> provideFilterServiceClientRxProvider;

  private Provider<DocumentPatternClientServiceRx> provideDocumentPatternClientServiceRxProvider;

  private Provider<DsignServiceClientRx> provideDsignServiceClientRxProvider;

  private Provider<DevicesServiceClientRx> provideDevicesServiceClientRxProvider;

  /**
   * Depends on the context, local storage and error-helper providers, the same three that every Rx
   * client depends on.
   */
  private Provider<SignatureManagerBCRx> provideSignatureManagerBCRxProvider;

  /**
   * Private so that a component can only be built from a Builder, which supplies the module
   * instances that initialize reads.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory's create receives the provider fields as they are at that
   * moment. A field that is still null when passed in is never picked up later, and the first
   * get() on the dependent provider would fail. Keep every provider assigned before the first line
   * that passes it on.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first instance the factory returns, so each binding here is
    // created once per component, on first get(), and reused. Nothing is instantiated while
    // initialize runs. The crypto manager needs only its module, so its position in this order is
    // free.
    this.provideCryptoManagerProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoManagerFactory.create(builder.cryptoModule));

    // Assigned before every provider that takes the context; moving it lower would hand null to
    // those factories.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // Local storage must be assigned before the signature manager and the Rx clients, which all
    // receive this provider.
    this.provideLocalStorageProvider = DoubleCheck.provider(AppModule_ProvideLocalStorageFactory.create(builder.appModule, provideContextProvider));

    // Must precede the signature manager and all Rx clients, which receive this provider as their
    // error handler.
    this.provideErrorHelperRxProvider = DoubleCheck.provider(RxModule_ProvideErrorHelperRxFactory.create(builder.rxModule, provideContextProvider));

    // Placed after context, local storage and error helper because its factory captures all three
    // providers at this point.
    this.provideSignatureManagerBCRxProvider = DoubleCheck.provider(CryptoModule_ProvideSignatureManagerBCRxFactory.create(builder.cryptoModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideServerConfigProvider = DoubleCheck.provider(AppModule_ProvideServerConfigFactory.create(builder.appModule, provideContextProvider));

    // Built from the thrift module alone, with no context dependency, so it can be created without
    // touching the app module.
    this.provideThriftClientProvider = DoubleCheck.provider(ThriftModule_ProvideThriftClientFactory.create(builder.thriftModule));

    // Each thrift service client takes only the context provider, so the relative order of these
    // lines among themselves does not matter.
    this.provideAuthClientServiceProvider = DoubleCheck.provider(ThriftModule_ProvideAuthClientServiceFactory.create(builder.thriftModule, provideContextProvider));

    this.provideUserIdAndTokenHelperProvider = DoubleCheck.provider(AppModule_ProvideUserIdAndTokenHelperFactory.create(builder.appModule, provideContextProvider));

    this.provideDevicesServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideDevicesServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideNotificationServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideNotificationServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideAccountServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideAccountServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideHandBookServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideHandBookServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideCalendarServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideCalendarServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideChatServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideChatServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideFilledDocumentPatternClientServiceProvider = DoubleCheck.provider(ThriftModule_ProvideFilledDocumentPatternClientServiceFactory.create(builder.thriftModule, provideContextProvider));

    this.provideAttachmentHelperProvider = DoubleCheck.provider(AppModule_ProvideAttachmentHelperFactory.create(builder.appModule, provideContextProvider));

    this.provideDsignServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideDsignServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideFilterServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideFilterServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideDocumentClientServiceProvider = DoubleCheck.provider(ThriftModule_ProvideDocumentClientServiceFactory.create(builder.thriftModule, provideContextProvider));

    this.provideUserManagementClientServiceProvider = DoubleCheck.provider(ThriftModule_ProvideUserManagementClientServiceFactory.create(builder.thriftModule, provideContextProvider));

    // The user-or-group cache is built from the app module alone and takes no context.
    this.provideUserOrGroupCacheProvider = DoubleCheck.provider(AppModule_ProvideUserOrGroupCacheFactory.create(builder.appModule));

    this.provideDocumentPatternClientServiceProvider = DoubleCheck.provider(ThriftModule_ProvideDocumentPatternClientServiceFactory.create(builder.thriftModule, provideContextProvider));

    this.provideAggregationDataClientServiceProvider = DoubleCheck.provider(ThriftModule_ProvideAggregationDataClientServiceFactory.create(builder.thriftModule, provideContextProvider));

    this.provideDepartmentClientServiceProvider = DoubleCheck.provider(ThriftModule_ProvideDepartmentClientServiceFactory.create(builder.thriftModule, provideContextProvider));

    // Every Rx client is wired with the same context, local storage and error-helper providers.
    // Those three must stay above this block.
    this.provideAuthClientServiceRxProvider = DoubleCheck.provider(RxModule_ProvideAuthClientServiceRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideSecurityClassificationServiceClientProvider = DoubleCheck.provider(ThriftModule_ProvideSecurityClassificationServiceClientFactory.create(builder.thriftModule, provideContextProvider));

    this.provideAttachmentManagerRxProvider = DoubleCheck.provider(RxModule_ProvideAttachmentManagerRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideDocumentClientServiceRxProvider = DoubleCheck.provider(RxModule_ProvideDocumentClientServiceRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideAggregationDataServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideAggregationDataServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideUserManagementClientServiceRxProvider = DoubleCheck.provider(RxModule_ProvideUserManagementClientServiceRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideAccountServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideAccountServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideFilledDocumentPatternClientServiceRxProvider = DoubleCheck.provider(RxModule_ProvideFilledDocumentPatternClientServiceRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideHandBookServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideHandBookServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideDepartmentServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideDepartmentServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideChatServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideChatServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideNotificationServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideNotificationServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideCalendarServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideCalendarServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideFilterServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideFilterServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideDocumentPatternClientServiceRxProvider = DoubleCheck.provider(RxModule_ProvideDocumentPatternClientServiceRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideDsignServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideDsignServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideDevicesServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideDevicesServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    this.provideSecurityClassificationServiceClientRxProvider = DoubleCheck.provider(RxModule_ProvideSecurityClassificationServiceClientRxFactory.create(builder.rxModule, provideContextProvider, provideLocalStorageProvider, provideErrorHelperRxProvider));

    // Kept as a plain module reference rather than a provider, exactly as the builder held it.
    this.presenterModule = builder.presenterModule;
    // The chat and offline helpers take only the context provider, so they may sit anywhere after
    // it.
    this.provideChatHelperProvider = DoubleCheck.provider(AppModule_ProvideChatHelperFactory.create(builder.appModule, provideContextProvider));

    this.provideOfflineHelperProvider = DoubleCheck.provider(AppModule_ProvideOfflineHelperFactory.create(builder.appModule, provideContextProvider));
  }

  @Override
  public CryptoManager cryptoManager() {
    return provideCryptoManagerProvider.get();
  }

  @Override
  public SignatureManagerBCRx signatureManager() {
    return provideSignatureManagerBCRxProvider.get();
  }

}
