package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Stand-in backend (stubs/backend): the data it holds, in memory, loaded at start from seed.json:
 * the company, its currencies, store groups, stores (with their configs and POS terminals), users
 * (phone, password, name, permission strings) and the sessions of signed-in users. Billing is never
 * read from the seed: the company starts unpaid (tariff FREE, blocked) and only a test's own call to
 * {@link StandInServer#setPaid} changes that. Each part keeps its own collections in a class of its
 * own file, reached through {@link #part}; the seed's other sections (products, agents) are read with
 * {@link #seed}.
 */
public final class Data {
    public static final long SESSION_MILLIS = 12 * 3600_000L;

    public Company company;
    public List<Currency> currencies = new ArrayList<>();
    public List<StoreGroup> storeGroups = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    /** StoreConfigs JSON of each store, by store id. */
    public Map<Long, JsonObject> storeConfigs = new HashMap<>();
    /** Companies whose stores use the new supplies (ids or "from-to" ranges). */
    public List<String> newSupplyCompanyIds = new ArrayList<>();
    /** Client versions: below "supported" is unsupported, below "latest" is outdated. */
    public Map<String, String> clientVersions = new HashMap<>();

    public transient String tariffType = "FREE";
    public transient boolean companyBlocked = true;

    private transient JsonObject seed;
    private transient Map<String, Session> sessions = new HashMap<>();
    private transient Map<Class<?>, Object> parts = new HashMap<>();
    private transient long nextId = 1000;

    private Data() {
    }

    static Data load(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        Data data = StandInServer.GSON.fromJson(seed, Data.class);
        data.seed = seed;
        long now = System.currentTimeMillis();
        for (Store store : data.stores) {
            for (Pos pos : store.poses) {
                pos.lastSyncTime = pos.lastSyncMinutesAgo == null ? null : now - pos.lastSyncMinutesAgo * 60_000;
            }
        }
        return data;
    }

    /** A seed section (e.g. "products") read into a part's own type. */
    public <T> T seed(String key, Type type) {
        JsonElement section = seed.get(key);
        return section == null ? null : StandInServer.GSON.fromJson(section, type);
    }

    /** A part's own state, made on first use. */
    public synchronized <T> T part(Class<T> type, Supplier<T> create) {
        return type.cast(parts.computeIfAbsent(type, k -> create.get()));
    }

    /** A fresh id for anything created on the server. */
    public synchronized long nextId() {
        return ++nextId;
    }

    public Store store(long id) {
        return stores.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    public StoreGroup storeGroup(long id) {
        return storeGroups.stream().filter(g -> g.id == id).findFirst().orElse(null);
    }

    public Currency currency(long id) {
        return currencies.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public User user(long id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    /** The user with this phone number; only its digits count ("+7 (701) 123-45-67" = "77011234567"). */
    public User userByPhone(String phone) {
        String digits = digits(phone);
        return digits.isEmpty() ? null : users.stream().filter(u -> digits(u.phoneNumber).equals(digits)).findFirst().orElse(null);
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    public synchronized Session newSession(User user) {
        Session session = new Session();
        session.id = nextId();
        session.token = UUID.randomUUID().toString();
        session.userId = user.id;
        session.expiresAt = System.currentTimeMillis() + SESSION_MILLIS;
        sessions.put(session.token, session);
        return session;
    }

    /** The session of a token, expired or not; null when unknown or signed out. */
    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void endSession(String token) {
        sessions.remove(token);
    }

    synchronized void expireSessions() {
        sessions.values().forEach(s -> s.expiresAt = 0);
    }

    public static final class Session {
        public long id;
        public String token;
        public long userId;
        public long expiresAt;
    }

    public static final class Currency {
        public long id;
        public String code;
        public String nameLong;
        public String nameShort;
        public String symbol;
    }

    /** Field names as the app's CompanyProfileResponse and support Company read them. */
    public static final class Company {
        public long id;
        public String name;
        public String bin;
        public String actualAddress;
        public String legalAddress;
        public String description;
        public String type;
        public String mode;
        public long geoUnitId;
        public long officeId;
        public String officeName;
        public String officeContactNumber;
        public boolean offerAccepted;
        public long createTime;
        public long updateTime;
        /** The support manager the tech-support screen shows. */
        public Person supportManager;
    }

    public static final class Person {
        public String fullName;
        public String phoneNumber;
    }

    public static final class StoreGroup {
        public long id;
        public long companyId;
        public String name;
        public long currencyId;
        public boolean useGlobalCategory;
        public boolean useGlobalProduct;
        public boolean hidden;
        public boolean main;
    }

    /** Field names as the app's StoreResponse reads them. */
    public static final class Store {
        public long id;
        public long companyId;
        public long storeGroupId;
        public String name;
        public String address;
        public String classification;
        public String contactUserFirstName;
        public String contactUserLastName;
        public String phones;
        public String postcode;
        public String status;
        public String type;
        public String workSchedule;
        public long createTime;
        public boolean deleted;
        public boolean toBeDeleted;
        public List<JsonObject> geoUnits = new ArrayList<>();
        public List<Pos> poses = new ArrayList<>();
    }

    /** A POS terminal of a store and when it last synced with the server. */
    public static final class Pos {
        public String name;
        Long lastSyncMinutesAgo;
        public transient Long lastSyncTime;
    }

    public static final class User {
        public long id;
        public long companyId;
        public String phoneNumber;
        public String password;
        public String firstName;
        public String lastName;
        public String email;
        public String cashierPin;
        public String language;
        public UserGroup userGroup;
        /** Permission strings as the app reads them, e.g. "perm:observe-stock". */
        public List<String> permissions = new ArrayList<>();
        /** The standard avatar (1..15) while no own photo was uploaded. */
        public int standardPhoto = 1;
        public String customPhotoPath;
        public transient byte[] customPhoto;
        public long createTime;
        public long updateTime;
        public long passwordUpdateTime;
        public long permissionUpdateTime;
    }

    public static final class UserGroup {
        public long id;
        public String name;
        public String systemCode;
    }
}
