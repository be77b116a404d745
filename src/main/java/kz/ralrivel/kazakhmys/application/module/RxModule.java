/*
 * Declares the Dagger bindings for ErrorHelperRx and the Rx service clients. Each is marked
 * @Singleton, so a component of that scope builds each type at most once and hands the same
 * instance to every consumer. ErrorHelperRx is built from the Context alone. Each of the seventeen
 * client bindings then takes Context, LocalStorage and that shared ErrorHelperRx, in that order,
 * and passes them unchanged to the client's constructor. Context and LocalStorage are not bound in
 * this module, so the component that installs it needs bindings for both from elsewhere.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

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
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

/**
 * Holds no state and has an implicit no-argument constructor, so the component can create the
 * module itself. Its provide methods are instance methods, so a module instance is needed to call
 * them.
 */
@Module
public final class RxModule {

    @Singleton
    @Provides
    ErrorHelperRx provideErrorHelperRx(Context context) {
        // Only the Context is needed here, so this binding does not depend on LocalStorage.
        return new ErrorHelperRx(context);
    }

    /**
     * Each client binding follows this pattern, passing the three arguments positionally. A client
     * added here must accept Context, LocalStorage and ErrorHelperRx in this order, or its
     * constructor call will not compile.
     */
    @Singleton
    @Provides
    DevicesServiceClientRx provideDevicesServiceClientRx(Context context, LocalStorage localStorage,
                                                         ErrorHelperRx errorHelper) {
        return new DevicesServiceClientRx(context, localStorage, errorHelper);
    }

    /**
     * Scoped bindings are built lazily: each singleton client is constructed on its first request,
     * not when the component is created.
     */
    @Singleton
    @Provides
    NotificationServiceClientRx provideNotificationServiceClientRx(Context context, LocalStorage localStorage,
                                                                   ErrorHelperRx errorHelperRx) {
        return new NotificationServiceClientRx(context, localStorage, errorHelperRx);
    }

    @Singleton
    @Provides
    AccountServiceClientRx provideAccountServiceClientRx(Context context, LocalStorage localStorage,
                                                         ErrorHelperRx errorHelperRx) {
        return new AccountServiceClientRx(context, localStorage, errorHelperRx);
    }

    @Singleton
    @Provides
    HandBookServiceClientRx provideHandBookServiceClientRx(Context context, LocalStorage localStorage,
                                                           ErrorHelperRx errorHelperRx) {
        return new HandBookServiceClientRx(context, localStorage, errorHelperRx);
    }

    @Singleton
    @Provides
    CalendarServiceClientRx provideCalendarServiceClientRx(Context context, LocalStorage localStorage,
                                                           ErrorHelperRx errorHelperRx) {
        return new CalendarServiceClientRx(context, localStorage, errorHelperRx);
    }

    @Singleton
    @Provides
    ChatServiceClientRx provideChatServiceClientRx(Context context, LocalStorage localStorage,
                                                   ErrorHelperRx errorHelperRx) {
        return new ChatServiceClientRx(context, localStorage, errorHelperRx);
    }

    @Singleton
    @Provides
    FilledDocumentPatternClientServiceRx provideFilledDocumentPatternClientServiceRx(Context context,
                                                                                     LocalStorage localStorage,
                                                                                     ErrorHelperRx errorHelperRx) {
        return new FilledDocumentPatternClientServiceRx(context, localStorage, errorHelperRx);
    }

    /**
     * Built like the service clients, from the same Context, LocalStorage and shared
     * ErrorHelperRx.
     */
    @Singleton
    @Provides
    AttachmentManagerRx provideAttachmentManagerRx(Context context, LocalStorage localStorage,
                                                   ErrorHelperRx errorHelper) {
        return new AttachmentManagerRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    FilterServiceClientRx provideFilterServiceClientRx(Context context, LocalStorage localStorage,
                                                       ErrorHelperRx errorHelper) {
        return new FilterServiceClientRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    DocumentClientServiceRx provideDocumentClientServiceRx(Context context, LocalStorage localStorage,
                                                           ErrorHelperRx errorHelperRx) {
        return new DocumentClientServiceRx(context, localStorage, errorHelperRx);
    }

    /**
     * When the splash presenter factory's serverApiProvider is backed by this binding, every
     * SplashPresenter in the component receives this same AuthClientServiceRx instance.
     */
    @Singleton
    @Provides
    AuthClientServiceRx provideAuthClientServiceRx(Context context, LocalStorage localStorage,
                                                   ErrorHelperRx errorHelper) {
        return new AuthClientServiceRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    UserManagementClientServiceRx provideUserManagementClientServiceRx(Context context, LocalStorage localStorage,
                                                                       ErrorHelperRx errorHelper) {
        return new UserManagementClientServiceRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    DocumentPatternClientServiceRx provideDocumentPatternClientServiceRx(Context context,
                                                                         LocalStorage localStorage,
                                                                         ErrorHelperRx errorHelper) {
        return new DocumentPatternClientServiceRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    DsignServiceClientRx provideDsignServiceClientRx(Context context, LocalStorage localStorage,
                                                     ErrorHelperRx errorHelper) {
        return new DsignServiceClientRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    AggregationDataServiceClientRx provideAggregationDataServiceClientRx(Context context, LocalStorage localStorage,
                                                     ErrorHelperRx errorHelper) {
        return new AggregationDataServiceClientRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    DepartmentServiceClientRx provideDepartmentServiceClientRx(Context context, LocalStorage localStorage,
                                                               ErrorHelperRx errorHelper) {
        return new DepartmentServiceClientRx(context, localStorage, errorHelper);
    }

    @Singleton
    @Provides
    SecurityClassificationServiceClientRx provideSecurityClassificationServiceClientRx(Context context,
                                                                                       LocalStorage localStorage,
                                                                                       ErrorHelperRx errorHelper) {
        return new SecurityClassificationServiceClientRx(context, localStorage, errorHelper);
    }

}
