/*
 * Keeps POS terminals, shifts and cancelled products in a state seeded once through part, and
 * rebuilds sales and refunds as Receipt objects from the sales part's current documents when a
 * report asks for them. A sale payment marked later is not counted as the receipt's own payment;
 * it is added to the receipt's DEBT payment together with what is still owed. Routes filter these
 * receipts by store, POS, cashier and period through shared helpers (within, time, filter, sum,
 * page) and build their answers as ordered maps.
 */
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.StandInServer.GSON;

/**
 * Stand-in backend (stubs/backend): the endpoints of the reports part. It holds the POS terminals
 * (with their cash accounts), their shifts (Z-reports: open and close times and the cash counted at
 * the close) and the products cancelled at the cash box, seeded from the "reports" section of
 * seed.json (times there are hours ago). The sales and refunds it reads are those the sales part
 * holds ({@link SalesApi}: rung up on the POS terminals or made in the cabinet), each read as a
 * receipt with its product lines and its payments by type. Every figure is computed from these and
 * from the other parts' state: accounts, payments and cash moves ({@link FinancesApi}), supplies,
 * supply returns and their payments ({@link SuppliesApi}), products and categories
 * ({@link NomenclatureApi}), customers and suppliers ({@link OrganizationsApi}), debit and
 * decommission documents ({@link OperationsApi}). Dates in queries are epoch ms or ISO-8601 with an
 * offset.
 */
public final class ReportsApi {
    private static final long HOUR = 3600_000L;
    private static final List<String> CASH = List.of("POS", "CUSTOM_CASH");
    private static final String[] DECOM_TYPES = {"Другое", "Испорчен", "Просрочен", "Кухня"};

    private ReportsApi() {
    }

    public static final class Pos {
        public long id;
        public long storeId;
        public String name;
        public Long accountId;
        public boolean virtual;
        public boolean deleted;
    }

    /** A shift of a POS; an open one has no report time yet. */
    public static final class Shift {
        public long id;
        public long posId;
        public long userId;
        public long openTime;
        public Long reportTime;
        /** The cash counted in the POS account at the close. */
        public BigDecimal amount;
        transient double openHoursAgo;
        transient Double closeHoursAgo;
    }

    public static final class Line {
        public long productId;
        public BigDecimal quantity;
        public BigDecimal price;
        /** The price before a discount; the price itself when there was none. */
        public BigDecimal priceBefore;
        public BigDecimal arrivalCost;

        BigDecimal amount() {
            return price.multiply(quantity);
        }

        BigDecimal cost() {
            return arrivalCost.multiply(quantity);
        }
    }

    /** A payment of a receipt: type POS, CUSTOM_CASH, CUSTOM_BANK (to an account), DEBT or CASHBACK. */
    public static final class Payment {
        public String type;
        public Long accountId;
        public BigDecimal amount;
    }

    /** A sale or a refund (saleId set) of the sales part, as the reports read it. */
    public static final class Receipt {
        public long id;
        public Long saleId;
        public long storeId;
        public long posId;
        public long userId;
        public Long customerId;
        public long receiptNo;
        public long time;
        public String fiscalizationState = "FISCALIZED";
        public List<Line> lines = new ArrayList<>();
        public List<Payment> payments = new ArrayList<>();

        BigDecimal amount() {
            return sum(lines, Line::amount);
        }

        BigDecimal cost() {
            return sum(lines, Line::cost);
        }

        BigDecimal paid(Predicate<Payment> which) {
            return sum(payments.stream().filter(which).collect(Collectors.toList()), p -> p.amount);
        }
    }

    public static final class Cancelled {
        public long id;
        public long storeId;
        public long posId;
        public long userId;
        public long productId;
        public BigDecimal quantity;
        public BigDecimal expectedQuantity;
        public BigDecimal price;
        public long time;
        transient double hoursAgo;
    }

    public static final class State {
        public List<Pos> poses = new ArrayList<>();
        public List<Shift> shifts = new ArrayList<>();
        public List<Cancelled> cancelled = new ArrayList<>();

        public Pos pos(long id) {
            return poses.stream().filter(p -> p.id == id).findFirst().orElse(null);
        }
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, () -> seed(s.data()));
    }

    private static State seed(Data d) {
        JsonObject section = d.seed("reports", JsonObject.class);
        if (section == null) return new State();
        State st = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create().fromJson(section, State.class);
        long now = System.currentTimeMillis();
        for (Shift sh : st.shifts) {
            sh.openTime = now - (long) (sh.openHoursAgo * HOUR);
            sh.reportTime = sh.closeHoursAgo == null ? null : now - (long) (sh.closeHoursAgo * HOUR);
        }
        st.cancelled.forEach(c -> c.time = now - (long) (c.hoursAgo * HOUR));
        return st;
    }

    /** The sales the sales part holds, as receipts. */
    private static List<Receipt> sales(StandInServer s) {
        return SalesApi.state(s).sales.stream().filter(x -> !x.deleted).map(x -> receipt(s, x, x.debt(), x.bonus))
                .collect(Collectors.toList());
    }

    /** The refunds the sales part holds, as receipts. */
    private static List<Receipt> refunds(StandInServer s) {
        return SalesApi.state(s).refunds.stream().filter(x -> !x.deleted).map(x -> {
            Receipt receipt = receipt(s, x, x.leftToPay(), BigDecimal.ZERO);
            receipt.saleId = x.saleId;
            return receipt;
        }).collect(Collectors.toList());
    }

    /**
     * A sale or refund as it was rung up: its lines and the payments made with it, each of its
     * account's type (POS, CUSTOM_CASH, CUSTOM_BANK), the amount left owing (DEBT) and the bonuses
     * used (CASHBACK). Payments made later are a debt paid back, not the receipt's.
     */
    private static Receipt receipt(StandInServer s, SalesApi.Doc doc, BigDecimal owed, BigDecimal bonus) {
        Receipt x = new Receipt();
        x.id = doc.id;
        x.storeId = doc.storeId;
        x.posId = doc.posId;
        x.userId = doc.userId;
        x.customerId = doc.customerId;
        x.receiptNo = doc.receiptNo;
        x.time = doc.time;
        for (SalesApi.Line l : doc.lines) {
            Line line = new Line();
            line.productId = l.productId;
            line.quantity = l.quantity;
            line.price = l.price;
            line.priceBefore = l.priceBefore;
            line.arrivalCost = l.arrivalCost;
            x.lines.add(line);
        }
        BigDecimal later = BigDecimal.ZERO;
        for (SalesApi.Payment p : doc.payments) {
            FinancesApi.Account account = FinancesApi.state(s).account(p.accountId);
            if (p.later) later = later.add(p.amount);
            else x.payments.add(payment(account == null ? "POS" : account.type, p.accountId, p.amount));
        }
        if (owed.add(later).signum() > 0) x.payments.add(payment("DEBT", null, owed.add(later)));
        if (bonus.signum() > 0) x.payments.add(payment("CASHBACK", null, bonus));
        return x;
    }

    private static Payment payment(String type, Long accountId, BigDecimal amount) {
        Payment p = new Payment();
        p.type = type;
        p.accountId = accountId;
        p.amount = amount;
        return p;
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State st = state(s);

        // Dashboard of the selected stores
        s.route("GET", "/rest/cabinet/glob/dashboard/statistics-sum", r -> {
            List<Long> stores = storeIds(d, r);
            long from = Request.toLong(r.query("fromTime"), "fromTime");
            long to = Request.toLong(r.query("toTime"), "toTime");
            Predicate<Receipt> in = x -> stores.contains(x.storeId) && x.time >= from && x.time <= to;
            List<Receipt> sales = filter(sales(s), in), refunds = filter(refunds(s), in);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("profitReport", profitReport(s, sales, refunds));
            answer.put("saleCount", sales.size());
            answer.put("averageCheck", sales.isEmpty() ? BigDecimal.ZERO
                    : sum(sales, Receipt::amount).divide(BigDecimal.valueOf(sales.size()), 2, RoundingMode.HALF_UP));
            List<Map<String, Object>> days = new ArrayList<>();
            for (long day = from; day <= to; day += 24 * HOUR) {
                long start = day, end = Math.min(day + 24 * HOUR, to + 1);
                Predicate<Receipt> inDay = x -> x.time >= start && x.time < end;
                days.add(map("date", start, "revenueAmount",
                        sum(filter(sales, inDay), Receipt::amount).subtract(sum(filter(refunds, inDay), Receipt::amount))));
            }
            answer.put("saleAmounts", days);
            return answer;
        });
        s.route("GET", "/rest/cabinet/glob/dashboard/accounts", r -> {
            List<Long> stores = storeIds(d, r);
            List<JsonObject> list = new ArrayList<>();
            for (FinancesApi.Account a : FinancesApi.state(s).accounts) {
                if (a.deleted || a.storeId == null || !stores.contains(a.storeId)) continue;
                JsonObject json = GSON.toJsonTree(a).getAsJsonObject();
                json.addProperty("store", d.store(a.storeId).name);
                list.add(json);
            }
            return list;
        });
        s.route("GET", "/rest/cabinet/glob/dashboard/cashboxes/lastSyncTime", r -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long storeId : storeIds(d, r)) {
                for (Data.Pos pos : d.store(storeId).poses) {
                    long age = pos.lastSyncTime == null ? Long.MAX_VALUE : now - pos.lastSyncTime;
                    list.add(map("name", pos.name, "storeName", d.store(storeId).name, "lastSyncTime", pos.lastSyncTime,
                            "status", age > 24 * HOUR ? "error" : age > HOUR ? "warning" : "ok"));
                }
            }
            return list;
        });
        s.route("GET", "/rest/cabinet/glob/dashboard/lastChanges", r -> {
            List<Map<String, Object>> docs = new ArrayList<>();
            for (OperationsApi.Doc doc : OperationsApi.state(s).docs)
                docs.add(change(d, doc.kind.equals("debits") ? 2 : 3, doc.id, doc.storeId, doc.state, doc.docTime));
            for (SuppliesApi.Supply supply : SuppliesApi.state(s).supplies)
                docs.add(change(d, 0, supply.id, supply.storeId, supply.state, supply.docTime));
            for (StockApi.Inventory inventory : StockApi.state(s).inventories)
                docs.add(change(d, 1, inventory.id, inventory.storeId, inventory.status, inventory.createTime));
            List<Long> stores = storeIds(d, r);
            docs.removeIf(doc -> !stores.contains((Long) doc.get("storeId")) || doc.get("state").equals("DEL"));
            docs.sort(Comparator.comparingLong((Map<String, Object> doc) -> (Long) doc.get("time")).reversed());
            return page(docs, r);
        });

        // POS terminals of a store
        s.route("GET", "/rest/cabinet/org/pos/list", r -> {
            long storeId = r.store().id;
            String virtual = r.query("isVirtual");
            return map("poses", filter(st.poses, p -> p.storeId == storeId && !p.deleted
                    && (virtual == null || Boolean.parseBoolean(virtual) == p.virtual)));
        });

        // Sale statistics by product, category, supplier, customer, and by receipt
        s.route("GET", "/rest/cabinet/report/list-product-report", r -> statistics(s, st, r, line -> line.productId,
                (id, row) -> {
                    NomenclatureApi.Product p = product(s, id);
                    row.put("productName", p.name);
                    row.put("barcode", p.barcode);
                    row.put("measure", MEASURES[p.measure]);
                }));
        s.route("GET", "/rest/cabinet/report/list-category-report", r -> statistics(s, st, r,
                line -> product(s, line.productId).categoryId,
                (id, row) -> row.put("categoryName", id == null ? null : NomenclatureApi.state(s).categories.stream()
                        .filter(c -> c.id == id).map(c -> c.name).findFirst().orElse(null))));
        s.route("GET", "/rest/cabinet/report/list-supplier-report", r -> statistics(s, st, r,
                line -> product(s, line.productId).supplierId, (id, row) -> row.put("supplierName", agentName(s, id))));
        s.route("GET", "/rest/cabinet/report/list-customer-report", r -> statistics(s, st, r, null,
                (id, row) -> row.put("customerName", agentName(s, id))));
        s.route("GET", "/rest/cabinet/opr/sale/list-all", r -> receipts(s, d, st, sales(s), r, "sale", "sales"));
        s.route("GET", "/rest/cabinet/opr/refund/list", r -> receipts(s, d, st, refunds(s), r, "refund", "refunds"));

        // Shifts (Z-reports)
        s.route("GET", "/rest/cabinet/opr/pos-z-report/list", r -> {
            long storeId = r.store().id;
            Long from = time(r.query("fromTime")), to = time(r.query("toTime"));
            String posId = r.query("posId"), userId = r.query("userId");
            List<Shift> shifts = filter(st.shifts, sh -> sh.reportTime != null && st.pos(sh.posId).storeId == storeId
                    && (from == null || sh.reportTime >= from) && (to == null || sh.reportTime <= to)
                    && (posId == null || String.valueOf(sh.posId).equals(posId))
                    && (userId == null || String.valueOf(sh.userId).equals(userId)));
            shifts.sort(Comparator.comparingLong((Shift sh) -> sh.reportTime).reversed());
            return map("list", page(shifts, r).stream().map(sh -> shiftReport(s, d, st, sh)).collect(Collectors.toList()));
        });
        s.route("GET", "/rest/cabinet/opr/pos-z-report/get/{id}", r -> {
            long id = r.pathLong("id");
            long storeId = r.store().id;
            Shift shift = st.shifts.stream().filter(sh -> sh.id == id && st.pos(sh.posId).storeId == storeId).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Нет Z-отчёта " + id));
            return shiftReport(s, d, st, shift);
        });
        s.route("GET", "/rest/cabinet/opr/pos-z-report/get-current", r -> {
            long storeId = r.store().id;
            Long posId = r.query("posId") == null ? null : Request.toLong(r.query("posId"), "posId");
            Shift shift = st.shifts.stream().filter(sh -> sh.reportTime == null && st.pos(sh.posId).storeId == storeId
                    && (posId == null || sh.posId == posId)).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Смена не открыта"));
            return shiftReport(s, d, st, shift);
        });
        s.route("GET", "/rest/cabinet/opr/pos-z-report/calc-profit", r -> {
            long posId = Request.toLong(r.query("posId"), "posId");
            Predicate<Receipt> in = x -> x.posId == posId && within(x.time, time(r.query("from")), time(r.query("to")));
            return sum(filter(sales(s), in), Receipt::amount).subtract(sum(filter(refunds(s), in), Receipt::amount));
        });
        s.route("GET", "/rest/cabinet/opr/sale/list", r -> shiftSales(s, r));
        s.route("GET", "/rest/cabinet/opr/refund/list-refund", r -> {
            List<Receipt> refunds = shiftReceipts(st, refunds(s), r), sales = sales(s);
            Map<String, Object> answer = receiptLists(s, d, st, page(refunds, r), "refunds", "refundProducts");
            answer.put("sales", refunds.stream().map(x -> sales.stream().filter(sale -> Objects.equals(sale.id, x.saleId))
                    .findFirst().orElse(null)).filter(Objects::nonNull).map(sale -> receiptJson(d, st, sale)).collect(Collectors.toList()));
            answer.put("totalAmount", sum(refunds, Receipt::amount));
            answer.put("totalPayedAmount", sum(refunds, x -> x.paid(p -> true)));
            return answer;
        });
        s.route("GET", "/rest/cabinet/nom/cancelled-product/list", r -> {
            Pos pos = posOfAccount(st, r);
            List<Cancelled> list = filter(st.cancelled, c -> pos != null && c.posId == pos.id
                    && within(c.time, time(r.query("from")), time(r.query("to"))));
            List<Map<String, Object>> products = new ArrayList<>();
            for (Cancelled c : list) {
                NomenclatureApi.Product p = product(s, c.productId);
                products.add(map("id", c.id, "cashierName", userName(d, c.userId), "accountId", pos.accountId,
                        "accountName", pos.name, "editTime", c.time, "quantity", c.quantity, "expectedQuantity", c.expectedQuantity,
                        "productDetail", map("productId", p.id, "barcode", p.barcode, "sellingPrice", c.price,
                                "product", map("id", p.id, "name", p.name, "measure", String.valueOf(p.measure)))));
            }
            return map("cancelledTotalAmount", sum(list, c -> c.price.multiply(c.quantity)), "cancelledProducts", products);
        });
        s.route("GET", "/rest/cabinet/opr/debt/list", r -> {
            Pos pos = posOfAccount(st, r);
            Predicate<Receipt> in = x -> pos != null && x.posId == pos.id && within(x.time, time(r.query("from")), time(r.query("to")))
                    && x.paid(p -> p.type.equals("DEBT")).signum() != 0;
            List<Receipt> sales = sales(s), refunds = refunds(s);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Receipt x : filter(sales, in)) rows.add(debtRow(s, sales, refunds, x, "Продажа в долг", true));
            for (Receipt x : filter(refunds, in)) rows.add(debtRow(s, sales, refunds, x, "Возврат долга", false));
            return map("debtSaleTotalAmount", sum(filter(sales, in), x -> x.paid(p -> p.type.equals("DEBT"))),
                    "debtRefundTotalAmount", sum(filter(refunds, in), x -> x.paid(p -> p.type.equals("DEBT"))), "sales", rows);
        });
        s.route("GET", "/rest/cabinet/fin/document-payment/report-supplies", r -> {
            Pos pos = posOfAccount(st, r);
            Long from = time(r.query("from")), to = time(r.query("to"));
            List<Map<String, Object>> supplies = supplyPayments(s, d, pos, from, to);
            return map("supplyTotalAmount", streamed(supplies, "SUPPLY", "PAY_CONSIGNMENT"),
                    "supplyWithConsignment", onConsignment(s, pos, from, to), "payConsignment", streamed(supplies, "PAY_CONSIGNMENT"),
                    "cashStreams", supplies);
        });
        s.route("GET", "/rest/cabinet/fin/cashInOut/cash-stream", r -> {
            Pos pos = posOfAccount(st, r);
            List<FinancesApi.Payment> payments = accountPayments(s, pos, r, p -> !p.type.startsWith("SUPPLY"));
            List<FinancesApi.Transfer> moves = filter(FinancesApi.state(s).transfers, t -> pos != null
                    && (Objects.equals(t.fromAccountId, pos.accountId) || Objects.equals(t.toAccountId, pos.accountId))
                    && within(t.time, time(r.query("from")), time(r.query("to"))));
            List<Map<String, Object>> streams = debtPayments(s, d, pos, time(r.query("from")), time(r.query("to")));
            BigDecimal debtPayment = streamed(streams, "DEBT_PAYMENT");
            payments.forEach(p -> streams.add(cashStream(s, d, pos, p.type, p.userId, p.docTime, p.amount, null)));
            moves.forEach(t -> streams.add(cashStream(s, d, pos, Objects.equals(t.toAccountId, pos.accountId) ? "CASH_MOVE_IN" : "CASH_MOVE_OUT",
                    t.userId, t.time, t.transferAmount, null)));
            return map("cashIn", paid(payments, "INVESTMENT"), "cashExpense", paid(payments, "EXPENSE"),
                    "cashOut", paid(payments, "DIVIDEND"), "debtPayment", debtPayment,
                    "cashMoveIn", sum(filter(moves, t -> Objects.equals(t.toAccountId, pos.accountId)), t -> t.transferAmount),
                    "cashMoveOut", sum(filter(moves, t -> Objects.equals(t.fromAccountId, pos.accountId)), t -> t.transferAmount),
                    "cashStreams", streams);
        });

        // Cashier, discounted sales, profit and loss
        s.route("GET", "/rest/cabinet/org/users/cashier", r -> {
            long companyId = r.store().companyId;
            String snippet = r.query("nameSnippet") == null ? "" : r.query("nameSnippet").toLowerCase();
            return d.users.stream().filter(u -> u.companyId == companyId && userName(d, u.id).toLowerCase().contains(snippet))
                    .map(u -> map("id", u.id, "firstName", userName(d, u.id))).collect(Collectors.toList());
        });
        s.route("GET", "/rest/cabinet/report/by/cashier", r -> {
            long storeId = r.store().id;
            Predicate<Receipt> in = x -> x.storeId == storeId && within(x.time, time(r.query("from")), time(r.query("to")));
            List<Receipt> storeSales = filter(sales(s), in), storeRefunds = filter(refunds(s), in);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Long userId : storeSales.stream().map(x -> x.userId).distinct().collect(Collectors.toList())) {
                List<Receipt> sales = filter(storeSales, x -> x.userId == userId);
                List<Receipt> refunds = filter(storeRefunds, x -> x.userId == userId);
                BigDecimal sold = sum(sales, Receipt::amount), refunded = sum(refunds, Receipt::amount);
                rows.add(map("cashierName", userName(d, userId), "saleAmount", sold, "refund", refunded,
                        "earning", sold.subtract(refunded), "electSale", sum(sales, x -> x.paid(p -> p.type.equals("CUSTOM_BANK"))),
                        "reportAmount", sum(sales, x -> x.paid(p -> CASH.contains(p.type)))
                                .subtract(sum(refunds, x -> x.paid(p -> CASH.contains(p.type))))));
            }
            return rows;
        });
        s.route("GET", "/rest/cabinet/report/discount-product-sales", r -> {
            long storeId = r.store().id;
            String search = r.query("search") == null ? "" : r.query("search").toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Receipt x : filter(sales(s), x -> x.storeId == storeId && within(x.time, time(r.query("from")), time(r.query("to"))))) {
                for (Line line : x.lines) {
                    NomenclatureApi.Product p = product(s, line.productId);
                    if (line.priceBefore == null || line.priceBefore.compareTo(line.price) <= 0) continue;
                    if (!p.name.toLowerCase().contains(search) && !String.valueOf(p.barcode).contains(search)) continue;
                    rows.add(map("saleTime", x.time, "name", p.name, "barcode", String.valueOf(p.barcode),
                            "measure", MEASURES[p.measure], "quantity", line.quantity, "price", line.price,
                            "priceBefore", line.priceBefore, "discount", line.priceBefore.subtract(line.price)));
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("saleTime")).reversed());
            return map("list", page(rows, r));
        });
        s.route("GET", "/rest/cabinet/report/profit-and-loss", r -> {
            long storeId = r.store().id;
            Long from = time(r.query("fromTime")), to = time(r.query("toTime"));
            Predicate<Receipt> in = x -> x.storeId == storeId && within(x.time, from, to);
            Map<String, Object> profit = profitReport(s, filter(sales(s), in), filter(refunds(s), in));
            Map<String, BigDecimal> expenses = new LinkedHashMap<>();
            for (FinancesApi.Payment p : FinancesApi.state(s).payments) {
                if (p.storeId != storeId || !p.type.equals("EXPENSE") || !within(p.docTime, from, to)) continue;
                expenses.merge(expenseType(s, p), p.amount, BigDecimal::add);
            }
            Map<String, BigDecimal> decommissions = new LinkedHashMap<>();
            for (OperationsApi.Doc doc : OperationsApi.state(s).docs) {
                if (doc.storeId != storeId || !doc.kind.equals("decommissions") || !doc.state.equals("PRV")
                        || !within(doc.docTime, from, to)) continue;
                for (OperationsApi.Line line : doc.lines) {
                    decommissions.merge(DECOM_TYPES[line.type], line.price.multiply(line.quantity), BigDecimal::add);
                }
            }
            BigDecimal net = ((BigDecimal) profit.get("profit")).subtract(sum(expenses.values())).subtract(sum(decommissions.values()));
            return map("profitReport", profit, "expenses", amounts(expenses), "decommissionSums", amounts(decommissions), "netProfit", net);
        });
    }

    private static final String[] MEASURES = {"шт", "кг", "л", "м"};

    /**
     * Sale statistics rows: lines of sales (oprType SALE) or refunds (REFUND) in the period and
     * filters, grouped by the key a line gives (null groups by the receipt's customer), with their
     * quantities, amounts, costs, margin and percentages, and the total of all rows.
     */
    private static Map<String, Object> statistics(StandInServer s, State st, Request r, Function<Line, Long> key,
                                                  java.util.function.BiConsumer<Long, Map<String, Object>> name) {
        boolean refunds = "REFUND".equals(r.query("oprType"));
        List<Receipt> receipts = filter(refunds ? refunds(s) : sales(s), receiptFilter(s, st, r));
        Map<Long, Map<String, Object>> rows = new LinkedHashMap<>();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Receipt x : receipts) {
            for (Line line : x.lines) {
                if (!lineMatches(s, r, line)) continue;
                Long group = key == null ? x.customerId : key.apply(line);
                Map<String, Object> row = rows.computeIfAbsent(group, g -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    name.accept(g, m);
                    all.add(m);
                    return m;
                });
                add(row, refunds ? "refundQuantity" : "saleQuantity", line.quantity);
                add(row, refunds ? "refundSellingAmount" : "saleSellingAmount", line.amount());
                add(row, refunds ? "refundArrivalAmount" : "saleArrivalAmount", line.cost());
            }
        }
        all.forEach(ReportsApi::percentages);
        Map<String, Object> total = new LinkedHashMap<>();
        for (String field : List.of("saleQuantity", "saleSellingAmount", "saleArrivalAmount", "refundQuantity",
                "refundSellingAmount", "refundArrivalAmount")) {
            total.put(field, sum(all, m -> (BigDecimal) m.getOrDefault(field, BigDecimal.ZERO)));
        }
        percentages(total);
        total.put("returnPercentage", ((BigDecimal) total.get("returnPercentage")).floatValue());
        return map("count", all.size(), "data", page(all, r), "sum", total);
    }

    private static void add(Map<String, Object> row, String field, BigDecimal value) {
        row.merge(field, value, (a, b) -> ((BigDecimal) a).add((BigDecimal) b));
    }

    /** Margin = selling − cost of what was sold less what was refunded; return and mark-up in percent. */
    private static void percentages(Map<String, Object> row) {
        for (String field : List.of("saleQuantity", "saleSellingAmount", "saleArrivalAmount", "refundQuantity",
                "refundSellingAmount", "refundArrivalAmount")) row.putIfAbsent(field, BigDecimal.ZERO);
        BigDecimal selling = ((BigDecimal) row.get("saleSellingAmount")).subtract((BigDecimal) row.get("refundSellingAmount"));
        BigDecimal cost = ((BigDecimal) row.get("saleArrivalAmount")).subtract((BigDecimal) row.get("refundArrivalAmount"));
        row.put("marginAmount", selling.subtract(cost));
        row.put("returnPercentage", percent((BigDecimal) row.get("refundSellingAmount"), (BigDecimal) row.get("saleSellingAmount")));
        row.put("markupPercentage", percent(selling.subtract(cost), cost));
    }

    private static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    /** Receipts of the store in the period and their filters (POS, cashier, customer, custom field). */
    private static Predicate<Receipt> receiptFilter(StandInServer s, State st, Request r) {
        long storeId = r.store().id;
        Long from = time(r.query("fromTime")), to = time(r.query("toTime"));
        String posId = r.query("posId"), userId = r.query("userId"), customerId = r.query("customerId");
        return x -> x.storeId == storeId && within(x.time, from, to)
                && (posId == null || String.valueOf(x.posId).equals(posId))
                && (userId == null || String.valueOf(x.userId).equals(userId))
                && (customerId == null || String.valueOf(x.customerId).equals(customerId));
    }

    /** A line matches the search (name or barcode), product, category and supplier filters. */
    private static boolean lineMatches(StandInServer s, Request r, Line line) {
        NomenclatureApi.Product p = product(s, line.productId);
        String search = r.query("search");
        return (search == null || p.name.toLowerCase().contains(search.toLowerCase()) || String.valueOf(p.barcode).contains(search))
                && (r.query("productId") == null || String.valueOf(p.id).equals(r.query("productId")))
                && (r.query("categoryId") == null || String.valueOf(p.categoryId).equals(r.query("categoryId")))
                && (r.query("supplierId") == null || String.valueOf(p.supplierId).equals(r.query("supplierId")));
    }

    /** Receipts list (sales or refunds) as the sale-statistics-by-receipt screen reads it. */
    private static Map<String, Object> receipts(StandInServer s, Data d, State st, List<Receipt> source, Request r,
                                                String kind, String listName) {
        List<String> types = r.queryAll("accountsIdOrTypes");
        if (types.isEmpty()) types = r.queryAll("accountsIdOrType");
        List<String> wanted = types.stream().flatMap(t -> List.of(t.replaceAll("[\\[\\]\" ]", "").split(",")).stream())
                .filter(t -> !t.isEmpty()).collect(Collectors.toList());
        String search = r.query("search");
        List<Receipt> list = filter(source, receiptFilter(s, st, r).and(x -> wanted.isEmpty()
                || x.payments.stream().anyMatch(p -> wanted.contains(p.type)))
                .and(x -> search == null || String.valueOf(x.receiptNo).contains(search)));
        list.sort(Comparator.comparingLong((Receipt x) -> x.time).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Receipt x : page(list, r)) {
            Map<String, Object> head = map(kind + "Id", x.id, "receiptNo", x.receiptNo, "time", x.time,
                    "userName", userName(d, x.userId), "customerName", agentName(s, x.customerId),
                    "posName", st.pos(x.posId).name, "amount", x.amount(), "fiscalizationState", x.fiscalizationState);
            List<Map<String, Object>> products = x.lines.stream().map(l -> map("productName", product(s, l.productId).name,
                    "quantity", l.quantity, "price", l.price, "measure", String.valueOf(product(s, l.productId).measure)))
                    .collect(Collectors.toList());
            List<Map<String, Object>> payments = x.payments.stream().map(p -> map("name", paymentName(s, p),
                    "amount", p.amount, "type", paymentType(p.type))).collect(Collectors.toList());
            rows.add(map(kind, head, kind + "Products", products, kind + "Payments", payments));
        }
        Map<String, Object> answer = map(listName, rows, kind + "Amount", sum(list, Receipt::amount),
                "paymentAmount", sum(list, x -> x.paid(p -> !p.type.equals("DEBT"))));
        if (kind.equals("sale")) {
            answer.put("discountAmount", sum(list, x -> sum(filter(x.lines, l -> l.priceBefore != null),
                    l -> l.priceBefore.subtract(l.price).multiply(l.quantity))));
        }
        return answer;
    }

    private static String paymentType(String accountType) {
        switch (accountType) {
            case "CUSTOM_BANK": return "BANK";
            case "DEBT": return "DEBT";
            case "CASHBACK": return "CASHBACK";
            default: return "CASH";
        }
    }

    private static String paymentName(StandInServer s, Payment p) {
        if (p.accountId != null) {
            FinancesApi.Account account = FinancesApi.state(s).account(p.accountId);
            if (account != null) return account.name;
        }
        switch (p.type) {
            case "DEBT": return "В долг";
            case "CASHBACK": return "Бонусы";
            default: return "Наличные";
        }
    }

    /** A shift's report: its POS, cashier, profit, cash account figures, receipts and the previous shift. */
    private static Map<String, Object> shiftReport(StandInServer s, Data d, State st, Shift shift) {
        Pos pos = st.pos(shift.posId);
        long end = shift.reportTime == null ? System.currentTimeMillis() : shift.reportTime;
        Predicate<Receipt> in = x -> x.posId == pos.id && x.time >= shift.openTime && x.time <= end;
        List<Receipt> sales = filter(sales(s), in), refunds = filter(refunds(s), in);
        Shift prev = st.shifts.stream().filter(sh -> sh.posId == pos.id && sh.reportTime != null && sh.reportTime <= shift.openTime)
                .max(Comparator.comparingLong(sh -> sh.reportTime)).orElse(null);
        Data.User user = d.user(shift.userId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pos", pos);
        answer.put("user", map("id", user.id, "name", user.firstName, "surname", user.lastName));
        answer.put("profitReport", profitReport(s, sales, refunds));
        answer.put("accountReport", accountReport(s, pos, shift, prev, sales, refunds, end));
        answer.put("posZReport", map("id", shift.reportTime == null ? null : shift.id, "posId", pos.id, "userId", shift.userId,
                "amount", shift.amount, "reportTime", shift.reportTime, "openTime", shift.openTime));
        answer.put("saleCount", sales.size());
        if (prev != null) {
            Predicate<Receipt> inPrev = x -> x.posId == pos.id && x.time >= prev.openTime && x.time <= prev.reportTime;
            answer.put("prevPosZReport", map("id", prev.id, "reportTime", prev.reportTime, "openTime", prev.openTime,
                    "revenueAmount", sum(filter(sales(s), inPrev), Receipt::amount).subtract(sum(filter(refunds(s), inPrev), Receipt::amount))));
        }
        answer.put("saleSums", sales.stream().map(x -> map("sum", x.amount(), "time", x.time)).collect(Collectors.toList()));
        return answer;
    }

    /** Revenue, cost and profit of the receipts, and how the sales were paid. */
    private static Map<String, Object> profitReport(StandInServer s, List<Receipt> sales, List<Receipt> refunds) {
        BigDecimal sold = sum(sales, Receipt::amount), refunded = sum(refunds, Receipt::amount);
        BigDecimal soldCost = sum(sales, Receipt::cost), refundedCost = sum(refunds, Receipt::cost);
        Map<String, BigDecimal> banks = new LinkedHashMap<>();
        for (Receipt x : sales) {
            for (Payment p : x.payments) if (p.type.equals("CUSTOM_BANK")) banks.merge(paymentName(s, p), p.amount, BigDecimal::add);
        }
        return map("saleAmount", sold, "refundAmount", refunded, "revenueAmount", sold.subtract(refunded),
                "saleArrivalAmount", soldCost, "refundArrivalAmount", refundedCost, "arrivalAmount", soldCost.subtract(refundedCost),
                "profit", sold.subtract(refunded).subtract(soldCost.subtract(refundedCost)),
                "saleCashAmount", sum(sales, x -> x.paid(p -> CASH.contains(p.type))), "bankAmounts", amounts(banks),
                "saleDebtAmount", sum(sales, x -> x.paid(p -> p.type.equals("DEBT"))),
                "saleUsedCashbackAmount", sum(sales, x -> x.paid(p -> p.type.equals("CASHBACK"))));
    }

    /** The POS cash account over the shift: what came in and went out, what was expected and what was counted. */
    private static Map<String, Object> accountReport(StandInServer s, Pos pos, Shift shift, Shift prev,
                                                     List<Receipt> sales, List<Receipt> refunds, long end) {
        Predicate<Payment> toAccount = p -> pos.accountId != null && pos.accountId.equals(p.accountId);
        FinancesApi.State fin = FinancesApi.state(s);
        List<FinancesApi.Payment> payments = filter(fin.payments, p -> p.accountId.equals(pos.accountId)
                && p.docTime >= shift.openTime && p.docTime <= end);
        List<FinancesApi.Transfer> moves = filter(fin.transfers, t -> t.time >= shift.openTime && t.time <= end);
        BigDecimal prevAmount = prev == null ? BigDecimal.ZERO : prev.amount;
        BigDecimal sold = sum(sales, x -> x.paid(toAccount)), refunded = sum(refunds, x -> x.paid(toAccount));
        BigDecimal investment = paid(payments, "INVESTMENT"), expense = paid(payments, "EXPENSE"), dividend = paid(payments, "DIVIDEND");
        List<Map<String, Object>> supplies = supplyPayments(s, s.data(), pos, shift.openTime, end);
        BigDecimal supply = streamed(supplies, "SUPPLY", "PAY_CONSIGNMENT"), supplyRefund = streamed(supplies, "SUPPLY_REFUND");
        BigDecimal payback = streamed(debtPayments(s, s.data(), pos, shift.openTime, end), "DEBT_PAYMENT");
        BigDecimal moveTo = sum(filter(moves, t -> t.toAccountId.equals(pos.accountId)), t -> t.transferAmount);
        BigDecimal moveFrom = sum(filter(moves, t -> t.fromAccountId.equals(pos.accountId)), t -> t.transferAmount);
        BigDecimal income = sold.add(investment).add(moveTo).add(supplyRefund).add(payback);
        BigDecimal outcome = refunded.add(expense).add(dividend).add(supply).add(moveFrom);
        BigDecimal expected = prevAmount.add(income).subtract(outcome);
        BigDecimal counted = shift.reportTime == null ? expected : shift.amount;
        return map("prevReportAmount", prevAmount, "saleAmount", sold, "refundAmount", refunded, "debtPaybackAmount", payback,
                "investment", investment, "expense", expense, "dividend", dividend, "supplyAmount", supply,
                "supplyRefundAmount", supplyRefund, "cashMoveFromAmount", moveFrom, "cashMoveToAmount", moveTo,
                "totalIncome", income, "totalExpense", outcome, "expectedAmount", expected, "reportAmount", counted,
                "difference", counted.subtract(expected));
    }

    /** Sales or refunds of a shift tab: the POS, period and payment types the app asks for. */
    private static List<Receipt> shiftReceipts(State st, List<Receipt> source, Request r) {
        long storeId = r.store().id;
        String posId = r.query("posId");
        Long from = time(r.query("fromTime")), to = time(r.query("toTime"));
        List<Receipt> list = filter(source, x -> x.storeId == storeId && (posId == null || String.valueOf(x.posId).equals(posId))
                && within(x.time, from, to));
        list.sort(Comparator.comparingLong((Receipt x) -> x.time).reversed());
        return list;
    }

    /** Receipts with their product lines, payments, cashiers, accounts and customers, as the sale and refund lists read them. */
    /** A shift's sales, as the shift report lists them (SalesApi hands it the queries that name a POS or a time). */
    static Map<String, Object> shiftSales(StandInServer s, Request r) {
        State st = state(s);
        List<Receipt> sales = shiftReceipts(st, sales(s), r);
        Map<String, Object> answer = receiptLists(s, s.data(), st, page(sales, r), "sales", "saleProducts");
        answer.put("saleAmount", sum(sales, Receipt::amount));
        answer.put("paymentAmount", sum(sales, x -> x.paid(p -> !p.type.equals("DEBT"))));
        return answer;
    }

    private static Map<String, Object> receiptLists(StandInServer s, Data d, State st, List<Receipt> receipts,
                                                    String listName, String linesName) {
        List<Map<String, Object>> lines = new ArrayList<>(), payments = new ArrayList<>();
        for (Receipt x : receipts) {
            for (Line l : x.lines) {
                NomenclatureApi.Product p = product(s, l.productId);
                lines.add(map("saleId", x.id, "productId", p.id, "productName", p.name, "barcode", p.barcode,
                        "measure", String.valueOf(p.measure), "quantity", l.quantity, "price", l.price, "priceBefore", l.priceBefore));
            }
            for (Payment p : x.payments) {
                payments.add(map("saleId", x.id, "amount", p.amount, "payeeAccountId", p.accountId));
            }
        }
        List<FinancesApi.Account> accounts = receipts.stream().flatMap(x -> x.payments.stream()).map(p -> p.accountId)
                .filter(Objects::nonNull).distinct().map(id -> FinancesApi.state(s).account(id)).filter(Objects::nonNull)
                .collect(Collectors.toList());
        List<OrganizationsApi.Agent> customers = OrganizationsApi.state(s).agents.stream()
                .filter(a -> receipts.stream().anyMatch(x -> Objects.equals(x.customerId, a.id))).collect(Collectors.toList());
        List<Map<String, Object>> users = receipts.stream().map(x -> x.userId).distinct().map(d::user)
                .map(u -> map("id", u.id, "name", u.firstName, "surname", u.lastName)).collect(Collectors.toList());
        List<Map<String, Object>> products = receipts.stream().flatMap(x -> x.lines.stream()).map(l -> l.productId).distinct()
                .map(id -> product(s, id)).map(p -> map("id", p.id, "barcode", p.barcode, "name", p.name,
                        "measure", String.valueOf(p.measure))).collect(Collectors.toList());
        return map(listName, receipts.stream().map(x -> receiptJson(d, st, x)).collect(Collectors.toList()),
                linesName, lines, "posPayments", payments, "accounts", accounts, "customers", customers, "users", users,
                "products", products);
    }

    private static Map<String, Object> receiptJson(Data d, State st, Receipt x) {
        Map<String, Object> json = map("id", x.id, "receiptNo", x.receiptNo, "time", x.time, "amount", x.amount(),
                "posId", x.posId, "userId", x.userId, "cashierId", x.userId, "customerId", x.customerId, "storeId", x.storeId,
                "accountName", st.pos(x.posId).name, "accountId", st.pos(x.posId).accountId);
        if (x.saleId != null) json.put("saleId", x.saleId);
        return json;
    }

    private static Map<String, Object> debtRow(StandInServer s, List<Receipt> sales, List<Receipt> refunds, Receipt x,
                                               String type, boolean sale) {
        BigDecimal debt = x.paid(p -> p.type.equals("DEBT"));
        BigDecimal balance = BigDecimal.ZERO;
        for (Receipt other : sales) if (Objects.equals(other.customerId, x.customerId) && other.time <= x.time)
            balance = balance.subtract(other.paid(p -> p.type.equals("DEBT")));
        for (Receipt other : refunds) if (Objects.equals(other.customerId, x.customerId) && other.time <= x.time)
            balance = balance.add(other.paid(p -> p.type.equals("DEBT")));
        return map("id", x.id, "customerName", agentName(s, x.customerId), "customerBalance", balance, "time", x.time,
                "debtType", type, "amount", sale ? debt : debt.negate());
    }

    private static Map<String, Object> cashStream(StandInServer s, Data d, Pos pos, String type, Long userId, Long time,
                                                  BigDecimal amount, String agentName) {
        return map("type", type, "accountName", pos.name, "userName", userId == null ? null : userName(d, userId),
                "agentName", agentName, "date", time, "amount", amount);
    }

    /**
     * Supplies' money through the POS account in the period, as cash streams: SUPPLY paid on providing,
     * PAY_CONSIGNMENT paid later towards a supply's debt, SUPPLY_REFUND received for a supply return.
     */
    private static List<Map<String, Object>> supplyPayments(StandInServer s, Data d, Pos pos, Long from, Long to) {
        List<Map<String, Object>> streams = new ArrayList<>();
        if (pos == null) return streams;
        Predicate<SuppliesApi.Pay> in = p -> Objects.equals(p.accountId, pos.accountId) && within(p.time, from, to);
        for (SuppliesApi.Supply x : SuppliesApi.state(s).supplies) {
            for (SuppliesApi.Pay p : filter(x.payments, in)) streams.add(cashStream(s, d, pos, p.later ? "PAY_CONSIGNMENT" : "SUPPLY",
                    p.userId, p.time, p.amount, agentName(s, x.supplierId)));
        }
        for (SuppliesApi.Return x : SuppliesApi.state(s).returns) {
            for (SuppliesApi.Pay p : filter(x.payments, in)) streams.add(cashStream(s, d, pos, "SUPPLY_REFUND",
                    p.userId, p.time, p.amount, agentName(s, x.agentId)));
        }
        return streams;
    }

    /** What the POS's store's supplies provided in the period were left owing on providing (taken on consignment). */
    private static BigDecimal onConsignment(StandInServer s, Pos pos, Long from, Long to) {
        return sum(filter(SuppliesApi.state(s).supplies, x -> pos != null && x.storeId == pos.storeId && x.state.equals("PRV")
                && within(x.docTime, from, to)), x -> x.amount().subtract(sum(filter(x.payments, p -> !p.later), p -> p.amount)).max(BigDecimal.ZERO));
    }

    /** Customers' debts paid back into the POS account in the period (a sale's later payments), as cash streams. */
    private static List<Map<String, Object>> debtPayments(StandInServer s, Data d, Pos pos, Long from, Long to) {
        List<Map<String, Object>> streams = new ArrayList<>();
        if (pos == null) return streams;
        for (SalesApi.Sale x : SalesApi.state(s).sales) {
            for (SalesApi.Payment p : x.payments) {
                if (!x.deleted && p.later && Objects.equals(p.accountId, pos.accountId) && within(p.time, from, to)) {
                    streams.add(cashStream(s, d, pos, "DEBT_PAYMENT", p.userId, p.time, p.amount, agentName(s, x.customerId)));
                }
            }
        }
        return streams;
    }

    /** The amounts of the cash streams of these types. */
    private static BigDecimal streamed(List<Map<String, Object>> streams, String... types) {
        return sum(filter(streams, m -> List.of(types).contains((String) m.get("type"))), m -> (BigDecimal) m.get("amount"));
    }

    /** The finances payments of the POS account in the period the shift tab asks for. */
    private static List<FinancesApi.Payment> accountPayments(StandInServer s, Pos pos, Request r, Predicate<FinancesApi.Payment> which) {
        if (pos == null) return List.of();
        return filter(FinancesApi.state(s).payments, p -> p.accountId.equals(pos.accountId) && which.test(p)
                && within(p.docTime, time(r.query("from")), time(r.query("to"))));
    }

    private static Pos posOfAccount(State st, Request r) {
        long storeId = r.store().id;
        long accountId = Request.toLong(r.query("accountId"), "accountId");
        return st.poses.stream().filter(p -> p.storeId == storeId && Objects.equals(p.accountId, accountId)).findFirst().orElse(null);
    }

    private static String expenseType(StandInServer s, FinancesApi.Payment p) {
        return FinancesApi.state(s).paymentCustomFields.stream().filter(f -> f.paymentId.equals(p.id))
                .map(f -> OrganizationsApi.state(s).customFieldItems.stream().filter(i -> i.id.equals(f.customFieldItemId))
                        .map(i -> i.name).findFirst().orElse(null))
                .filter(Objects::nonNull).findFirst().orElse("Прочее");
    }

    private static List<Map<String, Object>> amounts(Map<String, BigDecimal> byName) {
        return byName.entrySet().stream().map(e -> map("name", e.getKey(), "amount", e.getValue())).collect(Collectors.toList());
    }

    private static BigDecimal paid(List<FinancesApi.Payment> payments, String type) {
        return sum(filter(payments, p -> p.type.equals(type)), p -> p.amount);
    }

    private static NomenclatureApi.Product product(StandInServer s, long id) {
        return NomenclatureApi.state(s).product(id);
    }

    private static String agentName(StandInServer s, Long id) {
        if (id == null) return null;
        return OrganizationsApi.state(s).agents.stream().filter(a -> id.equals(a.id)).map(a -> a.name).findFirst().orElse(null);
    }

    private static String userName(Data d, long id) {
        Data.User u = d.user(id);
        return (u.firstName + " " + u.lastName).trim();
    }

    /** The stores of the request (storeIds as a JSON array, else each storeId); all of the user's company. */
    private static List<Long> storeIds(Data d, Request r) {
        List<Long> ids = new ArrayList<>();
        String list = r.query("storeIds");
        if (list != null && !list.equals("null")) {
            for (JsonElement e : GSON.fromJson(list, JsonArray.class)) ids.add(e.getAsLong());
        } else {
            for (String id : r.queryAll("storeId")) ids.add(Request.toLong(id, "storeId"));
        }
        long companyId = r.user().companyId;
        for (long id : ids) {
            Data.Store store = d.store(id);
            if (store == null || store.companyId != companyId) throw Response.fail(404, "Нет магазина " + id);
        }
        return ids;
    }

    /** A query time: epoch ms or ISO-8601 with an offset ("+0600" or "+06:00"); null when absent. */
    static Long time(String value) {
        if (value == null || value.isEmpty()) return null;
        if (value.matches("-?\\d+")) return Long.parseLong(value);
        return OffsetDateTime.parse(value.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2"), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .toInstant().toEpochMilli();
    }

    private static boolean within(Long time, Long from, Long to) {
        return time != null && (from == null || time >= from) && (to == null || time <= to);
    }

    private static final String[] DOCUMENT_NAMES = {"Поставка №", "Инвентаризация №", "Оприходование №", "Списание №"};

    /** A document as the dashboard's last changes list it: type 0 supply, 1 inventory, 2 debit, 3 decommission; status 0 provided, 1 draft. */
    private static Map<String, Object> change(Data d, int type, long id, long storeId, String state, long time) {
        return map("id", id, "name", DOCUMENT_NAMES[type] + id, "store", d.store(storeId).name, "storeId", storeId,
                "status", state.equals("PRV") ? "0" : "1", "type", String.valueOf(type), "state", state, "time", time);
    }

    private static <T> List<T> page(List<T> list, Request r) {
        int first = r.query("first") == null ? 0 : Integer.parseInt(r.query("first"));
        int size = r.query("pageSize") == null ? list.size() : Integer.parseInt(r.query("pageSize"));
        return list.subList(Math.min(first, list.size()), (int) Math.min((long) first + size, list.size()));
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static <T> BigDecimal sum(List<T> list, Function<T, BigDecimal> f) {
        return list.stream().map(f).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal sum(java.util.Collection<BigDecimal> values) {
        return values.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** An ordered map from key, value pairs (values may be null). */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
