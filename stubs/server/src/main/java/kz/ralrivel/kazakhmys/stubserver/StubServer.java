// Stand-in for the document-management server the app talks to: the 16 Thrift services over
// HTTP (TBinaryProtocol, POST <server>/thrift/<path>), the attachment download endpoints and an
// RFC 3161 time-stamp responder, bound to 127.0.0.1 on a port from a setting.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.chat.thrift.gen.ChatService;
import com.ralrivel.kaz.thrift.gen.AccountService;
import com.ralrivel.kaz.thrift.gen.AggregationDataService;
import com.ralrivel.kaz.thrift.gen.AuthService;
import com.ralrivel.kaz.thrift.gen.CalendarService;
import com.ralrivel.kaz.thrift.gen.DepartmentService;
import com.ralrivel.kaz.thrift.gen.DevicesService;
import com.ralrivel.kaz.thrift.gen.DocumentPatternService;
import com.ralrivel.kaz.thrift.gen.DocumentService;
import com.ralrivel.kaz.thrift.gen.DsignService;
import com.ralrivel.kaz.thrift.gen.FilledDocumentPatternService;
import com.ralrivel.kaz.thrift.gen.FilterService;
import com.ralrivel.kaz.thrift.gen.HandBookService;
import com.ralrivel.kaz.thrift.gen.NotificationService;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.SecurityClassificationService;
import com.ralrivel.kaz.thrift.gen.UserManagementService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (port 0 picks a free port) or from the command line:
 * {@code java -cp ... kz.ralrivel.kazakhmys.stubserver.StubServer [port]}, where the port may also
 * come from the system property {@code stub.server.port}. It prints
 * {@code STUB_SERVER_PORT=<port>} once it listens.
 */
public final class StubServer {

    public static final String PORT_PROPERTY = "stub.server.port";

    private static final ThreadLocal<String> BASE_URL = new ThreadLocal<>();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, TProcessor> processors = new HashMap<>();
    private final TimeStampResponder tsa;

    private StubServer(int port) throws Exception {
        store = Store.load();
        tsa = new TimeStampResponder();
        Documents documents = new Documents(store);
        Directory directory = new Directory(store);
        register("account-bin", AccountService.class, new Directory.Accounts(store));
        register("auth-bin", AuthService.class, new Auth(store));
        register("department-bin", DepartmentService.class, new Directory.Departments(store));
        register("document-management-bin", DocumentService.class, documents);
        register("document-pattern-management-bin", DocumentPatternService.class, new Patterns(store));
        register("filled-document-pattern-management-bin", FilledDocumentPatternService.class, new Patterns.Filled(store, documents));
        register("filter-bin", FilterService.class, new Directory.DocFilters(store));
        register("user-management-bin", UserManagementService.class, directory);
        register("dsign-bin", DsignService.class, new Signs(store, tsa));
        register("securityClassification-bin", SecurityClassificationService.class, new Directory.Classifications(store));
        register("handbook-bin", HandBookService.class, new Directory.HandBooks(store));
        register("calendar-bin", CalendarService.class, null);
        register("devices-bin", DevicesService.class, new Directory.Devices());
        register("aggregationData-bin", AggregationDataService.class, new Documents.Aggregation(store, documents));
        register("notification-bin", NotificationService.class, new Directory.Notifications(store));
        register("chat-bin", ChatService.class, new Chats(store));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        http.createContext("/thrift/", this::thrift);
        http.createContext("/attachment-online", this::attachment);
        http.createContext("/attachment", this::attachment);
        http.createContext("/api/attachment-management/envelope", this::envelope);
        http.createContext("/tsa", this::timeStamp);
        http.createContext("/", exchange -> reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null));
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port (see {@link #getPort()}). */
    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The server's base URL, e.g. {@code http://127.0.0.1:8080/}. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The time-stamp responder's URL (RFC 3161 over HTTP POST). */
    public String getTsaUrl() {
        return getUrl() + "tsa";
    }

    /** The attachment opens written so far, each as "userId attachmentId TYPE". */
    public List<String> attachmentOpenHistory() {
        synchronized (store.openHistory) {
            return new ArrayList<>(store.openHistory);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 0);
        StubServer server = start(port);
        System.out.println("STUB_SERVER_PORT=" + server.getPort());
        System.out.println("STUB_SERVER_URL=" + server.getUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    /** The base URL the current request came to (from its Host header). */
    static String baseUrl() {
        return BASE_URL.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <I> void register(String path, Class<?> service, Object handler) throws ReflectiveOperationException {
        Class<I> iface = (Class<I>) Class.forName(service.getName() + "$Iface");
        Class<?> processor = Class.forName(service.getName() + "$Processor");
        I impl = ServiceProxy.create(iface, store, handler);
        processors.put(path, (TProcessor) processor.getConstructor(iface).newInstance(impl));
    }

    private void thrift(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/thrift/".length());
            TProcessor processor = processors.get(path);
            if (processor == null || !"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 404, "text/plain", ("no service " + path).getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TProtocol protocol = new TBinaryProtocol(new TIOStreamTransport(new ByteArrayInputStream(body), out));
            BASE_URL.set(base(exchange));
            synchronized (store) {
                processor.process(protocol, protocol);
            }
            reply(exchange, 200, "application/x-thrift", out.toByteArray(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            BASE_URL.remove();
        }
    }

    /** GET attachment-online?token=&id=&type=&policyType=&policyId=[&onlyView=true]: the file's bytes. */
    private void attachment(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        byte[] body;
        String name;
        synchronized (store) {
            if (!session(exchange, q)) return;
            body = store.attachmentBytes.get(q.get("id"));
            com.ralrivel.kaz.thrift.gen.Attachment a = store.attachment(q.get("id"));
            name = a == null ? q.get("id") : a.getFileName();
        }
        if (body == null) {
            reply(exchange, 404, "text/plain", "no attachment".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        reply(exchange, 200, contentType(name), body, name);
    }

    /** GET api/attachment-management/envelope?token=&attachmentId=...: the attachment's signature (CMS). */
    private void envelope(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        byte[] body;
        String name;
        synchronized (store) {
            if (!session(exchange, q)) return;
            java.util.List<byte[]> signs = store.signatures.get(q.get("attachmentId"));
            body = signs == null || signs.isEmpty() ? null : signs.get(signs.size() - 1);
            com.ralrivel.kaz.thrift.gen.Attachment a = store.attachment(q.get("attachmentId"));
            name = (a == null ? q.get("attachmentId") : a.getFileName()) + ".p7s";
        }
        if (body == null) {
            reply(exchange, 404, "text/plain", "no signature".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        reply(exchange, 200, "application/pkcs7-signature", body, name);
    }

    private void timeStamp(HttpExchange exchange) throws IOException {
        try {
            byte[] response = tsa.respond(exchange.getRequestBody().readAllBytes());
            reply(exchange, 200, "application/timestamp-reply", response, null);
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private boolean session(HttpExchange exchange, Map<String, String> q) throws IOException {
        try {
            store.check(q.get("token"));
            return true;
        } catch (PreconditionException e) {
            reply(exchange, 401, "text/plain", e.getPreconditionExceptionKey().getBytes(StandardCharsets.UTF_8), null);
            return false;
        }
    }

    private static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        return "http://" + host + "/";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return result;
    }

    static String contentType(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        if (n.endsWith(".wav")) return "audio/wav";
        return "application/octet-stream";
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body, String fileName) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (fileName != null) {
            exchange.getResponseHeaders().set("Content-Disposition",
                    "attachment; filename*=UTF-8''" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
