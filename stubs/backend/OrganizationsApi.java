/*
 * Seeds the organizations state once per server data through part: each agent keeps or gets an id,
 * and two accounts, AGENT_MAIN and AGENT_CASHBACK, are created for it with new ids. Each
 * notification's publish and create times are set back from now by its publishedDaysAgo days.
 * register then binds each route to a handler that reads and changes that shared state in place.
 * Edit keeps the stored agent's type and renames its accounts, delete only flags the agent, and
 * lists are cut by page's first/pageSize window.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.StandInServer.GSON;

/**
 * Stand-in backend (stubs/backend): the endpoints of the organizations part: customers and
 * suppliers (list with paging, search and the deleted filter, short names, get, create, edit,
 * delete; each agent has its main and cashback accounts, whose values are its balances), push
 * notifications (list with paging and the unread filter, mark one or all as read), employees
 * (all, or a page, working or dismissed) and custom fields of sales, refunds and payments (fields,
 * their items, creating an item). Stores, store configs, permissions and push device registration
 * are the shell's ({@link ShellApi}). Agents, notifications and custom fields are seeded from
 * seed.json.
 */
public final class OrganizationsApi {
    private static final long DAY = 24 * 3600_000L;

    private OrganizationsApi() {
    }

    /** Field names as the app's Agent reads and writes them (agentJson). */
    public static final class Agent {
        public Long id;
        public String name;
        public String phone;
        public String note;
        public String bin;
        public String legalName;
        public String legalAddress;
        public String actualAddress;
        /** The app's LegalType names ("", "ФЛ", "ИП", "ТОО", ...). */
        public String legalType;
        @SerializedName(value = "type", alternate = "agentType")
        public String type;
        public Long storeId;
        public boolean deleted;
    }

    /** An agent's account, with field names as the app's Account reads them. */
    public static final class Account {
        public long id;
        public String name;
        public long agentId;
        public boolean deleted;
        public BigDecimal value = BigDecimal.ZERO;
        public String type;
    }

    /** Field names as the app's PushNotification reads them; publishDate in epoch milliseconds. */
    public static final class Notification {
        public long id;
        public String title;
        public String body;
        public boolean read;
        public Long createTime;
        public Long publishDate;
        /** Only in the seed: how long ago it was published; cleared once publishDate is set. */
        Long publishedDaysAgo;
    }

    /** className is the kind of document it belongs to: "Sale", "Refund" or "Payment" (expense type). */
    public static final class CustomField {
        public long id;
        public long companyId;
        public String name;
        public boolean deleted;
        public String className;
    }

    public static final class CustomFieldItem {
        public Long id;
        public Long customFieldId;
        public String name;
        public boolean deleted;
    }

    /** What the organizations jobs leave on the server. */
    public static final class State {
        public final List<Agent> agents = new ArrayList<>();
        /** Two per agent: AGENT_MAIN (its balance) and AGENT_CASHBACK. */
        public final List<Account> accounts = new ArrayList<>();
        public final List<Notification> notifications = new ArrayList<>();
        public final List<CustomField> customFields = new ArrayList<>();
        public final List<CustomFieldItem> customFieldItems = new ArrayList<>();

        /** The account of this type of an agent, e.g. for a sale on credit. */
        public Account account(long agentId, String type) {
            return accounts.stream().filter(a -> a.agentId == agentId && a.type.equals(type)).findFirst().orElse(null);
        }
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, () -> seed(s.data()));
    }

    private static State seed(Data d) {
        State state = new State();
        List<Agent> agents = d.seed("agents", new TypeToken<List<Agent>>() { }.getType());
        if (agents != null) agents.forEach(a -> add(d, state, a));
        List<Notification> notifications = d.seed("pushNotifications", new TypeToken<List<Notification>>() { }.getType());
        long now = System.currentTimeMillis();
        if (notifications != null) {
            for (Notification n : notifications) {
                n.publishDate = now - (n.publishedDaysAgo == null ? 0 : n.publishedDaysAgo) * DAY;
                n.createTime = n.publishDate;
                n.publishedDaysAgo = null;
                state.notifications.add(n);
            }
        }
        List<CustomField> fields = d.seed("customFields", new TypeToken<List<CustomField>>() { }.getType());
        if (fields != null) state.customFields.addAll(fields);
        List<CustomFieldItem> items = d.seed("customFieldItems", new TypeToken<List<CustomFieldItem>>() { }.getType());
        if (items != null) state.customFieldItems.addAll(items);
        return state;
    }

    /** Keeps a new agent with its two accounts. */
    private static Agent add(Data d, State state, Agent agent) {
        if (agent.id == null) agent.id = d.nextId();
        state.agents.add(agent);
        for (String type : new String[]{"AGENT_MAIN", "AGENT_CASHBACK"}) {
            Account account = new Account();
            account.id = d.nextId();
            account.agentId = agent.id;
            account.type = type;
            account.name = agent.name;
            state.accounts.add(account);
        }
        return agent;
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State state = state(s);

        // Customers and suppliers
        s.route("GET", "/rest/cabinet/org/agent/list", r -> {
            r.store();
            List<Agent> found = agents(state, r.query("agentType"),
                    a -> a.deleted == Boolean.parseBoolean(r.query("deleted")) && matches(a, r.query("searchString")));
            List<Agent> page = page(found, r.query("first"), r.query("pageSize"));
            JsonArray balances = new JsonArray();
            List<Account> accounts = new ArrayList<>();
            for (Agent agent : page) {
                JsonObject balance = new JsonObject();
                balance.addProperty("agentId", agent.id);
                balance.addProperty("balance", state.account(agent.id, "AGENT_MAIN").value);
                balances.add(balance);
                accounts.add(state.account(agent.id, "AGENT_MAIN"));
                accounts.add(state.account(agent.id, "AGENT_CASHBACK"));
            }
            JsonObject answer = new JsonObject();
            answer.add("agents", GSON.toJsonTree(page));
            answer.add("balances", balances);
            answer.add("accounts", GSON.toJsonTree(accounts));
            return answer;
        });
        s.route("GET", "/rest/cabinet/org/agent/list-agent-names", r -> {
            r.store();
            return agents(state, r.query("agentType"), a -> !a.deleted);
        });
        s.route("GET", "/rest/cabinet/org/agent/get/{id}", r -> {
            r.store();
            return agent(state, r.pathLong("id"));
        });
        s.route("POST", "/rest/cabinet/org/agent/create", r -> {
            Agent agent = agentJson(r);
            if (agent.type == null) throw Response.fail(422, "Укажите тип контрагента");
            agent.id = null;
            agent.deleted = false;
            if (agent.storeId == null) agent.storeId = r.store().id;
            return add(d, state, agent);
        });
        s.route("POST", "/rest/cabinet/org/agent/edit", r -> {
            Agent edited = agentJson(r);
            if (edited.id == null) throw Response.fail(422, "Нет id контрагента");
            Agent agent = agent(state, edited.id);
            edited.type = agent.type;
            state.agents.set(state.agents.indexOf(agent), edited);
            state.accounts.stream().filter(a -> a.agentId == edited.id).forEach(a -> a.name = edited.name);
            return Response.text("OK");
        });
        s.route("DELETE", "/rest/cabinet/org/agent/delete/{id}", r -> {
            r.store();
            agent(state, r.pathLong("id")).deleted = true;
            return Response.text("OK");
        });

        // Push notifications
        s.route("GET", "/rest/cabinet/glob/push-notification/notifications", r -> {
            r.store();
            boolean unreadOnly = Boolean.parseBoolean(r.query("unreadOnly"));
            List<Notification> found = state.notifications.stream()
                    .filter(n -> !unreadOnly || !n.read)
                    .sorted(Comparator.comparing((Notification n) -> n.publishDate).reversed())
                    .collect(Collectors.toList());
            List<Notification> page = page(found, r.query("first"), r.query("pageSize"));
            JsonObject answer = new JsonObject();
            answer.addProperty("fetchedCount", page.size());
            answer.addProperty("totalCount", found.size());
            answer.addProperty("unreadCount", state.notifications.stream().filter(n -> !n.read).count());
            answer.add("pushNotificationDTOList", GSON.toJsonTree(page));
            return answer;
        });
        s.route("POST", "/rest/cabinet/glob/push-notification/mark-as-read", r -> {
            r.store();
            long id = Request.toLong(r.form("notificationId"), "notificationId");
            Notification notification = state.notifications.stream().filter(n -> n.id == id).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Нет уведомления " + id));
            notification.read = true;
            return null;
        });
        s.route("POST", "/rest/cabinet/glob/push-notification/mark-all-as-read", r -> {
            r.store();
            state.notifications.forEach(n -> n.read = true);
            return null;
        });

        // Employees: the seed's users have no dismissed ones
        s.route("GET", "/rest/cabinet/org/user/list", r -> {
            r.store();
            return employees(d, r);
        });
        s.route("GET", "/rest/cabinet/org/user/employees", r -> {
            r.store();
            int size = (int) Request.toLong(r.query("size"), "size");
            List<JsonObject> all = employees(d, r);
            String first = String.valueOf(Request.toLong(r.query("page"), "page") * size);
            return Map.of("list", page(all, first, String.valueOf(size)));
        });

        // Custom fields
        s.route("GET", "/rest/cabinet/org/custom-field/expense-types", r -> {
            r.store();
            return state.customFieldItems.stream()
                    .filter(i -> fields(state, r, "Payment").stream().anyMatch(f -> f.id == i.customFieldId))
                    .collect(Collectors.toList());
        });
        s.route("GET", "/rest/cabinet/org/custom-field/list", r -> {
            r.store();
            List<CustomField> fields = fields(state, r, r.query("className"));
            JsonArray counts = new JsonArray();
            for (CustomField field : fields) {
                JsonObject count = new JsonObject();
                count.addProperty("customFieldId", field.id);
                count.addProperty("customFieldItemCount", items(state, field.id).size());
                counts.add(count);
            }
            JsonObject answer = new JsonObject();
            answer.add("customFields", GSON.toJsonTree(fields));
            answer.add("customFieldItemCounts", counts);
            return answer;
        });
        s.route("GET", "/rest/cabinet/org/custom-field/get/{id}", r -> {
            CustomField field = field(state, r, r.pathLong("id"));
            JsonObject answer = new JsonObject();
            answer.add("customField", GSON.toJsonTree(field));
            answer.add("customFieldItems", GSON.toJsonTree(items(state, field.id)));
            return answer;
        });
        s.route("GET", "/rest/cabinet/org/custom-field/items", r -> {
            CustomField field = field(state, r, Request.toLong(r.query("customFieldId"), "customFieldId"));
            return items(state, field.id);
        });
        s.route("POST", "/rest/cabinet/org/custom-field/item/create", r -> {
            CustomFieldItem item = r.body(CustomFieldItem.class);
            if (item == null || item.customFieldId == null) throw Response.fail(422, "Нет поля");
            CustomField field = field(state, r, item.customFieldId);
            String name = item.name == null ? "" : item.name.trim();
            if (name.isEmpty()) throw Response.fail(422, "Введите название");
            if (items(state, field.id).stream().anyMatch(i -> !i.deleted && i.name.equalsIgnoreCase(name))) {
                throw Response.fail(422, "Такое значение уже есть");
            }
            item.id = d.nextId();
            item.name = name;
            item.deleted = false;
            state.customFieldItems.add(item);
            return item;
        });
    }

    private static List<Agent> agents(State state, String type, Predicate<Agent> filter) {
        return state.agents.stream().filter(a -> (type == null || type.equals(a.type)) && filter.test(a))
                .collect(Collectors.toList());
    }

    private static Agent agent(State state, long id) {
        return state.agents.stream().filter(a -> a.id == id).findFirst()
                .orElseThrow(() -> Response.fail(404, "Нет контрагента " + id));
    }

    /** A search matches a part of the name, any case, or of the phone's digits. */
    private static boolean matches(Agent agent, String search) {
        if (search == null || search.isBlank()) return true;
        String s = search.trim().toLowerCase();
        String digits = Data.digits(s);
        return (agent.name != null && agent.name.toLowerCase().contains(s))
                || (!digits.isEmpty() && Data.digits(agent.phone).contains(digits));
    }

    private static Agent agentJson(Request r) throws Exception {
        r.store();
        String json = r.form("agentJson");
        if (json == null) throw Response.fail(400, "Нет agentJson");
        Agent agent = GSON.fromJson(json, Agent.class);
        if (agent.name == null || agent.name.isBlank()) throw Response.fail(422, "Введите имя");
        return agent;
    }

    /** The first/pageSize window of a list; all of it without them. */
    private static <T> List<T> page(List<T> list, String first, String pageSize) {
        int from = first == null ? 0 : (int) Math.min(Request.toLong(first, "first"), list.size());
        int to = pageSize == null ? list.size() : (int) Math.min(from + Request.toLong(pageSize, "pageSize"), list.size());
        return new ArrayList<>(list.subList(from, to));
    }

    private static List<JsonObject> employees(Data d, Request r) {
        List<JsonObject> list = new ArrayList<>();
        if (Boolean.parseBoolean(r.query("deleted"))) return list;
        for (Data.User user : d.users) {
            if (user.companyId != r.user().companyId) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", user.id);
            json.addProperty("firstName", user.firstName);
            json.addProperty("lastName", user.lastName);
            list.add(json);
        }
        return list;
    }

    private static List<CustomField> fields(State state, Request r, String className) {
        long companyId = r.user().companyId;
        return state.customFields.stream()
                .filter(f -> f.companyId == companyId && f.className.equals(className))
                .collect(Collectors.toList());
    }

    private static CustomField field(State state, Request r, long id) {
        r.store();
        return state.customFields.stream().filter(f -> f.id == id && f.companyId == r.user().companyId).findFirst()
                .orElseThrow(() -> Response.fail(404, "Нет поля " + id));
    }

    private static List<CustomFieldItem> items(State state, long customFieldId) {
        return state.customFieldItems.stream().filter(i -> i.customFieldId == customFieldId)
                .collect(Collectors.toList());
    }
}
