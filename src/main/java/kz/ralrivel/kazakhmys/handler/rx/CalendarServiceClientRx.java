/*
 * Exposes the calendar meeting query as an RxJava Observable of RResult, built through
 * APIWrapperReact the same way as AuthClientServiceRx: a Bundle describing the call plus a closure
 * that calls CalendarServiceClient with the active user token. Dependencies arrive through inject
 * from the application component and must be present before the request method runs.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.Meeting;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class CalendarServiceClientRx extends AbstractBaseClientServiseRx {

    /**
     * Package-private, so the member injector in this package can assign it directly.
     */
    @Inject
    CalendarServiceClient calendarServiceClient;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    public CalendarServiceClientRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context)
                .inject(this);
    }

    public Observable<RResult<Meeting>> getAllMeetings(
            long beginDate, long endDate, List<UserOrGroup> usersOrGroups,
            KazFilter filter,
            Integer cacheMode
    ) {
        Log.i("CMD", "getAllMeetings");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllMeetings");
        bundle.putString("beginDate",  String.valueOf(beginDate));
        bundle.putString("endDate",  String.valueOf(endDate));
        // usersOrGroups and filter are turned into strings here, so both must be non-null; a null
        // value throws before any Observable is created.
        bundle.putString("usersOrGroups", usersOrGroups.toString());
        bundle.putString("filter", filter.toString());
        APIWrapperReact apiWrapperReact = new APIWrapperReact<Meeting>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            observable = apiWrapperReact.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                // The token is read when exec runs, and any exception is rewrapped
                                // as a TException. With no map step after wrapRequest, the result
                                // is emitted as the wrapper produces it, with nothing stored
                                // locally.
                                return calendarServiceClient.getAllMeetings(userIdAndTokenHelper.getActiveUserToken(),
                                        beginDate,
                                        endDate,
                                        usersOrGroups,
                                        filter);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // Reflection and transport failures from building the request come back as
            // Observable.error rather than being thrown to the caller.
            observable = Observable.error(e);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        } catch (TTransportException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        } catch (InstantiationException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }
}
