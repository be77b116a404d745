package kz.ralrivel.kazakhmys.utils.jsutils;

import android.content.Context;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * The object form scripts reach as "Android". It holds the user's session and the synchronous
 * service clients, since a script waits for each answer.
 */
public class JavaScriptInterface {

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    DepartmentClientService departmentService;
    @Inject
    HandBookServiceClient handBookServiceClient;
    @Inject
    CalendarServiceClient calendarServiceClient;

    public JavaScriptInterface(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }
}
