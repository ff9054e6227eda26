/*
 * Stand-in for the app's backend, which is not available here: a small server in memory on
 * 127.0.0.1 at a free port. It serves the paths the app calls in the envelopes the app reads
 * ({code:200,message,data}; the contest server's {code:0,...} under /api/), and does the work from
 * the requests. Each area registers its routes (Accounts, News, Social, Video, Settings,
 * Associations, Messages, Services, Shop, Contest), and WeChat's OAuth service has its stand-in
 * here (WeChat). The start and the tests call Backend.shared().pointApp() before the app starts.
 */
package backend;

import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.api2.ApiConfig;
import cn.obrenex.news.video.VideoPublishActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Holds one HttpServer and a map from path to Route that the areas fill through on(). serve reads
 * the whole body and picks a route by exact path, then by prefix keys ending in a slash; /api/
 * paths are tried both without the prefix and as plain paths. It builds a Call that merges query,
 * form, multipart and JSON values, and wraps the handler's result in the envelope unless it is a
 * Raw. A Fail thrown by a handler becomes an error envelope. reset rebuilds every area without
 * moving the port.
 */
public class Backend {
    private static Backend shared;

    /**
     * serializeNulls keeps "data": null in envelopes; without it Gson drops null map entries.
     */
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    /**
     * Keys are exact paths; a key ending in / also acts as a prefix in serve.
     */
    private final Map<String, Route> routes = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * reset replaces these area fields together, and the routes then point at the new objects,
     * because each constructor registers its own handlers.
     */
    public Accounts accounts;
    public News news;
    public Social social;
    public Video video;
    public Settings settings;
    public Associations associations;
    public Messages messages;
    public Services services;
    public Shop shop;
    public Contest contest;
    public WeChat weChat;
    /**
     * While set, the phone has lost its network: a request waits until the latch opens, then its
     * connection drops unanswered.
     */
    public volatile java.util.concurrent.CountDownLatch networkDown;

    /** One handler of a path; returns the envelope's data (or a Raw reply). */
    public interface Route {
        /**
         * The result becomes the envelope's data. A Raw skips the envelope, and a thrown Fail
         * gives an error envelope.
         */
        Object handle(Call call) throws IOException;
    }

    /** Ends a request with an error envelope. */
    public static class Fail extends RuntimeException {
        /**
         * Goes into the envelope's code, while the HTTP status stays 200 except for an unmatched
         * path. The one-argument form uses 500.
         */
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(500, message);
        }
    }

    /** A reply sent as it is, without an envelope. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An uploaded file part. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: query, form and JSON values together, the token, uploaded files. */
    public class Call {
        public final String method;
        public final String path;
        /**
         * The whole Authorization header value, used as the token with no scheme stripped.
         */
        public final String token;
        /**
         * Query values go in first and form or multipart fields after them, so a body field with
         * the same name overwrites the query's value.
         */
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        public final List<Part> files = new ArrayList<>();
        /** The request body as sent. */
        public final byte[] raw;

        Call(HttpExchange exchange, byte[] data) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            token = exchange.getRequestHeaders().getFirst("Authorization");
            // The raw query is parsed for every method, before the body.
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(data, StandardCharsets.UTF_8);
            // The Content-Type decides between multipart and urlencoded form. Otherwise the body
            // is read as JSON only when the text starts with {, so a JSON array or plain text
            // leaves body empty.
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type, data);
            } else if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(text);
            } else if (text.trim().startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
            raw = data;
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                // A pair without = gets an empty value, so "a=1&b" gives a="1" and b="".
                // URLDecoder also turns + into a space.
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String type, byte[] data) {
            // Takes everything after boundary= with the quotes removed, so boundary=xyz gives the
            // delimiter --xyz.
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 maps each byte to one char and back, so binary file content survives the
            // string split unchanged.
            String all = new String(data, StandardCharsets.ISO_8859_1);
            for (String section : all.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = section.indexOf("\r\n\r\n");
                // The preamble before the first delimiter and the closing -- after the last have
                // no blank line, so they are skipped.
                if (headerEnd < 0) {
                    continue;
                }
                String headers = section.substring(0, headerEnd);
                String content = section.substring(headerEnd + 4, section.length() - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    files.add(new Part(name, fileName, bytes));
                } else if (name != null) {
                    // Plain fields are decoded again as UTF-8, since they were split as
                    // ISO-8859-1.
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private String attribute(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        /** A value from the query or form, else from the JSON body; null when absent. */
        public String param(String name) {
            // Query and form values win over the JSON body. A JSON object or array value comes
            // back as its JSON text.
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String require(String name) {
            String value = param(name);
            // An empty string counts as missing, and the Fail carries code 500.
            if (value == null || value.isEmpty()) {
                throw new Fail(name + "不能为空");
            }
            return value;
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            try {
                // Parsed as a double and truncated, so "2.0" and "2.9" both give 2. Text that is
                // not a number gives the fallback.
                return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user of this request; "请先登录" when there is none. */
        public JsonObject user() {
            // Code 401 goes into the envelope; the HTTP status is still 200.
            JsonObject user = accounts.userOfToken(token);
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            return user;
        }
    }

    private Backend() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        reset();
        server.start();
    }

    /**
     * Forgets every request's work: each area starts again from its first rows, so each test class
     * meets the same data. The address stays.
     */
    public synchronized Backend reset() {
        // Clearing first drops the handlers bound to the old objects, and each constructor then
        // registers its routes anew. The server and its port stay as they are.
        routes.clear();
        accounts = new Accounts(this);
        news = new News(this);
        social = new Social(this);
        video = new Video(this);
        settings = new Settings(this);
        associations = new Associations(this);
        messages = new Messages(this);
        services = new Services(this);
        shop = new Shop(this);
        contest = new Contest(this);
        weChat = new WeChat(this);
        return this;
    }

    /** The one server of this process, started on first use. */
    public static synchronized Backend shared() {
        if (shared == null) {
            try {
                shared = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app's base URLs at this server. */
    public Backend pointApp() {
        // These are static fields of the app, so this must run before the app reads them.
        AppConfig.apiBaseUrl = url();
        AppConfig.imageBaseUrl = url();
        AppConfig.webBaseUrl = url() + "/frontweb";
        ApiConfig.baseUrl = url() + "/api/";
        VideoPublishActivity.bosEndpoint = url() + "/bos";
        AppConfig.weChatApiUrl = url();
        return this;
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        // The volatile field is read once into a local, so clearing it while this request waits
        // does not change what this request does.
        java.util.concurrent.CountDownLatch down = networkDown;
        if (down != null) {
            try {
                down.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
            return;
        }
        byte[] data;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            data = out.toByteArray();
        }
        String path = exchange.getRequestURI().getPath();
        // An /api/ path with no exact route is first tried without the prefix, so /api/x looks up
        // x.
        boolean contest = path.startsWith("/api/") && !routes.containsKey(path);
        Route route = routes.get(contest ? path.substring("/api/".length()) : path);
        // Prefix keys apply only when nothing matched yet. The map's order is not defined, so when
        // several prefixes fit, any one of them may win. A prefix match always answers with code
        // 200.
        for (Map.Entry<String, Route> prefix : routes.entrySet()) {
            if (route == null && prefix.getKey().endsWith("/") && path.startsWith(prefix.getKey())) {
                route = prefix.getValue();
                contest = false;
            }
        }
        // The last try keeps the leading slash, so /api/iafoot-web/login/login finds
        // /iafoot-web/login/login and answers with code 200. Only a route found by the first
        // stripped lookup gets code 0.
        if (route == null && contest) {
            route = routes.get(path.substring("/api".length()));
            contest = route == null;
        }
        int status = 200;
        Object reply;
        try {
            if (route == null) {
                // Set before throwing, so the catch below keeps a real 404 status for unmatched
                // paths.
                status = 404;
                throw new Fail(404, "not found: " + path);
            }
            Object result = route.handle(new Call(exchange, data));
            // Code 0 for routes found under /api/ without their prefix, 200 otherwise.
            reply = result instanceof Raw ? result : envelope(contest ? 0 : 200, "success", result);
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            // Any other runtime error becomes HTTP 500, with the exception text as the message.
            status = 500;
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes;
        String type;
        if (reply instanceof Raw) {
            bytes = ((Raw) reply).bytes;
            type = ((Raw) reply).contentType;
        } else {
            bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        // JsonElement and null go in as they are. Anything else, such as the string "5" from
        // signIn, goes through toJsonTree.
        map.put("data", data instanceof JsonElement || data == null ? data : gson.toJsonTree(data));
        return map;
    }

    /** A page of records as MyBatis-Plus gives it. */
    public JsonObject page(List<? extends JsonElement> all, int current, int size) {
        JsonObject page = new JsonObject();
        com.google.gson.JsonArray records = new com.google.gson.JsonArray();
        // Pages count from 1, so current 2 with size 20 gives records 20 to 39. A current of 0 or
        // less starts at 0, and a page past the end is empty. total is always the full count.
        int from = Math.max(0, (current - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            records.add(all.get(i));
        }
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("searchCount", true);
        return page;
    }
}
