/*
 * Client-side AuthService that forwards login, session refresh and expiry checks, password change
 * and reset, logout, authenticateAs, and language and info queries to the remote auth service.
 * Each forwarded method opens a fresh Thrift connection via createAuthClient, passes its arguments
 * unchanged and returns the server's answer. No session state is kept here, and tokens travel only
 * as parameters. The ThriftClient is injected during the superclass constructor through
 * inject(context), which has therefore run before any of these methods can be called.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.AuthService;
import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.Device;
import com.ralrivel.kaz.thrift.gen.ExtInfo;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;

import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class AuthClientService extends AbstractBaseClientService implements AuthService.Iface {

    /**
     * Set during the superclass constructor; with no initializer, the injected value is not reset
     * afterwards.
     */
    @Inject
    public ThriftClient thriftClient;

    public AuthClientService(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The URL is thriftUrl followed by auth-bin. A new transport is opened per call, so every
     * method below pays for its own connection.
     */
    private AuthService.Client createAuthClient() throws TException{
        return thriftClient.createClient(thriftUrl+ ThriftClient.AUTH_SERVICE_PATH, AuthService.Client.class);
    }

    @Override
    public AuthSession authenticate(String login, String password, Device device, String deviceLocalId, boolean delegate, String delegateReasonText, int socketTimeout) throws PreconditionException, ServerException, TException {
        return createAuthClient().authenticate(login, password, device, deviceLocalId, delegate, delegateReasonText, socketTimeout);
    }

    @Override
    public AuthSession authenticateGuest(String login, String password, String deviceLocalId, String lang) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public AuthSession refreshAuthSession(String token) throws PreconditionException, ServerException, TException {
        // The server returns a new AuthSession; callers must keep its token themselves, since this
        // class stores none.
        return createAuthClient().refreshAuthSession(token);
    }

    @Override
    public boolean isAuthSessionExpired(String token) throws PreconditionException, ServerException, TException {
        return createAuthClient().isAuthSessionExpired(token);
    }

    @Override
    public boolean changePassword(String token, String login, String oldPassword, String newPassword) throws PreconditionException, ServerException, TException {
        return createAuthClient().changePassword(token, login, oldPassword, newPassword);
    }

    @Override
    public boolean requestResetPassword(String login, String email) throws PreconditionException, ServerException, TException {
        return createAuthClient().requestResetPassword(login, email);
    }

    @Override
    public AuthSession finishResetPassword(String login, String token, String newPassword, String confirmPassword) throws PreconditionException, ServerException, TException {
        return createAuthClient().finishResetPassword(login, token, newPassword, confirmPassword);
    }

    @Override
    public boolean logout(String token) throws PreconditionException, ServerException, TException {
        return createAuthClient().logout(token);
    }

    @Override
    public AuthSession authenticateAs(String token, String login) throws PreconditionException, ServerException, TException {
        return createAuthClient().authenticateAs(token, login);
    }

    @Override
    public Map<String, String> getInfo() throws TException {
        return createAuthClient().getInfo();
    }

    @Override
    public boolean extendSession(String oldToken, String newToken) throws PreconditionException, ServerException, TException {
        return createAuthClient().extendSession(oldToken, newToken);
    }

    @Override
    public Map<String, String> getAllLanguages() throws PreconditionException, ServerException, TException {
        return createAuthClient().getAllLanguages();
    }

    @Override
    public String generateNewTokenForLang(String token, String lang) throws PreconditionException, ServerException, TException {
        return createAuthClient().generateNewTokenForLang(token, lang);
    }

    @Override
    public ExtInfo getExtendedInfo(String token) throws TException {
        return createAuthClient().getExtendedInfo(token);
    }
}
