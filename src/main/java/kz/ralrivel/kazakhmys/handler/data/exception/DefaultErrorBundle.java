package kz.ralrivel.kazakhmys.handler.data.exception;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.PreconditionException;

import java.io.IOException;
import java.io.Serializable;

import kz.ralrivel.kazakhmys.R;

import org.apache.thrift.transport.TTransportException;

/**
 * Wraps the exception of a failed request together with its kind: no connection to the server,
 * no valid session, or an error reported by the server.
 */
public class DefaultErrorBundle implements Serializable {

    public enum ErrType {
        ERROR_TYPE_NETWORK,
        ERROR_TYPE_SESSION,
        ERROR_TYPE_SERVER
    }

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Transport and I/O failures, also when wrapped as the cause, count as network errors; the
     * session keys the server and the wrappers use count as session errors.
     */
    public ErrType getExceptionType() {
        if (exception instanceof PreconditionException) {
            PreconditionException pe = (PreconditionException) exception;
            if (isSessionKey(pe.getPreconditionExceptionKey()) || isSessionKey(pe.getMessage())) {
                return ErrType.ERROR_TYPE_SESSION;
            }
            return ErrType.ERROR_TYPE_SERVER;
        }
        if (exception != null && "AUTHORIZE_NEED".equals(exception.getMessage())) {
            return ErrType.ERROR_TYPE_SESSION;
        }
        Throwable t = exception;
        while (t != null) {
            if (t instanceof TTransportException || t instanceof IOException) {
                return ErrType.ERROR_TYPE_NETWORK;
            }
            t = t.getCause();
        }
        return ErrType.ERROR_TYPE_SERVER;
    }

    private static boolean isSessionKey(String key) {
        return "WRONG_SESSION".equalsIgnoreCase(key) || "SESSION_EXPIRED_OR_CLOSE".equalsIgnoreCase(key)
                || "SESSION_EMPTY".equalsIgnoreCase(key);
    }

    /**
     * Text to show for the error: the connection message for network errors, the server's own
     * message when it sent one, the generic server error otherwise.
     */
    public String getErrorMessage(Context context) {
        if (getExceptionType() == ErrType.ERROR_TYPE_NETWORK) {
            return context.getString(R.string.app_internet_connection_error);
        }
        if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
            return exception.getMessage();
        }
        return context.getString(R.string.app_server_error);
    }
}
