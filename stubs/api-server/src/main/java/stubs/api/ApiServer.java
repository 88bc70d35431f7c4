// Stand-in for the app's REST API (base URL .../api/v2/): JDK HTTP server on 127.0.0.1, state seeded from seed.json.
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.api.Data.arr;
import static stubs.api.Data.num;
import static stubs.api.Data.obj;
import static stubs.api.Data.str;

public class ApiServer {
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    record Route(String method, String[] path, Handler handler) {}

    record Part(String filename, String type, byte[] bytes) {}

    final class Req {
        final List<String> args = new ArrayList<>();
        final Map<String, List<String>> query;
        final byte[] body;
        final String contentType;
        final User user;

        Req(HttpExchange ex) throws IOException {
            query = parse(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            user = auth == null ? null : data.tokens.get(auth.replaceFirst("^Bearer ", ""));
        }

        boolean match(Route route, String method, List<String> parts) {
            args.clear();
            if (!route.method().equals(method) || route.path().length != parts.size()) return false;
            for (int i = 0; i < parts.size(); i++) {
                if (route.path()[i].equals("*")) args.add(parts.get(i));
                else if (!route.path()[i].equals(parts.get(i))) return false;
            }
            return true;
        }

        long arg(int i) {
            try {
                return Long.parseLong(args.get(i));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "unknown id " + args.get(i));
            }
        }

        List<String> all(String key) {
            return query.getOrDefault(key, List.of());
        }

        String q(String key) {
            List<String> v = all(key);
            return v.isEmpty() ? "" : v.get(0);
        }

        int num(String key, int fallback) {
            return q(key).isEmpty() ? fallback : Integer.parseInt(q(key));
        }

        List<Long> ids(String key) {
            return all(key).stream().map(Long::parseLong).toList();
        }

        User auth() {
            if (user == null) throw new ApiError(401, "not signed in");
            return user;
        }

        Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            parse(new String(body, UTF_8)).forEach((k, v) -> m.put(k, v.get(0)));
            return m;
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
        }

        Map<String, Part> parts() {
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            Map<String, Part> parts = new HashMap<>();
            for (String p : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = p.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = p.substring(0, split);
                parts.put(find(head, "name=\"([^\"]*)\""), new Part(find(head, "filename=\"([^\"]*)\""),
                        find(head, "(?i)content-type: *(\\S+)"), p.substring(split + 4, p.length() - 2).getBytes(ISO_8859_1)));
            }
            return parts;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    public final Data data;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        data = new Data(root());
        authRoutes();
        catalogueRoutes();
        userRoutes();
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String url() {
        return root() + "api/v2/";
    }

    /** The restore code last "mailed" to this address, or null. */
    public String lastMailTo(String email) {
        synchronized (data) {
            return data.mails.get(email);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start().url());
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path.split("/"), h));
    }

    private void authRoutes() {
        // Sign-in with a Firebase or VK token always answers 401 here, where the live API signs
        // the user in with the provider's token, so only e-mail accounts can sign in on this
        // server.
        on("POST", "auth/firebase", r -> { throw new ApiError(401, "external sign-in is not available"); });
        on("POST", "auth/vk", r -> { throw new ApiError(401, "external sign-in is not available"); });
        on("POST", "auth/user_register", r -> {
            Map<String, String> f = r.form();
            String email = need(f, "email");
            if (data.users.containsKey(email)) throw new ApiError(409, "e-mail already registered");
            if (!need(f, "password").equals(f.get("passwordConfirm"))) throw new ApiError(422, "passwords differ");
            User u = new User();
            u.email = email;
            u.password = f.get("password");
            data.users.put(email, u);
            return data.login(u);
        });
        on("POST", "auth/user_auth", r -> {
            Map<String, String> f = r.form();
            User u = data.users.get(f.get("username"));
            if (u == null || !u.password.equals(f.get("password"))) throw new ApiError(401, "wrong e-mail or password");
            return data.login(u);
        });
        on("POST", "auth/user_restore", r -> {
            String email = r.form().get("email");
            if (!data.users.containsKey(email)) throw new ApiError(404, "unknown e-mail");
            // The restore code is not e-mailed: it is printed to standard output and kept in
            // data.mails, where lastMailTo reads it, and in data.codes, which user_change_password
            // checks.
            String code = String.format("%06d", random.nextInt(1_000_000));
            data.mails.put(email, code);
            data.codes.put(email, code);
            System.out.println("[api-server] mail to " + email + ": password restore code " + code);
            return obj("success", true, "message", "code sent to " + email);
        });
        on("POST", "auth/user_change_password", r -> {
            Map<String, String> f = r.form();
            String email = f.get("email"), code = data.codes.get(email);
            if (code == null || !code.equals(f.get("checkword"))) throw new ApiError(400, "wrong code");
            if (!need(f, "password").equals(f.get("passwordConfirm"))) throw new ApiError(422, "passwords differ");
            data.users.get(email).password = f.get("password");
            data.codes.remove(email);
            return obj("success", true, "message", "password changed");
        });
    }

    private void catalogueRoutes() {
        on("GET", "review", r -> obj("status", data.reviewStatus));
        on("GET", "plans", r -> arr(data.plans.values().stream()
                .filter(p -> p.getAsJsonArray("clients").contains(new JsonPrimitive(r.q("client")))).map(p -> {
                    JsonObject o = p.deepCopy();
                    o.remove("clients");
                    // The payment link points at this server's own /pay/ page, not at a payment
                    // provider.
                    o.addProperty("payment_link", root() + "pay/" + Data.id(p));
                    return o;
                })));
        on("GET", "lectures/main", r -> data.main(r.user));
        on("GET", "lectures/figure", r -> page(r, data.figures.keySet().stream().map(data::figure)));
        on("GET", "lectures/periods", r -> page(r, data.periods.keySet().stream().map(data::period)));
        on("GET", "lectures/events", r -> page(r, data.historicalEvents.values().stream()));
        on("GET", "lectures/contentType", r -> arr(data.tags.values().stream()));
        on("GET", "lectures/courses", r -> page(r, data.filter(data.courses.values(), r).stream().map(c -> data.course(c, r.user))));
        on("GET", "lectures/lecturers", r -> page(r, data.lecturers.keySet().stream().map(id -> data.lecturer(id, r.user))));
        on("GET", "lectures/places", r -> slice(r, data.venues.keySet().stream().map(id -> data.venue(id, r.user))));
        on("GET", "lectures/favourites", r -> {
            User u = r.auth();
            return slice(r, u.favLectures.stream().map(id -> data.lecture(data.lectures.get(id), u)));
        });
        on("GET", "lectures/lecturers/favourites", r -> {
            User u = r.auth();
            return slice(r, u.favLecturers.stream().map(id -> data.lecturer(id, u)));
        });
        on("GET", "lectures/lecturers/*", r -> data.lecturer(Data.id(row(data.lecturers, r.arg(0))), r.user));
        on("GET", "lectures", r -> page(r, data.filter(data.lectures.values(), r).stream().map(l -> data.lecture(l, r.user))));
        on("GET", "lectures/*", r -> data.lecture(row(data.lectures, r.arg(0)), r.user));
        on("GET", "lectures/*/additions", r -> data.additions(row(data.lectures, r.arg(0)), r.user));
        on("PATCH", "lectures/*/view", r -> {
            JsonObject l = row(data.lectures, r.arg(0));
            l.addProperty("views", num(l, "views") + 1);
            if (r.user != null) r.user.viewed.add(r.arg(0));
            return null;
        });
        on("PATCH", "lectures/*/repost", r -> {
            JsonObject l = row(data.lectures, r.arg(0));
            l.addProperty("reposts", num(l, "reposts") + 1);
            return null;
        });
        favourites("lectures/*/favourites", data.lectures, u -> u.favLectures);
        favourites("lectures/lecturers/*/favourites", data.lecturers, u -> u.favLecturers);
        favourites("lectures/places/*/favourites", data.venues, u -> u.favVenues);
        on("GET", "lectures/*/comments", r -> {
            long lecture = Data.id(row(data.lectures, r.arg(0)));
            return slice(r, data.comments.stream().filter(c -> c.lecture == lecture && c.parent == null)
                    .sorted(Comparator.comparingLong(c -> -c.created)).map(data::comment));
        });
        on("GET", "lectures/*/comments/*/child-comments", r -> slice(r, data.thread(comment(r.arg(0), r.arg(1)).id).stream().map(data::comment)));
        on("POST", "lectures/*/comments", r -> {
            User u = r.auth();
            long lecture = Data.id(row(data.lectures, r.arg(0)));
            JsonObject b = r.json();
            Data.Comment c = new Data.Comment();
            c.parent = b.has("parentComment") && !b.get("parentComment").isJsonNull() ? comment(lecture, num(b, "parentComment")).id : null;
            c.id = data.nextId();
            c.lecture = lecture;
            c.author = u;
            c.msg = str(b, "msg");
            c.created = System.currentTimeMillis();
            data.comments.add(c);
            return null;
        });
        on("GET", "events", r -> arr(data.events.values().stream().map(data::event)));
        on("GET", "events/*", r -> data.event(row(data.events, r.arg(0))));
        on("GET", "podcasts", r -> page(r, data.filter(data.podcasts.values(), r).stream().map(p -> data.podcast(p, r.user))));
        on("GET", "podcasts/*", r -> data.podcast(row(data.podcasts, r.arg(0)), r.user));
        on("GET", "podcasts/*/tracks", r -> {
            long podcast = Data.id(row(data.podcasts, r.arg(0)));
            return page(r, data.tracks.values().stream().filter(t -> num(t, "podcast") == podcast).map(t -> data.track(t, r.user)));
        });
        on("GET", "medias/*", r -> found(data.file(r.arg(0))));
    }

    private void userRoutes() {
        on("POST", "users/app_starts", r -> {
            data.appStarts++;
            return null;
        });
        on("POST", "users/total_time/*", r -> {
            data.sessionSeconds += r.arg(0);
            return null;
        });
        on("POST", "users/plan", r -> {
            r.auth();
            // Buying a plan always fails with 402 once the caller is signed in, so no purchase can
            // complete here; unsubscribe still clears a plan the user already has.
            throw new ApiError(402, "purchase not confirmed by the payment provider");
        });
        on("POST", "users/plan/unsubscribe", r -> {
            User u = r.auth();
            if (u.plan == null) throw new ApiError(404, "no active plan");
            u.plan = null;
            return null;
        });
        on("GET", "users", r -> data.profile(r.auth()));
        on("PUT", "users", r -> {
            User u = r.auth();
            JsonObject b = r.json();
            u.firstName = str(b, "firstName");
            u.lastName = str(b, "lastName");
            u.middleName = str(b, "middleName");
            u.phoneNumber = str(b, "phoneNumber");
            u.dateBirth = str(b, "dateBirth");
            u.sex = str(b, "sex");
            if (str(b, "avatar") != null) u.avatar = Data.id(found(data.file(num(b, "avatar"))));
            return data.profile(u);
        });
        on("POST", "users/change_password", r -> {
            User u = r.auth();
            JsonObject b = r.json();
            if (!u.password.equals(str(b, "oldPassword"))) throw new ApiError(400, "wrong old password");
            if (!str(b, "password").equals(str(b, "passwordConfirm"))) throw new ApiError(422, "passwords differ");
            u.password = str(b, "password");
            return obj("success", true, "message", "password changed");
        });
        on("DELETE", "users/delete_avatar", r -> {
            r.auth().avatar = null;
            return null;
        });
        on("POST", "medias", r -> {
            r.auth();
            Map<String, Part> p = r.parts();
            Part file = p.get("file");
            if (file == null || p.get("type") == null) throw new ApiError(422, "file and type required");
            String name = file.filename() == null ? "" : file.filename();
            Data.Media m = new Data.Media(data.nextId(), Integer.parseInt(new String(p.get("type").bytes(), UTF_8).trim()),
                    file.type(), name.contains(".") ? name.substring(name.lastIndexOf('.')) : "", file.bytes(), null);
            data.media.put(m.id(), m);
            return data.file(m.id());
        });
        on("POST", "notifications/tokens", r -> {
            r.auth().pushTokens.add(str(r.json(), "registrationId"));
            return null;
        });
        on("DELETE", "notifications/tokens/*", r -> {
            if (!r.auth().pushTokens.remove(r.args.get(0))) throw new ApiError(404, "unknown push token");
            return null;
        });
        on("GET", "notifications/settings", r -> r.auth().notifications);
        on("PUT", "notifications/settings", r -> {
            r.auth().notifications = r.json();
            return null;
        });
        marks("histories", "historyble_", data.histories, (m, r) -> data.history(m, r.user));
        marks("bookmarks", "bookmarkeble_", data.bookmarks, (m, r) -> data.bookmark(m, r.user));
    }

    private void favourites(String path, Map<Long, JsonObject> rows, Function<User, Set<Long>> set) {
        on("POST", path, r -> {
            set.apply(r.auth()).add(Data.id(row(rows, r.arg(0))));
            return null;
        });
        on("DELETE", path, r -> {
            set.apply(r.auth()).remove(Data.id(row(rows, r.arg(0))));
            return null;
        });
    }

    /** Bookmarks and histories: one entry per user and target, added (or updated) by POST, listed, read and removed by id. */
    private void marks(String path, String prefix, List<Data.Mark> list, BiFunction<Data.Mark, Req, JsonObject> shape) {
        on("POST", path, r -> {
            User u = r.auth();
            JsonObject b = r.json();
            String type = str(b, prefix + "type");
            long key = num(b, prefix + "id");
            if (data.target(type, key, u) == null) throw new ApiError(404, "unknown " + type + " " + key);
            Data.Mark m = data.find(list, u, type, key);
            if (m == null) {
                list.add(m = new Data.Mark());
                m.id = data.nextId();
                m.user = u;
                m.type = type;
                m.key = key;
            }
            if (b.has("breakpoint")) m.breakpoint = b.get("breakpoint").getAsDouble();
            m.updated = System.currentTimeMillis();
            return path.equals("bookmarks") ? obj("id", m.id) : null;
        });
        on("GET", path, r -> arr(data.mine(list, r.auth()).map(m -> shape.apply(m, r))));
        on("GET", path + "/*", r -> shape.apply(own(list, r), r));
        on("DELETE", path + "/*", r -> {
            list.remove(own(list, r));
            return null;
        });
    }

    private Data.Mark own(List<Data.Mark> list, Req r) {
        User u = r.auth();
        long id = r.arg(0);
        return list.stream().filter(m -> m.id == id && m.user == u).findFirst().orElseThrow(() -> new ApiError(404, "unknown id " + id));
    }

    private Data.Comment comment(long lecture, long id) {
        return data.comments.stream().filter(c -> c.id == id && c.lecture == lecture).findFirst()
                .orElseThrow(() -> new ApiError(404, "unknown comment " + id));
    }

    private static JsonObject row(Map<Long, JsonObject> rows, long id) {
        return found(rows.get(id));
    }

    private static <T> T found(T value) {
        if (value == null) throw new ApiError(404, "not found");
        return value;
    }

    private static String need(Map<String, String> form, String key) {
        if (form.get(key) == null) throw new ApiError(422, key + " required");
        return form.get(key);
    }

    private static JsonElement page(Req r, Stream<? extends JsonElement> s) {
        int size = r.num("pageSize", 20);
        return arr(s.skip((long) (r.num("page", 1) - 1) * size).limit(size));
    }

    private static JsonElement slice(Req r, Stream<? extends JsonElement> s) {
        return arr(s.skip(r.num("offset", 0)).limit(r.num("limit", 20)));
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static Map<String, List<String>> parse(String s) {
        Map<String, List<String>> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.computeIfAbsent(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), k -> new ArrayList<>())
                    .add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                Data.Media m;
                synchronized (data) {
                    m = data.media.get(Long.parseLong(path.substring(7).replaceAll("\\..*", "")));
                }
                if (m == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                else send(ex, 200, m.contentType(), data.bytes(m));
                return;
            }
            // The payment page is fixed HTML whose status always reads unpaid; nothing on it takes
            // a payment or changes a plan.
            if (path.startsWith("/pay/")) {
                JsonObject p = data.plans.get(Long.parseLong(path.substring(5)));
                String html = p == null ? "<html><body><p>Unknown plan</p></body></html>"
                        : "<html><head><meta charset=\"utf-8\"><title>Payment</title></head><body><h1>" + str(p, "name")
                        + "</h1><p>" + str(p, "discount_cost") + " " + str(p, "currency") + "</p><p id=\"status\">unpaid</p></body></html>";
                send(ex, p == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
                return;
            }
            Req r = new Req(ex);
            List<String> parts = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).map(s -> URLDecoder.decode(s, UTF_8)).toList();
            Object result;
            int code = 200;
            try {
                if (parts.size() < 3 || !parts.get(0).equals("api") || !parts.get(1).equals("v2")) throw new ApiError(404, "not found");
                List<String> rest = parts.subList(2, parts.size());
                // data.failing names one path under api/v2 that answers 500 for every method, so a
                // test can make a single endpoint fail on purpose; for example "lectures/main"
                // breaks only the main feed.
                if (String.join("/", rest).equals(data.failing)) throw new ApiError(500, "failing on purpose");
                Route route = routes.stream().filter(rt -> r.match(rt, ex.getRequestMethod(), rest)).findFirst()
                        .orElseThrow(() -> new ApiError(404, "no endpoint " + ex.getRequestMethod() + " " + path));
                synchronized (data) {
                    result = route.handler().handle(r);
                }
            } catch (ApiError e) {
                code = e.code;
                result = obj("detail", e.getMessage(), "message", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 400;
                result = obj("detail", String.valueOf(e), "message", String.valueOf(e));
            }
            if (result == null) ex.sendResponseHeaders(204, -1);
            else send(ex, code, "application/json; charset=utf-8", Data.GSON.toJson(result).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
