/*
 * Declares how a ThriftClient and the Thrift service clients are built for Dagger injection. Every
 * method is annotated @Provides and @Singleton, so a singleton-scoped component builds each type
 * once and then hands out that same instance. ThriftClient needs no arguments, while each service
 * client is built only from the Context the component binds. The factories in this package call
 * these methods from their get() methods.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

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

/**
 * The module has no fields, so its methods depend only on their arguments and can be called in any
 * order.
 */
@dagger.Module
public final class ThriftModule {

    @Provides
    @Singleton
    ThriftClient provideThriftClient() {
        return new ThriftClient();
    }

    @Provides
    @Singleton
    DevicesServiceClient provideDevicesServiceClient(Context context) {
        return new DevicesServiceClient(context);
    }

    @Provides
    @Singleton
    NotificationServiceClient provideNotificationServiceClient(Context context) {
        return new NotificationServiceClient(context);
    }

    @Provides
    @Singleton
    AccountServiceClient provideAccountServiceClient(Context context) {
        return new AccountServiceClient(context);
    }

    @Provides
    @Singleton
    HandBookServiceClient provideHandBookServiceClient(Context context) {
        return new HandBookServiceClient(context);
    }

    @Provides
    @Singleton
    CalendarServiceClient provideCalendarServiceClient(Context context) {
        return new CalendarServiceClient(context);
    }

    @Provides
    @Singleton
    ChatServiceClient provideChatServiceClient(Context context) { return new ChatServiceClient(context);
    }

    @Provides
    @Singleton
    FilledDocumentPatternClientService provideFilledDocumentPatternClientService(Context context) { return new FilledDocumentPatternClientService(context);
    }

    @Provides
    @Singleton
    FilterServiceClient provideFilterServiceClient(Context context) { return new FilterServiceClient(context);
    }

    @Provides
    @Singleton
    DocumentClientService provideDocumentClientService(Context context) { return new DocumentClientService(context);
    }

    @Provides
    @Singleton
    AuthClientService provideAuthClientService(Context context) { return new AuthClientService(context);
    }

    @Provides
    @Singleton
    DocumentPatternClientService provideDocumentPatternClientService(Context context) { return new DocumentPatternClientService(context);
    }

    @Provides
    @Singleton
    UserManagementClientService provideUserManagementClientService(Context context) { return new UserManagementClientService(context);
    }

    @Provides
    @Singleton
    DsignServiceClient provideDsignServiceClient(Context context) { return new DsignServiceClient(context);
    }

    @Provides
    @Singleton
    AggregationDataClientService provideAggregationDataClientService(Context context) { return new AggregationDataClientService(context);
    }

    @Provides
    @Singleton
    DepartmentClientService provideDepartmentClientService(Context context) { return new DepartmentClientService(context);
    }

    @Provides
    @Singleton
    SecurityClassificationServiceClient provideSecurityClassificationServiceClient(Context context) { return new SecurityClassificationServiceClient(context);
    }

}
