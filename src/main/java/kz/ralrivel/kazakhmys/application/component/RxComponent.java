/*
 * Declares how the Rx service clients, the workers and a server configuration object receive their
 * dependencies, with one void inject overload per type. A single accessor also returns an
 * AuthClientServiceRx the caller does not build itself. The inject overloads can only act on the
 * instance passed in. Overloads are matched on the argument's static type at compile time.
 */
package kz.ralrivel.kazakhmys.application.component;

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
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.handler.workers.BaseRxWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxChatAudioMessageWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadDocumentWorker;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public interface RxComponent {

    /**
     * AuthClientServiceRx is both handed out here and accepted by its own inject overload further
     * down. The accessor serves code that needs one without constructing it, while the overload
     * fills an instance that already exists.
     */
    AuthClientServiceRx authClientServiceRx();

    /**
     * Base types BaseRxWorker and AbstractBaseClientService have entries of their own. For
     * inject(this) from a subclass, Java picks the most specific listed overload for that static
     * type. A subclass with no entry falls back to its base type's overload, which can fill only
     * members that base declares.
     */
    void inject(BaseRxWorker worker);

    void inject(CalendarServiceClientRx calendarServiceClientRx);

    void inject(RxDownloadDocumentWorker rxDownloadDocumentWorker);

    void inject(DocumentClientServiceRx documentClientServiceRx);

    void inject(AttachmentManagerRx attachmentManagerRx);

    void inject(RxChatAudioMessageWorker rxChatAudioMessageWorker);

    void inject(AbstractBaseClientService abstractBaseClientService);

    void inject(SignatureManagerBCRx signatureManagerBCRx);

    /**
     * ServerConfig is filled the same way as the clients: the object must already exist before it
     * is passed in, and nothing is returned.
     */
    void inject(ServerConfig serverConfig);

    void inject(AuthClientServiceRx authClientServiceRx);

    void inject(AccountServiceClientRx accountServiceClientRx);

    void inject(AggregationDataServiceClientRx aggregationDataServiceClientRx);

    void inject(UserManagementClientServiceRx userManagementClientServiceRx);

    void inject(ChatServiceClientRx chatServiceClientRx);

    void inject(DevicesServiceClientRx devicesServiceClientRx);

    void inject(DocumentPatternClientServiceRx documentPatternClientServiceRx);

    void inject(NotificationServiceClientRx notificationServiceClientRx);

    void inject(FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx);

    void inject(DsignServiceClientRx dsignServiceClientRx);

    void inject(FilterServiceClientRx filterServiceClientRx);

    void inject(DepartmentServiceClientRx departmentServiceClientRx);

    void inject(HandBookServiceClientRx handBookServiceClientRx);

    void inject(ErrorHelperRx errorHelperRx);

    /**
     * A new Rx client or worker type needs its own entry and import here, or a listed supertype
     * must match it.
     */
    void inject(SecurityClassificationServiceClientRx securityClassificationServiceClientRx);

}
