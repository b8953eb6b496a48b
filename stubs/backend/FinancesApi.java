package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.StandInServer.GSON;

/**
 * Stand-in backend (stubs/backend): the endpoints of the finances part: the stores' accounts and
 * their balances, payments (income, expense with its expense type, dividend) and cash moves
 * between accounts, which move those balances, and the company's billing: the period bill from the
 * tariff's prices, billing accounts, top-ups, subscription charges and tariff changes. The tariff
 * itself and the company's block state are the shell's ({@link ShellApi}); expense types are the
 * organizations' custom-field items ({@link OrganizationsApi}). Seeded from the "finances" section
 * of seed.json; times there are given as days ago.
 */
public final class FinancesApi {
    private static final long DAY = 24 * 3600_000L;
    private static final List<String> PAYMENT_TYPES = List.of("INVESTMENT", "EXPENSE", "DIVIDEND");
    /** Payment types that put money into the account; the others take it out. */
    private static final List<String> INCOMING = List.of("INVESTMENT", "SUPPLY_REFUND");

    private FinancesApi() {
    }

    /** Field names as the app's Account reads and writes them (accountJson). */
    public static final class Account {
        public Long id;
        public String name;
        public Long agentId;
        public boolean deleted;
        public Boolean visibleToPos;
        public Long cashbackRate;
        public Long bankFeeRate;
        public Long storeId;
        public BigDecimal value = BigDecimal.ZERO;
        public boolean allowNegative;
        public String type;
        public Boolean autoWithdrawalAllowed;
        public String cardLastFour;
        public String cardType;
    }

    /** Field names as the app's Payment reads them; times in epoch milliseconds. */
    public static final class Payment {
        public Long id;
        public Long companyId;
        public Long storeId;
        public BigDecimal amount;
        public Long accountId;
        public String type;
        public Long userId;
        public String note;
        public Long docTime;
        public Long createTime;
        public Long editTime;
        /** Only in the seed: how long ago it was made. */
        transient Long daysAgo;
    }

    public static final class PaymentCustomField {
        public Long paymentId;
        public Long customFieldId;
        public Long customFieldItemId;
    }

    /** Field names as the app's Transfer reads and writes them; time in epoch milliseconds. */
    public static final class Transfer {
        public Long id;
        public Long userId;
        public Long fromStoreId;
        public Long toStoreId;
        public Long fromAccountId;
        public Long toAccountId;
        public BigDecimal transferAmount;
        public Long time;
        public String comment;
        transient Long daysAgo;
    }

    /** A top-up, bonus or refund of the billing account (the app's BillingPaymentTransaction). */
    public static final class BillingPayment {
        public Long id;
        public BigDecimal amount;
        public String type;
        public String note;
        public Long createTime;
        transient Long daysAgo;
    }

    public static final class SubscriptionCharge {
        public Long id;
        public Long accountId;
        public Long userId;
        public BigDecimal amount;
        public String note;
        public Long createTime;
        transient Long daysAgo;
    }

    public static final class TariffChange {
        public Long companyId;
        public Long createTime;
        public String report;
        transient Long daysAgo;
    }

    public static final class BillingAccount {
        public Long companyId;
        public Long id;
        public String name;
        public BigDecimal amount = BigDecimal.ZERO;
        public String type;
    }

    /** What the finances jobs leave on the server, with the seed's billing history. */
    public static final class State {
        public List<Account> accounts = new ArrayList<>();
        public List<Payment> payments = new ArrayList<>();
        public List<PaymentCustomField> paymentCustomFields = new ArrayList<>();
        public List<Transfer> transfers = new ArrayList<>();
        /** Per tariff type, the price of each billed component: TARIFF_PLAN, STORE, USER, POS. */
        public Map<String, Map<String, BigDecimal>> tariffPrices = new LinkedHashMap<>();
        public List<BillingAccount> billingAccounts = new ArrayList<>();
        public List<BillingPayment> billingPayments = new ArrayList<>();
        public List<SubscriptionCharge> subscriptionCharges = new ArrayList<>();
        public List<TariffChange> tariffChanges = new ArrayList<>();

        public Account account(long id) {
            return accounts.stream().filter(a -> a.id == id).findFirst().orElse(null);
        }
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, () -> seed(s.data()));
    }

    private static State seed(Data d) {
        JsonObject section = d.seed("finances", JsonObject.class);
        if (section == null) return new State();
        // The seed's days-ago fields are transient (never sent), so they are read with a Gson that keeps them.
        State state = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create().fromJson(section, State.class);
        long now = System.currentTimeMillis();
        state.payments.forEach(p -> p.docTime = p.createTime = now - p.daysAgo * DAY);
        state.transfers.forEach(t -> t.time = now - t.daysAgo * DAY);
        state.billingPayments.forEach(p -> p.createTime = now - p.daysAgo * DAY);
        state.subscriptionCharges.forEach(c -> c.createTime = now - c.daysAgo * DAY);
        state.tariffChanges.forEach(c -> c.createTime = now - c.daysAgo * DAY);
        return state;
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State state = state(s);

        // Accounts of a store
        s.route("GET", "/rest/cabinet/fin/account/list", r -> {
            long storeId = r.store().id;
            return Map.of("accounts", filter(state.accounts, a -> a.storeId != null && a.storeId == storeId));
        });
        s.route("POST", "/rest/cabinet/fin/account/create", r -> {
            Account account = GSON.fromJson(r.form("accountJson"), Account.class);
            if (account.name == null || account.name.isBlank()) throw Response.fail(422, "Введите название счёта");
            account.id = d.nextId();
            account.storeId = r.store().id;
            account.deleted = false;
            if (account.value == null) account.value = BigDecimal.ZERO;
            state.accounts.add(account);
            return new JsonObject();
        });
        s.route("POST", "/rest/cabinet/fin/account/edit", r -> {
            Account changed = GSON.fromJson(r.form("accountJson"), Account.class);
            Account account = account(d, state, r, changed.id);
            if (changed.name == null || changed.name.isBlank()) throw Response.fail(422, "Введите название счёта");
            account.name = changed.name;
            account.allowNegative = changed.allowNegative;
            return new JsonObject();
        });
        s.route("GET", "/rest/cabinet/fin/account/list-agent-accounts", r -> {
            r.store();
            long agentId = Request.toLong(r.query("agentId"), "agentId");
            return OrganizationsApi.state(s).accounts.stream().filter(a -> a.agentId == agentId).collect(Collectors.toList());
        });

        // Payments
        s.route("GET", "/rest/cabinet/fin/payment/list-all", r -> {
            long storeId = r.store().id;
            Set<Long> users = ids(r.query("userIds"));
            List<Payment> payments = filter(state.payments, p -> p.storeId == storeId
                    && within(p.docTime, r) && amountWithin(p.amount, r)
                    && (users.isEmpty() || users.contains(p.userId))
                    && (r.query("accountId") == null || p.accountId == Request.toLong(r.query("accountId"), "accountId"))
                    && (r.query("type") == null || r.query("type").equals(p.type)));
            payments.sort(Comparator.comparing((Payment p) -> p.docTime).reversed());
            return withExpenseTypes(s, state, payments, Map.of("payments", payments));
        });
        s.route("GET", "/rest/cabinet/fin/payment/get/{id}", r -> {
            Payment payment = payment(state, r, r.pathLong("id"));
            return withExpenseTypes(s, state, List.of(payment), Map.of("payment", payment));
        });
        s.route("POST", "/rest/cabinet/fin/payment/create", r -> {
            Payment payment = readPayment(r);
            payment.id = d.nextId();
            payment.companyId = r.user().companyId;
            payment.storeId = r.store().id;
            payment.userId = r.user().id;
            payment.createTime = System.currentTimeMillis();
            PaymentCustomField link = readExpenseType(s, r, payment);
            move(account(d, state, r, payment.accountId), signed(payment));
            state.payments.add(payment);
            if (link != null) state.paymentCustomFields.add(link);
            return payment;
        });
        s.route("POST", "/rest/cabinet/fin/payment/edit", r -> {
            Payment changed = readPayment(r);
            Payment payment = payment(state, r, changed.id);
            PaymentCustomField link = readExpenseType(s, r, changed);
            Account old = account(d, state, r, payment.accountId);
            Account account = account(d, state, r, changed.accountId);
            old.value = old.value.subtract(signed(payment));
            try {
                move(account, signed(changed));
            } catch (Response.Fail refused) {
                old.value = old.value.add(signed(payment));
                throw refused;
            }
            payment.accountId = changed.accountId;
            payment.amount = changed.amount;
            payment.type = changed.type;
            payment.note = changed.note;
            payment.docTime = changed.docTime;
            payment.editTime = System.currentTimeMillis();
            state.paymentCustomFields.removeIf(f -> f.paymentId.equals(payment.id));
            if (link != null) state.paymentCustomFields.add(link);
            return Response.text("Платёж изменён");
        });

        // Cash moves between accounts, possibly of two stores of one currency
        s.route("GET", "/rest/cabinet/fin/cash-move/list", r -> {
            r.store();
            long companyId = r.user().companyId;
            Set<Long> users = ids(r.query("userIds"));
            List<Transfer> transfers = filter(state.transfers, t -> d.store(t.fromStoreId).companyId == companyId
                    && within(t.time, r) && amountWithin(t.transferAmount, r)
                    && (users.isEmpty() || users.contains(t.userId))
                    && matches(r, "fromAccountId", t.fromAccountId) && matches(r, "toAccountId", t.toAccountId)
                    && matches(r, "fromStoreId", t.fromStoreId) && matches(r, "toStoreId", t.toStoreId));
            transfers.sort(Comparator.comparing((Transfer t) -> t.time).reversed());
            Set<Long> storeIds = new LinkedHashSet<>();
            Set<Long> accountIds = new LinkedHashSet<>();
            Set<Long> userIds = new LinkedHashSet<>();
            for (Transfer t : transfers) {
                storeIds.addAll(List.of(t.fromStoreId, t.toStoreId));
                accountIds.addAll(List.of(t.fromAccountId, t.toAccountId));
                userIds.add(t.userId);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cashMoves", transfers);
            answer.put("users", userIds.stream().map(d::user).map(FinancesApi::userJson).collect(Collectors.toList()));
            answer.put("stores", storeIds.stream().map(d::store).map(st -> Map.of("id", st.id, "name", st.name))
                    .collect(Collectors.toList()));
            answer.put("accounts", accountIds.stream().map(state::account).collect(Collectors.toList()));
            return answer;
        });
        s.route("GET", "/rest/cabinet/fin/cash-move/get/{id}", r -> transfer(d, state, r, r.pathLong("id")));
        s.route("POST", "/rest/cabinet/fin/cash-move/create", r -> {
            Transfer transfer = r.body(Transfer.class);
            check(d, state, r, transfer);
            transfer.id = d.nextId();
            transfer.userId = r.user().id;
            moveBetween(state, transfer, BigDecimal.ONE);
            state.transfers.add(transfer);
            return new JsonObject();
        });
        s.route("POST", "/rest/cabinet/fin/cash-move/edit", r -> {
            Transfer changed = r.body(Transfer.class);
            Transfer transfer = transfer(d, state, r, changed.id);
            check(d, state, r, changed);
            moveBetween(state, transfer, BigDecimal.ONE.negate());
            try {
                moveBetween(state, changed, BigDecimal.ONE);
            } catch (Response.Fail refused) {
                moveBetween(state, transfer, BigDecimal.ONE);
                throw refused;
            }
            changed.userId = transfer.userId;
            state.transfers.set(state.transfers.indexOf(transfer), changed);
            return new JsonObject();
        });

        // Billing of the company: unpaid (tariff FREE) unless a test called StandInServer.setPaid
        s.route("GET", "/rest/cabinet/billing/company-tariffs/period-bill", r -> {
            long companyId = company(r);
            Map<String, BigDecimal> prices = state.tariffPrices.getOrDefault(d.tariffType, Map.of());
            long stores = d.stores.stream().filter(st -> st.companyId == companyId && !st.deleted).count();
            long users = d.users.stream().filter(u -> u.companyId == companyId).count();
            long poses = d.stores.stream().filter(st -> st.companyId == companyId).mapToInt(st -> st.poses.size()).sum();
            BigDecimal bill = price(prices, "TARIFF_PLAN", 1).add(price(prices, "STORE", stores))
                    .add(price(prices, "USER", users)).add(price(prices, "POS", poses));
            return Map.of("paymentAmount", bill);
        });
        s.route("GET", "/rest/cabinet/billing/accounts/list", r -> {
            long companyId = company(r);
            return Map.of("accounts", filter(state.billingAccounts, a -> a.companyId == companyId));
        });
        s.route("GET", "/rest/cabinet/billing/payments/get-all", r -> {
            r.store();
            return Map.of("payments", newestFirst(state.billingPayments, p -> p.createTime));
        });
        s.route("GET", "/rest/cabinet/billing/subscription-charges/list", r -> {
            company(r);
            List<SubscriptionCharge> charges = newestFirst(state.subscriptionCharges, c -> c.createTime);
            List<JsonObject> users = charges.stream().map(c -> c.userId).distinct().map(d::user)
                    .map(FinancesApi::transactionUser).collect(Collectors.toList());
            return Map.of("subscriptionCharges", charges, "users", users);
        });
        s.route("GET", "/rest/cabinet/billing/company-tariff-change-reports/list", r -> {
            long companyId = company(r);
            return Map.of("reports", newestFirst(filter(state.tariffChanges, c -> c.companyId == companyId), c -> c.createTime));
        });
    }

    /** The response with the expense-type links of these payments and the items they name. */
    private static Map<String, Object> withExpenseTypes(StandInServer s, State state, List<Payment> payments,
                                                        Map<String, Object> base) {
        Set<Long> ids = payments.stream().map(p -> p.id).collect(Collectors.toSet());
        List<PaymentCustomField> links = filter(state.paymentCustomFields, f -> ids.contains(f.paymentId));
        Set<Long> itemIds = links.stream().map(f -> f.customFieldItemId).collect(Collectors.toSet());
        Map<String, Object> answer = new LinkedHashMap<>(base);
        answer.put("paymentCustomFields", links);
        answer.put("customFieldItems", filter(OrganizationsApi.state(s).customFieldItems, i -> itemIds.contains(i.id)));
        return answer;
    }

    private static Payment readPayment(Request r) throws Exception {
        JsonObject json = GSON.fromJson(r.form("paymentJson"), JsonObject.class);
        JsonElement docTime = json.remove("docTime");
        for (String key : List.of("createTime", "editTime")) json.remove(key);
        Payment payment = GSON.fromJson(json, Payment.class);
        payment.docTime = time(docTime);
        if (!PAYMENT_TYPES.contains(payment.type)) throw Response.fail(422, "Неверный тип платежа");
        if (payment.amount == null || payment.amount.signum() <= 0) throw Response.fail(422, "Введите сумму");
        if (payment.accountId == null) throw Response.fail(422, "Выберите счёт");
        if (payment.docTime == null) payment.docTime = System.currentTimeMillis();
        return payment;
    }

    /** An expense's link to its expense type; null for the other payment types. */
    private static PaymentCustomField readExpenseType(StandInServer s, Request r, Payment payment) throws Exception {
        if (!payment.type.equals("EXPENSE")) return null;
        String json = r.form("paymentCustomFieldJson");
        PaymentCustomField link = json == null ? null : GSON.fromJson(json, PaymentCustomField.class);
        OrganizationsApi.CustomFieldItem item = link == null || link.customFieldItemId == null ? null
                : OrganizationsApi.state(s).customFieldItems.stream()
                        .filter(i -> i.id != null && i.id.equals(link.customFieldItemId)).findFirst().orElse(null);
        if (item == null) throw Response.fail(422, "Выберите статью расходов");
        return link(payment.id, item);
    }

    private static PaymentCustomField link(Long paymentId, OrganizationsApi.CustomFieldItem item) {
        PaymentCustomField link = new PaymentCustomField();
        link.paymentId = paymentId;
        link.customFieldId = item.customFieldId;
        link.customFieldItemId = item.id;
        return link;
    }

    private static BigDecimal signed(Payment payment) {
        return INCOMING.contains(payment.type) ? payment.amount : payment.amount.negate();
    }

    /** Adds delta to the balance; an account that may not go negative refuses to. */
    private static void move(Account account, BigDecimal delta) {
        BigDecimal value = account.value.add(delta);
        if (value.signum() < 0 && !account.allowNegative) {
            throw Response.fail(422, "Недостаточно средств на счёте «" + account.name + "»");
        }
        account.value = value;
    }

    private static void moveBetween(State state, Transfer transfer, BigDecimal sign) {
        BigDecimal amount = transfer.transferAmount.multiply(sign);
        Account from = state.account(transfer.fromAccountId);
        move(from, amount.negate());
        try {
            move(state.account(transfer.toAccountId), amount);
        } catch (Response.Fail refused) {
            from.value = from.value.add(amount);
            throw refused;
        }
    }

    /** Both accounts belong to the named stores of the user's company, differ, and share a currency. */
    private static void check(Data d, State state, Request r, Transfer t) {
        r.store();
        if (t == null || t.fromAccountId == null || t.toAccountId == null) throw Response.fail(422, "Выберите счета");
        Account from = state.account(t.fromAccountId);
        Account to = state.account(t.toAccountId);
        if (from == null || to == null || from.deleted || to.deleted) throw Response.fail(404, "Нет счёта");
        if (from == to) throw Response.fail(422, "Выбран один и тот же счёт");
        if (!from.storeId.equals(t.fromStoreId) || !to.storeId.equals(t.toStoreId)) throw Response.fail(422, "Счёт другого магазина");
        Data.Store fromStore = d.store(t.fromStoreId);
        Data.Store toStore = d.store(t.toStoreId);
        long companyId = r.user().companyId;
        if (fromStore.companyId != companyId || toStore.companyId != companyId) throw Response.fail(404, "Нет магазина");
        if (d.storeGroup(fromStore.storeGroupId).currencyId != d.storeGroup(toStore.storeGroupId).currencyId) {
            throw Response.fail(422, "Магазины в разных валютах");
        }
        if (t.transferAmount == null || t.transferAmount.signum() <= 0) throw Response.fail(422, "Введите сумму");
        if (t.time == null) t.time = System.currentTimeMillis();
    }

    private static Account account(Data d, State state, Request r, Long id) {
        Account account = id == null ? null : state.account(id);
        if (account == null || account.storeId == null || d.store(account.storeId).companyId != r.user().companyId) {
            throw Response.fail(404, "Нет счёта " + id);
        }
        return account;
    }

    private static Payment payment(State state, Request r, Long id) {
        long storeId = r.store().id;
        return state.payments.stream().filter(p -> p.id.equals(id) && p.storeId == storeId).findFirst()
                .orElseThrow(() -> Response.fail(404, "Нет платежа " + id));
    }

    private static Transfer transfer(Data d, State state, Request r, Long id) {
        r.store();
        return state.transfers.stream().filter(t -> t.id.equals(id) && d.store(t.fromStoreId).companyId == r.user().companyId)
                .findFirst().orElseThrow(() -> Response.fail(404, "Нет перемещения " + id));
    }

    /** The companyId query parameter, which must be the user's company. */
    private static long company(Request r) {
        r.store();
        long companyId = Request.toLong(r.query("companyId"), "companyId");
        if (companyId != r.user().companyId) throw Response.fail(404, "Нет компании " + companyId);
        return companyId;
    }

    private static BigDecimal price(Map<String, BigDecimal> prices, String code, long count) {
        return prices.getOrDefault(code, BigDecimal.ZERO).multiply(BigDecimal.valueOf(count));
    }

    /** Epoch milliseconds, or the app's ISO-8601 form with a zone offset. */
    private static Long time(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        if (value.getAsJsonPrimitive().isNumber()) return value.getAsLong();
        String text = value.getAsString().replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
        return OffsetDateTime.parse(text).toInstant().toEpochMilli();
    }

    private static boolean within(Long time, Request r) {
        return (r.query("fromTime") == null || time >= Request.toLong(r.query("fromTime"), "fromTime"))
                && (r.query("toTime") == null || time <= Request.toLong(r.query("toTime"), "toTime"));
    }

    private static boolean amountWithin(BigDecimal amount, Request r) {
        return (r.query("minAmount") == null || amount.compareTo(new BigDecimal(r.query("minAmount"))) >= 0)
                && (r.query("maxAmount") == null || amount.compareTo(new BigDecimal(r.query("maxAmount"))) <= 0);
    }

    private static boolean matches(Request r, String name, Long value) {
        return r.query(name) == null || Long.valueOf(Request.toLong(r.query(name), name)).equals(value);
    }

    /** The app sends user ids as "[3, 7]". */
    private static Set<Long> ids(String list) {
        Set<Long> ids = new LinkedHashSet<>();
        if (list != null) {
            for (String id : list.replaceAll("[\\[\\]\\s]", "").split(",")) if (!id.isEmpty()) ids.add(Long.parseLong(id));
        }
        return ids;
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }

    private static <T> List<T> newestFirst(List<T> list, java.util.function.Function<T, Long> time) {
        return list.stream().sorted(Comparator.comparing(time).reversed()).collect(Collectors.toList());
    }

    /** A user as the app's organizations User reads it. */
    private static JsonObject userJson(Data.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("name", user.firstName);
        json.addProperty("surname", user.lastName);
        return json;
    }

    /** A user as the app's TransactionUser reads it. */
    private static JsonObject transactionUser(Data.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("companyId", user.companyId);
        json.addProperty("userGroupId", user.userGroup.id);
        json.addProperty("firstName", user.firstName);
        json.addProperty("lastName", user.lastName);
        json.addProperty("email", user.email);
        json.addProperty("phoneNumber", user.phoneNumber);
        return json;
    }
}
