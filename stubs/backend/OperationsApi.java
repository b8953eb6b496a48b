/*
 * Registers one identical set of routes for debits and for decommissions, and all of them share
 * the single document list in State, telling documents apart by kind and by the requesting store.
 * Each document route first finds its document through own, which answers 404 when the id, kind or
 * store does not match, and routes that change lines also pass it through draft, which refuses
 * with 422 unless the state is DRF. Provide and unprovide call moveStock with opposite signs, so
 * providing and then unproviding the same document leaves every product's stock as it was. The
 * list, product and stock-search answers compute their count and totals over every matching item
 * before page cuts out the slice that is returned.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in backend (stubs/backend): the endpoints of the operations part's debits and
 * decommissions and the stock search their editors scan products with. Documents and their product
 * lines are kept here; providing a debit adds its quantities to the store's stock of the products
 * (held by {@link NomenclatureApi}), providing a decommission takes them off, and returning a
 * document to draft moves the stock back. Lists page with first/pageSize and filter by author,
 * document date, states, barcode and comment. A refused request answers 422 with {"status",
 * "message"}.
 */
public final class OperationsApi {
    private static final String[] MEASURE_NAMES = {"шт", "кг", "л", "м"};
    private static final String[] DECOM_TYPE_NAMES = {"Другое", "Испорчен", "Просрочен", "Кухня"};

    private OperationsApi() {
    }

    /** What the operations jobs leave on the server. */
    public static final class State {
        public final List<Doc> docs = new ArrayList<>();
    }

    /** A debit or decommission document and its product lines. */
    public static final class Doc {
        public long id;
        public String kind;
        public long storeId;
        public long userId;
        public String userName;
        public String state = "DRF";
        public String comment = "";
        public long docTime;
        public final List<Line> lines = new ArrayList<>();

        BigDecimal amount() {
            return lines.stream().map(Line::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }

    public static final class Line {
        public long id;
        public long productId;
        public long barcode;
        public BigDecimal quantity;
        public BigDecimal price;
        public String comment = "";
        /** Decommission reason (DecomType code). */
        public int type;

        BigDecimal amount() {
            return price.multiply(quantity);
        }
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, State::new);
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State st = state(s);
        NomenclatureApi.State nom = NomenclatureApi.state(s);
        for (String kind : List.of("debits", "decommissions")) {
            String base = "/rest/cabinet/opr/" + kind;
            String id = kind.equals("debits") ? "{debitId}" : "{decomissionId}";
            String idName = id.substring(1, id.length() - 1);
            s.route("POST", base + "/create", r -> {
                Data.Store store = r.store();
                Data.User user = r.user();
                Doc doc = new Doc();
                doc.id = d.nextId();
                doc.kind = kind;
                doc.storeId = store.id;
                doc.userId = user.id;
                doc.userName = (user.firstName + " " + user.lastName).trim();
                doc.docTime = System.currentTimeMillis();
                st.docs.add(doc);
                return doc(nom, doc);
            });
            s.route("GET", base + "/list", r -> list(nom, st, kind, r));
            s.route("GET", base + "/" + id + "/get", r -> doc(nom, own(st, kind, r, idName)));
            s.route("POST", base + "/" + id + "/edit", r -> {
                Doc doc = own(st, kind, r, idName);
                JsonObject body = r.bodyJson();
                if (body.has("comment") && !body.get("comment").isJsonNull()) doc.comment = body.get("comment").getAsString();
                if (body.has("docTime") && !body.get("docTime").isJsonNull()) {
                    doc.docTime = OffsetDateTime.parse(body.get("docTime").getAsString().replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2"))
                            .toInstant().toEpochMilli();
                }
                return doc(nom, doc);
            });
            s.route("POST", base + "/delete-many", r -> {
                JsonArray result = new JsonArray();
                for (JsonElement e : r.<JsonArray>body(JsonArray.class)) {
                    Doc doc = own(st, kind, r.store().id, e.getAsLong());
                    if (!doc.state.equals("DRF")) throw refused("Удалить можно только черновик");
                    doc.state = "DEL";
                    result.add(doc(nom, doc));
                }
                return result;
            });
            s.route("POST", base + "/" + id + "/restore", r -> {
                Doc doc = own(st, kind, r, idName);
                if (!doc.state.equals("DEL")) throw refused("Документ не удалён");
                doc.state = "DRF";
                return doc(nom, doc);
            });
            s.route("POST", base + "/" + id + "/provide", r -> {
                Doc doc = own(st, kind, r, idName);
                if (!doc.state.equals("DRF")) throw refused("Провести можно только черновик");
                if (doc.lines.isEmpty()) throw refused("В документе нет товаров");
                moveStock(nom, doc, kind.equals("debits") ? 1 : -1);
                doc.state = "PRV";
                return doc(nom, doc);
            });
            s.route("POST", base + "/" + id + "/unprovide", r -> {
                Doc doc = own(st, kind, r, idName);
                if (!doc.state.equals("PRV")) throw refused("Документ не проведён");
                moveStock(nom, doc, kind.equals("debits") ? -1 : 1);
                doc.state = "DRF";
                return doc(nom, doc);
            });
            s.route("GET", base + "/" + id + "/products", r -> {
                Doc doc = own(st, kind, r, idName);
                String query = r.query("query");
                List<Line> lines = doc.lines.stream()
                        .filter(l -> query == null || matches(nom.product(l.productId), query))
                        .sorted(Comparator.comparingLong((Line l) -> l.id).reversed())
                        .collect(Collectors.toList());
                JsonArray data = new JsonArray();
                page(lines, r).forEach(l -> data.add(line(nom, doc, l)));
                JsonObject total = new JsonObject();
                total.addProperty("arrivalCostSumSubTotal", doc.amount());
                total.addProperty("sellingPriceSumSubTotal", lines.stream()
                        .map(l -> sellingPrice(nom.product(l.productId), doc.storeId).multiply(l.quantity))
                        .reduce(BigDecimal.ZERO, BigDecimal::add));
                JsonObject page = new JsonObject();
                page.addProperty("count", lines.size());
                page.add("data", data);
                page.add("total", total);
                return page;
            });
            s.route("POST", base + "/" + id + "/add-products", r -> {
                Doc doc = draft(own(st, kind, r, idName));
                Data.Store store = r.store();
                JsonArray result = new JsonArray();
                for (JsonElement e : r.bodyJson().getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    NomenclatureApi.Product product = nom.byCode(store.storeGroupId, p.get("barcode").getAsString());
                    if (product == null || product.deleted) throw refused("Нет товара со штрихкодом " + p.get("barcode").getAsString());
                    BigDecimal price = decimal(p, kind.equals("debits") ? "arrivalCost" : "price");
                    if (price.signum() == 0) price = product.price(store.id).arrivalCost;
                    int type = p.has("type") ? p.get("type").getAsInt() : 0;
                    Line line = doc.lines.stream().filter(l -> l.productId == product.id && l.type == type).findFirst().orElse(null);
                    if (line == null) {
                        line = new Line();
                        line.id = d.nextId();
                        line.productId = product.id;
                        line.barcode = product.barcode;
                        line.quantity = BigDecimal.ZERO;
                        line.type = type;
                        doc.lines.add(line);
                    }
                    line.quantity = line.quantity.add(decimal(p, "quantity"));
                    line.price = price;
                    String comment = text(p, kind.equals("debits") ? "note" : "comment");
                    if (!comment.isEmpty()) line.comment = comment;
                    result.add(line(nom, doc, line));
                }
                return result;
            });
            s.route("POST", base + "/" + id + "/edit-product", r -> {
                Doc doc = draft(own(st, kind, r, idName));
                JsonObject p = r.bodyJson();
                long lineId = p.get("id").getAsLong();
                Line line = doc.lines.stream().filter(l -> l.id == lineId).findFirst()
                        .orElseThrow(() -> Response.fail(404, "Нет товара " + lineId + " в документе"));
                line.quantity = decimal(p, "quantity");
                line.price = decimal(p, "price");
                line.comment = text(p, "comment");
                if (p.has("typeId")) line.type = p.get("typeId").getAsInt();
                return line(nom, doc, line);
            });
            s.route("POST", base + "/" + id + "/delete-products", r -> {
                Doc doc = draft(own(st, kind, r, idName));
                List<Long> ids = new ArrayList<>();
                r.<JsonArray>body(JsonArray.class).forEach(e -> ids.add(e.getAsLong()));
                doc.lines.removeIf(l -> ids.contains(l.id));
                return Response.empty();
            });
            s.route("GET", base + "/" + id + "/validate-product", r -> {
                Doc doc = own(st, kind, r, idName);
                long lineId = Request.toLong(r.query("productId"), "productId");
                JsonArray errors = new JsonArray();
                doc.lines.stream().filter(l -> l.id == lineId).findFirst().ifPresent(l -> {
                    NomenclatureApi.Product product = nom.product(l.productId);
                    if (product == null || product.deleted) {
                        errors.add(error("NOT_FOUND", "Товар удалён", "Восстановите товар в номенклатуре"));
                    } else if (product.price(doc.storeId).arrivalCost.signum() == 0) {
                        errors.add(error("PRICE_NOT_FOUND", "У товара нет цены закупки", "Укажите цену закупки"));
                    }
                });
                return errors;
            });
        }
        s.route("GET", "/rest/cabinet/opr/stock/find", r -> stockFind(s, d, nom, r));
    }

    private static JsonObject list(NomenclatureApi.State nom, State st, String kind, Request r) throws Exception {
        Data.Store store = r.store();
        List<String> states = r.queryAll("states");
        if (states.isEmpty()) states = r.queryAll("statuses");
        List<String> wanted = states;
        String user = r.query("userId");
        Long from = time(r.query("dateFrom"));
        Long to = time(r.query("dateTo"));
        String barcode = r.query("subQuery");
        String comment = r.query("comment");
        Predicate<Doc> filter = doc -> doc.kind.equals(kind) && doc.storeId == store.id
                && (wanted.isEmpty() || wanted.contains(doc.state))
                && (user == null || String.valueOf(doc.userId).equals(user))
                && (from == null || doc.docTime >= from) && (to == null || doc.docTime <= to)
                && (barcode == null || doc.lines.stream().anyMatch(l -> String.valueOf(l.barcode).contains(barcode)))
                && (comment == null || doc.comment.toLowerCase().contains(comment.toLowerCase()));
        List<Doc> docs = st.docs.stream().filter(filter)
                .sorted(Comparator.comparingLong((Doc doc) -> doc.docTime).reversed())
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        page(docs, r).forEach(doc -> list.add(doc(nom, doc)));
        JsonObject batch = new JsonObject();
        batch.add("list", list);
        batch.addProperty("count", docs.size());
        return batch;
    }

    /** The stock of a store: its group's products, found by name, code or barcode, with filters. */
    private static JsonObject stockFind(StandInServer s, Data d, NomenclatureApi.State nom, Request r) {
        Data.Store store = r.store();
        String exclude = r.query("excludeOperationId");
        Set<Long> excluded = exclude == null ? Set.of() : StockApi.productsOf(s, Long.parseLong(exclude));
        List<NomenclatureApi.Product> products = StockApi.inStock(s, nom, store, r).stream()
                .filter(p -> !excluded.contains(p.id))
                .collect(Collectors.toList());
        JsonArray data = new JsonArray();
        BigDecimal arrival = BigDecimal.ZERO;
        BigDecimal selling = BigDecimal.ZERO;
        for (NomenclatureApi.Product p : products) {
            BigDecimal quantity = p.stock.getOrDefault(store.id, BigDecimal.ZERO);
            arrival = arrival.add(p.price(store.id).arrivalCost.multiply(quantity));
            selling = selling.add(sellingPrice(p, store.id).multiply(quantity));
        }
        page(products, r).forEach(p -> data.add(stockProduct(d, nom, store.id, p)));
        JsonObject total = new JsonObject();
        total.addProperty("arrivalCostSumSubTotal", arrival);
        total.addProperty("sellingPriceSumSubTotal", selling);
        JsonObject page = new JsonObject();
        page.addProperty("count", products.size());
        page.add("data", data);
        page.add("total", total);
        return page;
    }

    private static JsonObject stockProduct(Data d, NomenclatureApi.State nom, long storeId, NomenclatureApi.Product p) {
        JsonObject json = new JsonObject();
        json.addProperty("barcode", p.barcode);
        json.addProperty("categoryId", p.categoryId == null ? 0 : p.categoryId);
        NomenclatureApi.Category category = p.categoryId == null ? null : nom.category(p.categoryId);
        json.addProperty("categoryName", category == null ? "" : category.name);
        json.addProperty("measureUnit", MEASURE_NAMES[p.measure]);
        json.addProperty("measureUnitCode", String.valueOf(p.measure));
        json.addProperty("name", p.name);
        json.addProperty("stockQuantity", p.stock.getOrDefault(storeId, BigDecimal.ZERO));
        if (p.supplierId != null) json.addProperty("supplierId", p.supplierId);
        json.addProperty("type", String.valueOf(p.type));
        json.addProperty("isDeleted", p.deleted);
        JsonObject details = new JsonObject();
        details.addProperty("arrivalCost", p.price(storeId).arrivalCost);
        details.addProperty("sellingPrice", sellingPrice(p, storeId));
        json.add("productDetails", details);
        return json;
    }

    private static JsonObject doc(NomenclatureApi.State nom, Doc doc) {
        JsonObject json = new JsonObject();
        json.addProperty("id", doc.id);
        json.addProperty("storeId", doc.storeId);
        json.addProperty("userId", doc.userId);
        json.addProperty("userName", doc.userName);
        json.addProperty("state", doc.state);
        json.addProperty("comment", doc.comment);
        json.addProperty("docTime", doc.docTime);
        json.addProperty("amount", doc.amount());
        return json;
    }

    private static JsonObject line(NomenclatureApi.State nom, Doc doc, Line l) {
        NomenclatureApi.Product p = nom.product(l.productId);
        JsonObject json = new JsonObject();
        json.addProperty("id", l.id);
        json.addProperty(doc.kind.equals("debits") ? "debitId" : "decommissionId", doc.id);
        json.addProperty("barcode", l.barcode);
        json.addProperty("quantity", l.quantity);
        json.addProperty("price", l.price);
        json.addProperty("amount", l.amount());
        json.addProperty("state", "SUC");
        json.addProperty(doc.kind.equals("debits") ? "note" : "comment", l.comment);
        if (doc.kind.equals("decommissions")) {
            json.addProperty("type", String.valueOf(l.type));
            json.addProperty("typeName", DECOM_TYPE_NAMES[l.type]);
        }
        JsonObject details = new JsonObject();
        details.addProperty("title", p.name);
        details.addProperty("measureUnit", MEASURE_NAMES[p.measure]);
        details.addProperty("measureUnitCode", String.valueOf(p.measure));
        details.addProperty("type", p.type);
        details.addProperty("categoryId", p.categoryId == null ? 0 : p.categoryId);
        NomenclatureApi.Category category = p.categoryId == null ? null : nom.category(p.categoryId);
        details.addProperty("categoryName", category == null ? "" : category.name);
        details.addProperty("arrivalCost", p.price(doc.storeId).arrivalCost);
        details.addProperty("sellingPrice", sellingPrice(p, doc.storeId));
        details.addProperty("factoryProduct", p.type == 0);
        details.addProperty("stockQuantity", p.stock.getOrDefault(doc.storeId, BigDecimal.ZERO));
        json.add("productDetails", details);
        return json;
    }

    /** Adds (sign 1) or takes off (sign -1) every line's quantity to the store's stock. */
    private static void moveStock(NomenclatureApi.State nom, Doc doc, int sign) {
        for (Line l : doc.lines) {
            NomenclatureApi.Product p = nom.product(l.productId);
            p.stock.merge(doc.storeId, l.quantity.multiply(BigDecimal.valueOf(sign)), BigDecimal::add);
        }
    }

    private static boolean matches(NomenclatureApi.Product p, String query) {
        return p != null && (p.name.toLowerCase().contains(query.toLowerCase()) || p.hasCode(query));
    }

    private static BigDecimal sellingPrice(NomenclatureApi.Product p, long storeId) {
        return p == null ? BigDecimal.ZERO : p.price(storeId).sellingPrice;
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int first = r.query("first") == null ? 0 : Integer.parseInt(r.query("first"));
        int size = r.query("pageSize") == null ? 25 : Integer.parseInt(r.query("pageSize"));
        return all.subList(Math.min(first, all.size()), Math.min(first + size, all.size()));
    }

    private static Doc own(State st, String kind, Request r, String idName) {
        return own(st, kind, r.store().id, r.pathLong(idName));
    }

    private static Doc own(State st, String kind, long storeId, long id) {
        return st.docs.stream().filter(doc -> doc.id == id && doc.kind.equals(kind) && doc.storeId == storeId)
                .findFirst().orElseThrow(() -> Response.fail(404, "Нет документа " + id));
    }

    private static Doc draft(Doc doc) {
        if (!doc.state.equals("DRF")) throw refused("Документ не черновик");
        return doc;
    }

    private static Long time(String iso) {
        return iso == null ? null : OffsetDateTime.parse(iso.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant().toEpochMilli();
    }

    private static BigDecimal decimal(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    static JsonObject error(String code, String reason, String solution) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("reason", reason);
        json.addProperty("solution", solution);
        return json;
    }

    static Response.Fail refused(String message) {
        return Response.fail(422, message);
    }
}
