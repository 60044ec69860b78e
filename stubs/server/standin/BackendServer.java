// Backend stand-in (test-only fake of the app's server): a plain JDK HTTP server on 127.0.0.1.
// `POST /api/v1/apk/<method>` with a JSON body runs the handler registered for <method> (see the
// *Calls classes) and answers HTTP 200 {"code","message","data"}; unknown methods get HTTP 404.
// A body carrying a token that is not a current token gets code 101. `GET /files/<name>` serves
// the small files the state holds. State lives in memory, seeded from /backend-seed.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final String API = "/api/v1/apk/";
    private static final String FILES = "/files/";

    private final Gson gson = new Gson();
    private final State state = new State();
    private final Map<String, Handler> calls = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private volatile boolean verbose;

    private BackendServer(int port) throws IOException {
        StartupCalls.register(calls);
        AccountCalls.register(calls);
        MainCalls.register(calls);
        OralCalls.register(calls);
        WordsCalls.register(calls);
        PaperCalls.register(calls);
        EqCalls.register(calls, this);
        MachineCalls.register(calls, this);
        MyCalls.register(calls);
        // Later areas add their XxxCalls.register(calls) here.
        BookCalls.register(calls, this);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        SettingCalls.register(calls, http); // setting area: feedback, exam reports and their files, help-centre pages
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:12345/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The sms code last handed out for the phone and not yet used, or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    /** Back to the seed state (tokens and codes forgotten). */
    public void reset() {
        synchronized (state) {
            state.load();
        }
    }

    /**
     * Adds (or replaces) an app edition. downloadUrl null = this server makes and serves
     * zhiyun-&lt;version&gt;.apk under /files/.
     */
    public void setEdition(String version, String downloadUrl) {
        setEdition(version, downloadUrl, 0);
    }

    public void setEdition(String version, String downloadUrl, int fresh) {
        State.Edition e = new State.Edition();
        e.version = version;
        e.fresh = fresh;
        e.downloadUrl = downloadUrl;
        e.file = downloadUrl == null ? "zhiyun-" + version + ".apk" : null;
        synchronized (state) {
            state.putEdition(e);
        }
    }

    /** Pays the order as Alipay's notice would (the stand-in takes no payment: only a test's own call pays). */
    public void markOrderPaid(String orderId) {
        synchronized (state) {
            MyCalls.payOrder(state, orderId);
        }
    }

    /** The user has bought the item (type as the app's orders name it), through an order paid as Alipay's notice pays one: the areas' test hooks. */
    void payItem(String userId, int type, String itemId) {
        synchronized (state) {
            MyCalls.payItem(state, userId, type, itemId);
        }
    }

    /** Switches the teaching-plan tabs of the user with that phone on (1) or off (0). */
    public void setOpenResourcePlan(String phone, int open) {
        synchronized (state) {
            state.userByPhone(phone).openResourcePlan = open;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.verbose = true;
        server.state.smsOut = System.out;
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join(); // runs until killed
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (OralCalls.upload(ex, state, baseUrl())) return;
            if (path.startsWith(API)) {
                api(ex, path.substring(API.length()));
            } else if (path.startsWith(FILES)) {
                file(ex, path.substring(FILES.length()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method) throws IOException {
        Handler handler = calls.get(method);
        if (handler == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("unknown call: " + method).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject body = parseBody(text);
        JsonObject answer;
        if (body == null) {
            answer = envelope(Reply.fail("请求格式错误"));
        } else {
            addQuery(body, ex.getRequestURI().getRawQuery());
            synchronized (state) {
                answer = envelope(run(handler, new Call(method, body, state, this)));
            }
        }
        if (verbose) {
            System.out.println(method + " " + text + " -> " + answer);
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply run(Handler handler, Call call) {
        String token = call.token();
        if (token != null && call.state.userByToken(token) == null) {
            return Reply.expired();
        }
        try {
            return handler.handle(call);
        } catch (Reply.Refused refused) {
            return refused.reply;
        }
    }

    private JsonObject envelope(Reply r) {
        JsonObject o = new JsonObject();
        o.addProperty("code", r.code);
        o.addProperty("message", r.message);
        if (r.data != null) {
            o.add("data", gson.toJsonTree(r.data));
        }
        return o;
    }

    /** The body as a JSON object ({} when empty), or null when it is not one. */
    private static JsonObject parseBody(String text) {
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Query parameters become body keys unless the body has them already. */
    private static void addQuery(JsonObject body, String rawQuery) throws IOException {
        if (rawQuery == null) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!body.has(key)) {
                body.addProperty(key, value);
            }
        }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] content;
        synchronized (state) {
            content = state.files.get(name);
        }
        if (content == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, Files.contentType(name), content);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] content) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || content.length == 0 ? -1 : content.length);
        if (!head && content.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(content);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Marks the exam report bought by the user with that phone (the stand-in takes no payment: only a test's own call pays). */
    public void markReportPaid(String phone, String reportId) {
        synchronized (state) {
            payItem(state.userByPhone(phone).id, 2, reportId);
        }
    }
}
