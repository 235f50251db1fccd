package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Stands in for the servers the app talks to, which can't be reached from here: the app server
 * "AppServer" (hosts qrcode / qrcode-api / api / qrcode-server .example), the seniors card server
 * (/GJCard/cardManage/) and, through the areas' handler files, the bus and upload servers.
 * A small HTTP server on the JDK's com.sun.net.httpserver. Its state lives in memory, seeded from
 * stubs/standin/data.json (system property standin.data overrides the path); every answer is
 * computed from the request and that state. The app reaches it through the system property
 * tengzhou.server, which start() sets (see com.valteren.whpe.qrcode.utils.ServerAddress).
 *
 * AppServer methods: POST /AppServer/{method} with {"head":..,"body":..,"sign":".."} (format at
 * the top of QrcodeRequest.kt). The sign is checked with data.json's publicKey ("99" when wrong),
 * then head.uid/head.token against the users ("12" when unknown or expired) unless the method is
 * open. Reply {"respCode","respMsg","data"}; "01" is success.
 * Payment: POST /pay/notify?merchantOrderNo=.. (or markPaid) marks an order paid; only tests and
 * the payment stand-ins, once a test set them to paid, call it.
 *
 * Run: main(port). Areas add handlers in their own files (see CoreHandlers) with one line in start().
 */
public class StandInServer {

    /** One AppServer method. */
    public interface Method {
        Reply call(Call call) throws Exception;
    }

    /** One AppServer request: head, body and the signed-in user's record (null for open methods). */
    public static class Call {
        public final StandInServer server;
        public final JsonObject head, body, user;

        Call(StandInServer server, JsonObject head, JsonObject body, JsonObject user) {
            this.server = server;
            this.head = head;
            this.body = body;
            this.user = user;
        }

        /** A body member as text, null when absent. */
        public String str(String member) {
            return StandInServer.str(body, member);
        }

        public String uid() {
            return StandInServer.str(user, "uid");
        }
    }

    public static class Reply {
        final String code, msg;
        final Object data;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public static Reply ok(Object data) {
        return new Reply("01", "成功", data);
    }

    public static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    static final Gson GSON = new Gson();
    private static StandInServer current;

    private final HttpServer http;
    private final Map<String, Method> methods = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final List<Consumer<JsonObject>> paidListeners = new ArrayList<>();
    private long sequence;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered = System.nanoTime();
    /** The seeded state (data.json), changed by the handlers; read and change it under the server's lock. */
    public JsonObject state;

    private StandInServer(HttpServer http) throws IOException {
        this.http = http;
        // Each exchange runs on the dispatcher thread, as by default; counted for quietFor.
        http.setExecutor(exchange -> {
            answering.incrementAndGet();
            try {
                exchange.run();
            } finally {
                lastAnswered = System.nanoTime();
                answering.decrementAndGet();
            }
        });
        reset();
        http.createContext("/AppServer/", this::appServer);
        raw("/pay/notify", ex -> send(ex, 200, markPaid(query(ex).get("merchantOrderNo"))
                ? "{\"respCode\":\"01\"}" : "{\"respCode\":\"99\",\"respMsg\":\"订单不存在或已支付\"}"));
    }

    /** Starts a server on 127.0.0.1 (port 0: any free one) and points tengzhou.server at it. */
    public static synchronized StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        CoreHandlers.register(s);
        CardHandlers.register(s);
        SeniorsHandlers.register(s);
        BusHandlers.register(s);
        QrpayHandlers.register(s);
        RecordsHandlers.register(s);
        CarefulHandlers.register(s);
        FaceHandlers.register(s);
        SettingsHandlers.register(s);
        s.http.start();
        System.setProperty("tengzhou.server", "http://127.0.0.1:" + s.port());
        current = s;
        return s;
    }

    /** The server started last, or null. */
    public static StandInServer current() {
        return current;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stand-in server on " + System.getProperty("tengzhou.server"));
    }

    public void stop() {
        http.stop(0);
    }

    /** True when no request is being answered and none ended in the last {@code millis}. */
    public boolean quietFor(long millis) {
        return answering.get() == 0 && System.nanoTime() - lastAnswered >= millis * 1_000_000;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Reloads the seed data: the state is as data.json says again. */
    public synchronized void reset() throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("standin.data", "stubs/standin/data.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers an AppServer method that needs a signed-in user. */
    public void method(String name, Method m) {
        methods.put(name, m);
    }

    /** Registers an AppServer method open to anyone (still signed). */
    public void openMethod(String name, Method m) {
        methods.put(name, m);
        open.add(name);
    }

    /** Registers any other path (bus, upload, ...); the handler runs under the server's lock. */
    public void raw(String path, HttpHandler h) {
        http.createContext(path, ex -> {
            try {
                synchronized (this) {
                    h.handle(ex);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "{\"msg\":\"" + e + "\"}");
            }
        });
    }

    /** Called with the order each time an order becomes paid. */
    public void onPaid(Consumer<JsonObject> listener) {
        paidListeners.add(listener);
    }

    /** Marks an unpaid order paid ("success") and tells the listeners; false when none such. */
    public synchronized boolean markPaid(String merchantOrderNo) {
        JsonObject order = find("orders", "merchantOrderNo", merchantOrderNo);
        if (order == null || "success".equals(str(order, "orderStatus"))) return false;
        order.addProperty("orderStatus", "success");
        order.addProperty("payTime", now());
        for (Consumer<JsonObject> l : paidListeners) l.accept(order);
        return true;
    }

    private void appServer(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/AppServer/".length());
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Reply reply;
        try {
            synchronized (this) {
                reply = dispatch(name, text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail("99", "服务异常：" + e);
        }
        JsonObject out = new JsonObject();
        out.addProperty("respCode", reply.code);
        out.addProperty("respMsg", reply.msg);
        out.add("data", reply.data == null ? new JsonObject() : GSON.toJsonTree(reply.data));
        send(ex, 200, out.toString());
    }

    private Reply dispatch(String name, String text) throws Exception {
        Method m = methods.get(name);
        if (m == null) return fail("99", "不支持的接口：" + name);
        int at = text.lastIndexOf(",\"sign\":\"");
        if (at < 0 || !verify(text.substring(0, at) + "}", text.substring(at + 9, text.lastIndexOf('"'))))
            return fail("99", "签名验证失败");
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        JsonObject head = request.getAsJsonObject("head"), body = request.getAsJsonObject("body");
        JsonObject user = null;
        if (!open.contains(name)) {
            user = find("users", "uid", str(head, "uid"));
            String token = str(head, "token");
            if (user == null || token == null || !token.equals(str(user, "token"))
                    || str(user, "tokenExpires").compareTo(now()) < 0)
                return fail("12", "登录已过期，请重新登录");
        }
        return m.call(new Call(this, head, body, user));
    }

    boolean verify(String data, String sign) {
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(str(state, "publicKey")))));
            s.update(data.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    // ---- helpers for handlers ----

    /** The state's array of that name, made when missing. */
    public JsonArray array(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** The first record of the array whose member equals value, or null. */
    public JsonObject find(String array, String member, String value) {
        for (JsonElement e : array(array)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), member))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A number never given before by this server (ids, order numbers). */
    public synchronized long next() {
        return ++sequence;
    }

    public static String str(JsonObject o, String member) {
        if (o == null || !o.has(member) || o.get(member).isJsonNull()) return null;
        return o.get(member).getAsString();
    }

    public static int num(JsonObject o, String member) {
        String s = str(o, member);
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** Server times are "yyyyMMddHHmmss", as the app shows them (DateUtils.getNowtext). */
    public static String now() {
        return time(System.currentTimeMillis());
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(millis));
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Query and form-encoded body parameters of a raw request. */
    public static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String form = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : ((q == null ? "" : q) + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    public static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json);
    }

    public static void send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
