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
import java.util.stream.Stream;

/**
 * Stand-in backend (stubs/backend): the endpoints of the inventories (stock counts), the moves of
 * products between stores, the stock totals and a product's stock history. The stock itself is the
 * one the nomenclature part keeps ({@link NomenclatureApi.Product#stock}): providing an inventory
 * sets each counted product's stock to the counted quantity (the difference is its excess or
 * shortage), providing a move takes its quantities from the sending store and adds them to the
 * receiving one, and returning either to draft undoes that. A product's history is read from every
 * provided document that moved its stock (debits and decommissions of {@link OperationsApi},
 * supplies and supply returns of {@link SuppliesApi}, inventories and moves of this file). Inventory statistics price the excess and the shortage at
 * the selling price or at the arrival cost; FIFO prices them at the arrival cost too, the only
 * cost a product has here. A refused request answers 422 with {"status", "message"}.
 */
public final class StockApi {
    private static final String[] MEASURE_NAMES = {"шт", "кг", "л", "м"};

    private StockApi() {
    }

    /** What the inventory and move jobs leave on the server. */
    public static final class State {
        public final List<Inventory> inventories = new ArrayList<>();
        public final List<Transfer> transfers = new ArrayList<>();
    }

    public static final class Inventory {
        public long id;
        public long storeId;
        public long userId;
        public String userName;
        public long createTime;
        public Long endTime;
        public String status = "DRF";
        public String comment = "";
        public final List<Count> lines = new ArrayList<>();
    }

    /** A counted product; stockBefore is the store's stock when the inventory was provided. */
    public static final class Count {
        public long id;
        public long productId;
        public BigDecimal quantity;
        public Long scanTime;
        public boolean isScanned;
        public BigDecimal stockBefore;
    }

    public static final class Transfer {
        public long id;
        public String state = "DRF";
        public long userId;
        public String userName;
        public long fromStoreId;
        public Long toStoreId;
        public long time;
        public String comment = "";
        public final List<Moved> lines = new ArrayList<>();
    }

    public static final class Moved {
        public long id;
        public long productId;
        public BigDecimal quantity;
    }

    /** One change of a product's stock in a store, as the history shows it. */
    private static final class Change {
        final long time;
        final String operation;
        final long operationId;
        final BigDecimal quantity;

        Change(long time, String operation, long operationId, BigDecimal quantity) {
            this.time = time;
            this.operation = operation;
            this.operationId = operationId;
            this.quantity = quantity;
        }

        /** The change with its sign: what leaves the store counts negative. */
        BigDecimal signed() {
            return List.of("DECOMMISSION", "TRANSFER_OUT", "SALE", "SUPPLY_RETURN").contains(operation)
                    ? quantity.negate() : quantity;
        }
    }

    public static State state(StandInServer s) {
        return s.data().part(State.class, State::new);
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State st = state(s);
        NomenclatureApi.State nom = NomenclatureApi.state(s);
        registerInventories(s, d, st, nom);
        registerTransfers(s, d, st, nom);

        s.route("GET", "/rest/cabinet/opr/stock/find/stat", r -> {
            Data.Store store = r.store();
            JsonObject json = new JsonObject();
            BigDecimal arrival = BigDecimal.ZERO;
            BigDecimal selling = BigDecimal.ZERO;
            BigDecimal quantity = BigDecimal.ZERO;
            for (NomenclatureApi.Product p : inStock(s, nom, store, r)) {
                BigDecimal q = stock(p, store.id);
                arrival = arrival.add(p.price(store.id).arrivalCost.multiply(q));
                selling = selling.add(p.price(store.id).sellingPrice.multiply(q));
                quantity = quantity.add(q);
            }
            json.addProperty("arrivalCostSumSubTotal", arrival);
            json.addProperty("sellingPriceSumSubTotal", selling);
            json.addProperty("totalProductsQuantity", quantity);
            return json;
        });

        s.route("GET", "/rest/cabinet/opr/stock/find-stock-changes", r -> {
            Data.Store store = r.store();
            NomenclatureApi.Product p = nom.byCode(store.storeGroupId, r.query("barcode"));
            if (p == null) throw Response.fail(404, "Нет товара со штрихкодом " + r.query("barcode"));
            long from = time(r.query("dateFrom"));
            long to = time(r.query("dateTo"));
            List<Change> changes = changes(s, p.id, store.id);
            BigDecimal after = stock(p, store.id);
            JsonArray list = new JsonArray();
            for (Change c : changes) {
                if (c.time > to) after = after.subtract(c.signed());
                else if (c.time >= from) {
                    JsonObject json = new JsonObject();
                    json.addProperty("operationDate", c.time);
                    json.addProperty("operation", c.operation);
                    json.addProperty("operationId", c.operationId);
                    json.addProperty("quantity", c.quantity);
                    list.add(json);
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("name", p.name);
            json.addProperty("barcode", p.barcode);
            json.addProperty("stockQuantity", stock(p, store.id));
            json.addProperty("afterQuantity", after);
            json.add("operationList", list);
            return json;
        });
    }

    // ---------------------------------------------------------------- inventories

    private static void registerInventories(StandInServer s, Data d, State st, NomenclatureApi.State nom) {
        String base = "/rest/cabinet/opr/inventories";
        s.route("POST", base + "/create", r -> {
            Inventory inv = new Inventory();
            inv.id = d.nextId();
            inv.storeId = r.store().id;
            inv.userId = r.user().id;
            inv.userName = name(r.user());
            inv.createTime = System.currentTimeMillis();
            st.inventories.add(inv);
            return inventory(nom, inv);
        });
        s.route("GET", base + "/list", r -> {
            long storeId = r.store().id;
            List<String> statuses = r.queryAll("statuses");
            String user = r.query("userId");
            String product = r.query("productId");
            String comment = r.query("comment");
            String barcode = r.query("subQuery");
            Long from = r.query("dateFrom") == null ? null : Long.parseLong(r.query("dateFrom"));
            Long to = r.query("dateTo") == null ? null : Long.parseLong(r.query("dateTo"));
            List<Inventory> found = st.inventories.stream()
                    .filter(i -> i.storeId == storeId && (statuses.isEmpty() || statuses.contains(i.status)))
                    .filter(i -> user == null || String.valueOf(i.userId).equals(user))
                    .filter(i -> from == null || i.createTime >= from)
                    .filter(i -> to == null || i.createTime <= to)
                    .filter(i -> comment == null || i.comment.toLowerCase().contains(comment.toLowerCase()))
                    .filter(i -> product == null || i.lines.stream().anyMatch(l -> String.valueOf(l.productId).equals(product)))
                    .filter(i -> barcode == null || i.lines.stream()
                            .anyMatch(l -> String.valueOf(nom.product(l.productId).barcode).contains(barcode)))
                    .sorted(Comparator.comparingLong((Inventory i) -> i.createTime).reversed())
                    .collect(Collectors.toList());
            JsonArray data = new JsonArray();
            page(found, r).forEach(i -> data.add(inventory(nom, i)));
            return page(found.size(), data, sum(found, i -> deltaSum(nom, i, false)), sum(found, i -> deltaSum(nom, i, true)));
        });
        s.route("GET", base + "/{id}/get", r -> inventory(nom, inventory(st, r)));
        s.route("POST", base + "/{id}/edit", r -> {
            Inventory inv = inventory(st, r);
            JsonObject body = r.bodyJson();
            if (body.has("comment") && !body.get("comment").isJsonNull()) inv.comment = body.get("comment").getAsString();
            return inventory(nom, inv);
        });
        s.route("POST", base + "/delete-many", r -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : r.<JsonArray>body(JsonArray.class)) {
                Inventory inv = inventory(st, r.store().id, e.getAsLong());
                draft(inv.status);
                inv.status = "DEL";
                result.add(inventory(nom, inv));
            }
            return result;
        });
        s.route("POST", base + "/{id}/delete", r -> {
            Inventory inv = inventory(st, r);
            draft(inv.status);
            inv.status = "DEL";
            return inventory(nom, inv);
        });
        s.route("POST", base + "/{id}/restore", r -> {
            Inventory inv = inventory(st, r);
            if (!inv.status.equals("DEL")) throw OperationsApi.refused("Инвентаризация не удалена");
            inv.status = "DRF";
            return inventory(nom, inv);
        });
        s.route("POST", base + "/join", r -> {
            Data.Store store = r.store();
            List<Inventory> joined = new ArrayList<>();
            for (JsonElement e : r.bodyJson().getAsJsonArray("idList")) {
                Inventory inv = inventory(st, store.id, e.getAsLong());
                draft(inv.status);
                joined.add(inv);
            }
            if (joined.size() < 2) throw OperationsApi.refused("Выберите не меньше двух черновиков");
            Inventory inv = new Inventory();
            inv.id = d.nextId();
            inv.storeId = store.id;
            inv.userId = r.user().id;
            inv.userName = name(r.user());
            inv.createTime = System.currentTimeMillis();
            inv.comment = joined.stream().map(i -> i.comment).filter(c -> !c.isEmpty()).collect(Collectors.joining("; "));
            for (Inventory from : joined) {
                for (Count l : from.lines) count(d, inv, l.productId, l.quantity, l.scanTime, l.isScanned, true);
            }
            st.inventories.removeAll(joined);
            st.inventories.add(inv);
            return inventory(nom, inv);
        });
        s.route("POST", base + "/{id}/provide", r -> {
            Inventory inv = inventory(st, r);
            draft(inv.status);
            if (inv.lines.isEmpty()) throw OperationsApi.refused("В инвентаризации нет товаров");
            for (Count l : inv.lines) {
                NomenclatureApi.Product p = nom.product(l.productId);
                l.stockBefore = stock(p, inv.storeId);
                p.stock.put(inv.storeId, l.quantity);
            }
            inv.endTime = System.currentTimeMillis();
            inv.status = "PRV";
            return inventory(nom, inv);
        });
        s.route("POST", base + "/{id}/unprovide", r -> {
            Inventory inv = inventory(st, r);
            if (!inv.status.equals("PRV")) throw OperationsApi.refused("Инвентаризация не проведена");
            for (Count l : inv.lines) {
                nom.product(l.productId).stock.merge(inv.storeId, l.quantity.subtract(l.stockBefore).negate(), BigDecimal::add);
                l.stockBefore = null;
            }
            inv.endTime = null;
            inv.status = "DRF";
            return inventory(nom, inv);
        });
        s.route("GET", base + "/{id}/stat", r -> {
            Inventory inv = inventory(st, r);
            String type = r.query("type") == null ? "FIFO" : r.query("type");
            BigDecimal excess = BigDecimal.ZERO;
            BigDecimal shortage = BigDecimal.ZERO;
            for (Count l : inv.lines) {
                NomenclatureApi.Price price = nom.product(l.productId).price(inv.storeId);
                BigDecimal delta = delta(nom, inv, l).multiply(type.equals("SELLING_PRICE") ? price.sellingPrice : price.arrivalCost);
                if (delta.signum() > 0) excess = excess.add(delta);
                else shortage = shortage.subtract(delta);
            }
            JsonObject json = new JsonObject();
            json.addProperty("inventoryId", inv.id);
            json.addProperty("debitTotal", excess);
            json.addProperty("decommissionTotal", shortage);
            json.addProperty("calculationType", type);
            json.addProperty("totalPrice", excess.subtract(shortage));
            return json;
        });
        s.route("GET", base + "/{id}/products", r -> {
            Inventory inv = inventory(st, r);
            String query = r.query("query");
            List<String> results = r.queryAll("resultType");
            List<String> types = r.queryAll("productType");
            Comparator<Count> order = "quantity".equals(r.query("sortField"))
                    ? Comparator.comparing((Count l) -> l.quantity) : Comparator.comparingLong((Count l) -> l.id);
            List<Count> lines = inv.lines.stream()
                    .filter(l -> query == null || matches(nom.product(l.productId), query))
                    .filter(l -> types.isEmpty() || types.contains(String.valueOf(nom.product(l.productId).type)))
                    .filter(l -> results.isEmpty()
                            || results.contains("debit") && delta(nom, inv, l).signum() > 0
                            || results.contains("decommission") && delta(nom, inv, l).signum() < 0
                            || results.contains("zero") && l.quantity.signum() == 0)
                    .sorted("asc".equals(r.query("sortType")) ? order : order.reversed())
                    .collect(Collectors.toList());
            JsonArray data = new JsonArray();
            page(lines, r).forEach(l -> data.add(count(nom, inv, l)));
            return page(lines.size(), data, sum(lines, l -> worth(nom, l.productId, inv.storeId, l.quantity, false)),
                    sum(lines, l -> worth(nom, l.productId, inv.storeId, l.quantity, true)));
        });
        s.route("POST", base + "/{id}/add-products", r -> {
            Inventory inv = inventory(st, r);
            draft(inv.status);
            Data.Store store = r.store();
            JsonArray result = new JsonArray();
            for (JsonElement e : r.bodyJson().getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                NomenclatureApi.Product product = product(nom, store, p.get("barcode").getAsString());
                Count line = count(d, inv, product.id, p.get("quantity").getAsBigDecimal(), scanTime(p),
                        p.has("isScanned") && p.get("isScanned").getAsBoolean(), true);
                result.add(count(nom, inv, line));
            }
            return result;
        });
        s.route("POST", base + "/{id}/edit-product", r -> {
            Inventory inv = inventory(st, r);
            draft(inv.status);
            JsonObject p = r.bodyJson();
            NomenclatureApi.Product product = product(nom, r.store(), p.get("barcode").getAsString());
            Count line = count(d, inv, product.id, p.get("quantity").getAsBigDecimal(), scanTime(p),
                    p.has("isScanned") && p.get("isScanned").getAsBoolean(), false);
            return count(nom, inv, line);
        });
        s.route("POST", base + "/{id}/delete-products", r -> {
            Inventory inv = inventory(st, r);
            draft(inv.status);
            List<Long> ids = new ArrayList<>();
            r.<JsonArray>body(JsonArray.class).forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsLong()));
            inv.lines.removeIf(l -> ids.contains(l.id));
            return Response.empty();
        });
        s.route("GET", base + "/{id}/validate-product", r -> {
            Inventory inv = inventory(st, r);
            long lineId = Request.toLong(r.query("productId"), "productId");
            JsonArray errors = new JsonArray();
            inv.lines.stream().filter(l -> l.id == lineId).findFirst()
                    .ifPresent(l -> validate(nom.product(l.productId), inv.storeId, errors));
            return errors;
        });
    }

    /** Counts a product: a new count adds to an earlier one of the same product, an edit replaces it. */
    private static Count count(Data d, Inventory inv, long productId, BigDecimal quantity, Long scanTime,
                               boolean scanned, boolean add) {
        Count line = inv.lines.stream().filter(l -> l.productId == productId).findFirst().orElse(null);
        if (line == null) {
            line = new Count();
            line.id = d.nextId();
            line.productId = productId;
            line.quantity = BigDecimal.ZERO;
            inv.lines.add(line);
        }
        line.quantity = add ? line.quantity.add(quantity) : quantity;
        if (scanTime != null) line.scanTime = scanTime;
        line.isScanned = line.isScanned || scanned;
        return line;
    }

    /** Counted less what the store held: at the provide for a provided inventory, now for a draft. */
    private static BigDecimal delta(NomenclatureApi.State nom, Inventory inv, Count l) {
        BigDecimal stock = l.stockBefore != null ? l.stockBefore : stock(nom.product(l.productId), inv.storeId);
        return l.quantity.subtract(stock);
    }

    private static BigDecimal deltaSum(NomenclatureApi.State nom, Inventory inv, boolean selling) {
        return sum(inv.lines, l -> worth(nom, l.productId, inv.storeId, delta(nom, inv, l), selling));
    }

    private static JsonObject inventory(NomenclatureApi.State nom, Inventory inv) {
        JsonObject json = new JsonObject();
        json.addProperty("id", inv.id);
        json.addProperty("storeId", inv.storeId);
        json.addProperty("createTime", inv.createTime);
        inv.lines.stream().map(l -> l.scanTime).filter(t -> t != null).min(Long::compare)
                .ifPresent(t -> json.addProperty("beginTime", t));
        if (inv.endTime != null) json.addProperty("endTime", inv.endTime);
        json.addProperty("status", inv.status);
        json.addProperty("comment", inv.comment);
        json.addProperty("userId", inv.userId);
        json.addProperty("userName", inv.userName);
        json.addProperty("sellingPriceSumDelta", deltaSum(nom, inv, true));
        json.addProperty("arrivalCostSumDelta", deltaSum(nom, inv, false));
        json.addProperty("sellingPriceSumEndTimeStock",
                sum(inv.lines, l -> worth(nom, l.productId, inv.storeId, l.quantity.subtract(delta(nom, inv, l)), true)));
        json.addProperty("arrivalCostSumEndTimeStock",
                sum(inv.lines, l -> worth(nom, l.productId, inv.storeId, l.quantity.subtract(delta(nom, inv, l)), false)));
        return json;
    }

    private static JsonObject count(NomenclatureApi.State nom, Inventory inv, Count l) {
        NomenclatureApi.Product p = nom.product(l.productId);
        NomenclatureApi.Price price = p.price(inv.storeId);
        BigDecimal delta = delta(nom, inv, l);
        JsonObject json = new JsonObject();
        json.addProperty("id", l.id);
        json.addProperty("storeId", inv.storeId);
        json.addProperty("inventoryId", inv.id);
        json.addProperty("title", p.name);
        json.addProperty("barcode", p.barcode);
        json.addProperty("delta", delta);
        json.addProperty("measureUnit", MEASURE_NAMES[p.measure]);
        json.addProperty("measureUnitCode", String.valueOf(p.measure));
        json.addProperty("quantity", l.quantity);
        json.addProperty("stockQuantity", stock(p, inv.storeId));
        if (l.scanTime != null) json.addProperty("scanTime", l.scanTime);
        json.addProperty("status", "SUC");
        json.addProperty("isScanned", l.isScanned);
        if (l.stockBefore != null) json.addProperty("scanTimeStock", l.stockBefore);
        json.addProperty("arrivalCost", price.arrivalCost);
        json.addProperty("arrivalCostSumDelta", delta.multiply(price.arrivalCost));
        json.addProperty("sellingPrice", price.sellingPrice);
        json.addProperty("sellingPriceSumDelta", delta.multiply(price.sellingPrice));
        return json;
    }

    private static Inventory inventory(State st, Request r) {
        return inventory(st, r.store().id, r.pathLong("id"));
    }

    private static Inventory inventory(State st, long storeId, long id) {
        return st.inventories.stream().filter(i -> i.id == id && i.storeId == storeId).findFirst()
                .orElseThrow(() -> Response.fail(404, "Нет инвентаризации " + id));
    }

    // ---------------------------------------------------------------- moves between stores

    private static void registerTransfers(StandInServer s, Data d, State st, NomenclatureApi.State nom) {
        String base = "/rest/cabinet/opr/transfers";
        s.route("POST", base + "/create", r -> {
            Transfer t = new Transfer();
            t.id = d.nextId();
            t.fromStoreId = r.store().id;
            t.userId = r.user().id;
            t.userName = name(r.user());
            t.time = System.currentTimeMillis();
            st.transfers.add(t);
            return transfer(d, nom, t);
        });
        s.route("GET", base + "/list", r -> {
            long storeId = r.store().id;
            List<String> states = r.queryAll("states");
            String user = r.query("userId");
            String comment = r.query("comment");
            String barcode = r.query("subQuery");
            Long from = r.query("dateFrom") == null ? null : Long.parseLong(r.query("dateFrom"));
            Long to = r.query("dateTo") == null ? null : Long.parseLong(r.query("dateTo"));
            List<Transfer> found = st.transfers.stream()
                    .filter(t -> t.fromStoreId == storeId || t.state.equals("PRV") && Long.valueOf(storeId).equals(t.toStoreId))
                    .filter(t -> states.isEmpty() || states.contains(t.state))
                    .filter(t -> user == null || String.valueOf(t.userId).equals(user))
                    .filter(t -> from == null || t.time >= from)
                    .filter(t -> to == null || t.time <= to)
                    .filter(t -> comment == null || t.comment.toLowerCase().contains(comment.toLowerCase()))
                    .filter(t -> barcode == null || barcode.isEmpty() || t.lines.stream()
                            .anyMatch(l -> String.valueOf(nom.product(l.productId).barcode).contains(barcode)))
                    .sorted(Comparator.comparingLong((Transfer t) -> t.time).reversed())
                    .collect(Collectors.toList());
            JsonArray list = new JsonArray();
            page(found, r).forEach(t -> list.add(transfer(d, nom, t)));
            JsonObject batch = new JsonObject();
            batch.add("list", list);
            batch.addProperty("count", found.size());
            return batch;
        });
        s.route("GET", base + "/{id}/get", r -> {
            long storeId = r.store().id;
            long id = r.pathLong("id");
            return transfer(d, nom, st.transfers.stream()
                    .filter(t -> t.id == id && (t.fromStoreId == storeId || Long.valueOf(storeId).equals(t.toStoreId)))
                    .findFirst().orElseThrow(() -> Response.fail(404, "Нет перемещения " + id)));
        });
        s.route("POST", base + "/{id}/edit", r -> {
            Transfer t = transfer(st, r);
            JsonObject body = r.bodyJson();
            if (body.has("toStoreId") && !body.get("toStoreId").isJsonNull()) {
                Data.Store to = d.store(body.get("toStoreId").getAsLong());
                if (to == null || to.id == t.fromStoreId || to.storeGroupId != d.store(t.fromStoreId).storeGroupId) {
                    throw OperationsApi.refused("В этот магазин переместить нельзя");
                }
                t.toStoreId = to.id;
            }
            if (body.has("comment") && !body.get("comment").isJsonNull()) t.comment = body.get("comment").getAsString();
            if (body.has("time") && !body.get("time").isJsonNull() && !body.get("time").getAsString().isEmpty()) {
                t.time = time(body.get("time").getAsString());
            }
            return transfer(d, nom, t);
        });
        s.route("POST", base + "/{id}/delete", r -> {
            Transfer t = transfer(st, r);
            draft(t.state);
            t.state = "DEL";
            return transfer(d, nom, t);
        });
        s.route("POST", base + "/{id}/restore", r -> {
            Transfer t = transfer(st, r);
            if (!t.state.equals("DEL")) throw OperationsApi.refused("Перемещение не удалено");
            t.state = "DRF";
            return transfer(d, nom, t);
        });
        s.route("POST", base + "/{id}/provide", r -> {
            Transfer t = transfer(st, r);
            draft(t.state);
            if (t.toStoreId == null) throw OperationsApi.refused("Выберите магазин, куда переместить товары");
            if (t.lines.isEmpty()) throw OperationsApi.refused("В перемещении нет товаров");
            move(nom, t, 1);
            t.state = "PRV";
            return transfer(d, nom, t);
        });
        s.route("POST", base + "/{id}/unprovide", r -> {
            Transfer t = transfer(st, r);
            if (!t.state.equals("PRV")) throw OperationsApi.refused("Перемещение не проведено");
            move(nom, t, -1);
            t.state = "DRF";
            return transfer(d, nom, t);
        });
        s.route("GET", base + "/{id}/products", r -> {
            Transfer t = transfer(st, r);
            String query = r.query("query");
            List<String> types = r.queryAll("productType");
            String category = r.query("categoryId");
            Comparator<Moved> order = Comparator.comparingLong((Moved l) -> l.id);
            List<Moved> lines = t.lines.stream()
                    .filter(l -> query == null || matches(nom.product(l.productId), query))
                    .filter(l -> types.isEmpty() || types.contains(String.valueOf(nom.product(l.productId).type)))
                    .filter(l -> category == null || String.valueOf(nom.product(l.productId).categoryId).equals(category))
                    .sorted("asc".equals(r.query("sortType")) ? order : order.reversed())
                    .collect(Collectors.toList());
            JsonArray data = new JsonArray();
            page(lines, r).forEach(l -> data.add(moved(nom, t, l)));
            return page(lines.size(), data, sum(lines, l -> worth(nom, l.productId, t.fromStoreId, l.quantity, false)),
                    sum(lines, l -> worth(nom, l.productId, t.fromStoreId, l.quantity, true)));
        });
        s.route("POST", base + "/{id}/add-product", r -> moved(nom, transfer(st, r), add(d, nom, transfer(st, r), r.store(), r.bodyJson(), true)));
        s.route("POST", base + "/{id}/add-products", r -> {
            Transfer t = transfer(st, r);
            JsonArray result = new JsonArray();
            for (JsonElement e : r.<JsonArray>body(JsonArray.class)) {
                result.add(moved(nom, t, add(d, nom, t, r.store(), e.getAsJsonObject(), true)));
            }
            return result;
        });
        s.route("POST", base + "/{id}/edit-product", r -> moved(nom, transfer(st, r), add(d, nom, transfer(st, r), r.store(), r.bodyJson(), false)));
        s.route("POST", base + "/{id}/delete-product", r -> {
            Transfer t = transfer(st, r);
            draft(t.state);
            long lineId = r.bodyJson().get("id").getAsLong();
            t.lines.removeIf(l -> l.id == lineId);
            return Response.empty();
        });
        s.route("POST", base + "/{id}/delete-products", r -> {
            Transfer t = transfer(st, r);
            draft(t.state);
            List<Long> ids = new ArrayList<>();
            r.<JsonArray>body(JsonArray.class).forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsLong()));
            t.lines.removeIf(l -> ids.contains(l.id));
            return Response.empty();
        });
        s.route("GET", base + "/{id}/validate-product", r -> {
            Transfer t = transfer(st, r);
            long lineId = Request.toLong(r.query("productId"), "productId");
            JsonArray errors = new JsonArray();
            t.lines.stream().filter(l -> l.id == lineId).findFirst()
                    .ifPresent(l -> validate(nom.product(l.productId), t.fromStoreId, errors));
            return errors;
        });
    }

    /** Adds a product to a draft move (to an earlier line of it), or sets the quantity of its line. */
    private static Moved add(Data d, NomenclatureApi.State nom, Transfer t, Data.Store store, JsonObject body, boolean add) {
        draft(t.state);
        NomenclatureApi.Product product = product(nom, store, body.get("barcode").getAsString());
        Moved line = t.lines.stream().filter(l -> l.productId == product.id).findFirst().orElse(null);
        if (line == null) {
            line = new Moved();
            line.id = d.nextId();
            line.productId = product.id;
            line.quantity = BigDecimal.ZERO;
            t.lines.add(line);
        }
        BigDecimal quantity = body.get("quantity").getAsBigDecimal();
        line.quantity = add ? line.quantity.add(quantity) : quantity;
        return line;
    }

    /** Takes the lines from the sending store and adds them to the receiving one (sign -1 undoes it). */
    private static void move(NomenclatureApi.State nom, Transfer t, int sign) {
        for (Moved l : t.lines) {
            NomenclatureApi.Product p = nom.product(l.productId);
            BigDecimal q = l.quantity.multiply(BigDecimal.valueOf(sign));
            p.stock.merge(t.fromStoreId, q.negate(), BigDecimal::add);
            p.stock.merge(t.toStoreId, q, BigDecimal::add);
        }
    }

    private static JsonObject transfer(Data d, NomenclatureApi.State nom, Transfer t) {
        JsonObject json = new JsonObject();
        json.addProperty("id", t.id);
        json.addProperty("state", t.state);
        json.addProperty("userId", t.userId);
        json.addProperty("userName", t.userName);
        json.addProperty("amount", sum(t.lines, l -> worth(nom, l.productId, t.fromStoreId, l.quantity, false)));
        json.addProperty("fromStoreId", t.fromStoreId);
        json.addProperty("fromStoreName", d.store(t.fromStoreId).name);
        if (t.toStoreId != null) {
            json.addProperty("toStoreId", t.toStoreId);
            json.addProperty("toStoreName", d.store(t.toStoreId).name);
        }
        json.addProperty("time", t.time);
        json.addProperty("comment", t.comment);
        return json;
    }

    private static JsonObject moved(NomenclatureApi.State nom, Transfer t, Moved l) {
        NomenclatureApi.Product p = nom.product(l.productId);
        NomenclatureApi.Price price = p.price(t.fromStoreId);
        JsonObject json = new JsonObject();
        json.addProperty("barcode", p.barcode);
        json.addProperty("id", l.id);
        json.addProperty("title", p.name);
        json.addProperty("markup", price.arrivalCost.signum() == 0 ? BigDecimal.ZERO
                : price.sellingPrice.subtract(price.arrivalCost).multiply(BigDecimal.valueOf(100))
                .divide(price.arrivalCost, 2, java.math.RoundingMode.HALF_UP));
        json.addProperty("measure", MEASURE_NAMES[p.measure]);
        json.addProperty("measureUnit", String.valueOf(p.measure));
        json.addProperty("status", "SUC");
        json.addProperty("quantity", l.quantity);
        json.addProperty("stockQuantity", stock(p, t.fromStoreId));
        json.addProperty("arrivalCost", price.arrivalCost);
        json.addProperty("sellingPrice", price.sellingPrice);
        json.addProperty("totalArrivalCost", price.arrivalCost.multiply(l.quantity));
        json.addProperty("totalSellingPrice", price.sellingPrice.multiply(l.quantity));
        return json;
    }

    /** The products of a debit, decommission, inventory or move (the stock search leaves them out). */
    static Set<Long> productsOf(StandInServer s, long documentId) {
        State st = state(s);
        Stream<Long> products = Stream.concat(Stream.concat(
                OperationsApi.state(s).docs.stream().filter(doc -> doc.id == documentId).flatMap(doc -> doc.lines.stream().map(l -> l.productId)),
                st.inventories.stream().filter(i -> i.id == documentId).flatMap(i -> i.lines.stream().map(l -> l.productId))),
                st.transfers.stream().filter(t -> t.id == documentId).flatMap(t -> t.lines.stream().map(l -> l.productId)));
        return products.collect(Collectors.toSet());
    }

    private static Transfer transfer(State st, Request r) {
        long storeId = r.store().id;
        long id = r.pathLong("id");
        return st.transfers.stream().filter(t -> t.id == id && t.fromStoreId == storeId).findFirst()
                .orElseThrow(() -> Response.fail(404, "Нет перемещения " + id));
    }

    // ---------------------------------------------------------------- stock and its history

    /**
     * The store's stock as the stock list filters it: its group's products by name, code or
     * barcode, category (or subcategory), supplier, product type, non-zero stock and no stock change
     * since a time (inactive products), sorted by quantity or name.
     */
    static List<NomenclatureApi.Product> inStock(StandInServer s, NomenclatureApi.State nom, Data.Store store, Request r) {
        String query = r.query("nameOrBarcodeOrAlias");
        String category = r.query("categoryId");
        String subcategory = r.query("subCategoryId");
        String supplier = r.query("supplierId");
        List<String> types = r.queryAll("productType");
        boolean nonZero = "true".equals(r.query("includeNonZero"));
        Long inactiveSince = r.query("maxUpdatedTime") == null ? null : Long.parseLong(r.query("maxUpdatedTime"));
        Predicate<NomenclatureApi.Product> inCategory = p -> category == null || p.categoryId != null
                && (String.valueOf(p.categoryId).equals(category)
                || nom.categories.stream().anyMatch(c -> c.id == p.categoryId && String.valueOf(c.parentId).equals(category)));
        Comparator<NomenclatureApi.Product> order = "quantity".equals(r.query("sortField"))
                ? Comparator.comparing((NomenclatureApi.Product p) -> stock(p, store.id))
                : Comparator.comparing((NomenclatureApi.Product p) -> p.name);
        return nom.products.stream()
                .filter(p -> p.storeGroupId == store.storeGroupId && !p.deleted)
                .filter(p -> query == null || query.isEmpty() || matches(p, query))
                .filter(inCategory)
                .filter(p -> subcategory == null || String.valueOf(p.categoryId).equals(subcategory))
                .filter(p -> supplier == null || String.valueOf(p.supplierId).equals(supplier))
                .filter(p -> types.isEmpty() || types.contains(String.valueOf(p.type)))
                .filter(p -> !nonZero || stock(p, store.id).signum() != 0)
                .filter(p -> inactiveSince == null
                        || changes(s, p.id, store.id).stream().noneMatch(c -> c.time >= inactiveSince))
                .sorted("desc".equals(r.query("sortType")) ? order.reversed() : order)
                .collect(Collectors.toList());
    }

    /** Every provided document's change of a product's stock in a store, newest first. */
    private static List<Change> changes(StandInServer s, long productId, long storeId) {
        List<Change> changes = new ArrayList<>();
        for (OperationsApi.Doc doc : OperationsApi.state(s).docs) {
            if (!doc.state.equals("PRV") || doc.storeId != storeId) continue;
            String operation = doc.kind.equals("debits") ? "DEBIT" : "DECOMMISSION";
            doc.lines.stream().filter(l -> l.productId == productId)
                    .forEach(l -> changes.add(new Change(doc.docTime, operation, doc.id, l.quantity)));
        }
        for (Inventory inv : state(s).inventories) {
            if (!inv.status.equals("PRV") || inv.storeId != storeId) continue;
            for (Count l : inv.lines) {
                BigDecimal delta = l.quantity.subtract(l.stockBefore);
                if (l.productId != productId || delta.signum() == 0) continue;
                changes.add(new Change(inv.endTime, delta.signum() > 0 ? "DEBIT" : "DECOMMISSION", inv.id, delta.abs()));
            }
        }
        for (Transfer t : state(s).transfers) {
            if (!t.state.equals("PRV") || t.fromStoreId != storeId && !Long.valueOf(storeId).equals(t.toStoreId)) continue;
            String operation = t.fromStoreId == storeId ? "TRANSFER_OUT" : "TRANSFER_IN";
            t.lines.stream().filter(l -> l.productId == productId)
                    .forEach(l -> changes.add(new Change(t.time, operation, t.id, l.quantity)));
        }
        for (SuppliesApi.Supply x : SuppliesApi.state(s).supplies) {
            if (!x.state.equals("PRV") || x.storeId != storeId) continue;
            x.lines.stream().filter(l -> l.productId == productId).forEach(l -> changes.add(
                    new Change(x.docTime, l.kind.equals("REFUND") ? "SUPPLY_RETURN" : "SUPPLY", x.id, l.quantity)));
        }
        for (SuppliesApi.Return x : SuppliesApi.state(s).returns) {
            if (!x.provided || x.storeId != storeId) continue;
            x.lines.stream().filter(l -> l.productId == productId)
                    .forEach(l -> changes.add(new Change(x.documentTime, "SUPPLY_RETURN", x.id, l.quantity)));
        }
        changes.sort(Comparator.comparingLong((Change c) -> c.time).reversed());
        return changes;
    }

    // ---------------------------------------------------------------- helpers

    private static void validate(NomenclatureApi.Product p, long storeId, JsonArray errors) {
        if (p.deleted) errors.add(OperationsApi.error("NOT_FOUND", "Товар удалён", "Восстановите товар в номенклатуре"));
        else if (p.type >= 3) errors.add(OperationsApi.error("SERVICE_OR_PACKAGE", "Услуги и комплекты не хранятся на складе", "Удалите товар из документа"));
        else if (p.price(storeId).arrivalCost.signum() == 0) {
            errors.add(OperationsApi.error("PRICE_NOT_FOUND", "У товара нет цены закупки", "Укажите цену закупки"));
        }
    }

    private static NomenclatureApi.Product product(NomenclatureApi.State nom, Data.Store store, String barcode) {
        NomenclatureApi.Product p = nom.byCode(store.storeGroupId, barcode);
        if (p == null || p.deleted) throw OperationsApi.refused("Нет товара со штрихкодом " + barcode);
        return p;
    }

    private static BigDecimal stock(NomenclatureApi.Product p, long storeId) {
        return p.stock.getOrDefault(storeId, BigDecimal.ZERO);
    }

    private static BigDecimal worth(NomenclatureApi.State nom, long productId, long storeId, BigDecimal quantity, boolean selling) {
        NomenclatureApi.Price price = nom.product(productId).price(storeId);
        return quantity.multiply(selling ? price.sellingPrice : price.arrivalCost);
    }

    private static <T> BigDecimal sum(List<T> items, java.util.function.Function<T, BigDecimal> value) {
        return items.stream().map(value).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static boolean matches(NomenclatureApi.Product p, String query) {
        return p.name.toLowerCase().contains(query.toLowerCase()) || p.hasCode(query)
                || String.valueOf(p.barcode).contains(query);
    }

    private static void draft(String state) {
        if (!state.equals("DRF")) throw OperationsApi.refused("Документ не черновик");
    }

    private static String name(Data.User user) {
        return (user.firstName + " " + user.lastName).trim();
    }

    private static Long scanTime(JsonObject json) {
        return json.has("scanTime") && !json.get("scanTime").isJsonNull() ? json.get("scanTime").getAsLong() : null;
    }

    private static long time(String iso) {
        return OffsetDateTime.parse(iso.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant().toEpochMilli();
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int first = r.query("first") == null ? 0 : Integer.parseInt(r.query("first"));
        int size = r.query("pageSize") == null ? 25 : Integer.parseInt(r.query("pageSize"));
        return all.subList(Math.min(first, all.size()), Math.min(first + size, all.size()));
    }

    private static JsonObject page(int count, JsonArray data, BigDecimal arrival, BigDecimal selling) {
        JsonObject total = new JsonObject();
        total.addProperty("arrivalCostSumSubTotal", arrival);
        total.addProperty("sellingPriceSumSubTotal", selling);
        JsonObject page = new JsonObject();
        page.addProperty("count", count);
        page.add("data", data);
        page.add("total", total);
        return page;
    }
}
