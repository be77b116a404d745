/*
 * Opens Thrift connections over HTTP. createClient wraps a new THttpClient for the given URL in a
 * binary protocol and reflectively constructs the requested client type on top of it. Each call
 * opens its own transport, so clients returned by separate calls share no connection. The service
 * classes build the URL by joining a base URL with one of the path constants below.
 */
package kz.ralrivel.kazakhmys.handler.thrift.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransport;

public class ThriftClient {

    private static final long STRING_SIZE_LIMIT = 500L;
    private static final long CONTAINER_SIZE_LIMIT = 500L;

    /**
     * The service classes append these suffixes directly to a base URL with no separator. The base
     * must therefore end in a slash, or the suffix runs into the last path segment.
     */
    public static final String ACCOUNT_PATH = "account-bin";
    public static final String AUTH_SERVICE_PATH = "auth-bin";
    public static final String DEPARTMENT_SERVICE_PATH = "department-bin";
    public static final String DOCUMENT_SERVICE_PATH = "document-management-bin";
    public static final String DOCUMENT_PATTERN_SERVICE_PATH = "document-pattern-management-bin";
    public static final String FILLED_DOCUMENT_PATTERN_SERVICE_PATH = "filled-document-pattern-management-bin";
    public static final String FILTER_SERVICE_PATH = "filter-bin";
    public static final String USER_SERVICE_PATH = "user-management-bin";
    public static final String DSIGN_SERVICE_PATH = "dsign-bin";
    public static final String SECURITY_CLASSIFICATION_SERVICE_PATH = "securityClassification-bin";
    public static final String HANDBOOK_SERVICE_PATH = "handbook-bin";
    public static final String CALENDAR_SERVICE_PATH = "calendar-bin";
    public static final String DEVICES_SERVICE_PATH = "devices-bin";
    public static final String AGGREGATION_DATA_SERVICE_PATH = "aggregationData-bin";
    public static final String NOTIFICATION_SERVICE_PATH = "notification-bin";
    public static final String CHAT_SERVER_PATH = "chat-bin";

    /**
     * clientType must declare a public constructor taking exactly one TProtocol. The constructor
     * lookup runs before the transport is opened, so a missing constructor fails without
     * connecting. Reflection failures, including an exception thrown inside that constructor
     * (wrapped in InvocationTargetException), are rethrown as unchecked RuntimeException.
     * TException from opening the transport passes through unchanged.
     */
    public <T> T createClient(String url,Class<T> clientType) throws TException {
        try {
            Constructor<T> ctor = clientType.getConstructor(TProtocol.class);
            return ctor.newInstance(createProtocol(url));
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    private TProtocol createProtocol(String url) throws TException{
        // The casts below need the concrete THttpClient type, since the timeout setters are not on
        // TTransport. The values are in milliseconds: 15 * 1000 gives 15000 ms to connect and 30 *
        // 1000 gives 30000 ms to read a response.
        TTransport transport = new THttpClient(url);
        ((THttpClient)transport).setConnectTimeout(15*1000);
        ((THttpClient)transport).setReadTimeout(30*1000);
        // The transport is opened here, before any client uses the protocol that wraps it.
        transport.open();

        return new TBinaryProtocol(transport);
    }

}
