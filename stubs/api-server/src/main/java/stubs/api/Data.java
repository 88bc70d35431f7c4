// State of the stand-in REST API: catalogue seeded from seed.json, accounts, per-user records, generated media.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Holds the server's shared state: seed.json rows kept by id in seed order, accounts, comments,
 * bookmark and history marks, and media, with new ids counting up from 1000 through nextId. The
 * constructor turns each audio or video value that is not an http URL into the id of a generated
 * tone, whose WAV bytes are built only when bytes() is asked for them, and it also derives course
 * totals and podcast tracks. The shaping methods (lecture, course, podcast and the rest) turn raw
 * rows into response JSON for the viewing user, adding favourite, bookmark and history fields,
 * while filter and order apply the app's query parameters. The tokens map is concurrent because
 * Req reads it outside the lock.
 */
public class Data {
    static final Gson GSON = new Gson();
    static final int RATE = 8000, TONE_SECONDS = 3, AUDIO = 2, VIDEO = 1;

    public record Media(long id, int type, String contentType, String ext, byte[] bytes, Integer seconds) {}

    /** A bookmark or a history entry of one user. */
    public static class Mark {
        public long id, key, updated;
        public User user;
        public String type;
        public double breakpoint;
    }

    public static class Comment {
        public long id, lecture, created;
        public Long parent;
        public User author;
        public String msg;
    }

    final String root;
    public final Map<Long, JsonObject> tags, lecturers, figures, periods, historicalEvents, venues, courses, lectures,
            podcasts, events, plans, tracks = new LinkedHashMap<>();
    public final Map<String, JsonObject> groups = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>(), tokens = new ConcurrentHashMap<>();
    public final Map<String, String> mails = new HashMap<>(), codes = new HashMap<>();
    public final Map<Long, Media> media = new HashMap<>();
    public final List<Mark> bookmarks = new ArrayList<>(), histories = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public String reviewStatus;
    public int appStarts;
    public long sessionSeconds;
    /** Test switch: requests to this path (below the base URL, e.g. "lectures/main") answer 500. */
    public volatile String failing;
    private long next = 1000;

    Data(String root) {
        this.root = root;
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Objects.requireNonNull(Data.class.getResourceAsStream("/seed.json")), UTF_8)).getAsJsonObject();
        reviewStatus = seed.get("review").getAsString();
        tags = byId(seed, "tags");
        lecturers = byId(seed, "lecturers");
        figures = byId(seed, "figures");
        periods = byId(seed, "periods");
        historicalEvents = byId(seed, "historicalEvents");
        venues = byId(seed, "venues");
        courses = byId(seed, "courses");
        lectures = byId(seed, "lectures");
        podcasts = byId(seed, "podcasts");
        events = byId(seed, "events");
        plans = byId(seed, "plans");
        seed.getAsJsonArray("groups").forEach(g -> groups.put(str(g, "id"), g.getAsJsonObject()));
        seed.getAsJsonArray("users").forEach(e -> {
            User u = GSON.fromJson(e, User.class);
            users.put(u.email, u);
        });
        for (JsonObject l : lectures.values()) {
            tone(l, "audio", AUDIO);
            tone(l, "video", VIDEO);
        }
        for (JsonObject c : courses.values()) {
            tone(c, "video", VIDEO);
            List<JsonObject> ls = lectures.values().stream().filter(l -> ids(l, "course").contains(id(c))).toList();
            c.addProperty("lecturesCount", ls.size());
            c.addProperty("duration", ls.stream().mapToLong(l -> num(l, "duration")).sum());
        }
        for (JsonObject p : podcasts.values()) {
            for (int k = 1; k <= num(p, "tracks"); k++) {
                JsonObject t = obj("id", next++, "podcast", id(p), "title", str(p, "title") + ", episode " + k,
                        "date", LocalDate.parse(str(p, "date")).plusWeeks(k - 1).toString(), "audio", true);
                tone(t, "audio", AUDIO);
                tracks.put(id(t), t);
            }
        }
        JsonArray cs = seed.getAsJsonArray("comments");
        long now = System.currentTimeMillis();
        for (int i = 0; i < cs.size(); i++) {
            JsonObject o = cs.get(i).getAsJsonObject();
            Comment c = new Comment();
            c.id = id(o);
            c.lecture = num(o, "lecture");
            c.parent = o.has("parent") ? num(o, "parent") : null;
            c.author = users.get(str(o, "author"));
            c.msg = str(o, "msg");
            c.created = now - (cs.size() - i) * 3_600_000L;
            comments.add(c);
        }
    }

    long nextId() {
        return next++;
    }

    private static Map<Long, JsonObject> byId(JsonObject seed, String key) {
        Map<Long, JsonObject> m = new LinkedHashMap<>();
        seed.getAsJsonArray(key).forEach(e -> m.put(id(e.getAsJsonObject()), e.getAsJsonObject()));
        return m;
    }

    private void tone(JsonObject row, String key, int type) {
        if (!row.has(key) || str(row, key).startsWith("http")) return;
        Media m = new Media(next++, type, "audio/wav", ".wav", null, TONE_SECONDS);
        media.put(m.id(), m);
        row.addProperty(key, m.id());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static long id(JsonObject o) {
        return num(o, "id");
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<Long> ids(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null) return List.of();
        if (!e.isJsonArray()) return List.of(e.getAsLong());
        List<Long> l = new ArrayList<>();
        e.getAsJsonArray().forEach(x -> l.add(x.getAsLong()));
        return l;
    }

    private static long millis(JsonObject o, String k) {
        return LocalDate.of((int) num(o, k), 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static String iso(JsonObject o) {
        return o.has("date") ? str(o, "date") + "T00:00:00Z" : null;
    }

    private static JsonArray list(List<Long> ids, Function<Long, JsonObject> f) {
        return arr(ids.stream().map(f).filter(Objects::nonNull));
    }

    byte[] bytes(Media m) {
        if (m.bytes() != null) return m.bytes();
        int n = RATE * m.seconds();
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(UTF_8)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(UTF_8)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(2 * RATE).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(UTF_8)).putInt(2 * n);
        double hz = 220 + 20 * (m.id() % 20);
        for (int i = 0; i < n; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        return b.array();
    }

    JsonObject file(long id) {
        Media m = media.get(id);
        if (m == null) return null;
        return obj("id", m.id(), "uuid", UUID.nameUUIDFromBytes(("media" + m.id()).getBytes(UTF_8)).toString(),
                "url", root + "media/" + m.id() + m.ext(), "bytes", m.bytes() != null ? m.bytes().length : 44 + 2 * RATE * m.seconds(),
                "duration", m.seconds(), "mediaType", m.type(), "contentType", m.contentType());
    }

    private JsonObject file(JsonObject row, String key) {
        if (row.has(key) && str(row, key).startsWith("http")) return obj("url", str(row, key), "mediaType", VIDEO);
        return row.has(key) ? file(num(row, key)) : null;
    }

    JsonObject login(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        return obj("accessToken", token, "refreshToken", UUID.randomUUID().toString(),
                "status", u.firstName != null && u.lastName != null ? 1 : 2);
    }

    Mark find(List<Mark> list, User u, String type, long key) {
        return list.stream().filter(m -> m.user == u && m.type.equals(type) && m.key == key).findFirst().orElse(null);
    }

    Stream<Mark> mine(List<Mark> list, User u) {
        return list.stream().filter(m -> m.user == u).sorted(Comparator.comparingLong(m -> -m.updated));
    }

    private Long markId(User u, String type, long key) {
        Mark m = find(bookmarks, u, type, key);
        return m == null ? null : m.id;
    }

    JsonObject lecturer(long id, User u) {
        JsonObject r = lecturers.get(id);
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        o.addProperty("isFavourite", u != null && u.favLecturers.contains(id));
        return o;
    }

    JsonObject figure(long id) {
        JsonObject r = figures.get(id);
        return r == null ? null : obj("id", id, "fullName", r.get("fullName"), "birthDate", millis(r, "born"),
                "dateOfDeath", r.has("died") ? millis(r, "died") : null, "stillAlive", !r.has("died"));
    }

    JsonObject period(long id) {
        JsonObject r = periods.get(id);
        return r == null ? null : obj("id", id, "title", r.get("title"), "startDate", millis(r, "from"),
                "endDate", r.has("to") ? millis(r, "to") : null, "stillGoing", !r.has("to"));
    }

    JsonObject venue(long id, User u) {
        JsonObject r = venues.get(id);
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        o.add("photos", new JsonArray());
        o.addProperty("isFavourite", u != null && u.favVenues.contains(id));
        return o;
    }

    JsonObject course(JsonObject r, User u) {
        if (r == null) return null;
        return obj("id", id(r), "title", r.get("title"), "description", r.get("description"), "date", iso(r),
                "viewsCount", r.get("views"), "lecturer", lecturer(num(r, "lecturer"), u),
                "historicalFigure", list(ids(r, "figure"), this::figure), "historicalPeriod", list(ids(r, "period"), this::period),
                "historicalEvents", list(ids(r, "events"), historicalEvents::get), "contentType", list(ids(r, "tags"), tags::get),
                "video", file(r, "video"), "lecturesCount", r.get("lecturesCount"), "duration", r.get("duration"),
                "bookmark", markId(u, "course", id(r)));
    }

    JsonObject lecture(JsonObject r, User u) {
        long id = id(r);
        Mark h = find(histories, u, "lecture", id);
        JsonObject group = groups.containsKey(str(r, "group")) ? groups.get(str(r, "group")).deepCopy() : null;
        if (group != null)
            group.addProperty("count", lectures.values().stream().filter(l -> group.get("id").getAsString().equals(str(l, "group"))).count());
        return obj("id", id, "title", r.get("title"), "description", r.get("description"), "date", iso(r),
                "duration", r.get("duration"), "viewsCount", r.get("views"), "repostsCount", num(r, "reposts"),
                "commentsCount", comments.stream().filter(c -> c.lecture == id).count(),
                "audio", file(r, "audio"), "video", file(r, "video"), "video_download", file(r, "video"),
                "lecturer", lecturer(num(r, "lecturer"), u), "historicalFigure", figure(num(r, "figure")),
                "historicalPeriod", period(num(r, "period")), "historicalEvents", list(ids(r, "events"), historicalEvents::get),
                "contentType", list(ids(r, "tags"), tags::get), "group", group, "place", venue(num(r, "place"), u),
                "course", course(courses.get(num(r, "course")), u), "books", r.get("books"),
                "isFavourite", u != null && u.favLectures.contains(id), "isViewed", u != null && u.viewed.contains(id),
                "bookmark", markId(u, "lecture", id), "breakpoint", h == null ? null : h.breakpoint, "played", h == null ? null : h.updated);
    }

    JsonObject podcast(JsonObject r, User u) {
        long id = id(r);
        Mark current = mine(histories, u).filter(h -> h.type.equals("track") && num(tracks.get(h.key), "podcast") == id)
                .findFirst().orElse(null);
        return obj("id", id, "title", r.get("title"), "description", r.get("description"), "date", iso(r),
                "viewsCount", r.get("views"), "lecturers", list(ids(r, "lecturers"), l -> lecturer(l, u)),
                "contentType", list(ids(r, "tags"), tags::get),
                "tracksCount", tracks.values().stream().filter(t -> num(t, "podcast") == id).count(),
                "bookmark", markId(u, "podcast", id), "currentTrack", current == null ? null : current.key);
    }

    JsonObject track(JsonObject t, User u) {
        Mark h = find(histories, u, "track", id(t));
        return obj("id", id(t), "title", t.get("title"), "date", iso(t), "viewsCount", 0, "audio", file(t, "audio"),
                "breakpoint", h == null ? null : h.breakpoint, "breakpoint_updated", h == null ? null : h.updated);
    }

    JsonObject event(JsonObject r) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        LocalDateTime start = LocalDateTime.parse(str(r, "start"));
        JsonArray price = r.getAsJsonArray("price");
        return obj("id", id(r), "url", r.get("url"), "title", r.get("title"), "description", r.get("description"),
                "start_date", f.format(start), "due_date", f.format(start.plusMinutes(num(r, "minutes"))),
                "tickets_available", r.get("tickets"), "price_range", obj("min", price.get(0), "max", price.get(1)),
                "duration_minutes", r.get("minutes"), "age", obj("name", r.get("age")), "city", obj("name", r.get("city")),
                "place", r.has("place") ? obj("title", r.get("place"), "address", r.get("address")) : null,
                "people", arr(r.getAsJsonArray("people").asList().stream().map(p -> obj("name", p))));
    }

    JsonObject profile(User u) {
        return obj("email", u.email, "firstName", u.firstName, "lastName", u.lastName, "middleName", u.middleName,
                "phoneNumber", u.phoneNumber, "dateBirth", u.dateBirth, "sex", u.sex,
                "avatar", u.avatar == null ? null : file(u.avatar), "activePlan", u.plan);
    }

    JsonObject comment(Comment c) {
        return obj("id", c.id, "createdDt", c.created, "author", c.author == null ? null : profile(c.author),
                "childComments", arr(comments.stream().filter(x -> Objects.equals(x.parent, c.id)).map(this::comment)),
                "msg", c.msg, "lecture", c.lecture, "parentComment", c.parent);
    }

    /** All replies below a comment, oldest first (a reply is always stored after its parent). */
    List<Comment> thread(long id) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments)
            if (c.parent != null && (c.parent == id || out.stream().anyMatch(o -> o.id == c.parent))) out.add(c);
        return out;
    }

    JsonObject target(String type, long key, User u) {
        return switch (type) {
            case "lecture" -> lectures.containsKey(key) ? lecture(lectures.get(key), u) : null;
            case "course" -> course(courses.get(key), u);
            case "podcast" -> podcasts.containsKey(key) ? podcast(podcasts.get(key), u) : null;
            case "track" -> tracks.containsKey(key) ? track(tracks.get(key), u) : null;
            default -> null;
        };
    }

    JsonObject bookmark(Mark m, User u) {
        return obj("id", m.id, "bookmarkeble_type", m.type, "bookmarkeble_id", m.key, "data", target(m.type, m.key, u));
    }

    JsonObject history(Mark m, User u) {
        return obj("id", m.id, "historyble_type", m.type, "historyble_id", m.key, "breakpoint", m.breakpoint,
                "data", target(m.type, m.key, u));
    }

    JsonObject main(User u) {
        Function<JsonObject, JsonObject> lec = l -> lecture(l, u);
        return obj("popular", arr(lectures.values().stream().sorted(Comparator.comparingLong(l -> -num(l, "views"))).limit(10).map(lec)),
                "played", arr(mine(histories, u).filter(h -> h.type.equals("lecture")).map(h -> lec.apply(lectures.get(h.key)))),
                "video", arr(lectures.values().stream().filter(l -> l.has("video")).sorted(order("")).limit(10).map(lec)),
                "podcasts", arr(podcasts.values().stream().limit(10).map(p -> podcast(p, u))),
                "courses", arr(courses.values().stream().limit(10).map(c -> course(c, u))),
                "bookmarks", arr(mine(bookmarks, u).map(m -> bookmark(m, u))),
                "histories", arr(mine(histories, u).map(m -> history(m, u))));
    }

    JsonObject additions(JsonObject r, User u) {
        return obj("recommendations", arr(lectures.values().stream().filter(l -> id(l) != id(r)
                                && (num(l, "lecturer") == num(r, "lecturer") || num(l, "period") == num(r, "period")))
                        .limit(5).map(l -> lecture(l, u))),
                "prompts", r.has("prompts") ? r.get("prompts") : new JsonArray());
    }

    /** Catalogue rows (lectures, courses, podcasts) matching the query parameters the app sends. */
    List<JsonObject> filter(Collection<JsonObject> rows, ApiServer.Req r) {
        String q = r.q("q").toLowerCase(Locale.ROOT), durations = r.q("duration_template");
        List<String> groupIds = r.all("groupId[]");
        return rows.stream()
                .filter(o -> q.isEmpty() || text(o).contains(q))
                .filter(o -> hit(r.ids("lecturer_id[]"), ids(o, "lecturer")) && hit(r.ids("historicalFigureId[]"), ids(o, "figure"))
                        && hit(r.ids("periodId[]"), ids(o, "period")) && hit(r.ids("eventId[]"), ids(o, "events"))
                        && hit(r.ids("contentType[]"), ids(o, "tags")) && hit(r.ids("courseId"), ids(o, "course")))
                .filter(o -> (groupIds.isEmpty() || groupIds.contains(str(o, "group")))
                        && (r.q("video").isEmpty() || o.has("video")) && (r.q("audio").isEmpty() || o.has("audio")))
                .filter(o -> durations.isEmpty() || Arrays.asList(durations.split(",")).contains(String.valueOf(bucket(num(o, "duration")))))
                .sorted(order(r.q("sort")))
                .toList();
    }

    private String text(JsonObject o) {
        return Stream.concat(Stream.of(str(o, "title"), str(o, "description")),
                        Stream.concat(ids(o, "lecturer").stream(), ids(o, "lecturers").stream())
                                .map(lecturers::get).flatMap(l -> Stream.of(str(l, "name"), str(l, "surname"))))
                .filter(Objects::nonNull).collect(Collectors.joining(" ")).toLowerCase(Locale.ROOT);
    }

    private static boolean hit(List<Long> wanted, List<Long> have) {
        return wanted.isEmpty() || wanted.stream().anyMatch(have::contains);
    }

    /** The app's duration choices: 1 = under 15 min, 2 = 15-30, 3 = 30-60, 4 = 60 and more. */
    private static int bucket(long seconds) {
        return seconds < 900 ? 1 : seconds < 1800 ? 2 : seconds < 3600 ? 3 : 4;
    }

    /** sort = date, title, viewsCount or duration, "-" in front for descending; anything else: newest first. */
    static Comparator<JsonObject> order(String sort) {
        boolean desc = sort.startsWith("-");
        String field = desc ? sort.substring(1) : sort;
        Comparator<JsonObject> c = switch (field) {
            case "date", "title" -> Comparator.comparing(o -> str(o, field));
            case "viewsCount" -> Comparator.comparingLong(o -> num(o, "views"));
            case "duration" -> Comparator.comparingLong(o -> num(o, field));
            default -> null;
        };
        if (c == null) return Comparator.comparing((JsonObject o) -> str(o, "date")).reversed();
        return desc ? c.reversed() : c;
    }
}
