/*
 * Wraps the remote authentication calls of AuthClientService as RxJava Observables of RResult,
 * each built by APIWrapperReact from a Bundle that describes the call and a closure that runs the
 * Thrift request. Every public method follows the same order: log the command, build a Bundle and
 * a wrapper, call wrapRequest with callbacks whose exec performs the server call, then often chain
 * a map step that writes the response into UserIdAndTokenHelper or LocalStorage. Session state is
 * shared through userIdAndTokenHelper: authenticate and generateNewTokenForLang store a session,
 * authenticateAs stores a delegate session, isAuthSessionExpired and logout clear it, and
 * getExtendedInfo reads the active token from it. The injected fields must be filled before any
 * request method runs.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.Device;
import com.ralrivel.kaz.thrift.gen.ExtInfo;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.AuthClientService;
import kz.ralrivel.kazakhmys.utils.BlowfishUtils;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * The localStorage used in the map steps is not declared here; it comes from
 * AbstractBaseClientServiseRx, which receives it through the constructor.
 */
public class AuthClientServiceRx extends AbstractBaseClientServiseRx {

    /**
     * The exec closures read this field when they run, not when the Observable is built, so the
     * value present at execution time is the one used.
     */
    @Inject
    public AuthClientService authClientService;
    @Inject
    public CryptoManager cryptoManager;
    /**
     * Holds the current session: the map steps write or clear it, some closures read the active
     * token from it, and it is passed to every APIWrapperReact built here.
     */
    @Inject
    public UserIdAndTokenHelper userIdAndTokenHelper;
    /**
     * Package-private, so the member injector in this package can assign it; getInfo uses it to
     * refresh the static Thrift URLs after new server addresses arrive.
     */
    @Inject
    ServerConfig serverConfig;

    public AuthClientServiceRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context)
                .inject(this);
    }

    /*
     * Oсновной метод входа на сервер
     * @String ip - ip клиента
     * @return - AuthSession
     */
    public Observable<RResult<AuthSession>> authenticate(
            String login,
            String password,
            Device device,
            String ip,
            String langCode,
            int cacheVersion,
            Integer cacheMode
    ) {
        Log.i("CMD", "authenticate");
        // The Bundle carries the function name and arguments into wrapRequest. Only
        // device.deviceId is stored, so device must be non-null; a null device throws here, before
        // any Observable exists.
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "authenticate");
        bundle.putString("login", login);
        bundle.putString("password", password);
        bundle.putString("device", device.deviceId);
        bundle.putString("langCode", langCode);
        APIWrapperReact<AuthSession> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            // The checked exceptions wrapRequest can raise (reflection failures and
            // TTransportException) are caught below and returned as Observable.error, so for those
            // cases the caller gets an error stream rather than a thrown exception.
            observable = apiWrapperReact.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // langCode goes only into the Bundle; the server call receives ip, the
                            // fixed values false and null, and cacheVersion. No rewrapping is done
                            // here, unlike the other closures, since this call fits the TException
                            // that exec declares.
                            return authClientService.authenticate(login, password, device, ip, false, null, cacheVersion);
                        }
                    };
                }
            }).map(result -> {
                // The session is saved only for a result with no error; an error result passes
                // through untouched. Rethrowing CryptoThrowable inside map ends the stream with
                // that error instead of emitting the result.
                if (result.getError() == null) {
                    try {
                        saveAuthSession((AuthSession) result.getResult().getObject());
                    } catch (CryptoThrowable throwable) {
                        throwable.printStackTrace();
                        throw throwable;
                    }
                }
                return result;
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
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
        // Non-null on every path through this method: either the mapped wrapper Observable or an
        // error Observable from one of the catch blocks.
        return observable;
    }

    public Observable<RResult<Boolean>> isAuthSessionExpired(
            String token,
            Integer cacheMode
    ) {
        Log.i("CMD", "isAuthSessionExpired");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "isAuthSessionExpired");
        // Only the token is recorded; cacheMode is handed straight to wrapRequest.
        bundle.putString("token", token);
        APIWrapperReact<Boolean> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            observable = apiWrapperReact.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Any Exception from the service call, checked or not, is rewrapped as
                            // a TException with the original as its cause, because exec may only
                            // declare TException.
                            try {
                                return authClientService.isAuthSessionExpired(token);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            }).map(result -> {
                // A true answer clears the stored session data; false or a null object leaves it
                // as is. The result is emitted in every case, so callers still receive the flag.
                // Example: an object of Boolean.TRUE triggers clearSessionData, then the same
                // result goes downstream.
                if (result.getResult().getObject() != null) {
                    if ((Boolean) result.getResult().getObject()) {
                        userIdAndTokenHelper.clearSessionData();
                    }
                }
                return result;
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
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

    public Observable<RResult<Boolean>> logout(
            String token
    ) {
        Log.i("CMD", "logout");
        // No function name or token is put into this Bundle, so it reaches wrapRequest empty.
        Bundle bundle = new Bundle();
        APIWrapperReact<Boolean> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            // Logout takes no caller cache mode. It always passes APICache.CACHE_NONE and 0.
            observable = apiWrapperReact.wrapRequest(true, this, bundle, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                return authClientService.logout(token);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            }).map(result -> {
                // Runs for any emitted result with no check of getError, wiping the session, the
                // saved login flag, login and password, lock PIN, fingerprint flag, key path and
                // issuer name, then deleting the Firebase instance ID. deleteInstanceId throws
                // IOException on failure, which inside map ends the stream with an error after the
                // local data is already cleared.
                userIdAndTokenHelper.clearSessionData();
                localStorage.setSaveLoginPassword(false);
                localStorage.setAuthLogin("");
                localStorage.setAuthPassword("");
                localStorage.setLockPin(null);
                localStorage.setFingerprintLock(false);
                localStorage.setPathKey(null);
                localStorage.setCaIssuerCN(null);
                FirebaseInstanceId.getInstance().deleteInstanceId();
                return result;
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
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

    public Observable<RResult<AuthSession>> authenticateAs(
            String token,
            String toUserId,
            Integer cacheMode
    ) {
        Log.i("CMD", "authenticateAs");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "authenticateAs");
        // The token is not written to the Bundle; only the target user ID is.
        bundle.putString("toUserId", toUserId);
        APIWrapperReact<AuthSession> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            observable = apiWrapperReact.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                return authClientService.authenticateAs(token, toUserId);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            }).map(result -> {
                // Stores the returned session as the delegate session, not the main one, and does
                // so without checking getError; a session with an empty token is skipped by
                // saveAuthSessionDelegate. Crypto, keychain and IO failures are rethrown so the
                // stream ends with that error.
                try {
                    saveAuthSessionDelegate((AuthSession) result.getResult().getObject());
                } catch (CryptoThrowable throwable) {
                    throwable.printStackTrace();
                    throw throwable;
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } catch (KeyChainException e) {
                    e.printStackTrace();
                    throw e;
                } catch (CryptoInitializationException e) {
                    e.printStackTrace();
                    throw e;
                }
                return result;
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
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

    public Observable<RResult<Map<String, String>>> getInfo(Integer cacheMode) {
        Log.i("CMD", "getInfo");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getInfo");
        APIWrapperReact<Map<String, String>> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            observable = apiWrapperReact.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                return authClientService.getInfo();
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            }).map(result -> {
                // The whole map is stored first, so it is kept even if the URL handling below
                // fails.
                localStorage.setInfo((Map) result.getResult().getObject());
                // адреса серверов приходят зашифрованными
                try {
                    // The chat URL, avatar URL and sign provider are only examined when
                    // MOBILE_CORE_URL is present; without that key none of them are stored.
                    if (((Map) result.getResult().getObject()).containsKey("MOBILE_CORE_URL")) {
                        localStorage.setServerUrl(BlowfishUtils.decrypt((String) ((Map) result.getResult().getObject()).get("MOBILE_CORE_URL")));
                        // The static thriftUrl shared through AbstractBaseClientService is
                        // refreshed from ServerConfig right after the new core URL is stored, and
                        // chatUrl is refreshed the same way right after the chat URL.
                        AbstractBaseClientService.thriftUrl = serverConfig.getThriftAPIUrl();
                        if (((Map) result.getResult().getObject()).containsKey("MOBILE_CHAT_URL")) {
                            localStorage.setServerPathChat(BlowfishUtils.decrypt((String) ((Map) result.getResult().getObject()).get("MOBILE_CHAT_URL")));
                            AbstractBaseClientService.chatUrl = serverConfig.getThriftChatUrl();
                        }
                        if (((Map) result.getResult().getObject()).containsKey("MOBILE_AVATAR_URL")) {
                            localStorage.setServerAvatar(BlowfishUtils.decrypt((String) ((Map) result.getResult().getObject()).get("MOBILE_AVATAR_URL")));
                        }
                        if (((Map) result.getResult().getObject()).containsKey("SIGN_PROVIDER")) {
                            // SIGN_PROVIDER is stored as received, without the decryption applied
                            // to the URL entries.
                            localStorage.setSignProvider((String) ((Map) result.getResult().getObject()).get("SIGN_PROVIDER"));
                        }


                    }
                } catch (Exception configEx) {
                    // Any failure in this block, such as a decryption error, is logged and
                    // swallowed, so the result is still emitted. Values stored before the failure
                    // remain: for example, a bad MOBILE_CHAT_URL leaves the new core URL and
                    // thriftUrl in place but stores no avatar URL or sign provider.
                    configEx.printStackTrace();
                }
                return result;
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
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

    public Observable<RResult<Map<String, String>>> getAllLanguages(Integer cacheMode) {
        Log.i("CMD", "getAllLanguages");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllLanguages");
        APIWrapperReact<Map<String, String>> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            // There is no map step, so the language map is passed on without being stored
            // anywhere.
            observable = apiWrapperReact.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                return authClientService.getAllLanguages();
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

    public Observable<RResult<String>> generateNewTokenForLang(
            AuthSession authSession,
            String newLang,
            Integer cacheMode
    ) {
        Log.i("CMD", "generateNewTokenForLang");
        Bundle bundle = new Bundle();
        // The Bundle stays empty here; cacheMode and 0 go to wrapRequest as its fourth and fifth
        // arguments.
        APIWrapperReact<String> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            observable = apiWrapperReact.wrapRequest(false, this, bundle, cacheMode, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                // authSession must be non-null; its current token is read when
                                // exec runs, not when this method is called.
                                return authClientService.generateNewTokenForLang(authSession.getToken(), newLang);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            }).map(result -> {
                try {
                    // Changes the caller's AuthSession in place before saving it. If the server
                    // returns null or an empty string, the object still receives that value, but
                    // saveAuthSession then skips storing it, leaving the stored session as it was.
                    authSession.setToken((String) result.getResult().getObject());
                    saveAuthSession(authSession);
                } catch (CryptoThrowable throwable) {
                    throwable.printStackTrace();
                    throw throwable;
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } catch (KeyChainException e) {
                    e.printStackTrace();
                    throw e;
                } catch (CryptoInitializationException e) {
                    e.printStackTrace();
                    throw e;
                }
                return result;
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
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


    /**
     * Writes the session to UserIdAndTokenHelper only when its token is non-empty;
     * TextUtils.isEmpty treats null and an empty string alike, so both are skipped silently. The
     * declared crypto and IO exceptions pass up from the helper call to the map steps that rethrow
     * them.
     */
    private void saveAuthSession(AuthSession authSession) throws CryptoThrowable,
            CryptoInitializationException,
            KeyChainException,
            IOException {
        if (!TextUtils.isEmpty(authSession.getToken()))
            userIdAndTokenHelper.setAuthSession(authSession);
    }

    /**
     * Same empty-token rule as saveAuthSession, but the session is stored through
     * setAuthSessionDelegate instead of setAuthSession.
     */
    private void saveAuthSessionDelegate(AuthSession authSession) throws CryptoThrowable,
            CryptoInitializationException,
            KeyChainException,
            IOException {
        if (!TextUtils.isEmpty(authSession.getToken()))
            userIdAndTokenHelper.setAuthSessionDelegate(authSession);
    }


    public Observable<RResult<ExtInfo>> getExtendedInfo(Integer cacheMode) {
        Log.i("CMD", "getExtendedInfo");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getExtendedInfo");
        APIWrapperReact<ExtInfo> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable observable = null;
        try {
            observable = apiWrapperReact.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                // The token is fetched from userIdAndTokenHelper when exec runs,
                                // so it reflects the active session at that moment rather than
                                // when the Observable was created.
                                return authClientService.getExtendedInfo(userIdAndTokenHelper.getActiveUserToken());
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            }).map(result -> {
                // Saves the ExtInfo to LocalStorage for every emitted result before passing the
                // result on.
                localStorage.setExtInfo((ExtInfo) result.getResult().getObject());
                return result;
            });
        } catch (InvocationTargetException e) {
            e.printStackTrace();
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
