/*
 * Classifies exceptions from the Rx service calls and shows toasts on the main thread. process
 * prints the stack trace first. For the three session-related PreconditionException keys it clears
 * the session and restarts at SplashActivity, and for network exceptions it reports whether the
 * failure counts as handled. The @Inject fields are filled by the application component in the
 * constructor, before the context is stored.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralrivel.kaz.thrift.gen.PreconditionException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.transport.TTransportException;

public class ErrorHelperRx{

    @Inject
    LocalStorage localStorage;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    private final Context context;

    public ErrorHelperRx(Context c){
        KazakhmysApplication.getComponent(c).inject(this);
        context = c;
    }

    // Returns true for session errors (after clearing the session and restarting
    // from the splash screen) and for transport errors not caused by an interrupt;
    // false otherwise
    public boolean process(Exception exception){
        exception.printStackTrace();
        if (exception instanceof PreconditionException){
            PreconditionException preconditionException = (PreconditionException) exception;
            // Keys are compared ignoring case, so session_empty also triggers the logout; a
            // PreconditionException with any other key falls through to return false.
            if (preconditionException.getPreconditionExceptionKey().equalsIgnoreCase("WRONG_SESSION") || preconditionException.getPreconditionExceptionKey().equalsIgnoreCase("SESSION_EXPIRED_OR_CLOSE")
                    || preconditionException.getPreconditionExceptionKey().equalsIgnoreCase("SESSION_EMPTY")){
                userIdAndTokenHelper.clearSessionData();
                Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK lets startActivity succeed when context is not an Activity, and
                // CLEAR_TOP removes activities above an existing SplashActivity in its task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } else if (exception instanceof TTransportException || exception instanceof ConnectException ||
                exception instanceof UnknownHostException){
            // An interrupted I/O cause yields false: for example, a TTransportException wrapping a
            // SocketTimeoutException returns false, while a ConnectException with no cause returns
            // true.
            if (exception.getCause() != null && exception.getCause() instanceof InterruptedIOException){
                return false;
            }
            return true;
        }
        return false;
    }


    public void showToast(final Context context, final String message){

        // Posting to the main looper lets this be called from any thread, since toasts are shown
        // on the UI thread; it uses the context argument, not the field.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getInstance(context).showToast(message, Toast.LENGTH_LONG);
            }
        });
    }

}
