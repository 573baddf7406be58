/*
 * Stands in for the club's backend API, which can't be had here: a small working replacement that
 * serves every endpoint of the app's ApiService (domain/model/api) on 127.0.0.1, answering in the
 * app's DTO shapes from in-memory state seeded by seed.json (ClubState). MockWebServer is only the
 * HTTP layer; every answer is computed from the request and the state.
 */
package club.melrero.server;

import club.melrero.server.ClubState.Account;
import club.melrero.server.ClubState.Contact;
import club.melrero.server.ClubState.Purchase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Each request becomes a Call (path segments, query, form fields or multipart parts) and is routed
 * by handle to a handler that reads and changes the ClubState. The answer goes out through ok, in
 * the data/meta envelope, or through error, in the errors envelope. Files, OAuth pages, sign-in
 * and unsubscribe are answered before the bearer token is checked; every other path needs a token
 * of a known account or gets 401. The dispatcher holds the state's lock for the whole request, and
 * so do the public test methods, so requests and test calls never interleave. A RuntimeException
 * thrown while parsing or handling becomes a 500.
 */
public final class ClubServer implements Closeable {

    /** Config.DATE_TIME_FORMAT of the app, e.g. 2024-01-31T10:15:00+0200. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /** Config.API_REQUEST_DATE: the dates the app sends. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final int HISTORY_SIZE = 20;

    private final MockWebServer web = new MockWebServer();
    private final ClubState state;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private String baseUrl;

    private ClubServer(ClubState state) {
        this.state = state;
    }

    /** Loads seed.json and listens on 127.0.0.1 on a free port. */
    public static ClubServer start() throws IOException {
        ClubServer server = new ClubServer(ClubState.load());
        server.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (server.state) {
                    try {
                        return server.handle(new Call(request));
                    } catch (RuntimeException e) {
                        return server.error(500, null, "Server error: " + e);
                    }
                }
            }
        });
        server.web.start(InetAddress.getByName("127.0.0.1"), 0);
        server.baseUrl = "http://127.0.0.1:" + server.web.getPort() + "/";
        return server;
    }

    /** The Retrofit base URL, ending with "/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** The last one-time code made for this phone or email (as the SMS or mail would carry it), or null. */
    public String lastCode(String phoneOrEmail) {
        synchronized (state) {
            return state.lastCodes.get(ClubState.key(phoneOrEmail));
        }
    }

    public boolean hasAccount(String phoneOrEmail) {
        return account(phoneOrEmail) != null;
    }

    /** The account holding this phone or email, or null. */
    public Account account(String phoneOrEmail) {
        synchronized (state) {
            return state.byContact(phoneOrEmail);
        }
    }

    /** The account an api token belongs to, or null. */
    public Account accountByToken(String token) {
        synchronized (state) {
            return state.byToken(token);
        }
    }

    /** The first user of seed.json (has a phone, an email, favourites and purchases). */
    public Account seedUser() {
        synchronized (state) {
            return state.accounts.get(state.firstSeedUserId);
        }
    }

    /** A new api token for the existing account of this phone or email, as a sign-in would give. */
    public String signIn(String phoneOrEmail) {
        synchronized (state) {
            Account a = state.byContact(phoneOrEmail);
            if (a == null) throw new IllegalArgumentException("No account for " + phoneOrEmail);
            return state.issueToken(a);
        }
    }

    /** Adds an article category with this many text articles (newest first: id-1, id-2...); seed orders are 1, 2. */
    public void addArticleCategory(String id, String title, int order, int articles) {
        synchronized (state) {
            state.articleCategories.put(id, obj("id", id, "title", title, "order", order));
            for (int i = 1; i <= articles; i++) {
                String articleId = id + "-" + i;
                state.articles.put(articleId, obj("id", articleId, "category_id", id, "title", title + " " + i,
                        "image", "", "description", "<p>" + title + " " + i + "</p>"));
                state.articleDates.put(articleId, state.startedAt.minusDays(30).minusMinutes(i));
            }
        }
    }

    /** Records a purchase of this product for the account of this phone or email, made now. */
    public void addPurchase(String phoneOrEmail, String productId, double spent, double savings) {
        synchronized (state) {
            Account a = state.byContact(phoneOrEmail);
            a.purchases.add(new ClubState.Purchase("buy-" + a.purchases.size(), productId,
                    java.time.ZonedDateTime.now(), spent, savings));
        }
    }

    @Override
    public void close() throws IOException {
        web.shutdown();
    }

    // ---------------------------------------------------------------------------------------------
    // Routing

    private MockResponse handle(Call c) {
        List<String> s = c.segments;
        if (s.size() == 2 && s.get(0).equals("files") && c.is("GET")) return file(s.get(1));
        if (s.size() >= 2 && s.get(0).equals("oauth") && c.is("GET")) return oauthPage(c, s.get(1), s.size() > 2 ? s.get(2) : "");
        if (c.path.equals("api/auth") && c.is("POST")) return auth(c);
        if (c.path.equals("api/auth/oauth/google") && c.is("POST")) return authGoogle(c);
        // LogoutUseCase drops the session before it unsubscribes: the device token alone names the subscription.
        if (c.path.equals("api/notifications/unsubscribe") && c.is("POST")) return unsubscribe(c);

        Account me = state.byToken(c.bearer());
        if (me == null) return error(401, null, "Unauthenticated");

        String[] v;
        switch (c.method + " " + c.path) {
            case "GET api/user": return ok(user(me));
            case "POST api/user": return editUser(c, me);
            case "DELETE api/user": state.deleteAccount(me); return ok(JsonNull.INSTANCE);
            case "GET api/user/balance": return balance(me);
            case "POST api/user/verify-field": return verifyField(c, me);
            case "GET api/categories": return categories(c);
            case "GET api/products/history": return productHistory(me);
            case "GET api/favorites/products": return favouriteProducts(me);
            case "GET api/favorites/vendors": return favouriteVendors(me);
            case "GET api/articles": return articles(c, me);
            case "GET api/articles/categories": return articleCategories(me);
            case "GET api/statistics": return statistics(c, me);
            case "GET api/history": return history(c, me);
            case "GET api/invite": return invite(me);
            case "GET api/auth/vendors": return services(me);
            case "POST api/notifications/subscribe": return subscribe(c, me);
            case "GET api/app/white-list": return ok(list(ClubState.array(state.seed, "white_list")));
            case "POST api/app/installed": return installedApps(c, me);
            case "GET api/payment/methods": return ok(list(ClubState.array(state.seed, "payment_methods")));
            default: break;
        }
        if ((v = c.match("DELETE", "api/user/verify-field/*")) != null) return removeContact(me, v[0]);
        if ((v = c.match("GET", "api/categories/*/points")) != null) return categoryPoints(c, me, v[0]);
        if ((v = c.match("GET", "api/categories/*")) != null) return categoryProducts(c, me, v[0]);
        if ((v = c.match("POST", "api/products/*/discount")) != null) return discount(me, v[0]);
        if ((v = c.match("GET", "api/products/*")) != null) return product(me, v[0]);
        if ((v = c.match("GET", "api/points/*")) != null) return point(me, v[0]);
        if ((v = c.match("POST", "api/favorites/products/*")) != null) return favourite(me, v[0], false, true);
        if ((v = c.match("DELETE", "api/favorites/products/*")) != null) return favourite(me, v[0], false, false);
        if ((v = c.match("POST", "api/favorites/vendors/*")) != null) return favourite(me, v[0], true, true);
        if ((v = c.match("DELETE", "api/favorites/vendors/*")) != null) return favourite(me, v[0], true, false);
        if ((v = c.match("PUT", "api/articles/*/read")) != null) return markRead(me, v[0]);
        if ((v = c.match("GET", "api/articles/*")) != null) return article(me, v[0]);
        if ((v = c.match("GET", "api/auth/vendors/*/connect")) != null) return connectConfig(me, v[0]);
        if ((v = c.match("POST", "api/auth/vendors/*/request")) != null) return requestService(me, v[0]);
        return error(404, null, "Not found: " + c.method + " /" + c.path);
    }

    // ---------------------------------------------------------------------------------------------
    // Auth

    private MockResponse auth(Call c) {
        String phone = c.field("phone");
        String email = c.field("email");
        String type;
        String contact;
        if (!blank(phone)) {
            type = "phone";
            contact = phone.trim();
        } else if (!blank(email)) {
            type = "email";
            contact = email.trim();
        } else {
            return error(422, "phone", "Enter a phone number or an email");
        }
        MockResponse invalid = validateContact(type, contact);
        if (invalid != null) return invalid;
        String code = c.field("code");
        String referral = c.field("referral_link");
        if (!blank(referral)) state.referrals.put(ClubState.key(contact), referral.trim());
        if (blank(code)) {
            state.newCode(contact);
            return error(449, "code", "A code has been sent to " + contact);
        }
        if (!state.takeCode(contact, code)) return error(422, "code", "Wrong code");
        Account a = state.byContact(contact);
        if (a == null) a = state.newAccount(type, contact, state.referrals.remove(ClubState.key(contact)));
        return ok(obj("api_token", state.issueToken(a), "user", user(a)));
    }

    /** One account per Google subject; an id_token that is a JWT gives its email and names. */
    private MockResponse authGoogle(Call c) {
        String idToken = c.field("id_token");
        if (blank(idToken)) return error(422, "id_token", "id_token is required");
        JsonObject claims = jwtClaims(idToken.trim());
        String subject = claims.has("sub") ? claims.get("sub").getAsString() : idToken.trim();
        String email = ClubState.stringOf(claims, "email");
        Account a = state.accounts.get(state.googleSubjects.get(subject));
        if (a == null && email != null) a = state.byContact(email);
        if (a == null) {
            a = state.newAccount("email", email, c.field("referral_link"));
            a.firstName = ClubState.stringOf(claims, "given_name");
            a.lastName = ClubState.stringOf(claims, "family_name");
        }
        state.googleSubjects.put(subject, a.id);
        return ok(obj("api_token", state.issueToken(a), "user", user(a)));
    }

    private static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return new JsonObject();
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private MockResponse validateContact(String type, String value) {
        if (type.equals("email") && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(422, "email", "Invalid email");
        }
        if (type.equals("phone") && ClubState.key(value).length() < 9) {
            return error(422, "phone", "Invalid phone number");
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // User

    private MockResponse editUser(Call c, Account me) {
        String contentType = c.header("Content-Type");
        if (contentType.startsWith("image/")) {
            setPhoto(me, c.body, contentType, null);
            return ok(user(me));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : c.form.entrySet()) fields.put(e.getKey(), e.getValue().get(0));
        Call.Part photo = null;
        for (Call.Part p : c.parts) {
            if (p.filename != null || p.name.equals("photo")) {
                if (p.filename != null || p.body.length > 0) photo = p;
            } else {
                fields.put(p.name, new String(p.body, StandardCharsets.UTF_8));
            }
        }
        String birthday = fields.get("birthday");
        if (!blank(birthday)) {
            try {
                LocalDate.parse(birthday.trim(), DATE);
            } catch (DateTimeParseException e) {
                return error(422, "birthday", "Birthday must be yyyy-MM-dd");
            }
        }
        if (fields.containsKey("first_name")) me.firstName = emptyToNull(fields.get("first_name"));
        if (fields.containsKey("last_name")) me.lastName = emptyToNull(fields.get("last_name"));
        if (fields.containsKey("birthday")) me.birthday = emptyToNull(birthday);
        if (photo != null) {
            setPhoto(me, photo.body, photo.contentType, photo.filename);
        } else if (fields.containsKey("photo") && blank(fields.get("photo"))) {
            state.removeFile(me.photoFile);
            me.photoFile = null;
            me.photoUrl = null;
        }
        return ok(user(me));
    }

    private void setPhoto(Account me, byte[] bytes, String contentType, String filename) {
        state.removeFile(me.photoFile);
        String ext = ".jpg";
        if (filename != null && filename.lastIndexOf('.') > 0) {
            ext = filename.substring(filename.lastIndexOf('.')).toLowerCase(Locale.ROOT);
        } else if (contentType != null && contentType.startsWith("image/png")) {
            ext = ".png";
        }
        String name = "photo-" + state.randomHex(6) + ext;
        state.files.put(name, bytes);
        state.fileTypes.put(name, blank(contentType) || contentType.startsWith("application/octet-stream")
                ? (ext.equals(".png") ? "image/png" : "image/jpeg") : contentType);
        me.photoFile = name;
        me.photoUrl = baseUrl + "files/" + name;
    }

    private JsonObject user(Account a) {
        JsonObject names = state.seed.getAsJsonObject("contact_names");
        JsonArray items = new JsonArray();
        List<String> canAdd = new ArrayList<>(List.of("phone", "email"));
        for (Contact c : a.contacts) {
            canAdd.remove(c.type);
            items.add(obj("id", c.id, "type", c.type, "name", ClubState.stringOf(names, c.type), "value", c.value,
                    "can_delete", !c.main, "is_main", c.main));
        }
        return obj("id", a.id, "first_name", a.firstName, "last_name", a.lastName, "birthday", a.birthday,
                "photo", a.photoUrl, "status", a.status, "location", a.location,
                "contacts", obj("items", items, "can_add_types", canAdd));
    }

    private MockResponse balance(Account me) {
        double savings = 0;
        for (Purchase p : me.purchases) savings += p.savings;
        return ok(obj("id", me.id,
                "balance", obj("is_enable_replenish", me.replenish, "value", price(me.balance)),
                "savings", obj("total", price(savings))));
    }

    private MockResponse verifyField(Call c, Account me) {
        String field = c.field("field");
        String value = c.field("value");
        if (!"phone".equals(field) && !"email".equals(field)) return error(422, "field", "field must be phone or email");
        if (blank(value)) return error(422, "value", "value is required");
        value = value.trim();
        MockResponse invalid = validateContact(field, value);
        if (invalid != null) return invalid;
        Account holder = state.byContact(value);
        if (holder != null && holder != me) return error(409, "value", value + " belongs to another account");
        String code = c.field("code");
        if (blank(code)) {
            state.newCode(value);
            return error(449, "code", "A code has been sent to " + value);
        }
        if (!state.takeCode(value, code)) return error(422, "code", "Wrong code");
        if (holder == null) me.contacts.add(new Contact(state.newId("ct"), field, value, me.contacts.isEmpty()));
        return ok(obj("field", field, "value", value));
    }

    private MockResponse removeContact(Account me, String id) {
        for (Contact c : me.contacts) {
            if (c.id.equals(id)) {
                if (c.main) return error(422, "id", "The main contact can't be removed");
                me.contacts.remove(c);
                return ok(JsonNull.INSTANCE);
            }
        }
        return error(404, "id", "No such contact");
    }

    private MockResponse subscribe(Call c, Account me) {
        String token = c.field("token");
        if (blank(token)) return error(422, "token", "token is required");
        String platform = blank(c.field("platform")) ? "android" : c.field("platform");
        me.pushTokens.put(token, platform);
        return ok(obj("token", token, "platform", platform, "subscribed", true));
    }

    private MockResponse unsubscribe(Call c) {
        String token = c.field("token");
        if (blank(token)) return error(422, "token", "token is required");
        String platform = blank(c.field("platform")) ? "android" : c.field("platform");
        for (Account a : state.accounts.values()) a.pushTokens.remove(token);
        return ok(obj("token", token, "platform", platform, "subscribed", false));
    }

    private MockResponse installedApps(Call c, Account me) {
        me.installedApps.clear();
        me.installedApps.addAll(c.fields("app_ids[]"));
        return ok(obj("app_ids", me.installedApps));
    }

    private MockResponse invite(Account me) {
        JsonObject invite = state.seed.getAsJsonObject("invite");
        String link = ClubState.stringOf(invite, "link").replace("{code}", me.id);
        return ok(obj("title", ClubState.stringOf(invite, "title"), "info", ClubState.stringOf(invite, "info"),
                "share", obj("link", link, "text", ClubState.stringOf(invite, "text"))));
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogue

    private MockResponse categories(Call c) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject cat : sortedByOrder(state.categories.values())) all.add(category(cat));
        return paged(c, all);
    }

    private MockResponse categoryProducts(Call c, Account me, String id) {
        JsonObject cat = state.categories.get(id);
        if (cat == null) return error(404, "id", "No such category");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : state.products.values()) if (id.equals(ClubState.stringOf(p, "category_id"))) items.add(p);
        List<JsonElement> products = new ArrayList<>();
        for (JsonObject p : items) products.add(product(p, me));
        Page page = new Page(c, products);
        return ok(obj("category", category(cat), "vendors", vendorsOf(items, me), "types", typesOf(items),
                "products", page.items), page.meta());
    }

    private MockResponse categoryPoints(Call c, Account me, String id) {
        JsonObject cat = state.categories.get(id);
        if (cat == null) return error(404, "id", "No such category");
        List<String> vendorIds = c.query("vendor_ids[]");
        List<String> typeIds = c.query("types_ids[]");
        List<JsonObject> ofCategory = new ArrayList<>();
        List<JsonElement> matching = new ArrayList<>();
        for (JsonObject p : state.points.values()) {
            if (!id.equals(ClubState.stringOf(p, "category_id"))) continue;
            ofCategory.add(p);
            if (!vendorIds.isEmpty() && !vendorIds.contains(ClubState.stringOf(p, "vendor_id"))) continue;
            if (!typeIds.isEmpty() && !typeIds.contains(ClubState.stringOf(p, "type_id"))) continue;
            matching.add(point(p, me));
        }
        Page page = new Page(c, matching);
        return ok(obj("category", category(cat), "vendors", vendorsOf(ofCategory, me), "types", typesOf(ofCategory),
                "points", page.items), page.meta());
    }

    private MockResponse product(Account me, String id) {
        JsonObject p = state.products.get(id);
        if (p == null) return error(404, "id", "No such product");
        me.views.remove(id);
        me.views.put(id, ZonedDateTime.now(state.startedAt.getZone()));
        return ok(product(p, me));
    }

    private MockResponse point(Account me, String id) {
        JsonObject p = state.points.get(id);
        if (p == null) return error(404, "id", "No such point");
        return ok(point(p, me));
    }

    private MockResponse productHistory(Account me) {
        List<String> ids = new ArrayList<>(me.views.keySet());
        Collections.reverse(ids);
        JsonArray out = new JsonArray();
        for (String id : ids) {
            if (out.size() == HISTORY_SIZE) break;
            JsonObject p = product(state.products.get(id), me);
            p.addProperty("to_dt", DATE_TIME.format(me.views.get(id)));
            p.addProperty("state", 0);
            out.add(p);
        }
        return ok(out);
    }

    private MockResponse favouriteProducts(Account me) {
        JsonArray out = new JsonArray();
        for (String id : me.favouriteProducts) if (state.products.containsKey(id)) out.add(product(state.products.get(id), me));
        return ok(out);
    }

    private MockResponse favouriteVendors(Account me) {
        JsonArray out = new JsonArray();
        for (String id : me.favouriteVendors) if (state.vendors.containsKey(id)) out.add(vendor(state.vendors.get(id), me));
        return ok(out);
    }

    private MockResponse favourite(Account me, String id, boolean isVendor, boolean add) {
        JsonObject item = isVendor ? state.vendors.get(id) : state.products.get(id);
        if (item == null) return error(404, "id", isVendor ? "No such vendor" : "No such product");
        Set<String> set = isVendor ? me.favouriteVendors : me.favouriteProducts;
        if (add) set.add(id);
        else set.remove(id);
        return ok(isVendor ? vendor(item, me) : product(item, me));
    }

    /** A fresh code of the product's code type, valid for its ttl_seconds. */
    private MockResponse discount(Account me, String id) {
        JsonObject p = state.products.get(id);
        if (p == null) return error(404, "id", "No such product");
        JsonObject code = p.getAsJsonObject("code");
        if (code == null) return error(422, "id", "This product has no discount code");
        String type = ClubState.stringOf(code, "type");
        String prefix = ClubState.stringOf(code, "prefix");
        ZonedDateTime expires = ZonedDateTime.now(state.startedAt.getZone()).plusSeconds(ClubState.intOf(code, "ttl_seconds", 300));
        return ok(obj("product", product(p, me),
                "discount", obj("code", makeCode(type, prefix == null ? "" : prefix), "type", type,
                        "expired_at", DATE_TIME.format(expires), "message", ClubState.stringOf(code, "message"))));
    }

    private String makeCode(String type, String prefix) {
        String digitsPrefix = prefix.replaceAll("[^0-9]", "");
        switch (type) {
            case "EAN13": return gtin(digitsPrefix, 13);
            case "EAN8": return gtin(digitsPrefix, 8);
            case "UPC_A": return gtin(digitsPrefix, 12);
            case "ITF": return digitsPrefix + randomChars("0123456789", 14 - digitsPrefix.length());
            case "CODE39": return (prefix + randomChars("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ", 10)).toUpperCase(Locale.ROOT);
            case "QR":
            case "CODE128":
            case "AZTEC":
            case "DATA_MATRIX":
            case "PDF417": return prefix + randomChars("0123456789ABCDEFGHJKLMNPQRSTUVWXYZ", 12);
            default: return digitsPrefix + randomChars("0123456789", 12);
        }
    }

    /** Random digits after the prefix, ending with the GTIN (EAN/UPC) check digit. */
    private String gtin(String prefix, int length) {
        String data = prefix + randomChars("0123456789", length - 1 - prefix.length());
        int sum = 0;
        for (int i = 0; i < data.length(); i++) {
            int digit = data.charAt(data.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit * 3 : digit;
        }
        return data + (10 - sum % 10) % 10;
    }

    private String randomChars(String alphabet, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(alphabet.charAt(state.random.nextInt(alphabet.length())));
        return s.toString();
    }

    // ---------------------------------------------------------------------------------------------
    // Articles

    private MockResponse articles(Call c, Account me) {
        List<String> categoryIds = c.query("category_ids[]");
        List<String> vendorIds = c.query("vendor_ids[]");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject a : state.articles.values()) {
            if (!categoryIds.isEmpty() && !categoryIds.contains(ClubState.stringOf(a, "category_id"))) continue;
            if (!vendorIds.isEmpty()) {
                JsonObject p = state.products.get(ClubState.stringOf(a, "product_id"));
                if (p == null || !vendorIds.contains(ClubState.stringOf(p, "vendor_id"))) continue;
            }
            matching.add(a);
        }
        matching.sort((x, y) -> state.articleDates.get(ClubState.stringOf(y, "id"))
                .compareTo(state.articleDates.get(ClubState.stringOf(x, "id"))));
        int unread = 0;
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject a : matching) {
            if (!me.readArticles.contains(ClubState.stringOf(a, "id"))) unread++;
            all.add(article(a, me));
        }
        Page page = new Page(c, all);
        JsonObject meta = page.meta();
        meta.addProperty("unread", unread);
        return ok(page.items, meta);
    }

    private MockResponse articleCategories(Account me) {
        JsonArray out = new JsonArray();
        for (JsonObject cat : sortedByOrder(state.articleCategories.values())) out.add(articleCategory(cat, me));
        return ok(out);
    }

    private MockResponse article(Account me, String id) {
        JsonObject a = state.articles.get(id);
        if (a == null) return error(404, "id", "No such article");
        return ok(article(a, me));
    }

    private MockResponse markRead(Account me, String id) {
        JsonObject a = state.articles.get(id);
        if (a == null) return error(404, "id", "No such article");
        me.readArticles.add(id);
        return ok(article(a, me));
    }

    // ---------------------------------------------------------------------------------------------
    // Purchases

    /** Sums this user's purchases between the dates (inclusive) per group bucket, category and overall. */
    private MockResponse statistics(Call c, Account me) {
        LocalDate start;
        LocalDate end;
        try {
            start = blank(c.param("date_start")) ? null : LocalDate.parse(c.param("date_start").trim(), DATE);
            end = blank(c.param("date_end")) ? null : LocalDate.parse(c.param("date_end").trim(), DATE);
        } catch (DateTimeParseException e) {
            return error(422, "date_start", "Dates must be yyyy-MM-dd");
        }
        String group = blank(c.param("group")) ? "day" : c.param("group");
        if (!List.of("day", "week", "month", "year").contains(group)) return error(422, "group", "Unknown group " + group);
        String categoryFilter = c.param("type");

        List<Purchase> all = new ArrayList<>();
        for (Purchase p : me.purchases) {
            if (blank(categoryFilter) || categoryFilter.equals(categoryOf(p))) all.add(p);
        }
        LocalDate today = LocalDate.now(state.startedAt.getZone());
        if (start == null) {
            start = today;
            for (Purchase p : all) if (p.at.toLocalDate().isBefore(start)) start = p.at.toLocalDate();
        }
        if (end == null) end = today;
        if (end.isBefore(start)) return error(422, "date_end", "date_end is before date_start");

        Map<LocalDate, double[]> buckets = new LinkedHashMap<>();
        for (LocalDate b = bucket(start, group); !b.isAfter(end) && buckets.size() < 4000; b = next(b, group)) {
            buckets.put(b, new double[2]);
        }
        Map<String, double[]> perCategory = new LinkedHashMap<>();
        for (String id : state.categories.keySet()) perCategory.put(id, new double[2]);
        double[] period = new double[2];
        double[] total = new double[2];
        for (Purchase p : all) {
            add(total, p);
            LocalDate d = p.at.toLocalDate();
            if (d.isBefore(start) || d.isAfter(end)) continue;
            add(period, p);
            add(buckets.get(bucket(d, group)), p);
            String cat = categoryOf(p);
            if (cat != null) add(perCategory.computeIfAbsent(cat, k -> new double[2]), p);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<LocalDate, double[]> b : buckets.entrySet()) items.add(stats(bucketName(b.getKey(), group), b.getValue()));
        JsonArray types = new JsonArray();
        for (Map.Entry<String, double[]> e : perCategory.entrySet()) {
            JsonObject cat = state.categories.get(e.getKey());
            if (cat == null || (e.getValue()[0] == 0 && e.getValue()[1] == 0)) continue;
            types.add(obj("category", category(cat), "spent", price(e.getValue()[0]), "savings", price(e.getValue()[1])));
        }
        return ok(obj("period", obj("total", stats(DATE.format(start) + " - " + DATE.format(end), period), "items", items),
                "type", types, "total", stats("total", total)));
    }

    private static void add(double[] sums, Purchase p) {
        if (sums == null) return;
        sums[0] += p.spent;
        sums[1] += p.savings;
    }

    private static LocalDate bucket(LocalDate d, String group) {
        switch (group) {
            case "week": return d.with(DayOfWeek.MONDAY);
            case "month": return d.withDayOfMonth(1);
            case "year": return d.withDayOfYear(1);
            default: return d;
        }
    }

    private static LocalDate next(LocalDate d, String group) {
        switch (group) {
            case "week": return d.plusWeeks(1);
            case "month": return d.plusMonths(1);
            case "year": return d.plusYears(1);
            default: return d.plusDays(1);
        }
    }

    private static String bucketName(LocalDate d, String group) {
        switch (group) {
            case "month": return DateTimeFormatter.ofPattern("MM.yyyy", Locale.US).format(d);
            case "year": return String.valueOf(d.getYear());
            default: return DateTimeFormatter.ofPattern("dd.MM", Locale.US).format(d);
        }
    }

    private JsonObject stats(String name, double[] sums) {
        return obj("name", name, "spent", price(sums[0]), "savings", price(sums[1]));
    }

    private String categoryOf(Purchase p) {
        return ClubState.stringOf(state.products.get(p.productId), "category_id");
    }

    private MockResponse history(Call c, Account me) {
        LocalDate start;
        LocalDate end;
        try {
            start = blank(c.param("date_start")) ? null : LocalDate.parse(c.param("date_start").trim(), DATE);
            end = blank(c.param("date_end")) ? null : LocalDate.parse(c.param("date_end").trim(), DATE);
        } catch (DateTimeParseException e) {
            return error(422, "date_start", "Dates must be yyyy-MM-dd");
        }
        List<Purchase> matching = new ArrayList<>();
        for (Purchase p : me.purchases) {
            LocalDate d = p.at.toLocalDate();
            if ((start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end))) matching.add(p);
        }
        matching.sort((x, y) -> y.at.compareTo(x.at));
        List<JsonElement> all = new ArrayList<>();
        for (Purchase p : matching) {
            JsonObject product = state.products.get(p.productId);
            all.add(obj("id", p.id,
                    "category", product == null ? null : category(state.categories.get(ClubState.stringOf(product, "category_id"))),
                    "vendor", product == null ? null : vendor(state.vendors.get(ClubState.stringOf(product, "vendor_id")), me),
                    "product", product == null ? null : product(product, me),
                    "price", price(p.spent)));
        }
        Page page = new Page(c, all);
        return ok(page.items, page.meta());
    }

    // ---------------------------------------------------------------------------------------------
    // External services

    private MockResponse services(Account me) {
        JsonArray out = new JsonArray();
        for (JsonObject s : state.services.values()) out.add(service(s, me));
        return ok(out);
    }

    private MockResponse connectConfig(Account me, String id) {
        JsonObject s = state.services.get(id);
        if (s == null) return error(404, "id", "No such service");
        if (!"oauth".equals(ClubState.stringOf(s, "type"))) return error(422, "id", "This service connects by request");
        String key = state.randomHex(12);
        state.oauthStates.put(key, new String[] {me.id, id});
        String page = baseUrl + "oauth/" + key;
        return ok(obj("auth_url", page, "success_url", page + "/success", "failure_url", page + "/failure",
                "vendor", obj("name", ClubState.stringOf(s, "name"))));
    }

    private MockResponse requestService(Account me, String id) {
        JsonObject s = state.services.get(id);
        if (s == null) return error(404, "id", "No such service");
        if (!"manual".equals(ClubState.stringOf(s, "type"))) return error(422, "id", "This service connects by sign-in");
        if (!"connected".equals(me.connections.get(id))) {
            me.connections.put(id, "pending");
            me.connectionMessages.remove(id);
        }
        return ok(service(s, me));
    }

    /** The service's sign-in page (auth_url) and its two ends; reaching success_url connects the service. */
    private MockResponse oauthPage(Call c, String key, String end) {
        String[] st = state.oauthStates.get(key);
        Account a = st == null ? null : state.accounts.get(st[0]);
        JsonObject s = st == null ? null : state.services.get(st[1]);
        if (a == null || s == null) return html(404, "Unknown sign-in", "<p>This sign-in link is not valid.</p>");
        String name = escape(ClubState.stringOf(s, "name"));
        String page = baseUrl + "oauth/" + key;
        switch (end) {
            case "":
                return html(200, name, "<p>Allow the club to connect " + name + "?</p>"
                        + "<p><a id=\"allow\" href=\"" + page + "/success\">Allow</a></p>"
                        + "<p><a id=\"deny\" href=\"" + page + "/failure?message=Access%20denied\">Deny</a></p>");
            case "success":
                a.connections.put(st[1], "connected");
                a.connectionMessages.remove(st[1]);
                state.oauthStates.remove(key);
                return html(200, name, "<p>" + name + " is connected.</p>");
            case "failure":
                String message = c.param("message");
                a.connections.put(st[1], "error");
                a.connectionMessages.put(st[1], blank(message) ? "Connection failed" : message);
                state.oauthStates.remove(key);
                return html(200, name, "<p>" + escape(blank(message) ? "Connection failed" : message) + "</p>");
            default:
                return html(404, name, "<p>Not found.</p>");
        }
    }

    private JsonObject service(JsonObject s, Account me) {
        String id = ClubState.stringOf(s, "id");
        String status = me.connections.getOrDefault(id, "not_connected");
        String message = me.connectionMessages.get(id);
        if (status.equals("pending")) message = ClubState.stringOf(s, "pending_message");
        return obj("id", id, "logo", url(ClubState.stringOf(s, "logo")), "color", ClubState.stringOf(s, "color"),
                "is_connected", status.equals("connected"), "is_expired", false,
                "connect", obj("status", status, "type", ClubState.stringOf(s, "type"), "message", message));
    }

    // ---------------------------------------------------------------------------------------------
    // Files

    private MockResponse file(String name) {
        byte[] bytes = state.files.get(name);
        if (bytes == null) {
            String color = ClubState.stringOf(state.seed.getAsJsonObject("images"), name);
            if (color == null) return error(404, null, "No such file");
            bytes = picture(color);
            state.files.put(name, bytes);
            state.fileTypes.put(name, "image/png");
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", state.fileTypes.getOrDefault(name, "application/octet-stream"))
                .setBody(new Buffer().write(bytes));
    }

    /** A plain square PNG of the seed's colour for a seeded picture. */
    private static byte[] picture(String color) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------
    // DTO shapes (domain/model/dto)

    private JsonObject vendor(JsonObject v, Account me) {
        if (v == null) return null;
        String id = ClubState.stringOf(v, "id");
        return obj("id", id, "title", ClubState.stringOf(v, "title"), "logo", url(ClubState.stringOf(v, "logo")),
                "header_logo", url(ClubState.stringOf(v, "header_logo")), "is_favorite", me.favouriteVendors.contains(id),
                "color", ClubState.stringOf(v, "color"), "secondary_color", ClubState.stringOf(v, "secondary_color"));
    }

    private JsonObject variation(JsonObject t) {
        return t == null ? null : obj("id", ClubState.stringOf(t, "id"), "title", ClubState.stringOf(t, "title"));
    }

    private JsonObject category(JsonObject c) {
        if (c == null) return null;
        String id = ClubState.stringOf(c, "id");
        int locations = 0;
        for (JsonObject p : state.points.values()) if (id.equals(ClubState.stringOf(p, "category_id"))) locations++;
        return obj("id", id, "title", ClubState.stringOf(c, "title"), "image", url(ClubState.stringOf(c, "image")),
                "badge", ClubState.stringOf(c, "badge"), "view", c.get("view").deepCopy(), "locations_count", locations,
                "order", ClubState.intOf(c, "order", 0));
    }

    private JsonObject articleCategory(JsonObject c, Account me) {
        String id = ClubState.stringOf(c, "id");
        int unread = 0;
        for (JsonObject a : state.articles.values()) {
            if (id.equals(ClubState.stringOf(a, "category_id")) && !me.readArticles.contains(ClubState.stringOf(a, "id"))) unread++;
        }
        return obj("id", id, "title", ClubState.stringOf(c, "title"), "image", url(ClubState.stringOf(c, "image")),
                "unread_count", unread, "order", ClubState.intOf(c, "order", 0));
    }

    private JsonObject product(JsonObject p, Account me) {
        String id = ClubState.stringOf(p, "id");
        JsonObject price = p.getAsJsonObject("price");
        double current = price.get("current").getAsDouble();
        double full = price.get("full").getAsDouble();
        String percent = full > 0 ? String.valueOf(Math.round((full - current) * 100 / full)) : "0";
        String vendorId = ClubState.stringOf(p, "vendor_id");
        String categoryId = ClubState.stringOf(p, "category_id");
        String typeId = ClubState.stringOf(p, "type_id");
        return obj("id", id, "title", ClubState.stringOf(p, "title"), "image", url(ClubState.stringOf(p, "image")),
                "view", p.get("view").deepCopy(),
                "price", obj("current", price(current), "full", price(full),
                        "discount", obj("percent", percent, "value", price(full - current))),
                "is_favorite", me.favouriteProducts.contains(id),
                "vendor_id", vendorId, "vendor", vendor(state.vendors.get(vendorId), me),
                "category_id", categoryId, "category", category(state.categories.get(categoryId)),
                "type_id", typeId, "type", variation(state.types.get(typeId)),
                "state", 0);
    }

    private JsonObject point(JsonObject p, Account me) {
        String vendorId = ClubState.stringOf(p, "vendor_id");
        String categoryId = ClubState.stringOf(p, "category_id");
        String typeId = ClubState.stringOf(p, "type_id");
        return obj("id", ClubState.stringOf(p, "id"),
                "vendor_id", vendorId, "vendor", vendor(state.vendors.get(vendorId), me),
                "category_id", categoryId, "category", category(state.categories.get(categoryId)),
                "type_id", typeId, "type", variation(state.types.get(typeId)),
                "location", p.get("location").deepCopy(), "schedule", p.get("schedule").deepCopy(),
                "information", ClubState.stringOf(p, "information"));
    }

    private JsonObject article(JsonObject a, Account me) {
        String id = ClubState.stringOf(a, "id");
        JsonObject product = state.products.get(ClubState.stringOf(a, "product_id"));
        JsonObject cat = state.articleCategories.get(ClubState.stringOf(a, "category_id"));
        return obj("id", id, "title", ClubState.stringOf(a, "title"), "description", ClubState.stringOf(a, "description"),
                "image", url(ClubState.stringOf(a, "image")), "created_at", DATE_TIME.format(state.articleDates.get(id)),
                "is_read", me.readArticles.contains(id),
                "product", product == null ? null : product(product, me),
                "category", cat == null ? null : articleCategory(cat, me));
    }

    private JsonArray vendorsOf(List<JsonObject> items, Account me) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject i : items) {
            String id = ClubState.stringOf(i, "vendor_id");
            if (state.vendors.containsKey(id)) out.putIfAbsent(id, vendor(state.vendors.get(id), me));
        }
        return list(out.values());
    }

    private JsonArray typesOf(List<JsonObject> items) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject i : items) {
            String id = ClubState.stringOf(i, "type_id");
            if (state.types.containsKey(id)) out.putIfAbsent(id, variation(state.types.get(id)));
        }
        return list(out.values());
    }

    /** PriceValue: raw rounded to cents, formatted with the seed's currency symbol. */
    private JsonObject price(double value) {
        JsonObject currency = state.seed.getAsJsonObject("currency");
        double raw = Math.round(value * 100) / 100.0;
        return obj("raw", raw, "formatted", String.format(Locale.US, "%.2f %s", raw, ClubState.stringOf(currency, "symbol")),
                "currency", ClubState.stringOf(currency, "code"));
    }

    /** Seed paths without a scheme are files served here; empty stays empty. */
    private String url(String path) {
        if (path == null || path.isEmpty() || path.contains("://")) return path;
        return baseUrl + path;
    }

    private static List<JsonObject> sortedByOrder(Collection<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((x, y) -> Integer.compare(ClubState.intOf(x, "order", 0), ClubState.intOf(y, "order", 0)));
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Answers

    /** One page of a list: pages count from 1 (0 is read as 1); a limit of 0 or less means all. */
    private static final class Page {
        final JsonArray items = new JsonArray();
        final int page;
        final int limit;
        final int total;

        Page(Call c, List<JsonElement> all) {
            page = Math.max(1, c.intParam("page", 1));
            limit = c.intParam("limit", 0);
            total = all.size();
            int from = limit > 0 ? (page - 1) * limit : 0;
            int to = limit > 0 ? Math.min(total, from + limit) : total;
            for (int i = from; i < to; i++) items.add(all.get(i));
        }

        JsonObject meta() {
            return obj("count", items.size(), "page", page, "limit", limit, "total", total);
        }
    }

    private MockResponse paged(Call c, List<JsonElement> all) {
        Page page = new Page(c, all);
        return ok(page.items, page.meta());
    }

    private MockResponse ok(JsonElement data) {
        return ok(data, new JsonObject());
    }

    /** The envelope of dto/Response.kt. */
    private MockResponse ok(JsonElement data, JsonObject meta) {
        JsonObject body = new JsonObject();
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        body.add("meta", meta);
        return json(200, body);
    }

    /** The error body the app's ErrorHelper reads: {"errors":[{"name","message","code"}]}. */
    private MockResponse error(int code, String name, String message) {
        return json(code, obj("errors", List.of(obj("name", name, "message", message, "code", code))));
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private static MockResponse html(int code, String title, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String emptyToNull(String s) {
        return blank(s) ? null : s.trim();
    }

    /** A JSON object of name/value pairs; values are JSON elements, strings, numbers, booleans, lists or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], element(pairs[i + 1]));
        return o;
    }

    private static JsonElement element(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return list((Collection<?>) v);
        throw new IllegalArgumentException("Not JSON: " + v);
    }

    private static JsonArray list(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(element(i instanceof JsonElement ? ((JsonElement) i).deepCopy() : i));
        return a;
    }

    // ---------------------------------------------------------------------------------------------
    // Requests

    /** A request as the handlers read it: path segments, query, form fields and multipart parts. */
    private static final class Call {
        final String method;
        final String path;
        final List<String> segments;
        final HttpUrl url;
        final RecordedRequest request;
        final byte[] body;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();

        static final class Part {
            final String name;
            final String filename;
            final String contentType;
            final byte[] body;

            Part(String name, String filename, String contentType, byte[] body) {
                this.name = name;
                this.filename = filename;
                this.contentType = contentType;
                this.body = body;
            }
        }

        private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

        Call(RecordedRequest request) {
            this.request = request;
            this.method = request.getMethod();
            this.url = request.getRequestUrl();
            List<String> segs = new ArrayList<>();
            for (String s : url.pathSegments()) if (!s.isEmpty()) segs.add(s);
            this.segments = segs;
            this.path = String.join("/", segs);
            this.body = request.getBody().readByteArray();
            String contentType = header("Content-Type");
            if (contentType.startsWith("multipart/") || (body.length > 2 && body[0] == '-' && body[1] == '-')) {
                readParts(contentType);
            } else if (!contentType.startsWith("image/") && body.length > 0) {
                readForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void readForm(String text) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                form.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void readParts(String contentType) {
            MediaType type = MediaType.parse(contentType);
            String boundary = type == null ? null : type.parameter("boundary");
            if (boundary == null) {
                // a body that starts with its boundary line, sent under another content type
                String text = new String(body, StandardCharsets.ISO_8859_1);
                int eol = text.indexOf("\r\n");
                if (!text.startsWith("--") || eol < 3) return;
                boundary = text.substring(2, eol);
            }
            try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    if (disposition == null) continue;
                    Matcher name = NAME.matcher(disposition);
                    Matcher filename = FILENAME.matcher(disposition);
                    parts.add(new Part(name.find() ? name.group(1) : "", filename.find() ? filename.group(1) : null,
                            part.headers().get("Content-Type"), part.body().readByteArray()));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Bad multipart body", e);
            }
        }

        boolean is(String m) {
            return method.equals(m);
        }

        String header(String name) {
            String v = request.getHeader(name);
            return v == null ? "" : v;
        }

        String bearer() {
            String auth = header("Authorization").trim();
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        }

        /** A form field, or a multipart text part of that name. */
        String field(String name) {
            List<String> v = form.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            for (Part p : parts) if (p.name.equals(name) && p.filename == null) return new String(p.body, StandardCharsets.UTF_8);
            return null;
        }

        List<String> fields(String name) {
            List<String> v = form.get(name);
            return v == null ? new ArrayList<>() : new ArrayList<>(v);
        }

        String param(String name) {
            return url.queryParameter(name);
        }

        List<String> query(String name) {
            List<String> out = new ArrayList<>();
            for (String v : url.queryParameterValues(name)) if (v != null && !v.isEmpty()) out.add(v);
            return out;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The values of the "*" segments when method and path match the pattern, else null. */
        String[] match(String m, String pattern) {
            if (!method.equals(m)) return null;
            String[] p = pattern.split("/");
            if (p.length != segments.size()) return null;
            List<String> values = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) values.add(segments.get(i));
                else if (!p[i].equals(segments.get(i))) return null;
            }
            return values.toArray(new String[0]);
        }
    }
}
