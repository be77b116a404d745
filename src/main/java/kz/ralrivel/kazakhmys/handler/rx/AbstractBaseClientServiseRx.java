package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Common base of the Rx clients: keeps the context, local storage and error helper, runs the
 * subclass's injection from the constructor and supplies the connection check and schedulers.
 */
public abstract class AbstractBaseClientServiseRx {

    private final Context context;

    protected LocalStorage localStorage;

    protected ErrorHelperRx errorHelper;

    /**
     * Messages of the ServerApiThrowable a request fails with before reaching the server.
     */
    protected String internetConnectionError;
    protected String authError;

    public AbstractBaseClientServiseRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        this.context = context;
        this.localStorage = localStorage;
        this.errorHelper = errorHelper;
        internetConnectionError = context.getString(R.string.app_internet_connection_error);
        authError = context.getString(R.string.app_server_error);
        inject(context);
    }

    abstract void inject(Context context);

    public Context getContext() {
        return context;
    }

    /**
     * True when the device has a connected or connecting network.
     */
    public boolean isOnline() {
        return Utils.isOnline(context);
    }

    /**
     * Work runs on the io scheduler and results arrive on the Android main thread.
     */
    protected <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
