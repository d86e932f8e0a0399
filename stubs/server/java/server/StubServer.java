/*
 * StubServer: a local stand-in for the fair's REST server (WebService.serverUrl and the upload URL of
 * WebService.uploadFile), which can't be had here. JDK HttpServer + Gson only, bound to 127.0.0.1.
 *
 * - Serves every endpoint WebService calls under /api/, the upload at /FileSave/app (multipart part
 *   "files") and GETs of files under /uploads/ (uploaded ones first, then stubs/server/uploads/).
 * - Content comes from stubs/server/data.json (path relative to the working directory, or the system
 *   property ipf.server.data). Items carry "fa" and "en" sub-objects; the language is the {fa|en}
 *   URL segment, else the Accept-Language header. Relative URLs are answered absolute on the Host header.
 * - Lists answer data {items, page, pageSize, totalCount, totalPages}; paged by page (from 1) and pageSize
 *   (default 10) when page is given. News is sorted by sort=NewsDate (default) or ViewsCount, both newest/most first.
 * - Users, confirmation and reset codes, tokens, profiles, uploads and session registrations live in memory.
 * - Demo user (seeded, confirmed): mobile 9120000000 (also accepted as 09120000000 or +989120000000),
 *   password 123456, and a ready session token "demo-token" (Authorization: Bearer demo-token).
 * - Mobile numbers are compared by their last 10 digits. The SMS code (confirmation and password reset)
 *   is the last 4 digits of the mobile, e.g. 9121234567 -> 4567; it is accepted only after it was sent
 *   (register and sendverificationcode send the confirmation code, forgot-password the reset code).
 * - Profile calls without a valid Bearer token get HTTP 401.
 * - Tests may set the data a path answers with (DATA_OF, e.g. an empty array), in place of its own.
 *
 * Run alone: java server.StubServer [port]   (default 8765; prints the base URL, runs until killed).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** path (e.g. "/api/v1/cms/speaker/getall") -> the data a succeeded answer carries instead of the path's own */
    public static final Map<String, JsonElement> DATA_OF = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject data;
    private final File filesDir;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();   // userId -> user
    private final Map<String, String> tokens = new HashMap<>();            // token -> userId
    private final Map<String, String> confirmCodes = new HashMap<>();      // userId -> code sent
    private final Map<String, String> resetCodes = new HashMap<>();        // userId -> code sent
    private final Map<String, byte[]> uploads = new HashMap<>();           // storedFileName -> bytes
    private final List<JsonObject> registrations = new ArrayList<>();
    private int nextUserId = 1;
    private int nextUpload = 1;

    /** Request as the handlers see it. */
    private static class Req {
        String method, path, lang, base;
        String[] seg;
        Map<String, String> query;
        JsonObject body;
        String auth;
        byte[] raw;
        String contentType;

        String q(String name) {
            return query.get(name);
        }

        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }
    }

    private static class Reply {
        final int status;
        final JsonObject json;

        Reply(int status, JsonObject json) {
            this.status = status;
            this.json = json;
        }
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Stub REST server: http://127.0.0.1:" + port + "/api/  (upload: http://127.0.0.1:" + port + "/FileSave/app)");
        Thread.currentThread().join();
    }

    private StubServer(int port) throws IOException {
        File file = new File(System.getProperty("ipf.server.data", "stubs/server/data.json"));
        data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        filesDir = new File(file.getAbsoluteFile().getParentFile(), "uploads");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(u.get("userId").getAsString(), u);
            nextUserId = Math.max(nextUserId, u.get("userId").getAsInt() + 1);
            if (u.has("token"))
                tokens.put(u.remove("token").getAsString(), u.get("userId").getAsString());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // The dispatcher thread takes its daemon flag from the thread that starts it: start it from
        // a daemon thread so a running server never keeps a test or exec:java JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getRawPath();
            r.query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            String al = ex.getRequestHeaders().getFirst("Accept-Language");
            r.lang = al != null && al.trim().toLowerCase(Locale.ROOT).startsWith("en") ? "en" : "fa";
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            for (String ct : ex.getRequestHeaders().getOrDefault("Content-Type", new ArrayList<>()))
                if (ct.contains("boundary=")) r.contentType = ct;
            r.raw = ex.getRequestBody().readAllBytes();
            Reply reply;
            synchronized (this) {
                if (DATA_OF.containsKey(r.path)) {
                    reply = ok(DATA_OF.get(r.path));
                } else if (r.path.startsWith("/uploads/") && (r.method.equals("GET") || r.method.equals("HEAD"))) {
                    serveFile(ex, r);
                    return;
                } else if (r.path.startsWith("/api/")) {
                    r.seg = r.path.substring(5).split("/");
                    for (int i = 0; i < r.seg.length; i++)
                        r.seg[i] = URLDecoder.decode(r.seg[i], "UTF-8");
                    r.body = parseBody(r);
                    reply = r.body == null ? error(400, "Bad JSON body") : api(r);
                } else if (r.path.equalsIgnoreCase("/FileSave/app") && r.method.equals("POST")) {
                    reply = upload(r);
                } else {
                    reply = error(404, "Not found: " + r.path);
                }
            }
            send(ex, reply.status, "application/json; charset=utf-8", GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(error(500, String.valueOf(e)).json).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head)
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0)
                    q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        return q;
    }

    private static JsonObject parseBody(Req r) {
        String s = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty())
            return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject envelope(boolean ok, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("succeeded", ok);
        o.addProperty("failed", !ok);
        JsonArray messages = new JsonArray();
        if (message != null)
            messages.add(message);
        o.add("messages", messages);
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    private static Reply ok(JsonElement payload) {
        return new Reply(200, envelope(true, null, payload));
    }

    private static Reply fail(Req r, String fa, String en) {
        return new Reply(200, envelope(false, r.lang.equals("en") ? en : fa, null));
    }

    /** Non-2xx answer; WebService reads the messages of those from "message". */
    private static Reply error(int status, String message) {
        JsonObject o = envelope(false, message, null);
        o.add("message", o.get("messages"));
        return new Reply(status, o);
    }

    // ---------------------------------------------------------------- routing

    /** Matches method and path; "*" matches any one segment. */
    private static boolean is(Req r, String method, String pattern) {
        String[] p = pattern.split("/");
        if (!r.method.equals(method) || p.length != r.seg.length)
            return false;
        for (int i = 0; i < p.length; i++)
            if (!p[i].equals("*") && !p[i].equalsIgnoreCase(r.seg[i]))
                return false;
        return true;
    }

    private Reply api(Req r) {
        String last = r.seg[r.seg.length - 1];
        if (is(r, "POST", "identity/user/register")) return register(r);
        if (is(r, "POST", "identity/token")) return login(r);
        if (is(r, "GET", "identity/user/sendverificationcode")) return sendCode(r);
        if (is(r, "POST", "identity/user/confirm-phonenumber")) return confirm(r);
        if (is(r, "POST", "identity/user/forgot-password")) return forgot(r);
        if (is(r, "POST", "identity/user/reset-password")) return reset(r);
        if (is(r, "GET", "identity/account/GetProfile")) return profile(r, false);
        if (is(r, "PUT", "identity/account/UpdateProfile")) return profile(r, true);
        if (is(r, "POST", "identity/account/profile-picture/*")) return picture(r, last);
        if (is(r, "GET", "v1/exhibition/GetAllProvinces")) return list(r, strip(localize(all("provinces"), r.lang, r.base), "cities"));
        if (is(r, "GET", "v1/exhibition/GetAllCities")) return cities(r);
        if (is(r, "GET", "v1/exhibition/GetAllCategories")) return list(r, localize(all("categories"), r.lang, r.base));
        if (is(r, "GET", "v1/exhibition/GetAllAppCompanies")) return companies(r);
        if (is(r, "GET", "v1/exhibition/booth/*")) return booth(r, last);
        if (is(r, "GET", "v1/cms/sponsor/getall")) return list(r, localize(all("sponsors"), r.lang, r.base));
        if (is(r, "GET", "v1/cms/speaker/getall")) return speakers(r);
        if (is(r, "GET", "v1/cms/file/halls")) return list(r, localize(all("halls"), r.lang, r.base));
        if (is(r, "GET", "v1/cms/page/*")) return page(r, last);
        if (is(r, "GET", "v1/cms/news/*")) return newsDetail(r, last);
        if (is(r, "GET", "v1/cms/event/*")) return detail(r, "events", last);
        if (is(r, "POST", "v1/cms/event/RegisterVisitor")) return registerVisitor(r);
        if (is(r, "GET", "v1/app/gallery/*")) return detail(r, "galleries", last);
        if (is(r, "GET", "v1/app/roles")) return list(r, strip(localize(all("roles"), r.lang, r.base), "body", "photos"));
        String lang = last.equalsIgnoreCase("fa") || last.equalsIgnoreCase("en") ? last.toLowerCase(Locale.ROOT) : null;
        if (lang != null) {
            if (is(r, "GET", "v1/app/news/*")) return list(r, sortNews(r, strip(localize(all("news"), lang, r.base), "body", "photos")));
            if (is(r, "GET", "v1/app/events/*")) return list(r, localize(all("events"), lang, r.base));
            if (is(r, "GET", "v1/app/galleries/*")) return list(r, strip(localize(all("galleries"), lang, r.base), "photos"));
            if (is(r, "GET", "v1/app/videos/*")) return list(r, localize(all("videos"), lang, r.base));
            if (is(r, "GET", "v1/app/faqs/*")) return list(r, localize(all("faqs"), lang, r.base));
        }
        return error(404, "Not found: " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- content

    private List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key))
            list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list)
            if (o.has(key) && o.get(key).getAsString().equals(value))
                return o;
        return null;
    }

    /** Copies an item in one language: the "fa"/"en" sub-object is merged in, relative URLs made absolute. */
    private static JsonElement localize(JsonElement e, String lang, String base) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray())
                a.add(localize(x, lang, base));
            return a;
        }
        if (!e.isJsonObject())
            return e;
        JsonObject in = e.getAsJsonObject(), out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : in.entrySet())
            if (!en.getKey().equals("fa") && !en.getKey().equals("en"))
                out.add(en.getKey(), localize(en.getValue(), lang, base));
        if (in.has(lang))
            for (Map.Entry<String, JsonElement> en : in.getAsJsonObject(lang).entrySet())
                out.add(en.getKey(), en.getValue());
        for (Map.Entry<String, JsonElement> en : out.entrySet()) {
            String k = en.getKey();
            boolean url = k.equals("link") || k.equals("image") || k.equals("downloadLink") || k.endsWith("Url");
            if (url && en.getValue().isJsonPrimitive() && !en.getValue().getAsString().isEmpty() && !en.getValue().getAsString().startsWith("http"))
                en.setValue(new JsonPrimitive(base + en.getValue().getAsString()));
        }
        return out;
    }

    private static List<JsonObject> localize(List<JsonObject> list, String lang, String base) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list)
            out.add(localize(o, lang, base).getAsJsonObject());
        return out;
    }

    private static List<JsonObject> strip(List<JsonObject> list, String... keys) {
        for (JsonObject o : list)
            for (String k : keys)
                o.remove(k);
        return list;
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** data {items, page, pageSize, totalCount, totalPages}; the whole list unless a page is asked for. */
    private static Reply list(Req r, List<JsonObject> items) {
        int total = items.size();
        int size = r.q("page") == null ? Math.max(total, 1) : number(r.q("pageSize") == null ? "" : r.q("pageSize"), 10);
        if (size < 1)
            size = 10;
        int page = Math.max(1, number(r.q("page") == null ? "" : r.q("page"), 1));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++)
            a.add(items.get(i));
        JsonObject d = new JsonObject();
        d.add("items", a);
        d.addProperty("page", page);
        d.addProperty("pageSize", size);
        d.addProperty("totalCount", total);
        d.addProperty("totalPages", (total + size - 1) / size);
        return ok(d);
    }

    private static List<JsonObject> sortNews(Req r, List<JsonObject> news) {
        String key = "ViewsCount".equalsIgnoreCase(r.q("sort")) ? "viewsCount" : "newsDate";
        Comparator<JsonObject> c = key.equals("viewsCount")
                ? Comparator.comparingLong(o -> o.get("viewsCount").getAsLong())
                : Comparator.comparing(o -> o.get("newsDate").getAsString());
        news.sort(c.reversed());
        return news;
    }

    private Reply detail(Req r, String key, String id) {
        JsonObject o = find(all(key), "id", id);
        if (o == null)
            return fail(r, "موردی با این شناسه پیدا نشد", "No item with this id");
        return ok(localize(o, r.lang, r.base));
    }

    /** v1/cms/news/{id} serves news and roles (instructions); both "image" and "imageUrl" are given. */
    private Reply newsDetail(Req r, String id) {
        JsonObject o = find(all("news"), "id", id);
        if (o == null)
            o = find(all("roles"), "id", id);
        if (o == null)
            return fail(r, "خبری با این شناسه پیدا نشد", "No news item with this id");
        JsonObject d = localize(o, r.lang, r.base).getAsJsonObject();
        d.add("image", d.get("imageUrl"));
        return ok(d);
    }

    private Reply page(Req r, String id) {
        JsonObject pages = data.getAsJsonObject("pages");
        if (!pages.has(id))
            return fail(r, "صفحه پیدا نشد", "Page not found");
        JsonObject d = localize(pages.get(id), r.lang, r.base).getAsJsonObject();
        d.addProperty("id", id);
        return ok(d);
    }

    private Reply cities(Req r) {
        JsonObject p = find(all("provinces"), "id", r.q("provinceId") == null ? "" : r.q("provinceId"));
        List<JsonObject> cities = new ArrayList<>();
        if (p != null)
            for (JsonElement c : p.getAsJsonArray("cities"))
                cities.add(c.getAsJsonObject());
        return list(r, localize(cities, r.lang, r.base));
    }

    /** Every speaker once per language: lan 0 = Persian, lan 2 = English. */
    private Reply speakers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String lang : new String[]{"fa", "en"})
            for (JsonObject s : localize(all("speakers"), lang, r.base)) {
                s.addProperty("lan", lang.equals("fa") ? 0 : 2);
                out.add(s);
            }
        return list(r, out);
    }

    private Reply companies(Req r) {
        List<JsonObject> out = localize(all("companies"), r.lang, r.base);
        List<JsonObject> cats = localize(all("categories"), r.lang, r.base);
        for (JsonObject c : out) {
            JsonObject cat = find(cats, "id", c.get("categoryId").getAsString());
            c.addProperty("companyCategory", cat == null ? "" : cat.get("name").getAsString());
        }
        return list(r, strip(out, "description", "company", "boothMedias"));
    }

    private Reply booth(Req r, String boothId) {
        JsonObject c = find(all("companies"), "boothId", boothId);
        if (c == null)
            return fail(r, "غرفه پیدا نشد", "Booth not found");
        JsonObject d = localize(c, r.lang, r.base).getAsJsonObject();
        d.getAsJsonObject("company").add("companyName", d.get("companyName"));
        return ok(d);
    }

    private Reply registerVisitor(Req r) {
        String eventId = r.b("eventId"), name = r.b("fullName"), mobile = mobile(r.b("mobile"));
        if (find(all("events"), "id", eventId) == null)
            return fail(r, "رویداد پیدا نشد", "Event not found");
        if (name.isEmpty() || mobile.isEmpty())
            return fail(r, "نام و شماره موبایل لازم است", "Name and mobile number are required");
        for (JsonObject g : registrations)
            if (g.get("eventId").getAsString().equals(eventId) && g.get("mobile").getAsString().equals(mobile))
                return fail(r, "این شماره قبلا در این رویداد ثبت‌نام شده است", "This mobile number is already registered for this event");
        JsonObject g = new JsonObject();
        g.addProperty("registrationId", String.valueOf(registrations.size() + 1));
        g.addProperty("eventId", eventId);
        g.addProperty("fullName", name);
        g.addProperty("mobile", mobile);
        registrations.add(g);
        return ok(g);
    }

    // ---------------------------------------------------------------- users

    /** The last 10 digits (any script) of a mobile number, so 0912..., +98912... and 912... are one user. */
    private static String mobile(String s) {
        StringBuilder d = new StringBuilder();
        for (char c : s.toCharArray())
            if (Character.isDigit(c))
                d.append(Character.digit(c, 10));
        return d.length() > 10 ? d.substring(d.length() - 10) : d.toString();
    }

    /** The code an SMS would carry: the last 4 digits of the mobile. */
    private static String code(String mobile) {
        return mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile;
    }

    private JsonObject userByMobile(String raw) {
        String m = mobile(raw);
        for (JsonObject u : users.values())
            if (!m.isEmpty() && u.get("mobile").getAsString().equals(m))
                return u;
        return null;
    }

    private JsonObject userOf(Req r) {
        if (r.auth == null || !r.auth.startsWith("Bearer "))
            return null;
        String id = tokens.get(r.auth.substring(7).trim());
        return id == null ? null : users.get(id);
    }

    private Reply register(Req r) {
        String m = mobile(r.b("userName")), pass = r.b("password");
        if (m.isEmpty() || pass.isEmpty())
            return fail(r, "شماره موبایل و رمز عبور لازم است", "Mobile number and password are required");
        if (!pass.equals(r.b("confirmPassword")))
            return fail(r, "رمز عبور و تکرار آن یکسان نیست", "Password and confirmation do not match");
        JsonObject d = new JsonObject();
        JsonObject u = userByMobile(m);
        d.addProperty("duplicateUser", u != null);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("userId", String.valueOf(nextUserId++));
            u.addProperty("mobile", m);
            u.addProperty("password", pass);
            u.addProperty("confirmed", false);
            u.addProperty("fullName", r.b("fullName"));
            u.addProperty("phoneNumber", r.b("userName"));
            u.addProperty("email", r.b("email"));
            users.put(u.get("userId").getAsString(), u);
            confirmCodes.put(u.get("userId").getAsString(), code(m));
        }
        d.add("userId", u.get("userId"));
        return ok(d);
    }

    private Reply login(Req r) {
        JsonObject u = userByMobile(r.b("userName"));
        if (u == null || !u.get("password").getAsString().equals(r.b("password")))
            return fail(r, "شماره موبایل یا رمز عبور اشتباه است", "Wrong mobile number or password");
        JsonObject d = new JsonObject();
        d.add("userId", u.get("userId"));
        if (!u.get("confirmed").getAsBoolean()) {
            d.addProperty("confirmed", false);
            return ok(d);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("userId").getAsString());
        d.addProperty("token", token);
        return ok(d);
    }

    private Reply sendCode(Req r) {
        JsonObject u = userByMobile(r.q("username") == null ? "" : r.q("username"));
        if (u == null)
            return fail(r, "کاربری با این شماره پیدا نشد", "No user with this mobile number");
        confirmCodes.put(u.get("userId").getAsString(), code(u.get("mobile").getAsString()));
        return ok(null);
    }

    private Reply confirm(Req r) {
        String id = r.b("userId");
        if (!users.containsKey(id))
            return fail(r, "کاربر پیدا نشد", "User not found");
        if (!mobile(r.b("confirmCode")).equals(confirmCodes.get(id)))
            return fail(r, "کد تایید اشتباه است", "Wrong confirmation code");
        confirmCodes.remove(id);
        users.get(id).addProperty("confirmed", true);
        return ok(null);
    }

    private Reply forgot(Req r) {
        JsonObject u = userByMobile(r.b("userName"));
        if (u == null)
            return fail(r, "کاربری با این شماره پیدا نشد", "No user with this mobile number");
        resetCodes.put(u.get("userId").getAsString(), code(u.get("mobile").getAsString()));
        return ok(null);
    }

    private Reply reset(Req r) {
        JsonObject u = userByMobile(r.b("userName"));
        if (u == null)
            return fail(r, "کاربری با این شماره پیدا نشد", "No user with this mobile number");
        String id = u.get("userId").getAsString();
        if (!mobile(r.b("token")).equals(resetCodes.get(id)))
            return fail(r, "کد بازیابی اشتباه است", "Wrong reset code");
        if (r.b("password").isEmpty() || !r.b("password").equals(r.b("confirmPassword")))
            return fail(r, "رمز عبور و تکرار آن یکسان نیست", "Password and confirmation do not match");
        resetCodes.remove(id);
        u.addProperty("password", r.b("password"));
        return ok(null);
    }

    private JsonObject profileOf(JsonObject u, String base) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"userId", "fullName", "phoneNumber", "companyName", "email", "job"})
            p.add(k, u.has(k) ? u.get(k) : JsonNull.INSTANCE);
        p.addProperty("pictureUrl", u.has("picture") ? base + "uploads/" + u.get("picture").getAsString() : null);
        return p;
    }

    private Reply profile(Req r, boolean update) {
        JsonObject u = userOf(r);
        if (u == null)
            return error(401, "Unauthorized");
        if (update)
            for (String k : new String[]{"fullName", "phoneNumber", "companyName", "email", "job"})
                if (r.body.has(k))
                    u.add(k, r.body.get(k));
        return ok(profileOf(u, r.base));
    }

    private Reply picture(Req r, String userId) {
        JsonObject u = userOf(r);
        if (u == null)
            return error(401, "Unauthorized");
        if (!u.get("userId").getAsString().equals(userId))
            return error(403, "Forbidden");
        if (r.b("picture").isEmpty())
            u.remove("picture"); // an empty picture removes it
        else if (!uploads.containsKey(r.b("picture")))
            return fail(r, "فایل پیدا نشد", "File not found");
        else
            u.addProperty("picture", r.b("picture"));
        return ok(profileOf(u, r.base));
    }

    // ---------------------------------------------------------------- files

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++)
                if (a[i + j] != b[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    /** Multipart upload: every part named "files" is stored; data {value: [{storedFileName, ...}]}. */
    private Reply upload(Req r) {
        String lead = new String(r.raw, 0, Math.max(0, indexOf(r.raw, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0)), StandardCharsets.ISO_8859_1);
        String boundary = r.contentType != null ? r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1") : lead.startsWith("--") ? lead.substring(2) : null;
        JsonArray value = new JsonArray();
        if (boundary != null) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("name=\"([^\"]*)\""), fileName = Pattern.compile("filename=\"([^\"]*)\"");
            int pos = indexOf(r.raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;
                int next = indexOf(r.raw, delim, start);
                int headEnd = indexOf(r.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next)
                    break;
                String headers = new String(r.raw, start, headEnd - start, StandardCharsets.UTF_8);
                Matcher n = name.matcher(headers), f = fileName.matcher(headers);
                if (n.find() && n.group(1).equals("files") && f.find()) {
                    byte[] content = Arrays.copyOfRange(r.raw, headEnd + 4, next - 2);
                    String original = f.group(1);
                    String stored = "u" + (nextUpload++) + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
                    uploads.put(stored, content);
                    JsonObject v = new JsonObject();
                    v.addProperty("storedFileName", stored);
                    v.addProperty("fileName", original);
                    v.addProperty("size", content.length);
                    value.add(v);
                }
                pos = next;
            }
        }
        if (value.size() == 0)
            return fail(r, "فایلی ارسال نشد", "No file was sent");
        JsonObject d = new JsonObject();
        d.add("value", value);
        return ok(d);
    }

    private void serveFile(HttpExchange ex, Req r) throws IOException {
        String name = URLDecoder.decode(r.path.substring("/uploads/".length()), "UTF-8");
        byte[] bytes = uploads.get(name);
        File f = new File(filesDir, name).getCanonicalFile();
        if (bytes == null && f.isFile() && f.getPath().startsWith(filesDir.getCanonicalPath() + File.separator))
            bytes = Files.readAllBytes(f.toPath());
        if (bytes == null) {
            send(ex, 404, "application/json; charset=utf-8", GSON.toJson(error(404, "Not found: " + r.path).json).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = ext.equals("png") ? "image/png" : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : ext.equals("gif") ? "image/gif"
                : ext.equals("pdf") ? "application/pdf" : ext.equals("mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }
}
