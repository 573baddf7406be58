/*
 * Stands in for the data of the club's backend API (see ClubServer): the catalogue, articles, users
 * and purchases seeded from seed.json, and everything the requests change, held in memory.
 */
package club.melrero.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Loads seed.json from the classpath, or else from stubs/server/seed.json under the working
 * directory, and indexes each seed array by its "id" in insertion-ordered maps. It then turns each
 * seed user into an Account, filling any missing status, location or balance from the seed's
 * "new_user" defaults. Sign-in state is kept in maps keyed by contact key, a normalized form in
 * which phones keep only their digits and emails are lower-cased, so two spellings of one contact
 * share a code and an account. Account's getters lock this ClubState instance and return copies,
 * while the other methods here take no lock themselves.
 */
public final class ClubState {

    final JsonObject seed;
    final ZonedDateTime startedAt = ZonedDateTime.now(ZoneId.systemDefault());
    final SecureRandom random = new SecureRandom();

    final Map<String, JsonObject> vendors = new LinkedHashMap<>();
    final Map<String, JsonObject> types = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> points = new LinkedHashMap<>();
    final Map<String, JsonObject> articleCategories = new LinkedHashMap<>();
    final Map<String, JsonObject> articles = new LinkedHashMap<>();
    final Map<String, ZonedDateTime> articleDates = new HashMap<>();
    final Map<String, JsonObject> services = new LinkedHashMap<>();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** api token -> account id */
    final Map<String, String> tokens = new HashMap<>();
    /** contact key -> one-time code still waiting to be entered */
    final Map<String, String> pendingCodes = new HashMap<>();
    /** contact key -> the last one-time code made, as the SMS or mail would carry it */
    final Map<String, String> lastCodes = new HashMap<>();
    /** contact key -> referral_link sent while signing in with it */
    final Map<String, String> referrals = new HashMap<>();
    /** Google subject -> account id */
    final Map<String, String> googleSubjects = new HashMap<>();
    /** OAuth connect state -> {account id, service id} */
    final Map<String, String[]> oauthStates = new HashMap<>();
    /** served file name -> bytes / content type (uploaded photos, generated seed pictures) */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    final String firstSeedUserId;

    ClubState(JsonObject seed) {
        this.seed = seed;
        index("vendors", vendors);
        index("types", types);
        index("categories", categories);
        index("products", products);
        index("points", points);
        index("article_categories", articleCategories);
        index("articles", articles);
        index("external_services", services);
        for (JsonObject article : articles.values()) {
            articleDates.put(article.get("id").getAsString(),
                    startedAt.minusDays(intOf(article, "days_ago", 0)).minusHours(2));
        }
        String first = null;
        for (JsonElement e : array(seed, "users")) {
            Account account = seedAccount(e.getAsJsonObject());
            if (first == null) first = account.id;
        }
        firstSeedUserId = first;
    }

    static ClubState load() throws IOException {
        InputStream in = ClubState.class.getResourceAsStream("/seed.json");
        if (in == null) {
            Path file = Path.of("stubs", "server", "seed.json");
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new ClubState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    private void index(String name, Map<String, JsonObject> into) {
        for (JsonElement e : array(seed, name)) {
            JsonObject o = e.getAsJsonObject();
            into.put(o.get("id").getAsString(), o);
        }
    }

    private Account seedAccount(JsonObject u) {
        Account a = new Account(stringOf(u, "id"));
        a.firstName = stringOf(u, "first_name");
        a.lastName = stringOf(u, "last_name");
        a.birthday = stringOf(u, "birthday");
        a.status = u.has("status") ? u.getAsJsonObject("status").deepCopy() : newUserPart("status");
        a.location = u.has("location") ? u.getAsJsonObject("location").deepCopy() : newUserPart("location");
        JsonObject balance = u.has("balance") ? u.getAsJsonObject("balance") : newUserPart("balance");
        a.replenish = balance != null && balance.has("is_enable_replenish") && balance.get("is_enable_replenish").getAsBoolean();
        a.balance = balance != null && balance.has("value") ? balance.get("value").getAsDouble() : 0;
        for (JsonElement c : array(u, "contacts")) {
            JsonObject co = c.getAsJsonObject();
            a.contacts.add(new Contact(newId("ct"), stringOf(co, "type"), stringOf(co, "value"), a.contacts.isEmpty()));
        }
        for (JsonElement e : array(u, "favourite_products")) a.favouriteProducts.add(e.getAsString());
        for (JsonElement e : array(u, "favourite_vendors")) a.favouriteVendors.add(e.getAsString());
        for (JsonElement e : array(u, "read_articles")) a.readArticles.add(e.getAsString());
        LocalDate today = startedAt.toLocalDate();
        for (JsonElement e : array(u, "purchases")) {
            JsonObject p = e.getAsJsonObject();
            ZonedDateTime at = today.minusDays(intOf(p, "days_ago", 0))
                    .atTime(intOf(p, "hour", 12), 0).atZone(startedAt.getZone());
            a.purchases.add(new Purchase(stringOf(p, "id"), stringOf(p, "product_id"), at,
                    p.get("spent").getAsDouble(), p.get("savings").getAsDouble()));
        }
        accounts.put(a.id, a);
        return a;
    }

    private JsonObject newUserPart(String name) {
        JsonObject defaults = seed.getAsJsonObject("new_user");
        return defaults != null && defaults.has(name) ? defaults.getAsJsonObject(name).deepCopy() : null;
    }

    /** A new account whose first (main) contact is the one it signed in with; contact may be null. */
    Account newAccount(String type, String contact, String referralLink) {
        Account a = new Account(newId("u"));
        a.status = newUserPart("status");
        a.location = newUserPart("location");
        JsonObject balance = newUserPart("balance");
        a.replenish = balance != null && balance.has("is_enable_replenish") && balance.get("is_enable_replenish").getAsBoolean();
        a.balance = balance != null && balance.has("value") ? balance.get("value").getAsDouble() : 0;
        a.referralLink = referralLink == null || referralLink.isEmpty() ? null : referralLink;
        if (contact != null) a.contacts.add(new Contact(newId("ct"), type, contact, true));
        accounts.put(a.id, a);
        return a;
    }

    void deleteAccount(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(a.id::equals);
        googleSubjects.values().removeIf(a.id::equals);
        oauthStates.values().removeIf(s -> s[0].equals(a.id));
        removeFile(a.photoFile);
    }

    String issueToken(Account a) {
        String token = randomHex(20);
        tokens.put(token, a.id);
        return token;
    }

    Account byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    /** The account holding this phone or email, or null. */
    Account byContact(String contact) {
        String key = key(contact);
        if (key.isEmpty()) return null;
        for (Account a : accounts.values()) {
            for (Contact c : a.contacts) if (key(c.value).equals(key)) return a;
        }
        return null;
    }

    /** Makes and remembers a new 4-digit one-time code for this contact. */
    String newCode(String contact) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        pendingCodes.put(key(contact), code);
        lastCodes.put(key(contact), code);
        return code;
    }

    /** True, and the code is used up, when it is the code waiting for this contact. */
    boolean takeCode(String contact, String code) {
        String expected = pendingCodes.get(key(contact));
        if (expected == null || code == null || !expected.equals(code.trim())) return false;
        pendingCodes.remove(key(contact));
        return true;
    }

    void removeFile(String name) {
        if (name != null) {
            files.remove(name);
            fileTypes.remove(name);
        }
    }

    String newId(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    /** Phones compare by their digits, emails case-insensitively. */
    static String key(String contact) {
        if (contact == null) return "";
        String t = contact.trim();
        if (t.contains("@")) return t.toLowerCase(Locale.ROOT);
        return t.replaceAll("[^0-9]", "");
    }

    static JsonArray array(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static String stringOf(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static int intOf(JsonObject o, String name, int fallback) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }

    /** One club member's server record. Its getters return copies, read under the state's lock. */
    public final class Account {
        final String id;
        String firstName;
        String lastName;
        String birthday;
        String photoUrl;
        String photoFile;
        String referralLink;
        JsonObject status;
        JsonObject location;
        boolean replenish;
        double balance;
        final List<Contact> contacts = new ArrayList<>();
        final Set<String> favouriteProducts = new LinkedHashSet<>();
        final Set<String> favouriteVendors = new LinkedHashSet<>();
        final Set<String> readArticles = new LinkedHashSet<>();
        /** push token -> platform */
        final Map<String, String> pushTokens = new LinkedHashMap<>();
        final List<String> installedApps = new ArrayList<>();
        /** product id -> time of its last view, oldest first */
        final LinkedHashMap<String, ZonedDateTime> views = new LinkedHashMap<>();
        /** service id -> connection status ("connected", "pending", "error"); absent = "not_connected" */
        final Map<String, String> connections = new HashMap<>();
        final Map<String, String> connectionMessages = new HashMap<>();
        final List<Purchase> purchases = new ArrayList<>();

        Account(String id) {
            this.id = id;
        }

        public String id() { return id; }
        public String firstName() { synchronized (ClubState.this) { return firstName; } }
        public String lastName() { synchronized (ClubState.this) { return lastName; } }
        public String birthday() { synchronized (ClubState.this) { return birthday; } }
        /** URL of the uploaded photo on this server, or null. */
        public String photoUrl() { synchronized (ClubState.this) { return photoUrl; } }
        /** Bytes of the uploaded photo, or null. */
        public byte[] photoBytes() {
            synchronized (ClubState.this) {
                byte[] b = photoFile == null ? null : files.get(photoFile);
                return b == null ? null : b.clone();
            }
        }
        /** The referral_link sent when this account was created, or null. */
        public String referralLink() { synchronized (ClubState.this) { return referralLink; } }
        /** Phone numbers and emails of the account, main contact first. */
        public List<String> contacts() {
            synchronized (ClubState.this) {
                List<String> out = new ArrayList<>();
                for (Contact c : contacts) out.add(c.value);
                return out;
            }
        }
        public Set<String> favouriteProducts() { synchronized (ClubState.this) { return new LinkedHashSet<>(favouriteProducts); } }
        public Set<String> favouriteVendors() { synchronized (ClubState.this) { return new LinkedHashSet<>(favouriteVendors); } }
        public Set<String> readArticles() { synchronized (ClubState.this) { return new LinkedHashSet<>(readArticles); } }
        /** Subscribed push tokens -> platform. */
        public Map<String, String> pushTokens() { synchronized (ClubState.this) { return new LinkedHashMap<>(pushTokens); } }
        public List<String> installedApps() { synchronized (ClubState.this) { return new ArrayList<>(installedApps); } }
        /** Viewed product ids, most recent first. */
        public List<String> viewedProducts() {
            synchronized (ClubState.this) {
                List<String> out = new ArrayList<>(views.keySet());
                Collections.reverse(out);
                return out;
            }
        }
        /** "connected", "pending", "not_connected" or "error". */
        public String connectionStatus(String serviceId) {
            synchronized (ClubState.this) { return connections.getOrDefault(serviceId, "not_connected"); }
        }
        /** Whether this account still exists on the server. */
        public boolean exists() { synchronized (ClubState.this) { return accounts.get(id) == this; } }
    }

    static final class Contact {
        final String id;
        final String type;
        final String value;
        final boolean main;

        Contact(String id, String type, String value, boolean main) {
            this.id = id;
            this.type = type;
            this.value = value;
            this.main = main;
        }
    }

    static final class Purchase {
        final String id;
        final String productId;
        final ZonedDateTime at;
        final double spent;
        final double savings;

        Purchase(String id, String productId, ZonedDateTime at, double spent, double savings) {
            this.id = id;
            this.productId = productId;
            this.at = at;
            this.spent = spent;
            this.savings = savings;
        }
    }
}
