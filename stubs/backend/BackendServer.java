package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the merchant app's backend (the service behind ApiService's base URL): a small
 * HTTP server on 127.0.0.1 that speaks the app's envelope protocol (header/data/sign/user in,
 * resultCode/data/sign/header out) and carries out each bizCode on its own state, seeded from
 * seed.json.
 *
 * <p>Endpoints: POST on any path ending in "/api"; GET /files/&lt;id&gt; (stored files);
 * GET /pages/&lt;key&gt; (agreement texts as HTML).
 *
 * <p>Test API: {@link #start()}, {@link #baseUrl()}, {@link #stop()}, {@link #lastSmsCode},
 * {@link #captchaAnswer}, {@link #payQrCode}, {@link #completeReviews()}, {@link #state()}.
 */
public final class BackendServer {
    private final State state;
    private final PrivateKey privateKey;
    private final String publicKey;
    private final Map<String, Area.Handler> handlers = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer(JsonObject seed) {
        System.setProperty("java.awt.headless", "true");
        state = new State(seed);
        state.resolveRelativeDates();
        JsonObject rsa = J.obj(seed, "rsa");
        publicKey = J.s(rsa, "publicKey");
        try {
            privateKey = Crypto.privateKey(J.s(rsa, "privateKey"));
        } catch (Exception e) {
            throw new IllegalStateException("bad server key in seed.json", e);
        }
        Area[] areas = {new AccountApi(state), new MerchantApi(state), new InfoApi(state), new CardApi(state),
                new StoreApi(state), new OcrApi(state), new TradeApi(state), new QuickPassApi(state),
                new DispatchApi(state)};
        for (Area area : areas) area.register(handlers);
        InfoApi.seedFiles(state);
    }

    /** Starts a server with the bundled seed on a free port. */
    public static BackendServer start() {
        return start(0);
    }

    /**
     * Starts a server on the given port (0 = any free port) and sets the System property
     * "merchantpay.baseUrl" to its base URL.
     */
    public static BackendServer start(int port) {
        BackendServer server = new BackendServer(State.loadSeed());
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.state.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("merchantpay.baseUrl", server.baseUrl());
        System.out.println("[backend] listening on " + server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:PORT/"; the app posts to baseUrl + "api". */
    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (baseUrl().equals(System.getProperty("merchantpay.baseUrl"))) System.clearProperty("merchantpay.baseUrl");
    }

    /** The last SMS code sent to mobile for type ("001" login … "004" deregister, "sign" card signing), or null. */
    public synchronized String lastSmsCode(String mobile, String type) {
        return state.peekCode(state.smsCodes, mobile, type);
    }

    /** The answer of the captcha last shown for (mobile, type), or null. */
    public synchronized String captchaAnswer(String mobile, String type) {
        return state.peekCode(state.captchas, mobile, type);
    }

    /** A customer pays the pending QR order; false when it is unknown, paid or expired. */
    public synchronized boolean payQrCode(String externalTraceNo) {
        return QuickPassApi.pay(state, externalTraceNo);
    }

    /** Completes every pending review now (store changes, D0 work orders, dispatch orders). */
    public synchronized void completeReviews() {
        state.tick(true);
    }

    /** The live state, for tests that need to inspect or adjust records. */
    public State state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && path.endsWith("/api")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String reply;
                synchronized (this) {
                    reply = J.GSON.toJson(handle(body));
                }
                send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                State.StoredFile f;
                synchronized (this) {
                    f = state.files.get(path.substring("/files/".length()));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(f), f.bytes);
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/pages/")) {
                String text = state.text(path.substring("/pages/".length()));
                String html = "<html><head><meta charset=\"utf-8\"></head><body>" + text + "</body></html>";
                send(ex, text.isEmpty() ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String contentType(State.StoredFile f) {
        byte[] b = f.bytes;
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- envelope ----

    private static JsonObject envelopeError(String code, String message) {
        System.out.println("[backend] envelope error " + code + ": " + message);
        return J.o("resultCode", code, "errorMsg", message);
    }

    /** One request body in, one response envelope out. */
    JsonObject handle(String body) {
        JsonObject env = J.parse(body);
        JsonObject header = J.parse(J.s(env, "header"));
        JsonObject user = J.parse(J.s(env, "user"));
        String biz = J.s(header, "bizCode");
        String deviceId = J.s(J.obj(header, "deviceInfo"), "deviceId");
        if (deviceId.isEmpty()) deviceId = J.s(user, "deviceId");
        if (biz.isEmpty()) return envelopeError("MBP0001", "请求格式错误");

        // Key exchange: the client's AES key (RSA) and its RSA public key (AES, packed).
        String strAesKey = J.s(header, "strAesKey");
        boolean exchanged = !strAesKey.isEmpty();
        if (exchanged) {
            String aesKey = Crypto.rsaDecrypt(strAesKey, privateKey);
            if (aesKey == null) return envelopeError("MBP0010", "密钥交换失败，请重试");
            String[] session = {aesKey, null};
            String strRsaKey = J.s(header, "strRsaKey");
            if (!strRsaKey.isEmpty()) session[1] = Crypto.unpackDecrypt(strRsaKey, aesKey);
            String[] old = state.sessions.get(deviceId);
            if (session[1] == null && old != null && aesKey.equals(old[0])) session[1] = old[1];
            state.sessions.put(deviceId, session);
        }
        String[] session = state.sessions.get(deviceId);
        if (session == null) return envelopeError("MBP0010", "会话已失效，请重试");
        String aesKey = session[0];

        String dataText = Crypto.unpackDecrypt(J.s(env, "data"), aesKey);
        if (dataText == null) {
            return exchanged ? envelopeError("MBP0008", "数据解密失败") : envelopeError("MBP0010", "会话已失效，请重试");
        }
        if (session[1] != null && !Crypto.verify(J.s(env, "data"), J.s(env, "sign"), session[1])) {
            return envelopeError("MBP0011", "签名校验失败");
        }

        String token = J.s(header, "loginToken");
        if (token.isEmpty()) token = J.s(user, "loginToken");
        Req req = new Req(state, biz, J.parse(dataText), header, deviceId, token);
        JsonObject inner = dispatch(req);
        System.out.println("[backend] " + biz + " -> " + J.s(inner, "rspCode") + " " + J.s(inner, "rspMsg"));

        String data = Crypto.packEncrypt(J.GSON.toJson(inner), aesKey);
        JsonObject reply = J.o("resultCode", "0000", "data", data, "sign", Crypto.sign(data, privateKey),
                "header", J.o("strRsaKey", Crypto.packEncrypt(publicKey, aesKey)));
        JsonObject app = J.obj(state.seed, "appInfo");
        if (app.size() > 0) reply.addProperty("app", Crypto.packEncrypt(J.GSON.toJson(app), aesKey));
        return reply;
    }

    private JsonObject dispatch(Req req) {
        state.tick(false);
        Area.Handler handler = handlers.get(req.biz);
        if (handler == null) return J.o("rspCode", "SENTE0404", "rspMsg", "不支持的业务：" + req.biz, "errorMsg", "");
        try {
            return handler.handle(req);
        } catch (ApiError e) {
            JsonObject reply = J.o("rspCode", e.code, "rspMsg", e.getMessage(), "errorMsg", e.getMessage());
            // raw replies whose data the app declares non-null
            if ("accountLogin".equals(req.biz) || "addStandardStore".equals(req.biz)) reply.add("data", new JsonObject());
            return reply;
        } catch (Exception e) {
            e.printStackTrace();
            return J.o("rspCode", "SENTE9999", "rspMsg", "系统异常，请稍后重试", "errorMsg", String.valueOf(e));
        }
    }

    /** The bizCodes this server answers. */
    public List<String> bizCodes() {
        return new java.util.ArrayList<>(new java.util.TreeSet<>(handlers.keySet()));
    }
}
