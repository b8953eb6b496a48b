/*
 * Registers HTTP handlers on a StandInServer for the app's sign-in, store, billing, profile,
 * password, push-device, support and sync requests, answering from the server's shared Data and a
 * per-server State that state fetches or creates. register looks up Data and State once, and every
 * handler closure reads and changes those same objects, so what one request leaves (a new
 * password, a config flag, a recovery code, a registered device) is seen by later requests.
 * Handlers return the answer body as a map, JSON tree, list, model object or Response, and refuse
 * a request by throwing the result of Response.fail with a status and a message. Shared helpers
 * build the JSON shapes for stores, the company, users, avatars and locales, and strength grades a
 * password both for the strength endpoint and inside setPassword. signIn counts wrong passwords
 * per phone in State and clears the count on success, holding State's lock while it does so.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.StandInServer.GSON;

/**
 * Stand-in backend (stubs/backend): the endpoints of the app's start and of the shell's jobs:
 * sign-in (Basic phone:password gives a session token; after three wrong passwords it asks for a captcha
 * token first), token refresh, sign-out, the store list
 * (with the client-status header), permissions, store configs and store permissions, billing
 * (company tariff and tariff: unpaid unless a test calls StandInServer.setPaid), profile, user data,
 * avatar, language, password recovery, strength and change, store groups, push device
 * registration, tech support and POS sync status. The tariff's prices are those FinancesApi holds
 * for the company's tariff; the plan's dates come from billing periods counted from the company's
 * start. A refused request answers 422 with {"status", "message"}, which the app's
 * UnprocEntityToAuthErrorInterceptor and ErrorMessage read.
 */
public final class ShellApi {
    /** The store config keys the app adds and removes, with their StoreConfigs JSON field. */
    private static final Map<String, String> CONFIG_KEYS =
            Map.of("GLOBAL_PRODUCT_SEARCH_ON_POS", "isGlobalProductSearchOnPosEnabled");
    private static final String[] PERMISSION_TYPES = {"observe", "create", "edit", "delete"};
    private static final List<String> WEAK = List.of("INVALID", "WEAK", "WEAK_PATTERN");
    private static final Random RANDOM = new Random();

    private ShellApi() {
    }

    /** What the shell's jobs leave on the server. */
    public static final class State {
        /** Password-recovery codes "sent" by SMS or e-mail, by phone digits. */
        public final Map<String, Integer> codes = new HashMap<>();
        public final List<JsonObject> questions = new ArrayList<>();
        public final Map<Long, PushDevice> pushDevices = new LinkedHashMap<>();
        /** Wrong passwords in a row, by phone: from the third on, sign-in asks for a captcha. */
        public final Map<String, Integer> failedSignIns = new HashMap<>();
    }

    /** Field names as the app's PushDevice reads them. */
    public static final class PushDevice {
        public long id;
        public transient long userId;
        public String registrationId;
        public String platform;
        public String appVersion;
        public boolean isActive = true;
        public long createTime;
        public long editTime;
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, State::new);
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State state = state(s);

        // Sign-in, token refresh, sign-out
        s.routeOpen("GET", "/rest/cabinet/auth/signin", r -> signIn(d, state, r));
        s.routeOpen("GET", "/rest/cabinet/auth/refresh-token", r -> {
            Data.Session old = d.session(r.header("Authorization"));
            if (old == null) throw Response.fail(403, "Сессия завершена");
            d.endSession(old.token);
            return Map.of("session_token", d.newSession(d.user(old.userId)).token);
        });
        s.route("GET", "/rest/cabinet/auth/signout", r -> {
            d.endSession(r.header("Authorization"));
            return Response.text("OK");
        });

        // Stores, their configs and permissions, store groups
        s.route("GET", "/rest/cabinet/org/store/list", r -> {
            long companyId = r.user().companyId;
            JsonArray list = new JsonArray();
            for (Data.Store store : d.stores) {
                if (store.companyId != companyId || store.deleted) continue;
                JsonObject json = storeJson(store);
                json.add("currency", GSON.toJsonTree(d.currency(d.storeGroup(store.storeGroupId).currencyId)));
                list.add(json);
            }
            return Response.json(list).header("client-status", clientStatus(d, r.header("client-ver")));
        });
        s.route("GET", "/rest/cabinet/org/store/configs", r -> configs(d, r.store()));
        s.route("PUT", "/rest/cabinet/org/store/configs/add", r -> setConfig(d, r, true));
        s.route("DELETE", "/rest/cabinet/org/store/configs/remove", r -> setConfig(d, r, false));
        s.route("GET", "/rest/cabinet/org/storeConfig/permissions", r -> {
            List<String> enabled = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : configs(d, r.store()).entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean()
                        && e.getValue().getAsBoolean()) enabled.add(e.getKey());
            }
            return enabled;
        });
        s.route("POST", "/rest/cabinet/org/store-group/edit/{storeGroupId}", r -> {
            r.store();
            Data.StoreGroup group = d.storeGroup(r.pathLong("storeGroupId"));
            if (group == null || group.companyId != r.user().companyId) throw Response.fail(404, "Нет группы магазинов");
            JsonObject body = r.bodyJson();
            if (!body.has("companyId") || body.get("companyId").getAsLong() != group.companyId) {
                throw Response.fail(422, "Группа принадлежит другой компании");
            }
            String name = string(body, "name").trim();
            if (name.isEmpty()) throw Response.fail(422, "Введите название группы");
            group.name = name;
            return group;
        });

        // Permissions
        s.route("GET", "/rest/cabinet/org/auth/permissions", r -> {
            r.store();
            JsonObject json = new JsonObject();
            for (String type : PERMISSION_TYPES) json.add(type, new JsonArray());
            for (String permission : r.user().permissions) {
                String name = permission.substring(permission.indexOf(':') + 1);
                for (String type : PERMISSION_TYPES) {
                    if (name.startsWith(type + "-")) json.getAsJsonArray(type).add(name.substring(type.length()));
                }
            }
            return json;
        });
        s.route("GET", "/rest/cabinet/opr/supplies/v2/company-list", r -> {
            r.store();
            return d.newSupplyCompanyIds;
        });

        // Billing: unpaid (FREE, blocked) unless a test called StandInServer.setPaid
        s.route("GET", "/rest/cabinet/billing/company-tariffs/get/{companyId}", r -> {
            r.store();
            long companyId = r.pathLong("companyId");
            if (companyId != r.user().companyId) throw Response.fail(404, "Нет компании " + companyId);
            JsonObject plan = new JsonObject();
            plan.addProperty("companyId", companyId);
            plan.addProperty("storeCount", d.stores.stream().filter(st -> st.companyId == companyId && !st.deleted).count());
            plan.addProperty("userCount", d.users.stream().filter(u -> u.companyId == companyId).count());
            plan.addProperty("posCount", d.stores.stream().filter(st -> st.companyId == companyId)
                    .mapToInt(st -> st.poses.size()).sum());
            // Billing periods of a month (3 or 6 for the _3M and _6M tariffs) from the company's start.
            int months = d.tariffType.endsWith("M") ? Integer.parseInt(Data.digits(d.tariffType)) : 1;
            ZonedDateTime start = Instant.ofEpochMilli(d.company.createTime).atZone(ZoneId.systemDefault());
            int periods = 1;
            while (!start.plusMonths((long) periods * months).toInstant().isAfter(Instant.now())) periods++;
            long next = start.plusMonths((long) periods * months).toInstant().toEpochMilli();
            plan.addProperty("subscriptionDate", d.company.createTime);
            plan.addProperty("nextBillingDate", next);
            // An unpaid plan expired when its last paid period ended.
            plan.addProperty("expiringDate", d.companyBlocked ? start.plusMonths((long) (periods - 1) * months)
                    .toInstant().toEpochMilli() : next);
            JsonObject block = new JsonObject();
            block.addProperty("isCompanyToBeBlocked", d.companyBlocked);
            block.addProperty("isCompanyBlocked", d.companyBlocked);
            JsonObject answer = new JsonObject();
            answer.add("companyTariffPlan", plan);
            answer.add("block", block);
            return answer;
        });
        s.route("GET", "/rest/cabinet/billing/company-tariffs/tariff", r -> {
            r.store();
            JsonObject answer = new JsonObject();
            answer.addProperty("tariffType", d.tariffType);
            JsonArray tariffs = new JsonArray();
            FinancesApi.state(s).tariffPrices.getOrDefault(d.tariffType, Map.of()).forEach((code, price) -> {
                JsonObject tariff = new JsonObject();
                tariff.addProperty("name", code);
                tariff.addProperty("price", price);
                tariff.addProperty("code", code);
                tariffs.add(tariff);
            });
            answer.add("tariffs", tariffs);
            return answer;
        });

        // Profile, user data, avatar, language
        s.route("GET", "/rest/cabinet/org/profile/info", r -> {
            r.store();
            long companyId = r.user().companyId;
            JsonArray stores = new JsonArray();
            d.stores.stream().filter(st -> st.companyId == companyId).forEach(st -> stores.add(storeJson(st)));
            JsonArray groups = new JsonArray();
            for (Data.StoreGroup group : d.storeGroups) {
                if (group.companyId != companyId) continue;
                JsonObject json = GSON.toJsonTree(group).getAsJsonObject();
                json.addProperty("localeCurrency", group.currencyId);
                groups.add(json);
            }
            JsonObject info = new JsonObject();
            info.add("user", userJson(r.user()));
            info.add("company", companyJson(d));
            info.add("stores", stores);
            info.add("storeGroups", groups);
            return info;
        });
        s.route("POST", "/rest/cabinet/org/profile/edit", r -> {
            r.store();
            Data.User user = r.user();
            JsonObject body = r.bodyJson();
            if (!body.has("id") || body.get("id").getAsLong() != user.id) throw Response.fail(403, "Чужой профиль");
            String phone = string(body, "phoneNumber");
            Data.User owner = d.userByPhone(phone);
            if (string(body, "firstName").isBlank()) throw Response.fail(422, "Введите имя");
            if (Data.digits(phone).isEmpty()) throw Response.fail(422, "Введите номер телефона");
            if (owner != null && owner != user) throw Response.fail(422, "Этот номер телефона уже занят");
            user.firstName = string(body, "firstName");
            user.lastName = string(body, "lastName");
            user.phoneNumber = Data.digits(phone);
            user.email = string(body, "email");
            user.updateTime = System.currentTimeMillis();
            JsonObject answer = userJson(user);
            answer.addProperty("msg", "Профиль сохранён");
            return answer;
        });
        s.route("GET", "/rest/cabinet/org/user/get/{userId}", r -> {
            r.store();
            Data.User user = d.user(r.pathLong("userId"));
            if (user == null || user.companyId != r.user().companyId) throw Response.fail(404, "Нет пользователя");
            JsonObject group = GSON.toJsonTree(user.userGroup).getAsJsonObject();
            group.addProperty("companyId", user.companyId);
            group.addProperty("deleted", false);
            JsonObject card = new JsonObject();
            card.add("user", userJson(user));
            card.add("userGroup", group);
            return card;
        });
        s.route("GET", "/rest/cabinet/org/userImage/path/profile", r -> {
            r.store();
            return avatar(s, r.user());
        });
        s.route("GET", "/rest/cabinet/org/userImage/setStandart/{imageId}", r -> {
            r.store();
            long imageId = r.pathLong("imageId");
            if (imageId < 1 || imageId > 15) throw Response.fail(422, "Нет такого изображения");
            Data.User user = r.user();
            user.standardPhoto = (int) imageId;
            user.customPhoto = null;
            user.customPhotoPath = null;
            return null;
        });
        s.route("POST", "/rest/cabinet/org/userImage/uploadPhoto/{type}", r -> {
            r.store();
            byte[] photo = multipartContent(r.bytes());
            if (photo.length == 0) throw Response.fail(422, "Пустой файл");
            Data.User user = r.user();
            user.customPhoto = photo;
            user.customPhotoPath = "/userImage/" + user.id + "/" + d.nextId() + "." + r.pathParam("type");
            return avatar(s, user);
        });
        s.route("GET", "/rest/cabinet/org/user-locale/get-current", r -> {
            r.store();
            return locale(r.user());
        });
        s.route("POST", "/rest/cabinet/org/user-locale/set-current-language", r -> {
            r.store();
            String language = string(r.bodyJson(), "language");
            if (language.isBlank()) throw Response.fail(422, "Не указан язык");
            r.user().language = language;
            return locale(r.user());
        });

        // Password recovery, strength and change
        s.routeOpen("GET", "/rest/cabinet/org/auth/users/check/{phone}", r -> {
            Data.User user = d.userByPhone(r.pathParam("phone"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", user == null ? 404 : 200);
            if (user == null) answer.addProperty("message", "Пользователь с таким номером не найден");
            else if (user.email != null && user.email.contains("@")) {
                answer.addProperty("emailMask", user.email.charAt(0) + "***" + user.email.substring(user.email.indexOf('@')));
            }
            return answer;
        });
        s.routeOpen("GET", "/rest/cabinet/org/auth/action/confirmcode/{phone}", r -> {
            Data.User user = d.userByPhone(r.pathParam("phone"));
            if (user == null) throw Response.fail(422, "Пользователь с таким номером не найден");
            if ("EMAIL".equals(r.query("sendBy")) && (user.email == null || user.email.isBlank())) {
                throw Response.fail(422, "У пользователя нет электронной почты");
            }
            state.codes.put(Data.digits(user.phoneNumber), 1000 + RANDOM.nextInt(9000));
            return null;
        });
        s.routeOpen("POST", "/rest/cabinet/org/auth/action/password", r -> {
            JsonObject body = r.bodyJson();
            Data.User user = d.userByPhone(string(body, "login"));
            Integer code = user == null ? null : state.codes.get(Data.digits(user.phoneNumber));
            if (code == null || !body.has("code") || body.get("code").getAsInt() != code) {
                throw Response.fail(422, "Неверный код подтверждения");
            }
            if (body.has("password")) {
                setPassword(user, string(body, "password"));
                state.codes.remove(Data.digits(user.phoneNumber));
            }
            return Response.text("OK");
        });
        s.routeOpen("POST", "/rest/cabinet/glob/passwords/get-password-strength-level",
                r -> strength(string(r.bodyJson(), "password")));
        s.route("PUT", "/rest/cabinet/org/profile/changePassword", r -> {
            r.store();
            Data.User user = r.user();
            JsonObject body = r.bodyJson();
            String current = string(body, body.has("currentPassword") ? "currentPassword" : "verifyPassword");
            if (!user.password.equals(current)) throw Response.fail(422, "Неверный текущий пароль");
            setPassword(user, string(body, "newPassword"));
            return null;
        });

        // Push device registration
        s.route("POST", "/rest/cabinet/glob/push-notification/register-device", r -> {
            r.store();
            String registrationId = r.form("registrationId");
            if (registrationId == null || registrationId.isBlank()) throw Response.fail(422, "Нет registrationId");
            long now = System.currentTimeMillis();
            PushDevice device = state.pushDevices.values().stream()
                    .filter(x -> x.registrationId.equals(registrationId)).findFirst().orElse(null);
            if (device == null) {
                device = new PushDevice();
                device.id = d.nextId();
                device.createTime = now;
                state.pushDevices.put(device.id, device);
            }
            device.userId = r.user().id;
            device.registrationId = registrationId;
            device.platform = r.form("platform");
            device.appVersion = r.form("appVersion");
            device.editTime = now;
            return device;
        });
        s.route("DELETE", "/rest/cabinet/glob/push-notification/unregister-device/{id}", r -> {
            r.store();
            PushDevice device = state.pushDevices.get(r.pathLong("id"));
            if (device == null || device.userId != r.user().id) throw Response.fail(404, "Нет устройства");
            state.pushDevices.remove(device.id);
            return null;
        });

        // Tech support
        s.route("GET", "/rest/cabinet/org/company/current", r -> {
            r.store();
            Data.User user = r.user();
            Data.User owner = d.users.stream()
                    .filter(u -> u.companyId == user.companyId && "OWNER".equals(u.userGroup.systemCode))
                    .findFirst().orElse(user);
            JsonObject answer = new JsonObject();
            answer.add("company", companyJson(d));
            answer.addProperty("officeContactNumber", d.company.officeContactNumber);
            answer.addProperty("officeName", d.company.officeName);
            answer.add("owner", userJson(owner));
            return answer;
        });
        s.route("GET", "/rest/cabinet/org/ticket/techInfo", r -> {
            r.store();
            return d.company.supportManager;
        });
        s.route("POST", "/rest/cabinet/org/techSupport/send/question", r -> {
            JsonObject question = r.bodyJson();
            if (string(question, "message").isBlank()) throw Response.fail(422, "Введите вопрос");
            JsonObject stored = question.deepCopy();
            stored.addProperty("userId", r.user().id);
            stored.addProperty("time", System.currentTimeMillis());
            state.questions.add(stored);
            return question;
        });

        // POS sync status of a store's terminals
        s.route("GET", "/rest/cabinet/opr/inventories/{revisionId}/pos-sync-status", r -> {
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (Data.Pos pos : r.store().poses) {
                JsonObject json = new JsonObject();
                json.addProperty("name", pos.name);
                json.addProperty("lastSyncTime", pos.lastSyncTime);
                long age = pos.lastSyncTime == null ? Long.MAX_VALUE : now - pos.lastSyncTime;
                json.addProperty("status", age > 24 * 3600_000L ? "error" : age > 3600_000L ? "warning" : "ok");
                list.add(json);
            }
            return list;
        });
    }

    private static Object signIn(Data d, State state, Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) throw Response.fail(400, "Нет данных для входа");
        String[] credentials = new String(Base64.getMimeDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8)
                .split(":", 2);
        Data.User user = d.userByPhone(credentials[0]);
        if (user == null) throw Response.fail(422, "Пользователь с таким номером не найден");
        String captcha = r.query("reCaptchaToken");
        synchronized (state) {
            // The captcha itself is a Google service: any token the app got from it is taken.
            if (state.failedSignIns.getOrDefault(user.phoneNumber, 0) >= 3 && (captcha == null || captcha.isEmpty())) {
                throw Response.fail(429, "Подтвердите, что вы не робот");
            }
            if (credentials.length < 2 || !user.password.equals(credentials[1])) {
                state.failedSignIns.merge(user.phoneNumber, 1, Integer::sum);
                throw Response.fail(422, "Неверный логин или пароль");
            }
            state.failedSignIns.remove(user.phoneNumber);
        }
        Data.Session session = d.newSession(user);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", session.id);
        answer.put("userId", user.id);
        answer.put("sessionToken", session.token);
        return answer;
    }

    /** "ok", "outdated" or "unsupported" for the app's client-ver header (e.g. android_cabinet_2.26.2). */
    private static String clientStatus(Data d, String clientVersion) {
        if (clientVersion == null) return "ok";
        String version = clientVersion.substring(clientVersion.lastIndexOf('_') + 1);
        if (compareVersions(version, d.clientVersions.get("supported")) < 0) return "unsupported";
        return compareVersions(version, d.clientVersions.get("latest")) < 0 ? "outdated" : "ok";
    }

    private static int compareVersions(String a, String b) {
        int[] x = Arrays.stream(a.split("\\.")).mapToInt(p -> Integer.parseInt("0" + Data.digits(p))).toArray();
        int[] y = Arrays.stream(b.split("\\.")).mapToInt(p -> Integer.parseInt("0" + Data.digits(p))).toArray();
        return Arrays.compare(x, y);
    }

    private static JsonObject configs(Data d, Data.Store store) {
        return d.storeConfigs.computeIfAbsent(store.id, id -> new JsonObject());
    }

    private static Object setConfig(Data d, Request r, boolean on) {
        String field = CONFIG_KEYS.get(r.query("configKey"));
        if (field == null) throw Response.fail(422, "Неизвестная настройка " + r.query("configKey"));
        configs(d, r.store()).addProperty(field, on);
        return null;
    }

    /** A store as the app's Store and StoreResponse read it (without its POS terminals). */
    private static JsonObject storeJson(Data.Store store) {
        JsonObject json = GSON.toJsonTree(store).getAsJsonObject();
        json.remove("poses");
        return json;
    }

    /** The company with its block state, as CompanyProfileResponse and the support Company read it. */
    private static JsonObject companyJson(Data d) {
        JsonObject json = GSON.toJsonTree(d.company).getAsJsonObject();
        json.remove("supportManager");
        json.addProperty("blocked", d.companyBlocked);
        json.addProperty("toBeBlocked", d.companyBlocked);
        if (d.companyBlocked) json.addProperty("blockReason", "Тариф не оплачен");
        return json;
    }

    /** A user as the app's UserData, ProfileResponse and Owner read it. */
    private static JsonObject userJson(Data.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("companyId", user.companyId);
        json.addProperty("userGroupId", user.userGroup.id);
        json.addProperty("firstName", user.firstName);
        json.addProperty("lastName", user.lastName);
        json.addProperty("phoneNumber", user.phoneNumber);
        json.addProperty("email", user.email);
        json.addProperty("cashierPin", user.cashierPin);
        json.addProperty("createTime", user.createTime);
        json.addProperty("updateTime", user.updateTime);
        json.addProperty("passwordUpdateTime", user.passwordUpdateTime);
        json.addProperty("permissionUpdateTime", user.permissionUpdateTime);
        json.addProperty("deleted", false);
        json.addProperty("toBeDeleted", false);
        return json;
    }

    /** ProfileIconProperties: a standard avatar by its full address, an own photo by its path. */
    private static JsonObject avatar(StandInServer s, Data.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("type", user.customPhotoPath == null ? "standart" : "custom");
        json.addProperty("path", user.customPhotoPath != null ? user.customPhotoPath
                : s.url() + "data/standart-photos/" + user.standardPhoto + ".jpg");
        return json;
    }

    private static JsonObject locale(Data.User user) {
        JsonObject locale = new JsonObject();
        locale.addProperty("userId", user.id);
        locale.addProperty("language", user.language);
        JsonObject json = new JsonObject();
        json.add("locale", locale);
        return json;
    }

    private static void setPassword(Data.User user, String password) {
        if (WEAK.contains(strength(password))) throw Response.fail(422, "Пароль слишком простой");
        user.password = password;
        user.passwordUpdateTime = System.currentTimeMillis();
    }

    /** The app's PasswordStrengthStatus of a password. */
    static String strength(String password) {
        if (password.isEmpty() || password.chars().anyMatch(Character::isWhitespace)) return "INVALID";
        if (password.length() < 6) return "WEAK";
        int kinds = (password.chars().anyMatch(Character::isLowerCase) ? 1 : 0)
                + (password.chars().anyMatch(Character::isUpperCase) ? 1 : 0)
                + (password.chars().anyMatch(Character::isDigit) ? 1 : 0)
                + (password.chars().anyMatch(c -> !Character.isLetterOrDigit(c)) ? 1 : 0);
        if (kinds == 1 || password.chars().distinct().count() <= 2 || isRun(password)) return "WEAK_PATTERN";
        return kinds >= 3 && password.length() >= 8 ? "STRONG" : "SATISFY";
    }

    /** Characters that step by one, like "123456" or "fedcba". */
    private static boolean isRun(String s) {
        int step = s.charAt(1) - s.charAt(0);
        if (Math.abs(step) != 1) return false;
        for (int i = 2; i < s.length(); i++) if (s.charAt(i) - s.charAt(i - 1) != step) return false;
        return true;
    }

    /** The first part's content of a multipart body (the app's photo upload), or the body itself. */
    private static byte[] multipartContent(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (!text.startsWith("--") || eol < 0) return body;
        String boundary = text.substring(0, eol);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return start < 4 || end < 0 ? new byte[0] : Arrays.copyOfRange(body, start, end);
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
