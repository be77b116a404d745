// Stand-in for the document-management server's service layer: one Iface per Thrift service,
// answering from a handler object where it has the method and with empty values otherwise.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.kaz.thrift.gen.PreconditionException;

import org.apache.thrift.TBase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calls whose first argument is the session token (every method that declares
 * PreconditionException, except the ones listed in NO_SESSION) are checked against the open
 * sessions first; the session is then available to the handler through {@link #session()}.
 */
final class ServiceProxy implements InvocationHandler {

    private static final Set<String> NO_SESSION = new HashSet<>(Arrays.asList(
            "authenticate", "authenticateGuest", "requestResetPassword", "finishResetPassword",
            "getAllLanguages", "isAuthSessionExpired", "extendSession", "getSignInfo", "refreshAuthSession"));

    private static final ThreadLocal<Store.Session> SESSION = new ThreadLocal<>();

    private final Store store;
    private final Object handler;
    private final Map<Method, Method> targets = new HashMap<>();

    private ServiceProxy(Store store, Object handler) {
        this.store = store;
        this.handler = handler;
    }

    /** An implementation of iface that hands each call to the same-named method of handler. */
    static <T> T create(Class<T> iface, Store store, Object handler) {
        ServiceProxy proxy = new ServiceProxy(store, handler);
        if (handler != null) {
            for (Method h : handler.getClass().getDeclaredMethods()) {
                if (!java.lang.reflect.Modifier.isPublic(h.getModifiers())) continue;
                try {
                    Method m = iface.getMethod(h.getName(), h.getParameterTypes());
                    h.setAccessible(true);
                    proxy.targets.put(m, h);
                } catch (NoSuchMethodException e) {
                    throw new IllegalStateException(handler.getClass().getSimpleName() + "." + h.getName()
                            + " matches no method of " + iface.getName());
                }
            }
        }
        return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, proxy));
    }

    /** The session of the call being answered (null for calls that need none). */
    static Store.Session session() {
        return SESSION.get();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
        boolean checked = Arrays.asList(method.getExceptionTypes()).contains(PreconditionException.class)
                && !NO_SESSION.contains(method.getName())
                && args != null && args.length > 0 && method.getParameterTypes()[0] == String.class;
        SESSION.set(checked ? store.check((String) args[0]) : null);
        try {
            Method target = targets.get(method);
            if (target == null) return empty(method.getReturnType());
            Object result = target.invoke(handler, args);
            return result == null ? empty(method.getReturnType()) : result;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } finally {
            SESSION.remove();
        }
    }

    /** An empty value of a Thrift return type: null would reach the app as "unknown result". */
    static Object empty(Class<?> type) throws ReflectiveOperationException {
        if (type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == double.class) return 0d;
        if (type == String.class) return "";
        if (type == ByteBuffer.class) return ByteBuffer.allocate(0);
        if (List.class.isAssignableFrom(type)) return new ArrayList<>();
        if (Set.class.isAssignableFrom(type)) return new HashSet<>();
        if (Map.class.isAssignableFrom(type)) return new HashMap<>();
        if (type.isEnum()) return type.getEnumConstants()[0];
        if (TBase.class.isAssignableFrom(type)) return type.getDeclaredConstructor().newInstance();
        return null;
    }
}
