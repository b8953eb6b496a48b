package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.StandInServer.GSON;

/**
 * Stand-in backend (stubs/backend): the endpoints of the sales part: sales (list with its totals
 * and filters, get, create, edit, delete, add a payment, change payments, pay with the customer's
 * bonuses after an SMS code), the store's virtual POS, customer refunds (list, get, create, edit,
 * delete one or several, change payments), a customer's sales, refunds and debt payments, and the
 * cancelled products (seeded, as only a POS makes them). It is the one store of receipts: the
 * cabinet's own sales and refunds (on the store's virtual POS) and those rung up on the POS terminals
 * (seeded from the "sales" and "refunds" of seed.json, times there in hours ago), which the reports
 * ({@link ReportsApi}) read. A sale or refund is kept with its product lines and payments: a sale
 * takes its products off the store's stock (held by {@link NomenclatureApi}), a refund puts them
 * back; its debt is the amount less its payments and bonuses, and moves its customer's main account
 * ({@link OrganizationsApi}: a sale's debt lowers it, what a refund still owes raises it); payments
 * move the store's accounts ({@link FinancesApi}). A refused request answers 422 with
 * {"status", "message"}.
 */
public final class SalesApi {
    private static final DateTimeFormatter FILTER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private SalesApi() {
    }

    /** A sale or a refund, its product lines and its payments. */
    public static class Doc {
        public long id;
        public long storeId;
        /** The POS it was rung up on; the cabinet's own are on the store's virtual POS. */
        public long posId;
        public long receiptNo;
        public long userId;
        public Long customerId;
        public long time;
        public BigDecimal amount = BigDecimal.ZERO;
        public String comment = "";
        public boolean deleted;
        public final List<Line> lines = new ArrayList<>();
        public final List<Payment> payments = new ArrayList<>();
        /** Custom field id to the chosen item's id. */
        public final Map<Long, Long> customFields = new LinkedHashMap<>();
        /** Only in the seed: how long ago it was rung up. */
        Double hoursAgo;

        public BigDecimal paid() {
            return payments.stream().map(p -> p.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }

    public static final class Sale extends Doc {
        /** Paid with the customer's bonuses (cashback account). */
        public BigDecimal bonus = BigDecimal.ZERO;
        public Long bonusAccountId;

        public BigDecimal debt() {
            return amount.subtract(paid()).subtract(bonus).max(BigDecimal.ZERO);
        }
    }

    public static final class Refund extends Doc {
        public Long saleId;

        public BigDecimal leftToPay() {
            return amount.subtract(paid()).max(BigDecimal.ZERO);
        }
    }

    public static final class Line {
        public long id;
        public long productId;
        public long barcode;
        public BigDecimal quantity;
        public BigDecimal price;
        public BigDecimal priceBefore;
        /** The product's arrival cost when it was sold. */
        public BigDecimal arrivalCost;
    }

    public static final class Payment {
        public long id;
        public long accountId;
        public BigDecimal amount;
        public long time;
        public long userId;
        /** Made after the sale (a debt payment), shown among the customer's operations. */
        public boolean later;
    }

    /** A product a cashier took off a receipt on a POS; only the seed makes them. */
    public static final class Cancelled {
        public long id;
        public long storeId;
        public long barcode;
        public BigDecimal quantity;
        public BigDecimal expectedQuantity;
        public long accountId;
        public long userId;
        public long editTime;
        /** Only in the seed: how long ago it was cancelled. */
        Long minutesAgo;
    }

    /** What the sales jobs leave on the server. */
    public static final class State {
        public final List<Sale> sales = new ArrayList<>();
        public final List<Refund> refunds = new ArrayList<>();
        public final List<Cancelled> cancelled = new ArrayList<>();
        /** The last SMS code sent to each customer, by agent id. */
        public final Map<Long, String> verificationCodes = new HashMap<>();
        final Map<Long, Long> receiptNos = new HashMap<>();
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, () -> seed(s));
    }

    private static State seed(StandInServer s) {
        Data d = s.data();
        State state = new State();
        List<Cancelled> cancelled = d.seed("cancelledProducts", new TypeToken<List<Cancelled>>() { }.getType());
        long now = System.currentTimeMillis();
        if (cancelled != null) {
            for (Cancelled c : cancelled) {
                c.editTime = now - (c.minutesAgo == null ? 0 : c.minutesAgo) * 60_000;
                c.minutesAgo = null;
                state.cancelled.add(c);
            }
        }
        List<Sale> sales = d.seed("sales", new TypeToken<List<Sale>>() { }.getType());
        List<Refund> refunds = d.seed("refunds", new TypeToken<List<Refund>>() { }.getType());
        if (sales != null) sales.forEach(x -> state.sales.add(seeded(s, x, now)));
        if (refunds != null) refunds.forEach(x -> state.refunds.add(seeded(s, x, now)));
        return state;
    }

    /**
     * A seeded receipt: its time, amount, the lines' barcodes and the payments' ids and times; what it
     * leaves owing is booked on its customer's balance (the seed's stock and store accounts hold it already).
     */
    private static <T extends Doc> T seeded(StandInServer s, T doc, long now) {
        doc.time = now - (long) (doc.hoursAgo * 3600_000L);
        doc.hoursAgo = null;
        for (Line l : doc.lines) {
            l.id = s.data().nextId();
            l.barcode = NomenclatureApi.state(s).product(l.productId).barcode;
            if (l.priceBefore == null) l.priceBefore = l.price;
            doc.amount = doc.amount.add(l.price.multiply(l.quantity));
        }
        for (Payment p : doc.payments) {
            p.id = s.data().nextId();
            p.time = doc.time;
            p.userId = doc.userId;
        }
        owe(OrganizationsApi.state(s), doc, 1);
        return doc;
    }

    /** Books (sign 1) or unbooks (-1) what a document leaves owing on its customer's main account. */
    private static void owe(OrganizationsApi.State org, Doc doc, int sign) {
        OrganizationsApi.Account main = doc.customerId == null ? null : org.account(doc.customerId, "AGENT_MAIN");
        BigDecimal owed = doc instanceof Sale ? ((Sale) doc).debt().negate() : ((Refund) doc).leftToPay();
        if (main != null) main.value = main.value.add(owed.multiply(BigDecimal.valueOf(sign)));
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State st = state(s);
        NomenclatureApi.State nom = NomenclatureApi.state(s);
        OrganizationsApi.State org = OrganizationsApi.state(s);
        FinancesApi.State fin = FinancesApi.state(s);
        Books books = new Books(d, st, nom, org, fin, ReportsApi.state(s));

        // Sales
        s.route("GET", "/rest/cabinet/opr/sale/list", r -> {
            // A cashier POS's sales (a shift report) are answered as ReportsApi lists them; the
            // cabinet's own list names the virtual POS.
            String posId = r.query("posId");
            if (posId != null && ReportsApi.state(s).poses.stream().anyMatch(p -> String.valueOf(p.id).equals(posId) && !p.virtual)) {
                return ReportsApi.shiftSales(s, r);
            }
            Data.Store store = r.store();
            List<Sale> found = filter(st.sales, store.id, r, nom);
            return books.saleList(found, page(found, r));
        });
        s.route("GET", "/rest/cabinet/opr/sale/get/{id}", r -> books.saleDetails(books.sale(r, r.pathLong("id"))));
        s.route("POST", "/rest/cabinet/opr/sale/create", r -> {
            Data.Store store = r.store();
            Sale sale = new Sale();
            sale.id = d.nextId();
            sale.storeId = store.id;
            sale.userId = r.user().id;
            sale.posId = books.virtualPos(store.id);
            sale.receiptNo = books.nextReceiptNo(store.id);
            books.fill(sale, r, true);
            st.sales.add(sale);
            return Map.of("saleId", sale.id);
        });
        s.route("POST", "/rest/cabinet/opr/sale/edit", r -> {
            JsonObject json = json(r.form("saleJson"), "saleJson");
            Sale sale = books.sale(r, json.get("id").getAsLong());
            books.fill(sale, r, false);
            return Response.empty();
        });
        s.route("POST", "/rest/cabinet/opr/sale/delete/{id}", r -> {
            Sale sale = books.sale(r, r.pathLong("id"));
            books.post(sale, -1);
            sale.deleted = true;
            return Response.empty();
        });
        s.route("POST", "/rest/cabinet/opr/sale/add-payment/{id}", r -> {
            Sale sale = books.sale(r, r.pathLong("id"));
            BigDecimal amount = new BigDecimal(r.form("amount"));
            if (amount.signum() <= 0) throw Response.fail(422, "Введите сумму");
            if (amount.compareTo(sale.debt()) > 0) throw Response.fail(422, "Сумма больше долга");
            books.post(sale, -1);
            sale.payments.add(books.payment(r, Request.toLong(r.form("accountId"), "accountId"), amount, true));
            books.post(sale, 1);
            return Response.text("OK");
        });
        s.route("POST", "/rest/cabinet/opr/sale/modify-payments/{id}", r -> {
            Doc sale = books.sale(r, r.pathLong("id"));
            books.modifyPayments(sale, r);
            return Response.text("OK");
        });
        s.route("POST", "/rest/cabinet/org/agent/send-verification-code", r -> {
            r.store();
            long agentId = Request.toLong(r.query("agentId"), "agentId");
            OrganizationsApi.Agent agent = org.agents.stream().filter(a -> a.id == agentId).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Нет контрагента " + agentId));
            if (agent.phone == null || agent.phone.isBlank()) throw Response.fail(422, "У покупателя нет телефона");
            // No SMS goes out in this stub, though the answer says the code was sent to the phone:
            // the four-digit code (0000 to 9999) is only kept per customer, replacing any earlier
            // one, until sale/payments/create compares it and removes it.
            st.verificationCodes.put(agentId, String.format("%04d", new Random().nextInt(10_000)));
            return Map.of("msg", "Код отправлен на " + agent.phone);
        });
        s.route("POST", "/rest/cabinet/opr/sale/payments/create", r -> {
            JsonObject body = r.bodyJson();
            Sale sale = books.sale(r, body.get("saleId").getAsLong());
            long customerId = body.get("customerId").getAsLong();
            String code = body.has("verificationCode") ? body.get("verificationCode").getAsString() : "";
            if (!code.equals(st.verificationCodes.get(customerId))) throw Response.fail(422, "Неверный код");
            st.verificationCodes.remove(customerId);
            BigDecimal amount = body.get("amount").getAsBigDecimal().min(sale.debt());
            books.post(sale, -1);
            if (body.has("useAgentCashback") && body.get("useAgentCashback").getAsBoolean()) {
                OrganizationsApi.Account cashback = org.account(customerId, "AGENT_CASHBACK");
                BigDecimal bonus = cashback.value.min(amount).max(BigDecimal.ZERO);
                cashback.value = cashback.value.subtract(bonus);
                sale.bonus = sale.bonus.add(bonus);
                sale.bonusAccountId = cashback.id;
                amount = amount.subtract(bonus);
            }
            if (amount.signum() > 0) {
                sale.payments.add(books.payment(r, body.get("accountId").getAsLong(), amount, true));
            }
            books.post(sale, 1);
            return Map.of("msg", "Оплата проведена");
        });
        s.route("GET", "/rest/cabinet/opr/sale/operations", r -> {
            Data.Store store = r.store();
            return books.operations(store.id, Request.toLong(r.query("agentId"), "agentId"));
        });

        // Refunds
        s.route("GET", "/rest/cabinet/opr/refund/listing", r -> {
            Data.Store store = r.store();
            List<Refund> found = filter(st.refunds, store.id, r, nom);
            return books.refundList(found, page(found, r));
        });
        s.route("GET", "/rest/cabinet/opr/refund/get/{id}", r -> books.refundDetails(books.refund(r, r.pathLong("id"))));
        s.route("POST", "/rest/cabinet/opr/refund/create", r -> {
            Data.Store store = r.store();
            Refund refund = new Refund();
            refund.id = d.nextId();
            refund.storeId = store.id;
            refund.userId = r.user().id;
            refund.posId = books.virtualPos(store.id);
            refund.receiptNo = books.nextReceiptNo(store.id);
            books.fill(refund, r);
            st.refunds.add(refund);
            return books.refundDetails(refund);
        });
        s.route("POST", "/rest/cabinet/opr/refund/update/{refundId}", r -> {
            Refund refund = books.refund(r, r.pathLong("refundId"));
            books.fill(refund, r);
            return books.refundDetails(refund);
        });
        s.route("DELETE", "/rest/cabinet/opr/refund/delete/{id}", r -> {
            books.deleteRefund(books.refund(r, r.pathLong("id")));
            return Response.empty();
        });
        s.route("DELETE", "/rest/cabinet/opr/refund/delete-many/", r -> {
            for (JsonElement id : r.bodyJson().getAsJsonArray("refundIds")) {
                books.deleteRefund(books.refund(r, id.getAsLong()));
            }
            return Response.empty();
        });
        s.route("POST", "/rest/cabinet/opr/refund/modify-payments/{refundId}", r -> {
            books.modifyPayments(books.refund(r, r.pathLong("refundId")), r);
            return Response.text("OK");
        });

        // Cancelled products: filters by time, cash box and the product's name or code
        s.route("GET", "/rest/cabinet/nom/cancelled-product/list/lazy", r -> {
            Data.Store store = r.store();
            Long from = filterTime(r.query("from"));
            Long to = filterTime(r.query("to"));
            Map<String, String> filters = filterMap(r.query("filters"));
            String name = filters.get("productDetail.product.name");
            String code = filters.get("productDetail.product.code");
            String account = filters.get("accountId");
            List<Cancelled> found = st.cancelled.stream()
                    .filter(c -> c.storeId == store.id && (from == null || c.editTime >= from) && (to == null || c.editTime <= to))
                    .filter(c -> account == null || account.equals(String.valueOf(c.accountId)))
                    .filter(c -> {
                        NomenclatureApi.Product p = nom.byCode(store.storeGroupId, String.valueOf(c.barcode));
                        return (name == null || p != null && p.name.toLowerCase().contains(name))
                                && (code == null || String.valueOf(c.barcode).contains(code));
                    })
                    .sorted(Comparator.comparingLong((Cancelled c) -> c.editTime).reversed())
                    .collect(Collectors.toList());
            JsonArray list = new JsonArray();
            for (Cancelled c : page(found, r)) list.add(books.cancelled(store, c));
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("count", found.size());
            return answer;
        });
    }

    /** The documents of a store, newest first, by time, POS, user, customer, product and note. */
    private static <T extends Doc> List<T> filter(List<T> docs, long storeId, Request r, NomenclatureApi.State nom) {
        Long from = r.query("fromTime") == null ? null : Request.toLong(r.query("fromTime"), "fromTime");
        Long to = r.query("toTime") == null ? null : Request.toLong(r.query("toTime"), "toTime");
        String pos = r.query("posId");
        String user = r.query("userId");
        String customer = r.query("customerId");
        String barcode = r.query("barcode");
        String note = r.query("note");
        List<String> fieldItems = r.queryAll("customFieldItemId");
        Predicate<Doc> wanted = doc -> doc.storeId == storeId && !doc.deleted
                && (from == null || doc.time >= from) && (to == null || doc.time <= to)
                && (pos == null || pos.equals(String.valueOf(doc.posId)))
                && (user == null || user.equals(String.valueOf(doc.userId)))
                && (customer == null || customer.equals(String.valueOf(doc.customerId)))
                && (barcode == null || doc.lines.stream().anyMatch(l -> barcode.equals(String.valueOf(l.barcode))))
                && (note == null || doc.comment.toLowerCase().contains(note.toLowerCase()))
                && (fieldItems.isEmpty() || doc.customFields.values().stream().anyMatch(i -> fieldItems.contains(String.valueOf(i))));
        return docs.stream().filter(wanted)
                .sorted(Comparator.comparingLong((Doc doc) -> doc.time).thenComparingLong(doc -> doc.id).reversed())
                .collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int first = r.query("first") == null ? 0 : (int) Request.toLong(r.query("first"), "first");
        int size = r.query("pageSize") == null ? all.size() : (int) Request.toLong(r.query("pageSize"), "pageSize");
        return new ArrayList<>(all.subList(Math.min(first, all.size()), (int) Math.min((long) first + size, all.size())));
    }

    private static JsonObject json(String text, String name) {
        if (text == null) throw Response.fail(400, "Нет " + name);
        return GSON.fromJson(text, JsonObject.class);
    }

    /** A time the app sends: epoch milliseconds or ISO-8601 with an offset (+06:00 or +0600). */
    static long time(JsonElement value) {
        if (value == null || value.isJsonNull()) return System.currentTimeMillis();
        if (value.getAsJsonPrimitive().isNumber()) return value.getAsLong();
        return OffsetDateTime.parse(value.getAsString().replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2"))
                .toInstant().toEpochMilli();
    }

    private static Long filterTime(String value) {
        return value == null ? null : OffsetDateTime.parse(value, FILTER_TIME).toInstant().toEpochMilli();
    }

    /**
     * The filters query: the JSON list the app sends, [{"property":key,"value":value}, ...], or a
     * map's text, {key=value, key2=value2}.
     */
    private static Map<String, String> filterMap(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.length() < 2) return map;
        if (text.startsWith("[")) {
            for (JsonElement filter : GSON.fromJson(text, JsonArray.class)) {
                map.put(filter.getAsJsonObject().get("property").getAsString(), filter.getAsJsonObject().get("value").getAsString());
            }
            return map;
        }
        for (String pair : text.substring(1, text.length() - 1).split(", ")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    /** Reads and writes the documents against the other parts' products, agents and accounts. */
    private static final class Books {
        final Data d;
        final State st;
        final NomenclatureApi.State nom;
        final OrganizationsApi.State org;
        final FinancesApi.State fin;
        final ReportsApi.State reports;

        Books(Data d, State st, NomenclatureApi.State nom, OrganizationsApi.State org, FinancesApi.State fin,
              ReportsApi.State reports) {
            this.d = d;
            this.st = st;
            this.nom = nom;
            this.org = org;
            this.fin = fin;
            this.reports = reports;
        }

        long nextReceiptNo(long storeId) {
            return st.receiptNos.merge(storeId, 1L, Long::sum);
        }

        /** The store's virtual POS (the reports keep the POS terminals), made for its first sale or refund if it has none. */
        long virtualPos(long storeId) {
            return reports.poses.stream().filter(p -> p.storeId == storeId && p.virtual && !p.deleted).findFirst().orElseGet(() -> {
                ReportsApi.Pos pos = new ReportsApi.Pos();
                pos.id = d.nextId();
                pos.storeId = storeId;
                pos.name = "Кабинет";
                pos.virtual = true;
                reports.poses.add(pos);
                return pos;
            }).id;
        }

        Sale sale(Request r, long id) {
            long storeId = r.store().id;
            return st.sales.stream().filter(x -> x.id == id && x.storeId == storeId && !x.deleted).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Нет продажи " + id));
        }

        Refund refund(Request r, long id) {
            long storeId = r.store().id;
            return st.refunds.stream().filter(x -> x.id == id && x.storeId == storeId && !x.deleted).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Нет возврата " + id));
        }

        /**
         * Books (sign 1) or unbooks (sign -1) a document: its stock, its customer's balance and its
         * payments' accounts. A change of a document unbooks it, changes it and books it again.
         */
        void post(Doc doc, int sign) {
            boolean sale = doc instanceof Sale;
            BigDecimal direction = BigDecimal.valueOf(sale ? sign : -sign);
            for (Line l : doc.lines) {
                NomenclatureApi.Product p = nom.product(l.productId);
                if (p != null) p.stock.merge(doc.storeId, l.quantity.multiply(direction).negate(), BigDecimal::add);
            }
            for (Payment p : doc.payments) {
                FinancesApi.Account account = account(p.accountId);
                if (account != null) account.value = account.value.add(p.amount.multiply(direction));
            }
            owe(org, doc, sign);
        }

        FinancesApi.Account account(long id) {
            return fin.accounts.stream().filter(a -> Objects.equals(a.id, id)).findFirst().orElse(null);
        }

        Payment payment(Request r, long accountId, BigDecimal amount, boolean later) {
            FinancesApi.Account account = account(accountId);
            if (account == null || account.deleted || !Objects.equals(account.storeId, r.store().id)) {
                throw Response.fail(422, "Выберите счёт");
            }
            Payment payment = new Payment();
            payment.id = d.nextId();
            payment.accountId = accountId;
            payment.amount = amount;
            payment.time = System.currentTimeMillis();
            payment.userId = r.user().id;
            payment.later = later;
            return payment;
        }

        /** A sale from the create/edit form: saleJson, saleProductsJson, paymentsJson, saleCustomFieldsJson. */
        void fill(Sale sale, Request r, boolean created) throws Exception {
            JsonObject json = json(r.form("saleJson"), "saleJson");
            JsonArray products = GSON.fromJson(r.form("saleProductsJson"), JsonArray.class);
            if (products == null || products.isEmpty()) throw Response.fail(422, "Добавьте товары");
            if (!created) post(sale, -1);
            sale.customerId = json.has("customerId") && !json.get("customerId").isJsonNull() ? json.get("customerId").getAsLong() : null;
            sale.comment = json.has("comment") && !json.get("comment").isJsonNull() ? json.get("comment").getAsString() : "";
            sale.time = time(json.get("time"));
            lines(sale, products, r.store());
            sale.amount = sale.lines.stream().map(l -> l.price.multiply(l.quantity)).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonArray payments = GSON.fromJson(r.form("paymentsJson"), JsonArray.class);
            if (payments != null) {
                for (JsonElement e : payments) {
                    JsonObject p = e.getAsJsonObject();
                    Payment payment = payment(r, p.get("accountId").getAsLong(), p.get("amount").getAsBigDecimal(), !created);
                    if (p.has("time")) payment.time = time(p.get("time"));
                    sale.payments.add(payment);
                }
            }
            JsonArray fields = GSON.fromJson(r.form("saleCustomFieldsJson"), JsonArray.class);
            if (fields != null) {
                sale.customFields.clear();
                for (JsonElement e : fields) {
                    JsonObject f = e.getAsJsonObject();
                    sale.customFields.put(f.get("customFieldId").getAsLong(), f.get("customFieldItemId").getAsLong());
                }
            }
            if (sale.paid().compareTo(sale.amount) > 0) {
                if (!created) post(sale, 1);
                throw Response.fail(422, "Оплата больше суммы продажи");
            }
            post(sale, 1);
        }

        /** A refund from its request body: refund, products, payments, customFields. */
        void fill(Refund refund, Request r) throws Exception {
            JsonObject body = r.bodyJson();
            JsonObject json = body.getAsJsonObject("refund");
            JsonArray products = body.getAsJsonArray("products");
            if (json == null || products == null || products.isEmpty()) throw Response.fail(422, "Добавьте товары");
            boolean booked = !refund.lines.isEmpty();
            if (booked) post(refund, -1);
            JsonElement customer = json.has("customerId") ? json.get("customerId") : null;
            refund.customerId = customer == null || customer.isJsonNull() ? null : customer.getAsLong();
            refund.saleId = json.has("saleId") && !json.get("saleId").isJsonNull() ? json.get("saleId").getAsLong() : null;
            refund.comment = json.has("note") && !json.get("note").isJsonNull() ? json.get("note").getAsString() : "";
            refund.time = time(json.get("time"));
            lines(refund, products, r.store());
            refund.amount = refund.lines.stream().map(l -> l.price.multiply(l.quantity)).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (body.has("payments") && body.get("payments").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("payments")) {
                    JsonObject p = e.getAsJsonObject();
                    refund.payments.add(payment(r, p.get("accountId").getAsLong(), p.get("amount").getAsBigDecimal(), false));
                }
            }
            if (body.has("customFields") && body.get("customFields").isJsonArray()) {
                refund.customFields.clear();
                for (JsonElement e : body.getAsJsonArray("customFields")) {
                    JsonObject f = e.getAsJsonObject();
                    refund.customFields.put(f.get("customFieldId").getAsLong(), f.get("customFieldItemId").getAsLong());
                }
            }
            post(refund, 1);
        }

        void lines(Doc doc, JsonArray products, Data.Store store) {
            doc.lines.clear();
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                String barcode = p.get("barcode").getAsString();
                NomenclatureApi.Product product = nom.byCode(store.storeGroupId, barcode);
                if (product == null || product.deleted) throw Response.fail(422, "Нет товара со штрихкодом " + barcode);
                Line line = new Line();
                line.id = p.has("id") && !p.get("id").isJsonNull() && p.get("id").getAsLong() > 0 ? p.get("id").getAsLong() : d.nextId();
                line.productId = product.id;
                line.barcode = product.barcode;
                line.quantity = p.get("quantity").getAsBigDecimal();
                line.price = p.get("price").getAsBigDecimal();
                line.priceBefore = p.has("priceBefore") && !p.get("priceBefore").isJsonNull() ? p.get("priceBefore").getAsBigDecimal() : line.price;
                line.arrivalCost = product.price(store.id).arrivalCost;
                doc.lines.add(line);
            }
        }

        /** toDelete (ids), toEdit and toAdd (payments with accountId, amount, time). */
        void modifyPayments(Doc doc, Request r) throws Exception {
            JsonObject body = r.bodyJson();
            post(doc, -1);
            if (body.has("toDelete")) {
                for (JsonElement id : body.getAsJsonArray("toDelete")) doc.payments.removeIf(p -> p.id == id.getAsLong());
            }
            if (body.has("toEdit")) {
                for (JsonElement e : body.getAsJsonArray("toEdit")) {
                    JsonObject edit = e.getAsJsonObject();
                    doc.payments.stream().filter(p -> p.id == edit.get("id").getAsLong()).findFirst().ifPresent(p -> {
                        if (edit.has("accountId") && !edit.get("accountId").isJsonNull()) p.accountId = edit.get("accountId").getAsLong();
                        p.amount = edit.get("amount").getAsBigDecimal();
                        if (edit.has("time")) p.time = time(edit.get("time"));
                    });
                }
            }
            if (body.has("toAdd")) {
                for (JsonElement e : body.getAsJsonArray("toAdd")) {
                    JsonObject add = e.getAsJsonObject();
                    doc.payments.add(payment(r, add.get("accountId").getAsLong(), add.get("amount").getAsBigDecimal(), true));
                }
            }
            post(doc, 1);
        }

        void deleteRefund(Refund refund) {
            post(refund, -1);
            refund.deleted = true;
        }

        JsonObject saleJson(Sale sale) {
            JsonObject json = docJson(sale);
            json.addProperty("paidAmount", sale.paid().add(sale.bonus));
            json.addProperty("debt", sale.debt());
            json.addProperty("ofd", false);
            return json;
        }

        JsonObject docJson(Doc doc) {
            JsonObject json = new JsonObject();
            json.addProperty("id", doc.id);
            json.addProperty("storeId", doc.storeId);
            json.addProperty("receiptNo", doc.receiptNo);
            json.addProperty("time", doc.time);
            json.addProperty("amount", doc.amount);
            json.addProperty("userId", doc.userId);
            json.addProperty("cashierId", doc.userId);
            json.addProperty("posId", doc.posId);
            if (doc.customerId != null) {
                json.addProperty("customerId", doc.customerId);
                json.addProperty("customerName", agent(doc.customerId).name);
            }
            json.addProperty("comment", doc.comment);
            return json;
        }

        JsonObject refundJson(Refund refund) {
            JsonObject json = docJson(refund);
            json.remove("comment");
            json.addProperty("note", refund.comment);
            if (refund.saleId != null) json.addProperty("saleId", refund.saleId);
            json.addProperty("payedAmount", refund.paid());
            json.addProperty("paymentStatus", refund.paid().signum() == 0 ? "NO_PAYMENT"
                    : refund.leftToPay().signum() > 0 ? "PARTIAL_PAYMENT" : "FULL_PAYMENT");
            json.addProperty("userName", userName(refund.userId));
            return json;
        }

        JsonArray lineJson(Doc doc) {
            JsonArray lines = new JsonArray();
            for (Line l : doc.lines) {
                JsonObject json = new JsonObject();
                json.addProperty("id", l.id);
                json.addProperty("saleId", doc.id);
                json.addProperty("storeId", doc.storeId);
                json.addProperty("barcode", l.barcode);
                NomenclatureApi.Product p = nom.product(l.productId);
                json.addProperty("productName", p == null ? "" : p.name);
                json.addProperty("price", l.price);
                json.addProperty("priceBefore", l.priceBefore);
                json.addProperty("quantity", l.quantity);
                json.addProperty("stockQuantity", p == null ? BigDecimal.ZERO : p.stock.getOrDefault(doc.storeId, BigDecimal.ZERO));
                lines.add(json);
            }
            return lines;
        }

        JsonArray paymentJson(Doc doc) {
            JsonArray payments = new JsonArray();
            for (Payment p : doc.payments) {
                JsonObject json = new JsonObject();
                json.addProperty("id", p.id);
                json.addProperty(doc instanceof Sale ? "saleId" : "refundId", doc.id);
                json.addProperty("payeeAccountId", p.accountId);
                json.addProperty("accountId", p.accountId);
                FinancesApi.Account account = account(p.accountId);
                json.addProperty("accountName", account == null ? "" : account.name);
                json.addProperty("amount", p.amount);
                json.addProperty("time", p.time);
                json.addProperty("userId", p.userId);
                payments.add(json);
            }
            return payments;
        }

        /** The products, users, accounts and customers the documents name, as the app's maps. */
        void refs(JsonObject answer, List<? extends Doc> docs) {
            JsonArray products = new JsonArray();
            List<Long> barcodes = new ArrayList<>();
            List<Long> users = new ArrayList<>();
            List<Long> accounts = new ArrayList<>();
            List<Long> customers = new ArrayList<>();
            for (Doc doc : docs) {
                for (Line l : doc.lines) {
                    if (barcodes.contains(l.barcode)) continue;
                    barcodes.add(l.barcode);
                    NomenclatureApi.Product p = nom.product(l.productId);
                    JsonObject json = new JsonObject();
                    json.addProperty("id", p.id);
                    json.addProperty("barcode", p.barcode);
                    json.addProperty("name", p.name);
                    json.addProperty("measure", String.valueOf(p.measure));
                    json.addProperty("type", String.valueOf(p.type));
                    products.add(json);
                }
                if (!users.contains(doc.userId)) users.add(doc.userId);
                doc.payments.forEach(p -> {
                    if (!accounts.contains(p.accountId)) accounts.add(p.accountId);
                });
                if (doc.customerId != null && !customers.contains(doc.customerId)) customers.add(doc.customerId);
            }
            answer.add("products", products);
            JsonArray userJson = new JsonArray();
            for (long id : users) {
                Data.User user = d.user(id);
                JsonObject json = new JsonObject();
                json.addProperty("id", id);
                json.addProperty("name", user == null ? "" : user.firstName);
                json.addProperty("surname", user == null ? "" : user.lastName);
                userJson.add(json);
            }
            answer.add("users", userJson);
            answer.add("accounts", GSON.toJsonTree(accounts.stream().map(this::account).filter(Objects::nonNull).collect(Collectors.toList())));
            answer.add("customers", GSON.toJsonTree(customers.stream().map(this::agent).collect(Collectors.toList())));
        }

        OrganizationsApi.Agent agent(long id) {
            return org.agents.stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> Response.fail(404, "Нет контрагента " + id));
        }

        String userName(long id) {
            Data.User user = d.user(id);
            return user == null ? "" : (user.firstName + " " + user.lastName).trim();
        }

        /** One page of sales; the totals cover every sale the filters found. */
        JsonObject saleList(List<Sale> found, List<Sale> page) {
            JsonObject answer = new JsonObject();
            JsonArray sales = new JsonArray();
            JsonArray lines = new JsonArray();
            JsonArray payments = new JsonArray();
            JsonArray debts = new JsonArray();
            for (Sale sale : page) {
                sales.add(saleJson(sale));
                lines.addAll(lineJson(sale));
                payments.addAll(paymentJson(sale));
                if (sale.debt().signum() > 0) debts.add(withdrawal(sale, sale.debt()));
            }
            answer.add("sales", sales);
            answer.add("saleProducts", lines);
            answer.add("posPayments", payments);
            answer.add("debts", debts);
            answer.add("saleWithdrawals", new JsonArray());
            refs(answer, page);
            answer.addProperty("saleAmount", found.stream().map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add));
            answer.addProperty("paymentAmount", found.stream().map(Doc::paid).reduce(BigDecimal.ZERO, BigDecimal::add));
            return answer;
        }

        JsonObject withdrawal(Sale sale, BigDecimal amount) {
            JsonObject json = new JsonObject();
            json.addProperty("saleId", sale.id);
            json.addProperty("amount", amount);
            if (sale.bonusAccountId != null) json.addProperty("agentAccountId", sale.bonusAccountId);
            return json;
        }

        JsonObject saleDetails(Sale sale) {
            JsonObject answer = new JsonObject();
            answer.add("sale", saleJson(sale));
            answer.add("saleProducts", lineJson(sale));
            answer.add("posPayments", paymentJson(sale));
            answer.addProperty("paidAmount", sale.paid());
            if (sale.bonus.signum() > 0) answer.add("saleWithdrawal", withdrawal(sale, sale.bonus));
            if (sale.customerId != null) answer.add("agent", GSON.toJsonTree(agent(sale.customerId)));
            refs(answer, List.of(sale));
            answer.remove("customers");
            answer.add("productStoreInfos", storePrices(sale));
            customFields(answer, sale, "saleCustomFields", "saleId");
            return answer;
        }

        JsonArray storePrices(Doc doc) {
            JsonArray prices = new JsonArray();
            for (Line l : doc.lines) {
                NomenclatureApi.Product p = nom.product(l.productId);
                JsonObject json = new JsonObject();
                json.addProperty("barcode", p.barcode);
                json.addProperty("productId", p.id);
                json.addProperty("storeId", doc.storeId);
                json.addProperty("arrivalCost", p.price(doc.storeId).arrivalCost);
                json.addProperty("sellingPrice", p.price(doc.storeId).sellingPrice);
                json.addProperty("wholesalePrice", p.price(doc.storeId).wholesalePrice);
                prices.add(json);
            }
            return prices;
        }

        /** The document's custom fields, with their names for the details screens. */
        void customFields(JsonObject answer, Doc doc, String key, String docKey) {
            JsonArray chosen = new JsonArray();
            JsonArray names = new JsonArray();
            JsonArray itemNames = new JsonArray();
            doc.customFields.forEach((field, item) -> {
                JsonObject json = new JsonObject();
                json.addProperty(docKey, doc.id);
                json.addProperty("customFieldId", field);
                json.addProperty("customFieldItemId", item);
                chosen.add(json);
                org.customFields.stream().filter(f -> f.id == field).findFirst().ifPresent(f -> names.add(GSON.toJsonTree(f)));
                org.customFieldItems.stream().filter(i -> Objects.equals(i.id, item)).findFirst().ifPresent(i -> itemNames.add(GSON.toJsonTree(i)));
            });
            answer.add(key, chosen);
            if (doc instanceof Sale) {
                answer.add("customFieldNames", names);
                answer.add("customFieldItemNames", itemNames);
            }
        }

        JsonObject refundList(List<Refund> found, List<Refund> page) {
            JsonObject answer = new JsonObject();
            JsonArray refunds = new JsonArray();
            JsonArray lines = new JsonArray();
            JsonArray payments = new JsonArray();
            JsonArray sales = new JsonArray();
            for (Refund refund : page) {
                refunds.add(refundJson(refund));
                lines.addAll(lineJson(refund));
                payments.addAll(paymentJson(refund));
                st.sales.stream().filter(x -> Objects.equals(x.id, refund.saleId)).findFirst().ifPresent(x -> sales.add(saleJson(x)));
            }
            answer.add("refunds", refunds);
            answer.add("refundProducts", lines);
            answer.add("posPayments", payments);
            answer.add("sales", sales);
            refs(answer, page);
            answer.addProperty("totalAmount", found.stream().map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add));
            answer.addProperty("totalPayedAmount", found.stream().map(Doc::paid).reduce(BigDecimal.ZERO, BigDecimal::add));
            return answer;
        }

        JsonObject refundDetails(Refund refund) {
            JsonObject answer = new JsonObject();
            answer.add("refund", refundJson(refund));
            answer.add("products", lineJson(refund));
            answer.add("payments", paymentJson(refund));
            answer.add("productStoreInfos", storePrices(refund));
            if (refund.customerId != null) answer.add("customerAccount", GSON.toJsonTree(org.account(refund.customerId, "AGENT_MAIN")));
            customFields(answer, refund, "customFields", "refundId");
            return answer;
        }

        /** A customer's sales, refunds and later (debt) payments, newest first, with their lines. */
        JsonObject operations(long storeId, long agentId) {
            List<JsonObject> operations = new ArrayList<>();
            List<Doc> docs = new ArrayList<>();
            JsonArray saleLines = new JsonArray();
            JsonArray refundLines = new JsonArray();
            BigDecimal debtSales = BigDecimal.ZERO;
            BigDecimal debtRefunds = BigDecimal.ZERO;
            for (Sale sale : st.sales) {
                if (sale.deleted || sale.storeId != storeId || !Objects.equals(sale.customerId, agentId)) continue;
                docs.add(sale);
                saleLines.addAll(lineJson(sale));
                JsonObject op = operation(sale, "SALE", sale.time, sale.amount);
                op.addProperty("paidAmount", sale.paid());
                op.addProperty("paidBonusAmount", sale.bonus);
                op.addProperty("notPaidAmount", sale.debt());
                operations.add(op);
                debtSales = debtSales.add(sale.debt());
                for (Payment p : sale.payments) {
                    if (p.later) operations.add(operation(sale, "PAYMENT", p.time, p.amount));
                }
            }
            for (Refund refund : st.refunds) {
                if (refund.deleted || refund.storeId != storeId || !Objects.equals(refund.customerId, agentId)) continue;
                docs.add(refund);
                refundLines.addAll(lineJson(refund));
                JsonObject op = operation(refund, "REFUND", refund.time, refund.amount);
                op.addProperty("paidAmount", refund.paid());
                op.addProperty("notPaidAmount", refund.leftToPay());
                operations.add(op);
                debtRefunds = debtRefunds.add(refund.leftToPay());
            }
            operations.sort(Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong()).reversed());
            JsonObject answer = new JsonObject();
            answer.add("operations", GSON.toJsonTree(operations));
            answer.add("saleProducts", saleLines);
            answer.add("refundProducts", refundLines);
            refs(answer, docs);
            answer.addProperty("debtSalesSum", debtSales);
            answer.addProperty("debtRefundsSum", debtRefunds);
            return answer;
        }

        JsonObject operation(Doc doc, String type, long time, BigDecimal amount) {
            JsonObject op = new JsonObject();
            op.addProperty("id", doc.id);
            op.addProperty("type", type);
            op.addProperty("storeId", doc.storeId);
            Data.Store store = d.store(doc.storeId);
            op.addProperty("storeName", store == null ? "" : store.name);
            op.addProperty("userName", userName(doc.userId));
            op.addProperty("receiptNo", doc.receiptNo);
            op.addProperty("time", time);
            op.addProperty("totalAmount", amount);
            op.addProperty("paidAmount", amount);
            op.addProperty("notPaidAmount", BigDecimal.ZERO);
            return op;
        }

        JsonObject cancelled(Data.Store store, Cancelled c) {
            NomenclatureApi.Product p = nom.byCode(store.storeGroupId, String.valueOf(c.barcode));
            JsonObject product = new JsonObject();
            product.addProperty("barcode", c.barcode);
            product.addProperty("name", p == null ? "" : p.name);
            product.addProperty("code", p == null ? "" : p.code);
            product.addProperty("measure", p == null ? "0" : String.valueOf(p.measure));
            JsonObject detail = new JsonObject();
            detail.add("product", product);
            detail.addProperty("barcode", c.barcode);
            detail.addProperty("sellingPrice", p == null ? BigDecimal.ZERO : p.price(store.id).sellingPrice);
            JsonObject json = new JsonObject();
            json.addProperty("id", c.id);
            json.addProperty("cashierName", userName(c.userId));
            json.addProperty("accountId", c.accountId);
            FinancesApi.Account account = account(c.accountId);
            json.addProperty("accountName", account == null ? "" : account.name);
            json.add("productDetail", detail);
            json.addProperty("editTime", c.editTime);
            json.addProperty("expectedQuantity", c.expectedQuantity);
            json.addProperty("quantity", c.quantity);
            return json;
        }
    }
}
