package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in backend (stubs/backend): the endpoints of the supplies part. Supplies, their product
 * lines (purchases, bonuses and refunds to the supplier) and their payments are kept here, one
 * store for both the old screens (supplies as a whole body: create, drafts as templates, provide,
 * unprovide, remove) and the new ones (v2: an empty draft filled line by line, provided with a
 * payment); supply returns likewise. Providing a supply adds its purchases and bonuses to the
 * store's stock of the products (nomenclature's product store, {@link NomenclatureApi}) and takes
 * its refunds off; providing a return takes its products off; returning a document to draft or
 * removing a provided one moves the stock back and undoes its payments. Payments move the balance
 * of the store's account (finances' accounts, {@link FinancesApi}): a supply's payments take money
 * out, a return's bring it in, and each reduces the document's debt. What a provided document
 * leaves owing moves its supplier's main account ({@link OrganizationsApi}, the supplier's balance):
 * a supply's debt raises it (owed to the supplier), what a return leaves unpaid lowers it (owed by
 * the supplier). A refused request answers 422 with {"status", "message"}.
 */
public final class SuppliesApi {
    private static final String[] MEASURE_NAMES = {"шт", "кг", "л", "м"};
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private SuppliesApi() {
    }

    /** What the supplies jobs leave on the server. */
    public static final class State {
        public final List<Supply> supplies = new ArrayList<>();
        public final List<Return> returns = new ArrayList<>();
    }

    /** A supply: DRF (draft), PRV (provided) or DEL (deleted, restorable). */
    public static final class Supply {
        public long id;
        public long storeId;
        public long userId;
        public String userName;
        public Long supplierId;
        public String comment = "";
        public long docTime;
        public long editTime;
        public String state = "DRF";
        /** SupplyType: 0 normal, 1 quick (an amount without products). */
        public int type;
        public BigDecimal quickAmount = BigDecimal.ZERO;
        public boolean bindToSupplier;
        public final List<Line> lines = new ArrayList<>();
        public final List<Pay> payments = new ArrayList<>();

        /** Purchases and bonuses less the refunds to the supplier. */
        public BigDecimal amount() {
            if (lines.isEmpty()) return quickAmount;
            return lines.stream().map(l -> l.kind.equals("REFUND") ? l.amount().negate() : l.amount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        public BigDecimal paid() {
            return payments.stream().map(p -> p.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        public BigDecimal debt() {
            return state.equals("PRV") ? amount().subtract(paid()) : BigDecimal.ZERO;
        }
    }

    /** A supply return to a supplier. */
    public static final class Return {
        public long id;
        public long storeId;
        public long userId;
        public String userName;
        public Long agentId;
        public String note = "";
        public long documentTime;
        public boolean provided;
        public final List<Line> lines = new ArrayList<>();
        public final List<Pay> payments = new ArrayList<>();

        public BigDecimal amount() {
            return lines.stream().map(Line::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        public BigDecimal paid() {
            return payments.stream().map(p -> p.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        public BigDecimal debt() {
            return provided ? amount().subtract(paid()) : BigDecimal.ZERO;
        }
    }

    /** A product line: PRODUCT (a purchase), BONUS or REFUND; a return's lines are PRODUCT. */
    public static final class Line {
        public long id;
        public long productId;
        public long barcode;
        public String kind = "PRODUCT";
        public BigDecimal quantity = BigDecimal.ONE;
        public BigDecimal price = BigDecimal.ZERO;
        public BigDecimal discount = BigDecimal.ZERO;
        public BigDecimal arrivalCost = BigDecimal.ZERO;
        public BigDecimal sellingPrice = BigDecimal.ZERO;
        public BigDecimal priceBefore = BigDecimal.ZERO;
        public long time;

        public BigDecimal amount() {
            return price.multiply(quantity);
        }
    }

    /** Money paid for a document from (a supply) or into (a return) one of the store's accounts. */
    public static final class Pay {
        public long id;
        public long accountId;
        public BigDecimal amount;
        public long time;
        public long userId;
        public String comment = "";
        /** Paid after providing, towards the supply's debt. */
        public boolean later;
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, State::new);
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State st = state(s);
        NomenclatureApi.State nom = NomenclatureApi.state(s);
        FinancesApi.State fin = FinancesApi.state(s);
        OrganizationsApi.State org = OrganizationsApi.state(s);
        String base = "/rest/cabinet/opr/supplies";

        // Both the old and the new list read this one: the old one its "list", the new one the
        // counts and sums as well.
        s.route("GET", base + "/all", r -> {
            Data.Store store = r.store();
            Long from = number(r.query("fromTime"));
            Long to = number(r.query("toTime"));
            String provided = r.query("isProvided");
            String paymentType = r.query("paymentType");
            String supplier = r.query("supplierId");
            String user = r.query("userId");
            String barcode = r.query("barcode");
            Predicate<Supply> filter = x -> x.storeId == store.id && !x.state.equals("DEL")
                    && (from == null || x.docTime >= from) && (to == null || x.docTime <= to)
                    && (provided == null || x.state.equals("PRV") == Boolean.parseBoolean(provided))
                    && (paymentType == null || (x.state.equals("PRV") && paymentCode(x) == Integer.parseInt(paymentType)))
                    && (supplier == null || String.valueOf(x.supplierId).equals(supplier))
                    && (user == null || String.valueOf(x.userId).equals(user))
                    && (barcode == null || x.lines.stream().anyMatch(l -> String.valueOf(l.barcode).equals(barcode)));
            List<Supply> found = st.supplies.stream().filter(filter)
                    .sorted(Comparator.comparingLong((Supply x) -> x.docTime).reversed()).collect(Collectors.toList());
            JsonArray list = new JsonArray();
            page(found, r).forEach(x -> list.add(listItem(nom, fin, org, x)));
            JsonObject body = new JsonObject();
            body.addProperty("fetchedCount", found.size());
            body.addProperty("totalCount", found.size());
            body.addProperty("amount", sum(found, Supply::amount));
            body.addProperty("paymentAmount", sum(found, Supply::paid));
            body.addProperty("debt", sum(found, Supply::debt));
            body.addProperty("arrivalCost", sum(found, x -> cost(nom, x, true)));
            body.addProperty("sellingCost", sum(found, x -> cost(nom, x, false)));
            if (from != null) body.addProperty("startTime", from);
            if (to != null) body.addProperty("endTime", to);
            body.add("list", list);
            return body;
        });

        // Old screens: the whole supply in one body
        s.route("GET", base + "/{id}", r -> oldSupply(nom, fin, org, own(st, r, r.pathLong("id"))));
        s.route("POST", base + "/create", r -> {
            Supply x = newSupply(d, st, r);
            fromOld(d, nom, x, r.bodyJson());
            provide(nom, x);
            payOnProvide(fin, x, r.bodyJson(), r.user());
            owe(org, x, 1);
            return Response.empty();
        });
        s.route("POST", base + "/createTemplate", r -> {
            fromOld(d, nom, newSupply(d, st, r), r.bodyJson());
            return Response.empty();
        });
        s.route("PUT", base + "/editTemplate", r -> {
            JsonObject body = r.bodyJson();
            fromOld(d, nom, draft(own(st, r, body.get("id").getAsLong())), body);
            return Response.empty();
        });
        s.route("PUT", base + "/provideTemplate", r -> {
            JsonObject body = r.bodyJson();
            Supply x = draft(own(st, r, body.get("id").getAsLong()));
            fromOld(d, nom, x, body);
            provide(nom, x);
            payOnProvide(fin, x, body, r.user());
            owe(org, x, 1);
            return Response.empty();
        });
        s.route("PUT", base + "/edit", r -> {
            JsonObject body = r.bodyJson();
            Supply x = own(st, r, body.get("id").getAsLong());
            if (!x.state.equals("PRV")) throw refused("Поставка не проведена");
            owe(org, x, -1);
            moveStock(nom, x, -1);
            fromOld(d, nom, x, body);
            moveStock(nom, x, 1);
            owe(org, x, 1);
            return Response.empty();
        });
        s.route("PUT", base + "/unprovide", r -> {
            unprovide(nom, fin, org, own(st, r, r.bodyJson().get("id").getAsLong()));
            return Response.empty();
        });
        s.route("DELETE", base + "/remove/{id}", r -> {
            Supply x = own(st, r, r.pathLong("id"));
            if (x.state.equals("PRV")) unprovide(nom, fin, org, x);
            st.supplies.remove(x);
            return Response.empty();
        });
        s.route("DELETE", base + "/removeTemplate/{id}", r -> {
            st.supplies.remove(draft(own(st, r, r.pathLong("id"))));
            return Response.empty();
        });

        // New screens (v2): a draft filled line by line
        String v2 = base + "/v2/{supplyId}";
        s.route("POST", base + "/v2/create", r -> details(org, newSupply(d, st, r)));
        s.route("GET", v2 + "/get", r -> details(org, own(st, r, r.pathLong("supplyId"))));
        s.route("POST", v2 + "/edit", r -> {
            Supply x = own(st, r, r.pathLong("supplyId"));
            JsonObject body = r.bodyJson();
            if (has(body, "comment")) x.comment = body.get("comment").getAsString();
            owe(org, x, -1);
            if (has(body, "supplierId")) x.supplierId = body.get("supplierId").getAsLong();
            if (has(body, "docTime")) x.docTime = time(body.get("docTime").getAsString());
            owe(org, x, 1);
            x.editTime = System.currentTimeMillis();
            return details(org, x);
        });
        s.route("POST", v2 + "/delete", r -> {
            Supply x = draft(own(st, r, r.pathLong("supplyId")));
            x.state = "DEL";
            return details(org, x);
        });
        s.route("POST", v2 + "/restore", r -> {
            Supply x = own(st, r, r.pathLong("supplyId"));
            if (!x.state.equals("DEL")) throw refused("Поставка не удалена");
            x.state = "DRF";
            return details(org, x);
        });
        s.route("GET", v2 + "/products", r -> {
            Supply x = own(st, r, r.pathLong("supplyId"));
            String query = r.query("query");
            List<Line> lines = x.lines.stream()
                    .filter(l -> query == null || matches(nom.product(l.productId), query))
                    .sorted(Comparator.comparingLong((Line l) -> l.id).reversed())
                    .collect(Collectors.toList());
            JsonArray data = new JsonArray();
            page(lines, r).forEach(l -> data.add(newLine(nom, x, l)));
            JsonObject total = new JsonObject();
            total.addProperty("arrivalCostSumSubTotal", x.amount());
            total.addProperty("sellingPriceSumSubTotal", cost(nom, x, false));
            JsonObject page = new JsonObject();
            page.addProperty("count", lines.size());
            page.add("data", data);
            page.add("total", total);
            return page;
        });
        s.route("POST", v2 + "/add-products", r -> {
            Supply x = draft(own(st, r, r.pathLong("supplyId")));
            Data.Store store = r.store();
            JsonArray result = new JsonArray();
            for (JsonElement e : r.bodyJson().getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                NomenclatureApi.Product product = nom.byCode(store.storeGroupId, p.get("barcode").getAsString());
                if (product == null || product.deleted) throw refused("Нет товара со штрихкодом " + p.get("barcode").getAsString());
                String kind = p.get("type").getAsString();
                Line line = x.lines.stream().filter(l -> l.productId == product.id && l.kind.equals(kind)).findFirst().orElse(null);
                if (line == null) {
                    line = newLine(d, product, x.storeId);
                    line.kind = kind;
                    line.quantity = BigDecimal.ZERO;
                    x.lines.add(line);
                }
                line.quantity = line.quantity.add(decimal(p, "quantity", BigDecimal.ONE));
                setPrices(line, p);
                result.add(newLine(nom, x, line));
            }
            return result;
        });
        s.route("POST", v2 + "/edit-product", r -> {
            Supply x = draft(own(st, r, r.pathLong("supplyId")));
            JsonObject p = r.bodyJson();
            long lineId = p.get("id").getAsLong();
            Line line = x.lines.stream().filter(l -> l.id == lineId).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Нет товара " + lineId + " в поставке"));
            line.quantity = decimal(p, "quantity", line.quantity);
            if (has(p, "type")) line.kind = p.get("type").getAsString();
            setPrices(line, p);
            return newLine(nom, x, line);
        });
        s.route("POST", v2 + "/delete-products", r -> {
            Supply x = draft(own(st, r, r.pathLong("supplyId")));
            List<Long> ids = new ArrayList<>();
            r.<JsonArray>body(JsonArray.class).forEach(e -> ids.add(e.getAsLong()));
            x.lines.removeIf(l -> ids.contains(l.id));
            return Response.empty();
        });
        s.route("POST", v2 + "/provide", r -> {
            Supply x = draft(own(st, r, r.pathLong("supplyId")));
            if (x.supplierId == null) throw refused("Выберите поставщика");
            if (x.lines.isEmpty()) throw refused("В поставке нет товаров");
            JsonObject body = r.bodyJson();
            JsonObject settings = body.getAsJsonObject("settings");
            x.bindToSupplier = settings != null && has(settings, "isBindToSupplier") && settings.get("isBindToSupplier").getAsBoolean();
            provide(nom, x);
            JsonObject payment = body.getAsJsonObject("payment");
            if (payment != null && has(payment, "accountId") && payment.get("accountId").getAsLong() > 0) {
                BigDecimal amount = "FULL_SUPPLY".equals(text(payment, "paymentType"))
                        ? x.amount() : decimal(payment, "amount", BigDecimal.ZERO);
                pay(fin, x.payments, payment.get("accountId").getAsLong(), amount, x.docTime, r.user(),
                        text(payment, "paymentComment"), -1);
            }
            owe(org, x, 1);
            return details(org, x);
        });
        s.route("POST", v2 + "/unprovide", r -> details(org, unprovide(nom, fin, org, own(st, r, r.pathLong("supplyId")))));
        s.route("GET", v2 + "/stat", r -> {
            Supply x = own(st, r, r.pathLong("supplyId"));
            Map<Integer, BigDecimal> byMeasure = new LinkedHashMap<>();
            x.lines.forEach(l -> byMeasure.merge(nom.product(l.productId).measure, l.quantity, BigDecimal::add));
            JsonArray measures = new JsonArray();
            byMeasure.forEach((measure, quantity) -> {
                JsonObject m = new JsonObject();
                m.addProperty("measureValue", String.valueOf(measure));
                m.addProperty("quantity", quantity);
                measures.add(m);
            });
            JsonObject stat = new JsonObject();
            stat.addProperty("supplyId", x.id);
            stat.addProperty("supplyTotal", x.amount());
            stat.addProperty("paidAmount", x.paid());
            stat.addProperty("totalToPay", x.amount().subtract(x.paid()).max(BigDecimal.ZERO));
            stat.addProperty("totalAmountInNom", cost(nom, x, false));
            stat.addProperty("totalQuantity", x.lines.stream().map(l -> l.quantity).reduce(BigDecimal.ZERO, BigDecimal::add));
            stat.add("quantityByMeasure", measures);
            return stat;
        });

        // Payments of a provided supply (old consignment dialog and new payment screen)
        s.route("POST", "/rest/cabinet/fin/document-payment/doPay", r -> {
            JsonObject body = r.bodyJson();
            Supply x = own(st, r, body.get("supplyId").getAsLong());
            if (!x.state.equals("PRV")) throw refused("Поставка не проведена");
            BigDecimal amount = decimal(body, "amount", BigDecimal.ZERO);
            if (amount.signum() <= 0 || amount.compareTo(x.debt()) > 0) throw refused("Неверная сумма оплаты");
            long when = has(body, "date") && !body.get("date").getAsString().isEmpty()
                    ? time(body.get("date").getAsString()) : System.currentTimeMillis();
            pay(fin, x.payments, body.get("accountId").getAsLong(), amount, when, r.user(), text(body, "comment"), -1).later = true;
            owe(org, x.supplierId, amount.negate());
            return Response.empty();
        });
        s.route("GET", "/rest/cabinet/fin/document-payment/supply/{supplyId}", r -> {
            Supply x = own(st, r, r.pathLong("supplyId"));
            JsonArray list = new JsonArray();
            for (Pay p : x.payments) {
                JsonObject json = payJson(d, fin, p);
                json.addProperty("docTime", p.time);
                json.addProperty("accountId", p.accountId);
                json.addProperty("supplierName", agentName(org, x.supplierId));
                json.addProperty("note", p.comment);
                list.add(json);
            }
            return list;
        });

        // Supply returns
        String returns = "/rest/cabinet/opr/supply-returns";
        s.route("GET", returns + "/list", r -> {
            Data.Store store = r.store();
            Long from = number(r.query("fromTime"));
            Long to = number(r.query("toTime"));
            String user = r.query("userId");
            String supplier = r.query("supplierId");
            JsonArray list = new JsonArray();
            st.returns.stream().filter(x -> x.storeId == store.id
                            && (from == null || x.documentTime >= from) && (to == null || x.documentTime <= to)
                            && (user == null || String.valueOf(x.userId).equals(user))
                            && (supplier == null || String.valueOf(x.agentId).equals(supplier)))
                    .sorted(Comparator.comparingLong((Return x) -> x.documentTime).reversed())
                    .forEach(x -> list.add(returnJson(nom, fin, org, x)));
            return list;
        });
        s.route("GET", returns + "/get/{id}", r -> returnJson(nom, fin, org, ownReturn(st, r, r.pathLong("id"))));
        s.route("POST", returns + "/create", r -> {
            Data.User user = r.user();
            Return x = new Return();
            x.id = d.nextId();
            x.storeId = r.store().id;
            x.userId = user.id;
            x.userName = name(user);
            x.documentTime = System.currentTimeMillis();
            fromReturn(d, nom, x, r.bodyJson());
            st.returns.add(x);
            return returnJson(nom, fin, org, x);
        });
        s.route("POST", returns + "/update/{id}", r -> {
            Return x = ownReturn(st, r, r.pathLong("id"));
            owe(org, x, -1);
            if (x.provided) moveReturnStock(nom, x, 1);
            fromReturn(d, nom, x, r.bodyJson());
            if (x.provided) moveReturnStock(nom, x, -1);
            owe(org, x, 1);
            return returnJson(nom, fin, org, x);
        });
        s.route("POST", returns + "/provide/{id}", r -> {
            Return x = ownReturn(st, r, r.pathLong("id"));
            if (x.provided) throw refused("Возврат уже проведён");
            if (x.agentId == null) throw refused("Выберите поставщика");
            if (x.lines.isEmpty()) throw refused("В возврате нет товаров");
            moveReturnStock(nom, x, -1);
            x.provided = true;
            String account = r.form("accountId");
            if (account != null && Long.parseLong(account) > 0) {
                BigDecimal amount = Boolean.parseBoolean(r.form("fullPayment")) ? x.amount()
                        : new BigDecimal(r.form("paymentAmount"));
                pay(fin, x.payments, Long.parseLong(account), amount, x.documentTime, r.user(), "", 1);
            }
            owe(org, x, 1);
            return Response.text("OK");
        });
        s.route("POST", returns + "/add-payment/{id}", r -> {
            Return x = ownReturn(st, r, r.pathLong("id"));
            if (!x.provided) throw refused("Возврат не проведён");
            BigDecimal amount = new BigDecimal(r.form("amount"));
            if (amount.signum() <= 0 || amount.compareTo(x.amount().subtract(x.paid())) > 0) throw refused("Неверная сумма оплаты");
            pay(fin, x.payments, Long.parseLong(r.form("accountId")), amount, System.currentTimeMillis(), r.user(), "", 1);
            owe(org, x.agentId, amount);
            return Response.text("OK");
        });
        s.route("POST", returns + "/unprovide/{id}", r -> {
            Return x = ownReturn(st, r, r.pathLong("id"));
            if (!x.provided) throw refused("Возврат не проведён");
            owe(org, x, -1);
            moveReturnStock(nom, x, 1);
            x.payments.forEach(p -> move(fin, p.accountId, p.amount.negate()));
            x.payments.clear();
            x.provided = false;
            return Response.text("OK");
        });
        s.route("DELETE", returns + "/delete/{id}", r -> {
            Return x = ownReturn(st, r, r.pathLong("id"));
            if (x.provided) throw refused("Удалить можно только черновик");
            st.returns.remove(x);
            return Response.text("OK");
        });
    }

    // Documents

    private static Supply newSupply(Data d, State st, Request r) {
        Data.User user = r.user();
        Supply x = new Supply();
        x.id = d.nextId();
        x.storeId = r.store().id;
        x.userId = user.id;
        x.userName = name(user);
        x.docTime = x.editTime = System.currentTimeMillis();
        st.supplies.add(x);
        return x;
    }

    /** Takes an old screen's supply body: supplier, time, comment, type and its three product lists. */
    private static void fromOld(Data d, NomenclatureApi.State nom, Supply x, JsonObject body) {
        if (has(body, "supplierId")) x.supplierId = body.get("supplierId").getAsLong();
        if (has(body, "time")) x.docTime = time(body.get("time").getAsString());
        if (has(body, "comment")) x.comment = body.get("comment").getAsString();
        if (has(body, "type")) x.type = body.get("type").getAsInt();
        if (has(body, "bindProductToSupplier")) x.bindToSupplier = body.get("bindProductToSupplier").getAsBoolean();
        if (x.type == 1) x.quickAmount = decimal(body, "amount", BigDecimal.ZERO);
        x.editTime = System.currentTimeMillis();
        x.lines.clear();
        readLines(d, nom, x.storeId, body, "purchaseProducts", "PRODUCT", x.lines);
        readLines(d, nom, x.storeId, body, "bonusProducts", "BONUS", x.lines);
        readLines(d, nom, x.storeId, body, "refundProducts", "REFUND", x.lines);
    }

    private static void fromReturn(Data d, NomenclatureApi.State nom, Return x, JsonObject body) {
        JsonObject main = body.getAsJsonObject("supplyReturn");
        if (main != null) {
            if (has(main, "agentId")) x.agentId = main.get("agentId").getAsLong();
            if (has(main, "note")) x.note = main.get("note").getAsString();
            if (has(main, "documentTime")) x.documentTime = time(main.get("documentTime").getAsString());
        }
        x.lines.clear();
        readLines(d, nom, x.storeId, body, "products", "PRODUCT", x.lines);
    }

    /** Lines as the old screens send them: each with its productDetail, price and quantity. */
    private static void readLines(Data d, NomenclatureApi.State nom, long storeId, JsonObject body, String key,
                                  String kind, List<Line> into) {
        if (!has(body, key)) return;
        for (JsonElement e : body.getAsJsonArray(key)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject detail = p.getAsJsonObject("productDetail");
            long productId = has(detail, "productId") ? detail.get("productId").getAsLong()
                    : detail.getAsJsonObject("product").get("id").getAsLong();
            NomenclatureApi.Product product = nom.product(productId);
            if (product == null) throw refused("Нет товара " + productId);
            Line line = newLine(d, product, storeId);
            line.kind = kind;
            line.quantity = decimal(p, "quantity", BigDecimal.ONE);
            line.price = decimal(p, "price", line.arrivalCost);
            line.discount = decimal(p, "discount", BigDecimal.ZERO);
            line.arrivalCost = decimal(p, "arrivalCost", line.arrivalCost);
            line.sellingPrice = decimal(p, "sellingPrice", line.sellingPrice);
            into.add(line);
        }
    }

    private static Line newLine(Data d, NomenclatureApi.Product product, long storeId) {
        Line line = new Line();
        line.id = d.nextId();
        line.productId = product.id;
        line.barcode = product.barcode;
        line.arrivalCost = line.priceBefore = line.price = product.price(storeId).arrivalCost;
        line.sellingPrice = product.price(storeId).sellingPrice;
        line.time = System.currentTimeMillis();
        return line;
    }

    /** A new screen's line prices: the discount is a percent off the arrival cost (100 for a bonus). */
    private static void setPrices(Line line, JsonObject p) {
        line.arrivalCost = decimal(p, "arrivalCost", line.arrivalCost);
        line.sellingPrice = decimal(p, "sellingPrice", line.sellingPrice);
        line.discount = decimal(p, "discount", line.discount);
        line.price = line.arrivalCost.multiply(HUNDRED.subtract(line.discount)).divide(HUNDRED, 2, RoundingMode.HALF_UP);
    }

    /** Puts a draft's stock into the store and binds its products to the supplier when asked. */
    private static void provide(NomenclatureApi.State nom, Supply x) {
        if (x.supplierId == null) throw refused("Выберите поставщика");
        moveStock(nom, x, 1);
        if (x.bindToSupplier) x.lines.forEach(l -> nom.product(l.productId).supplierId = x.supplierId);
        x.state = "PRV";
    }

    /** The payment an old screen chose on providing: all of it, or the consignment's part. */
    private static void payOnProvide(FinancesApi.State fin, Supply x, JsonObject body, Data.User user) {
        if (!has(body, "accountId") || body.get("accountId").getAsLong() <= 0) return;
        BigDecimal amount = "1".equals(text(body, "paymentType")) ? decimal(body, "consignmentAmount", BigDecimal.ZERO) : x.amount();
        pay(fin, x.payments, body.get("accountId").getAsLong(), amount, x.docTime, user, "", -1);
    }

    private static Supply unprovide(NomenclatureApi.State nom, FinancesApi.State fin, OrganizationsApi.State org, Supply x) {
        if (!x.state.equals("PRV")) throw refused("Поставка не проведена");
        owe(org, x, -1);
        moveStock(nom, x, -1);
        x.payments.forEach(p -> move(fin, p.accountId, p.amount));
        x.payments.clear();
        x.state = "DRF";
        return x;
    }

    /** Purchases and bonuses come into the stock (sign 1), refunds go out; sign -1 undoes it. */
    private static void moveStock(NomenclatureApi.State nom, Supply x, int sign) {
        for (Line l : x.lines) {
            int direction = l.kind.equals("REFUND") ? -sign : sign;
            nom.product(l.productId).stock.merge(x.storeId, l.quantity.multiply(BigDecimal.valueOf(direction)), BigDecimal::add);
        }
    }

    private static void moveReturnStock(NomenclatureApi.State nom, Return x, int sign) {
        x.lines.forEach(l -> nom.product(l.productId).stock.merge(x.storeId, l.quantity.multiply(BigDecimal.valueOf(sign)), BigDecimal::add));
    }

    /** Records a payment and answers it (null for none); sign -1 takes the amount out of the account, 1 puts it in. */
    private static Pay pay(FinancesApi.State fin, List<Pay> payments, long accountId, BigDecimal amount, long time,
                           Data.User user, String comment, int sign) {
        if (amount == null || amount.signum() <= 0) return null;
        move(fin, accountId, amount.multiply(BigDecimal.valueOf(sign)));
        Pay p = new Pay();
        p.id = payments.size() + 1;
        p.accountId = accountId;
        p.amount = amount;
        p.time = time;
        p.userId = user.id;
        p.comment = comment;
        payments.add(p);
        return p;
    }

    /** Books (sign 1) or unbooks (-1) what a provided supply still owes its supplier on the supplier's balance. */
    private static void owe(OrganizationsApi.State org, Supply x, int sign) {
        owe(org, x.supplierId, x.debt().multiply(BigDecimal.valueOf(sign)));
    }

    /** Books (sign 1) or unbooks (-1) what the supplier still owes for a provided return on the supplier's balance. */
    private static void owe(OrganizationsApi.State org, Return x, int sign) {
        owe(org, x.agentId, x.debt().multiply(BigDecimal.valueOf(-sign)));
    }

    /** Adds delta to the supplier's balance: what is owed to it, less what it owes. */
    private static void owe(OrganizationsApi.State org, Long supplierId, BigDecimal delta) {
        OrganizationsApi.Account main = supplierId == null ? null : org.account(supplierId, "AGENT_MAIN");
        if (main != null) main.value = main.value.add(delta);
    }

    /** Adds delta to the account's balance; one that may not go negative refuses to. */
    private static void move(FinancesApi.State fin, long accountId, BigDecimal delta) {
        FinancesApi.Account account = fin.account(accountId);
        if (account == null || account.deleted) throw Response.fail(404, "Нет счёта " + accountId);
        BigDecimal value = account.value.add(delta);
        if (value.signum() < 0 && !account.allowNegative) throw refused("Недостаточно средств на счёте «" + account.name + "»");
        account.value = value;
    }

    // JSON as the app's pojos read it

    /** A list item for both lists: the old Supply's fields and the new SupplyResponse's. */
    private static JsonObject listItem(NomenclatureApi.State nom, FinancesApi.State fin,
                                       OrganizationsApi.State org, Supply x) {
        JsonObject json = oldHeader(fin, org, x);
        json.addProperty("userFirstName", x.userName);
        json.addProperty("paymentAmount", x.paid());
        json.addProperty("arrivalCost", cost(nom, x, true));
        json.addProperty("sellingCost", cost(nom, x, false));
        return json;
    }

    private static JsonObject oldHeader(FinancesApi.State fin, OrganizationsApi.State org, Supply x) {
        JsonObject json = new JsonObject();
        json.addProperty("id", x.id);
        json.addProperty("paymentType", String.valueOf(statusCode(x)));
        json.addProperty("type", String.valueOf(x.type));
        if (x.supplierId != null) json.addProperty("supplierId", x.supplierId);
        json.addProperty("supplierName", agentName(org, x.supplierId));
        json.addProperty("amount", x.amount());
        json.addProperty("debt", x.debt());
        json.addProperty("payment", x.paid());
        json.addProperty("docTime", x.docTime);
        json.addProperty("time", x.docTime);
        json.addProperty("editTime", x.editTime);
        json.addProperty("comment", x.comment);
        json.addProperty("account", x.payments.stream().map(p -> accountName(fin, p.accountId)).distinct()
                .collect(Collectors.joining(", ")));
        if (!x.payments.isEmpty()) json.addProperty("accountId", x.payments.get(0).accountId);
        json.addProperty("bindProductToSupplier", x.bindToSupplier);
        return json;
    }

    private static JsonObject oldSupply(NomenclatureApi.State nom, FinancesApi.State fin,
                                        OrganizationsApi.State org, Supply x) {
        JsonObject json = oldHeader(fin, org, x);
        Map<String, String> keys = Map.of("PRODUCT", "purchaseProducts", "BONUS", "bonusProducts", "REFUND", "refundProducts");
        keys.values().forEach(k -> json.add(k, new JsonArray()));
        x.lines.forEach(l -> json.getAsJsonArray(keys.get(l.kind)).add(oldLine(nom, x.id, x.storeId, l)));
        return json;
    }

    private static JsonObject oldLine(NomenclatureApi.State nom, long documentId, long storeId, Line l) {
        JsonObject json = new JsonObject();
        json.addProperty("id", l.id);
        json.addProperty("supplyId", documentId);
        json.addProperty("quantity", l.quantity);
        json.addProperty("price", l.price);
        json.addProperty("amount", l.amount());
        json.addProperty("time", l.time);
        json.addProperty("priceBefore", l.priceBefore);
        json.addProperty("discount", l.discount);
        json.addProperty("arrivalCost", l.arrivalCost);
        json.addProperty("sellingPrice", l.sellingPrice);
        json.add("productDetail", productDetail(nom.product(l.productId), storeId));
        return json;
    }

    /** A ProductDetail: the product with its prices and stock in the store. */
    private static JsonObject productDetail(NomenclatureApi.Product p, long storeId) {
        JsonObject product = new JsonObject();
        product.addProperty("id", p.id);
        product.addProperty("storeGroupId", p.storeGroupId);
        product.addProperty("code", p.code);
        product.addProperty("barcode", p.barcode);
        product.addProperty("name", p.name);
        product.addProperty("categoryId", p.categoryId);
        product.addProperty("type", String.valueOf(p.type));
        product.addProperty("measure", String.valueOf(p.measure));
        product.addProperty("isDeleted", p.deleted);
        JsonObject detail = new JsonObject();
        detail.addProperty("productId", p.id);
        detail.addProperty("storeId", storeId);
        detail.addProperty("barcode", p.barcode);
        if (p.supplierId != null) detail.addProperty("supplierId", p.supplierId);
        detail.addProperty("arrivalCost", p.price(storeId).arrivalCost);
        detail.addProperty("sellingPrice", p.price(storeId).sellingPrice);
        detail.addProperty("wholesalePrice", p.price(storeId).wholesalePrice);
        detail.addProperty("stockQuantity", p.stock.getOrDefault(storeId, BigDecimal.ZERO));
        detail.add("product", product);
        return detail;
    }

    private static JsonObject details(OrganizationsApi.State org, Supply x) {
        JsonObject json = new JsonObject();
        json.addProperty("id", x.id);
        json.addProperty("storeId", x.storeId);
        json.addProperty("userId", x.userId);
        json.addProperty("username", x.userName);
        if (x.supplierId != null) json.addProperty("supplierId", x.supplierId);
        json.addProperty("supplierName", agentName(org, x.supplierId));
        json.addProperty("amount", x.amount());
        json.addProperty("paidAmount", x.paid());
        json.addProperty("comment", x.comment);
        json.addProperty("type", String.valueOf(x.type));
        json.addProperty("docTime", x.docTime);
        json.addProperty("state", x.state);
        return json;
    }

    private static JsonObject newLine(NomenclatureApi.State nom, Supply x, Line l) {
        NomenclatureApi.Product p = nom.product(l.productId);
        JsonObject json = new JsonObject();
        json.addProperty("id", l.id);
        json.addProperty("supplyId", x.id);
        json.addProperty("storeId", x.storeId);
        json.addProperty("barcode", l.barcode);
        json.addProperty("quantity", l.quantity);
        json.addProperty("discount", l.discount);
        json.addProperty("price", l.price);
        json.addProperty("amount", l.amount());
        json.addProperty("priceBefore", l.priceBefore);
        json.addProperty("arrivalCost", l.arrivalCost);
        json.addProperty("sellingPrice", l.sellingPrice);
        json.addProperty("type", l.kind);
        JsonObject details = new JsonObject();
        details.addProperty("title", p.name);
        details.addProperty("measureUnit", MEASURE_NAMES[p.measure]);
        details.addProperty("measureUnitCode", String.valueOf(p.measure));
        details.addProperty("type", p.type);
        details.addProperty("categoryId", p.categoryId == null ? 0 : p.categoryId);
        details.addProperty("arrivalCost", p.price(x.storeId).arrivalCost);
        details.addProperty("sellingPrice", p.price(x.storeId).sellingPrice);
        details.addProperty("stockQuantity", p.stock.getOrDefault(x.storeId, BigDecimal.ZERO));
        details.addProperty("factoryProduct", p.type == 0);
        json.add("productDetails", details);
        return json;
    }

    private static JsonObject returnJson(NomenclatureApi.State nom, FinancesApi.State fin, OrganizationsApi.State org, Return x) {
        JsonObject main = new JsonObject();
        main.addProperty("id", x.id);
        if (x.agentId != null) main.addProperty("agentId", x.agentId);
        main.addProperty("userId", x.userId);
        main.addProperty("amount", x.amount());
        main.addProperty("documentTime", x.documentTime);
        main.addProperty("note", x.note);
        main.addProperty("provided", x.provided);
        JsonObject additional = new JsonObject();
        additional.addProperty("supplierName", agentName(org, x.agentId));
        additional.addProperty("payedAmount", x.paid());
        additional.addProperty("userName", x.userName);
        additional.addProperty("accountNames", x.payments.stream().map(p -> accountName(fin, p.accountId)).distinct()
                .collect(Collectors.joining(", ")));
        JsonArray products = new JsonArray();
        x.lines.forEach(l -> {
            JsonObject line = oldLine(nom, x.id, x.storeId, l);
            line.addProperty("name", nom.product(l.productId).name);
            products.add(line);
        });
        JsonArray payments = new JsonArray();
        x.payments.forEach(p -> {
            JsonObject json = new JsonObject();
            json.addProperty("accountId", p.accountId);
            json.addProperty("accountName", accountName(fin, p.accountId));
            json.addProperty("amount", p.amount);
            json.addProperty("date", p.time);
            payments.add(json);
        });
        JsonObject json = new JsonObject();
        json.add("supplyReturn", main);
        json.add("additionalData", additional);
        json.add("products", products);
        json.add("payments", payments);
        return json;
    }

    private static JsonObject payJson(Data d, FinancesApi.State fin, Pay p) {
        JsonObject json = new JsonObject();
        json.addProperty("id", p.id);
        json.addProperty("amount", p.amount);
        json.addProperty("userId", p.userId);
        Data.User user = d.user(p.userId);
        json.addProperty("userName", user == null ? "" : name(user));
        json.addProperty("accountName", accountName(fin, p.accountId));
        return json;
    }

    // Helpers

    /** The old list's status: 0 fully paid, 1 on consignment (a debt left), 2 draft. */
    private static int statusCode(Supply x) {
        return !x.state.equals("PRV") ? 2 : x.debt().signum() > 0 ? 1 : 0;
    }

    /** The payment filter's codes: 0 paid, 1 partly paid, 2 not paid. */
    private static int paymentCode(Supply x) {
        return x.debt().signum() <= 0 ? 0 : x.paid().signum() > 0 ? 1 : 2;
    }

    /** The supply's products at arrival cost or at the store's selling price, refunds taken off. */
    private static BigDecimal cost(NomenclatureApi.State nom, Supply x, boolean arrival) {
        return x.lines.stream().map(l -> {
            BigDecimal price = arrival ? l.price : nom.product(l.productId).price(x.storeId).sellingPrice;
            BigDecimal value = price.multiply(l.quantity);
            return l.kind.equals("REFUND") ? value.negate() : value;
        }).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal sum(List<Supply> list, java.util.function.Function<Supply, BigDecimal> value) {
        return list.stream().map(value).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static Supply own(State st, Request r, long id) {
        long storeId = r.store().id;
        return st.supplies.stream().filter(x -> x.id == id && x.storeId == storeId).findFirst()
                .orElseThrow(() -> Response.fail(404, "Нет поставки " + id));
    }

    private static Return ownReturn(State st, Request r, long id) {
        long storeId = r.store().id;
        return st.returns.stream().filter(x -> x.id == id && x.storeId == storeId).findFirst()
                .orElseThrow(() -> Response.fail(404, "Нет возврата " + id));
    }

    private static Supply draft(Supply x) {
        if (!x.state.equals("DRF")) throw refused("Поставка не черновик");
        return x;
    }

    private static boolean matches(NomenclatureApi.Product p, String query) {
        return p != null && (p.name.toLowerCase().contains(query.toLowerCase()) || String.valueOf(p.barcode).contains(query));
    }

    private static String agentName(OrganizationsApi.State org, Long id) {
        return id == null ? "" : org.agents.stream().filter(a -> a.id.equals(id)).map(a -> a.name).findFirst().orElse("");
    }

    private static String accountName(FinancesApi.State fin, long id) {
        FinancesApi.Account account = fin.account(id);
        return account == null ? "" : account.name;
    }

    private static String name(Data.User user) {
        return (user.firstName + " " + user.lastName).trim();
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int first = r.query("first") == null ? 0 : Integer.parseInt(r.query("first"));
        int size = r.query("pageSize") == null ? all.size() : Integer.parseInt(r.query("pageSize"));
        return all.subList(Math.min(first, all.size()), Math.min(first + size, all.size()));
    }

    /** A time the app sends: ISO-8601 with an offset (with or without a colon), or epoch milliseconds. */
    private static long time(String value) {
        if (value.matches("\\d+")) return Long.parseLong(value);
        return OffsetDateTime.parse(value.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant().toEpochMilli();
    }

    private static Long number(String value) {
        return value == null ? null : Long.parseLong(value);
    }

    private static boolean has(JsonObject json, String key) {
        return json != null && json.has(key) && !json.get(key).isJsonNull();
    }

    private static BigDecimal decimal(JsonObject json, String key, BigDecimal fallback) {
        return has(json, key) ? json.get(key).getAsBigDecimal() : fallback;
    }

    private static String text(JsonObject json, String key) {
        return has(json, key) ? json.get(key).getAsString() : "";
    }

    private static Response.Fail refused(String message) {
        return Response.fail(422, message);
    }
}
