/*
 * Declares how the Thrift service client classes receive their dependencies, with one void inject
 * overload per client type. Two accessors also return a ThriftClient and an AuthClientService. The
 * accessors hand objects to code that does not build them, while each inject overload acts only on
 * the instance passed in. Overloads are matched on the argument's static type.
 */
package kz.ralrivel.kazakhmys.application.component;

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

public interface ThriftComponent {

    /**
     * ThriftClient is exposed only through this accessor; no inject overload takes it, so it is
     * never filled through this interface.
     */
    ThriftClient thriftClient();

    /**
     * AuthClientService is both returned here and accepted by the next entry for filling an
     * instance that already exists.
     */
    AuthClientService authClientService();

    void inject(AuthClientService authClientService);

    void inject(AggregationDataClientService aggregationDataClientService);

    void inject(DocumentClientService documentClientService);

    void inject(CalendarServiceClient calendarServiceClient);

    void inject(ChatServiceClient chatServiceClient);

    void inject(DsignServiceClient dsignServiceClient);

    void inject(DevicesServiceClient devicesServiceClient);

    void inject(UserManagementClientService userManagementClientService);

    void inject(AccountServiceClient accountServiceClient);

    void inject(DocumentPatternClientService documentPatternClientService);

    void inject(FilledDocumentPatternClientService filledDocumentPatternClientService);

    void inject(NotificationServiceClient notificationServiceClient);

    void inject(FilterServiceClient filterServiceClient);

    void inject(DepartmentClientService departmentClientService);

    void inject(HandBookServiceClient handBookServiceClient);

    /**
     * A new Thrift client type needs its own entry and import here. Otherwise inject(this) from
     * that class compiles only if one of its supertypes is listed.
     */
    void inject(SecurityClassificationServiceClient securityClassificationServiceClient);

}
