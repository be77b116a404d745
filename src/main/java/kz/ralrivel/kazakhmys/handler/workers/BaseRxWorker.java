/*
 * Base for the chat workers. Its constructor asks the application's Dagger component to fill the
 * injected helper fields. Gson helpers let an object travel through WorkManager input data as a
 * JSON string. Subclasses override createWork and may read the injected fields from their own
 * field initializers, because those run after this constructor.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import io.reactivex.Single;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class BaseRxWorker extends RxWorker {

    public BaseRxWorker(@NonNull Context context,
                        @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    @Inject
    ErrorHelperRx errorHelperRx;

    @Inject
    LocalStorage localStorage;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Returns null when the key is absent or maps to an empty string. Otherwise it parses the
     * stored JSON into cls, so a value stored with serializeToJson reads back as that type.
     */
    @Nullable
    public Object getInputParamParcelable(String key, Class cls) {
        String parcString = getInputData().getString(key);
        if (!TextUtils.isEmpty(parcString)) {
            return deserializeFromJson(parcString, cls);
        } else {
            return null;
        }
    }

    public static String serializeToJson(Object parc) {
        return new Gson().toJson(parc);
    }

    public static Object deserializeFromJson(String parcData, Class cls) {
        return new Gson().fromJson(parcData, cls);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        return null;
    }
}
