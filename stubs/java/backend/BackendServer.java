package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;

/**
 * Stand-in for the app's server, which can't be had here: a small HTTP server on this machine that
 * answers the app's form posts with JSON replies computed from state kept in memory, seeded from
 * backend-seed.json. A request whose alias and token pair is not a live session gets code 6007.
 * Start it with {@link #start(int)} (0 picks a free port) or from the command line.
 */
public class BackendServer {

    /** One account, as seeded. */
    public static class User {
        String phone;
        String alias;
        String nickName;
        String avatarUrl;
        String realName;
        String idCard;
        boolean openAccount;
        boolean havePayPassword;
        String balance;
        /** The remarks this user gave other users, by their alias. */
        Map<String, String> friendRemarks;
    }


    /** The fields of one request and the session they carry. */
    public class Request {
        final Map<String, String> fields;

        Request(Map<String, String> fields) {
            this.fields = fields;
        }

        public String field(String name) {
            return fields.get(name);
        }

        /** The account of the request's alias and token, or null when they are no live session. */
        public User user() {
            String alias = fields.get("alias");
            String token = fields.get("token");
            if (alias == null || token == null || !token.equals(tokens.get(alias))) {
                return null;
            }
            return usersByAlias.get(alias);
        }
    }

    /** The requests that need no session. */
    private static final Set<String> OPEN = new CopyOnWriteArraySet<>(Set.of("/system/phone/sendSMS", "/user/login/phone/login"));

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByAlias = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The SMS code last sent to each phone; an area that sends codes keeps them here too. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final JsonObject seed;
    private HttpServer server;
    /** The wallet area, which writes the trade record of each balance change. */
    WalletRoutes wallet;

    private BackendServer() {
        seed = gson.fromJson(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (User user : gson.fromJson(seed.get("users"), User[].class)) {
            usersByPhone.put(user.phone, user);
            usersByAlias.put(user.alias, user);
        }
        route("/system/phone/sendSMS", this::sendSms);
        route("/user/login/phone/login", this::login);
        route("/user/login/logout", this::logout);
        route("/user/login/validateUser", request -> reply(0, "ok"));
        TransferRoutes.install(this);
        GroupRoutes.install(this);
        wallet = WalletRoutes.install(this);
        RealNameRoutes.install(this);
    }

    /** Answers path with handler; unless the path is open, only for a live session. */
    void route(String path, Function<Request, Object> handler) {
        routes.put(path, handler);
    }

    /** Answers path with handler for any request, with or without a session. */
    void openRoute(String path, Function<Request, Object> handler) {
        OPEN.add(path);
        route(path, handler);
    }

    /** The seeded account of alias, or null. */
    User user(String alias) {
        return usersByAlias.get(alias);
    }

    /** The seed file's section of name, for the state an area of requests keeps. */
    <T> T seed(String name, Class<T> type) {
        return gson.fromJson(seed.get(name), type);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last sent to phone and not used yet, as printed when it was sent. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The balance of alias's account, as a string like "100.00". */
    public String balance(String alias) {
        return usersByAlias.get(alias).balance;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        Function<Request, Object> route = routes.get(exchange.getRequestURI().getPath());
        Object reply;
        int status = 200;
        if (route == null) {
            status = 404;
            reply = reply(404, "no such request: " + exchange.getRequestURI().getPath());
        } else {
            Request request = new Request(fields);
            boolean open = OPEN.contains(exchange.getRequestURI().getPath());
            reply = open || request.user() != null ? route.apply(request) : reply(6007, "登录已过期，请重新登录");
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object sendSms(Request request) {
        String phone = request.field("phone");
        if (phone == null || !usersByPhone.containsKey(phone)) {
            return reply(1, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return reply(0, "验证码已发送");
    }

    /** A good code logs the user in with a new token, which ends any session the user had before. */
    private Object login(Request request) {
        String phone = request.field("phone");
        String code = request.field("code");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return reply(1, "验证码错误");
        }
        smsCodes.remove(phone);
        User user = usersByPhone.get(phone);
        String token = UUID.randomUUID().toString();
        tokens.put(user.alias, token);
        JsonObject reply = reply(0, "登录成功");
        JsonObject data = gson.toJsonTree(user).getAsJsonObject();
        data.remove("phone");
        data.remove("balance");
        data.addProperty("token", token);
        reply.add("data", data);
        return reply;
    }

    private Object logout(Request request) {
        tokens.remove(request.field("alias"));
        return reply(0, "已退出登录");
    }

    static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.port());
    }
}
