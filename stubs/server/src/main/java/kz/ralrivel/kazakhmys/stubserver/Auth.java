// Stand-in for the document-management server's AuthService: log in with a seeded user's login
// and password, session tokens, the server info map with its URLs encrypted for the app.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.Device;
import com.ralrivel.kaz.thrift.gen.ExtInfo;
import com.ralrivel.kaz.thrift.gen.GryadaSettings;
import com.ralrivel.kaz.thrift.gen.PreconditionException;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Methods named as in AuthService.Iface; the others answer empty values.
 */
final class Auth {

    /** The secret the app's BlowfishUtils.decrypt(String) uses for the info map's URLs. */
    static final String INFO_SECRET = "<DEFAULT_SECRET>";

    /** Info keys whose values the app decrypts. */
    private static final String[] URL_KEYS = {"MOBILE_CORE_URL", "MOBILE_CHAT_URL", "MOBILE_AVATAR_URL", "MOBILE_ONLY_OFFICE_SERVER_URL"};

    private final Store store;

    Auth(Store store) {
        this.store = store;
    }

    /** Encrypts a value the way the app's BlowfishUtils.decrypt(message, secret) reads it. */
    static String encrypt(String value, String secret) {
        StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
        encryptor.setPassword(secret);
        return encryptor.encrypt(value);
    }

    public AuthSession authenticate(String login, String password, Device device, String deviceLocalId, boolean delegate,
                                    String delegateReasonText, int socketTimeout) throws PreconditionException {
        Store.UserRec u = store.userByLogin(login);
        if (u == null || !u.password.equals(password)) {
            throw new PreconditionException().setPreconditionExceptionKey("WRONG_LOGIN_OR_PASSWORD")
                    .setMessage("Неверный логин или пароль");
        }
        return session(u, store.openSession(u.user.getUserOrGroupId()));
    }

    public boolean isAuthSessionExpired(String token) {
        try {
            store.check(token);
            return false;
        } catch (PreconditionException e) {
            return true;
        }
    }

    public boolean logout(String token) {
        ServiceProxy.session().closed = true;
        return true;
    }

    public AuthSession authenticateAs(String token, String login) throws PreconditionException {
        Store.UserRec u = store.users.get(login);
        if (u == null) u = store.userByLogin(login);
        if (u == null) {
            throw new PreconditionException().setPreconditionExceptionKey("USER_NOT_FOUND").setMessage("User not found");
        }
        return session(u, store.openSession(u.user.getUserOrGroupId()));
    }

    public AuthSession refreshAuthSession(String token) throws PreconditionException {
        Store.Session s = store.check(token);
        return session(store.users.get(s.userId), s);
    }

    public String generateNewTokenForLang(String token, String lang) {
        return store.openSession(ServiceProxy.session().userId).token;
    }

    public Map<String, String> getInfo() {
        Map<String, String> info = new HashMap<>(store.info);
        String base = StubServer.baseUrl();
        for (String key : URL_KEYS) {
            info.put(key, encrypt(base, INFO_SECRET));
        }
        return info;
    }

    public ExtInfo getExtendedInfo(String token) {
        return new ExtInfo().setGryadaSettings(new ArrayList<GryadaSettings>());
    }

    public Map<String, String> getAllLanguages() {
        return new HashMap<>(store.languages);
    }

    private static AuthSession session(Store.UserRec u, Store.Session s) {
        return new AuthSession().setToken(s.token).setClientInfo(u.user.deepCopy()).setRoles(new LinkedHashSet<>(u.roles));
    }
}
