package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import static backend.StandInServer.GSON;

/**
 * Stand-in backend (stubs/backend): the endpoints of the nomenclature part: products, services and
 * packages of a store group with their prices in each store, additional codes, categories and
 * subcategories with markups, quick-product groups, the product search with the filters and
 * paging the app sends, look-up by barcode, generated codes, create, edit, remove and restore by
 * barcode. Products start from the seed's "products" section. A refused request answers 422 with
 * {"status", "message"}.
 */
public final class NomenclatureApi {
    private static final String[] TYPE_NAMES = {"Заводской", "Весовой", "Внутренний", "Комплект", "Услуга"};
    private static final String[] MEASURE_NAMES = {"шт", "кг", "л", "м"};
    private static final int PACKAGE = 3;
    private static final int SERVICE = 4;

    private NomenclatureApi() {
    }

    /** What the nomenclature jobs leave on the server. */
    public static final class State {
        public final List<Product> products = new ArrayList<>();
        public final List<Category> categories = new ArrayList<>();
        public final List<QuickGroup> quickGroups = new ArrayList<>();
        long nextInnerCode = 1;
        /** The organizations part's agents: the suppliers' names. */
        Supplier<OrganizationsApi.State> organizations;
        long nextWeightCode = 1;

        public Product product(long id) {
            return products.stream().filter(p -> p.id == id).findFirst().orElse(null);
        }

        /** The product of a store group whose code, barcode or additional code this is. */
        public Product byCode(long storeGroupId, String code) {
            return products.stream().filter(p -> p.storeGroupId == storeGroupId && p.hasCode(code))
                    .findFirst().orElse(null);
        }

        Category category(long id) {
            return categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
        }
    }

    public static final class Product {
        public long id;
        public long storeGroupId;
        public String code;
        public long barcode;
        public String name;
        public int type;
        public int measure;
        public Long categoryId;
        public Long supplierId;
        public boolean deleted;
        public long createTime;
        public long editTime;
        /** Prices and scale settings by store id. */
        public final Map<Long, Price> prices = new LinkedHashMap<>();
        public final List<Alias> aliases = new ArrayList<>();
        /** A package's components: product id to quantity. */
        public final Map<Long, BigDecimal> components = new LinkedHashMap<>();
        public QuickProduct quickProduct;
        /** Stock by store id, from the seed; the operations part moves it. */
        public final Map<Long, BigDecimal> stock = new LinkedHashMap<>();

        boolean hasCode(String value) {
            return value != null && (value.equals(code) || value.equals(String.valueOf(barcode))
                    || aliases.stream().anyMatch(a -> value.equals(a.code)));
        }

        public Price price(long storeId) {
            return prices.computeIfAbsent(storeId, k -> new Price());
        }
    }

    public static final class Price {
        public BigDecimal arrivalCost = BigDecimal.ZERO;
        public BigDecimal sellingPrice = BigDecimal.ZERO;
        public BigDecimal wholesalePrice = BigDecimal.ZERO;
        public BigDecimal additionalExpense;
        public BigDecimal numberOnScale;
        public boolean hiddenOnScale = true;
    }

    public static final class Alias {
        public String code;
        public boolean isWeight;
    }

    public static final class Category {
        public long id;
        public long storeGroupId;
        public String name;
        public Long parentId;
        public BigDecimal markup;
        public boolean isDeleted;
    }

    public static final class QuickGroup {
        public long id;
        public long storeId;
        public String name;
    }

    public static final class QuickProduct {
        public long id;
        public long groupId;
        public String name;
        public boolean isActive = true;
    }

    /** A product of the seed's "products" section. */
    private static final class SeedProduct {
        long id;
        String name;
        long barcode;
        String measure;
        BigDecimal arrivalCost;
        BigDecimal sellingPrice;
        Map<Long, BigDecimal> stock;
    }

    public static State state(StandInServer s) {
        State st = s.data().part(State.class, () -> seed(s.data()));
        st.organizations = () -> OrganizationsApi.state(s);
        return st;
    }

    private static State seed(Data d) {
        State state = new State();
        List<SeedProduct> seeded = d.seed("products", new TypeToken<List<SeedProduct>>() {}.getType());
        for (SeedProduct sp : seeded == null ? List.<SeedProduct>of() : seeded) {
            Data.Store first = sp.stock == null || sp.stock.isEmpty() ? d.stores.get(0)
                    : d.store(sp.stock.keySet().iterator().next());
            Product p = new Product();
            p.id = sp.id;
            p.storeGroupId = first.storeGroupId;
            p.code = String.valueOf(sp.barcode);
            p.barcode = sp.barcode;
            p.name = sp.name;
            p.measure = sp.measure == null ? 0 : Integer.parseInt(sp.measure);
            p.type = p.measure == 0 ? 0 : 1;
            p.createTime = p.editTime = System.currentTimeMillis();
            for (Data.Store store : d.stores) {
                if (store.storeGroupId != p.storeGroupId) continue;
                Price price = p.price(store.id);
                price.arrivalCost = sp.arrivalCost;
                price.sellingPrice = sp.sellingPrice;
                price.wholesalePrice = sp.sellingPrice;
            }
            if (sp.stock != null) p.stock.putAll(sp.stock);
            state.products.add(p);
        }
        return state;
    }

    static void register(StandInServer s) {
        Data d = s.data();
        State st = state(s);

        // Search and look-ups
        s.route("POST", "/rest/cabinet/nom/product/search", r -> search(d, st, r.store(), r.bodyJson()));
        s.route("GET", "/rest/cabinet/nom/product/getProduct", r -> {
            Data.Store store = r.store();
            return productResponse(d, st, store, own(st, store, Request.toLong(r.query("productId"), "productId")));
        });
        s.route("GET", "/rest/cabinet/nom/product/package/{packageId}", r -> {
            Data.Store store = r.store();
            JsonArray list = new JsonArray();
            own(st, store, r.pathLong("packageId")).components.forEach((id, quantity) -> {
                Product component = st.product(id);
                JsonObject json = new JsonObject();
                json.add("product", productV2(component));
                json.add("productStorePrice", storePrice(component, store.id));
                json.addProperty("quantity", quantity);
                list.add(json);
            });
            return list;
        });
        s.route("GET", "/rest/cabinet/nom/product/findProductByBarcode", r -> {
            Data.Store store = r.store();
            Product p = st.byCode(store.storeGroupId, r.query("barcode"));
            if (p == null || (p.deleted && !"true".equals(r.query("showDeleted")))
                    || (p.type == PACKAGE && !"true".equals(r.query("showPackages")))
                    || (p.type == SERVICE && !"true".equals(r.query("showServices")))) return Response.json(JsonNull.INSTANCE);
            return productDto(d, st, store, p);
        });
        s.route("GET", "/rest/cabinet/org/supplier/{id}/products", r -> {
            Data.Store store = r.store();
            long supplierId = r.pathLong("id");
            JsonArray list = new JsonArray();
            for (Product p : st.products) {
                if (p.storeGroupId != store.storeGroupId || p.deleted || p.supplierId == null
                        || p.supplierId != supplierId) continue;
                JsonObject detail = new JsonObject();
                detail.addProperty("productId", p.id);
                detail.addProperty("storeId", store.id);
                detail.addProperty("barcode", p.barcode);
                detail.addProperty("supplierId", supplierId);
                Price price = p.price(store.id);
                detail.addProperty("arrivalCost", price.arrivalCost);
                detail.addProperty("sellingPrice", price.sellingPrice);
                detail.addProperty("wholesalePrice", price.wholesalePrice);
                detail.addProperty("stockQuantity", p.stock.getOrDefault(store.id, BigDecimal.ZERO));
                JsonObject product = productV2(p);
                product.addProperty("subCategoryId", p.categoryId);
                detail.add("product", product);
                list.add(detail);
            }
            return list;
        });

        // Generated codes
        s.route("GET", "/rest/cabinet/nom/product-v1/findNextInnerBarcode",
                r -> Map.of("barcode", nextInnerCode(st, r.store())));
        s.route("GET", "/rest/cabinet/nom/product-v1/findNextWeightBarcode",
                r -> Map.of("barcode", nextWeightCode(st, r.store())));
        s.route("GET", "/rest/cabinet/nom/product-v1/findNextAdditionalWeightCode",
                r -> Map.of("barcode", nextWeightCode(st, r.store())));
        s.route("GET", "/rest/cabinet/nom/product-v1/findNextAdditionalBarcode",
                r -> Map.of("code", nextInnerCode(st, r.store()), "isWeight", false));

        // Create, edit, remove, restore, prices
        s.route("POST", "/rest/cabinet/nom/product/create", r -> save(d, st, r, true));
        s.route("POST", "/rest/cabinet/nom/product/edit", r -> save(d, st, r, false));
        s.route("POST", "/rest/cabinet/nom/product/remove/{productId}", r -> {
            Product p = own(st, r.store(), r.pathLong("productId"));
            p.deleted = true;
            p.editTime = System.currentTimeMillis();
            return null;
        });
        s.route("POST", "/rest/cabinet/nom/product/restore-by-barcode/{barcode}", r -> {
            Data.Store store = r.store();
            Product p = st.byCode(store.storeGroupId, r.pathParam("barcode"));
            if (p == null || !p.deleted) throw Response.fail(422, "Нет удалённого товара с кодом " + r.pathParam("barcode"));
            if (st.products.stream().anyMatch(o -> o != p && !o.deleted && o.storeGroupId == p.storeGroupId
                    && o.hasCode(p.code))) throw Response.fail(422, "Код " + p.code + " уже занят");
            p.deleted = false;
            p.editTime = System.currentTimeMillis();
            return null;
        });
        s.route("POST", "/rest/cabinet/nom/product-price/prices", r -> {
            Data.Store store = r.store();
            for (JsonElement e : GSON.fromJson(r.form("productPricesJson"), JsonArray.class)) {
                JsonObject price = e.getAsJsonObject();
                Product p = st.byCode(store.storeGroupId, price.get("barcode").getAsString());
                if (p == null) throw Response.fail(422, "Нет товара с кодом " + price.get("barcode").getAsString());
                Price own = p.price(store.id);
                if (price.has("arrivalCost")) own.arrivalCost = price.get("arrivalCost").getAsBigDecimal();
                if (price.has("sellingPrice")) own.sellingPrice = price.get("sellingPrice").getAsBigDecimal();
                if (price.has("wholeSalePrice")) own.wholesalePrice = price.get("wholeSalePrice").getAsBigDecimal();
                p.editTime = System.currentTimeMillis();
            }
            return null;
        });

        // Quick products
        s.route("GET", "/rest/cabinet/nom/product-v1/findQuickProductGroups", r -> {
            long storeId = r.store().id;
            JsonArray list = new JsonArray();
            st.quickGroups.stream().filter(g -> g.storeId == storeId).forEach(g -> list.add(quickGroup(g)));
            return list;
        });
        s.route("DELETE", "/rest/cabinet/nom/quick-product/{quickProductId}/remove", r -> {
            Data.Store store = r.store();
            long id = r.pathLong("quickProductId");
            Product p = st.products.stream().filter(o -> o.storeGroupId == store.storeGroupId
                    && o.quickProduct != null && o.quickProduct.id == id).findFirst()
                    .orElseThrow(() -> Response.fail(404, "Нет быстрого товара " + id));
            p.quickProduct = null;
            return Map.of("status", 200, "message", "");
        });

        // Categories
        s.route("GET", "/rest/cabinet/nom/category/find-categories", r -> {
            long groupId = r.store().storeGroupId;
            JsonArray categories = new JsonArray();
            JsonArray markups = new JsonArray();
            for (Category c : st.categories) {
                if (c.storeGroupId != groupId || c.isDeleted || c.parentId != null) continue;
                categories.add(GSON.toJsonTree(c));
                if (c.markup != null) markups.add(markup(c));
            }
            JsonObject answer = new JsonObject();
            answer.add("categories", categories);
            answer.add("markups", markups);
            return answer;
        });
        s.route("GET", "/rest/cabinet/nom/category/find-by-parent/{parentId}", r -> {
            long groupId = r.store().storeGroupId;
            long parentId = r.pathLong("parentId");
            return st.categories.stream().filter(c -> c.storeGroupId == groupId && !c.isDeleted
                    && c.parentId != null && c.parentId == parentId).collect(Collectors.toList());
        });
        s.route("GET", "/rest/cabinet/nom/category/find/{id}", r -> fullCategory(st, ownCategory(st, r.store(), r.pathLong("id"))));
        s.route("POST", "/rest/cabinet/nom/category/create", r -> {
            Data.Store store = r.store();
            Category c = new Category();
            c.storeGroupId = store.storeGroupId;
            String parentId = r.form("parentId");
            if (parentId != null) c.parentId = ownCategory(st, store, Request.toLong(parentId, "parentId")).id;
            nameCategory(st, c, r.form("name"));
            c.markup = c.parentId == null ? decimal(r.form("markup")) : null;
            c.id = d.nextId();
            st.categories.add(c);
            return fullCategory(st, c);
        });
        s.route("POST", "/rest/cabinet/nom/category/edit/{id}", r -> {
            Category c = ownCategory(st, r.store(), r.pathLong("id"));
            nameCategory(st, c, r.form("name"));
            if (c.parentId == null) {
                c.markup = decimal(r.form("markup"));
                return fullCategory(st, c);
            }
            return Map.of("status", 200, "message", "");
        });
    }

    /** Filters, sorts and pages the store group's products the way ProductWithAliasRequest asks. */
    private static JsonObject search(Data d, State st, Data.Store store, JsonObject q) {
        String exact = text(q, "fullSearchCriteria");
        List<String> barcodes = strings(q, "barcodes");
        Predicate<Product> match = p -> p.storeGroupId == store.storeGroupId;
        if (q.has("isDeleted") && !q.get("isDeleted").isJsonNull()) {
            boolean deleted = q.get("isDeleted").getAsBoolean();
            match = match.and(p -> p.deleted == deleted);
        } else {
            // A deleted product is found only by one of its codes, so that it can be restored.
            match = match.and(p -> !p.deleted || p.hasCode(exact) || barcodes.stream().anyMatch(p::hasCode));
        }
        if (!barcodes.isEmpty()) match = match.and(p -> barcodes.stream().anyMatch(p::hasCode));
        List<String> except = strings(q, "exceptBarcodes");
        match = match.and(p -> except.stream().noneMatch(p::hasCode));
        List<String> aliases = strings(q, "aliases");
        if (!aliases.isEmpty()) match = match.and(p -> p.aliases.stream().anyMatch(a -> aliases.contains(a.code)));
        List<Long> types = longs(q, "types");
        if (!types.isEmpty()) match = match.and(p -> types.contains((long) p.type));
        List<Long> suppliers = longs(q, "supplierIds");
        if (!suppliers.isEmpty()) match = match.and(p -> p.supplierId != null && suppliers.contains(p.supplierId));
        List<Long> categories = longs(q, "categoryIds");
        if (!categories.isEmpty()) match = match.and(p -> p.categoryId != null && (categories.contains(p.categoryId)
                || categories.contains(parentOf(st, p.categoryId))));
        Long measureCode = number(q, "measure");
        if (measureCode != null) {
            int measure = measureCode.intValue();
            match = match.and(p -> p.measure == measure);
        }
        for (String field : new String[]{"fullSearchCriteria", "nameOrBarcodeOrAlias", "aliasOrBarcode", "name"}) {
            String value = text(q, field);
            if (value == null || value.isBlank()) continue;
            String needle = value.trim().toLowerCase(Locale.ROOT);
            boolean byName = !field.equals("aliasOrBarcode");
            boolean byCode = !field.equals("name");
            match = match.and(p -> (byName && p.name.toLowerCase(Locale.ROOT).contains(needle))
                    || (byCode && (p.code.contains(needle) || p.aliases.stream().anyMatch(a -> a.code.contains(needle)))));
        }
        Long priceCode = number(q, "priceType");
        int priceType = priceCode == null ? 1 : priceCode.intValue();
        BigDecimal priceFrom = decimal(q, "priceFrom");
        BigDecimal priceTo = decimal(q, "priceTo");
        if (priceFrom != null) match = match.and(p -> price(p, store.id, priceType).compareTo(priceFrom) >= 0);
        if (priceTo != null) match = match.and(p -> price(p, store.id, priceType).compareTo(priceTo) <= 0);
        BigDecimal markupFrom = decimal(q, "markupFrom");
        BigDecimal markupTo = decimal(q, "markupTo");
        if (markupFrom != null) match = match.and(p -> markup(p.price(store.id)).compareTo(markupFrom) >= 0);
        if (markupTo != null) match = match.and(p -> markup(p.price(store.id)).compareTo(markupTo) <= 0);

        List<Product> found = st.products.stream().filter(match)
                .sorted((a, b) -> a.name.compareToIgnoreCase(b.name)).collect(Collectors.toList());
        Long offset = number(q, "offset");
        Long limit = number(q, "limit");
        JsonArray content = new JsonArray();
        found.stream().skip(offset == null ? 0 : offset).limit(limit == null ? found.size() : limit).forEach(p -> content.add(withAlias(d, st, store, p)));
        JsonObject batch = new JsonObject();
        batch.addProperty("totalCount", found.size());
        batch.addProperty("fetchedCount", content.size());
        batch.add("content", content);
        return batch;
    }

    /** Creates or edits a product, service or package from the editor's form. */
    private static Object save(Data d, State st, Request r, boolean create) throws Exception {
        Data.Store store = r.store();
        JsonObject product = GSON.fromJson(r.form("productJson"), JsonObject.class);
        JsonObject storePrice = GSON.fromJson(r.form("productStorePriceJson"), JsonObject.class);
        Product p = create ? new Product() : own(st, store, number(product, "id"));
        String name = text(product, "name");
        String code = text(product, "code");
        if (name == null || name.isBlank()) throw Response.fail(422, "Введите название");
        if (code == null || code.isBlank()) throw Response.fail(422, "Введите код");
        List<Alias> aliases = GSON.fromJson(r.form("additionalCodes"), new TypeToken<List<Alias>>() {}.getType());
        for (String taken : codesOf(code, aliases)) {
            Product other = st.products.stream().filter(o -> o != p && !o.deleted
                    && o.storeGroupId == store.storeGroupId && o.hasCode(taken)).findFirst().orElse(null);
            if (other != null) throw Response.fail(422, "Код " + taken + " уже есть у товара «" + other.name + "»");
        }
        Map<Long, BigDecimal> components = r.form("productList") == null ? Map.of()
                : GSON.fromJson(r.form("productList"), new TypeToken<Map<Long, BigDecimal>>() {}.getType());
        Long typeCode = number(product, "type");
        int type = create ? (typeCode == null ? 0 : typeCode.intValue()) : p.type;
        if (type == PACKAGE && create && components.isEmpty()) throw Response.fail(422, "Добавьте товары в комплект");

        Long barcode = number(product, "barcode");
        Long measure = number(product, "measure");
        Long categoryId = number(product, "categoryId");
        if (categoryId != null) ownCategory(st, store, categoryId);
        for (Long id : components.keySet()) own(st, store, id);
        QuickGroup quickGroup = r.form("quickProductName") == null ? null
                : quickGroup(d, st, store, r.form("quickGroupId"), r.form("quickGroupName"));

        long now = System.currentTimeMillis();
        if (create) {
            p.id = d.nextId();
            p.storeGroupId = store.storeGroupId;
            p.type = type;
            p.createTime = now;
            st.products.add(p);
        }
        p.name = name.trim();
        p.code = code.trim();
        p.barcode = barcode == null ? 0 : barcode;
        p.measure = measure == null ? 0 : measure.intValue();
        p.categoryId = categoryId;
        if (r.form("supplierId") != null) p.supplierId = Request.toLong(r.form("supplierId"), "supplierId");
        p.aliases.clear();
        if (aliases != null) p.aliases.addAll(aliases);
        if (create) p.components.putAll(components);
        p.editTime = now;

        // The prices go to this store, or to every store of the group when asked to duplicate.
        boolean everywhere = "true".equals(r.form("duplicateQuickProducts"));
        for (Data.Store target : d.stores) {
            if (target.storeGroupId != store.storeGroupId || (target.id != store.id && !everywhere)) continue;
            Price price = p.price(target.id);
            price.arrivalCost = type == SERVICE ? BigDecimal.ZERO : decimalOr(storePrice, "arrivalCost", price.arrivalCost);
            price.sellingPrice = decimalOr(storePrice, "sellingPrice", price.sellingPrice);
            price.wholesalePrice = decimalOr(storePrice, "wholesalePrice", price.wholesalePrice);
            price.additionalExpense = decimalOr(storePrice, "additionalExpense", price.additionalExpense);
            if (storePrice.has("isHiddenOnScale")) price.hiddenOnScale = storePrice.get("isHiddenOnScale").getAsBoolean();
        }
        if (type == PACKAGE) {
            Price price = p.price(store.id);
            BigDecimal cost = p.components.entrySet().stream()
                    .map(e -> st.product(e.getKey()).price(store.id).arrivalCost.multiply(e.getValue()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            price.arrivalCost = price.additionalExpense == null ? cost : cost.add(price.additionalExpense);
        }

        if (quickGroup != null) {
            if (p.quickProduct == null) {
                p.quickProduct = new QuickProduct();
                p.quickProduct.id = d.nextId();
            }
            p.quickProduct.name = r.form("quickProductName");
            p.quickProduct.isActive = true;
            p.quickProduct.groupId = quickGroup.id;
        } else if (!create) {
            p.quickProduct = null;
        }
        return storePrice(p, store.id);
    }

    /** An existing group by id, or a new one of this store by name. */
    private static QuickGroup quickGroup(Data d, State st, Data.Store store, String id, String name) {
        if (id != null) {
            long groupId = Request.toLong(id, "quickGroupId");
            return st.quickGroups.stream().filter(g -> g.id == groupId && g.storeId == store.id).findFirst()
                    .orElseThrow(() -> Response.fail(422, "Нет группы быстрых товаров " + groupId));
        }
        if (name == null || name.isBlank()) throw Response.fail(422, "Выберите группу быстрых товаров");
        QuickGroup existing = st.quickGroups.stream().filter(g -> g.storeId == store.id
                && g.name.equalsIgnoreCase(name.trim())).findFirst().orElse(null);
        if (existing != null) return existing;
        QuickGroup group = new QuickGroup();
        group.id = d.nextId();
        group.storeId = store.id;
        group.name = name.trim();
        st.quickGroups.add(group);
        return group;
    }

    private static List<String> codesOf(String code, List<Alias> aliases) {
        List<String> codes = new ArrayList<>();
        codes.add(code.trim());
        if (aliases != null) aliases.forEach(a -> codes.add(a.code));
        return codes;
    }

    private static Product own(State st, Data.Store store, long id) {
        Product p = st.product(id);
        if (p == null || p.storeGroupId != store.storeGroupId) throw Response.fail(404, "Нет товара " + id);
        return p;
    }

    private static Category ownCategory(State st, Data.Store store, long id) {
        Category c = st.category(id);
        if (c == null || c.isDeleted || c.storeGroupId != store.storeGroupId) throw Response.fail(404, "Нет категории " + id);
        return c;
    }

    private static void nameCategory(State st, Category c, String name) {
        if (name == null || name.isBlank()) throw Response.fail(422, "Введите название категории");
        boolean taken = st.categories.stream().anyMatch(o -> o != c && !o.isDeleted && o.storeGroupId == c.storeGroupId
                && java.util.Objects.equals(o.parentId, c.parentId) && o.name.equalsIgnoreCase(name.trim()));
        if (taken) throw Response.fail(422, "Категория «" + name.trim() + "» уже есть");
        c.name = name.trim();
    }

    private static Long parentOf(State st, long categoryId) {
        Category c = st.category(categoryId);
        return c == null ? null : c.parentId;
    }

    /** The next free inner EAN-13 code: 211, nine digits, the check digit. */
    private static String nextInnerCode(State st, Data.Store store) {
        while (true) {
            String body = "211" + String.format("%09d", st.nextInnerCode++);
            String code = body + checkDigit(body);
            if (st.byCode(store.storeGroupId, code) == null) return code;
        }
    }

    /** The next free seven-digit weight code for the scales: 275 and four digits. */
    private static String nextWeightCode(State st, Data.Store store) {
        while (true) {
            String code = "275" + String.format("%04d", st.nextWeightCode++);
            if (st.byCode(store.storeGroupId, code) == null) return code;
        }
    }

    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit * 3 : digit;
        }
        return (10 - sum % 10) % 10;
    }

    private static BigDecimal price(Product p, long storeId, int priceType) {
        Price price = p.price(storeId);
        return priceType == 0 ? price.arrivalCost : priceType == 2 ? price.wholesalePrice : price.sellingPrice;
    }

    /** Markup in percent of the arrival cost; zero when there is no arrival cost. */
    private static BigDecimal markup(Price price) {
        if (price.arrivalCost == null || price.arrivalCost.signum() == 0) return BigDecimal.ZERO;
        return price.sellingPrice.subtract(price.arrivalCost).multiply(BigDecimal.valueOf(100))
                .divide(price.arrivalCost, 2, RoundingMode.HALF_UP);
    }

    // JSON as the app's pojos read it

    private static JsonObject withAlias(Data d, State st, Data.Store store, Product p) {
        Price price = p.price(store.id);
        Category category = p.categoryId == null ? null : st.category(p.categoryId);
        JsonObject json = new JsonObject();
        json.addProperty("id", p.id);
        json.addProperty("companyId", store.companyId);
        json.addProperty("storeGroupId", p.storeGroupId);
        json.addProperty("storeId", store.id);
        json.addProperty("categoryId", p.categoryId == null ? 0 : p.categoryId);
        json.addProperty("categoryName", category == null ? "" : category.name);
        json.addProperty("createTime", p.createTime);
        json.addProperty("editTime", p.editTime);
        json.addProperty("barcode", p.barcode);
        json.addProperty("name", p.name);
        json.addProperty("type", String.valueOf(p.type));
        json.addProperty("typeName", TYPE_NAMES[p.type]);
        json.addProperty("isDeleted", p.deleted);
        json.addProperty("measureName", MEASURE_NAMES[p.measure]);
        json.addProperty("measureValue", String.valueOf(p.measure));
        json.addProperty("supplierId", p.supplierId);
        json.addProperty("supplierName", p.supplierId == null ? null : supplierName(st, p.supplierId));
        json.addProperty("arrivalCost", price.arrivalCost);
        json.addProperty("sellingPrice", price.sellingPrice);
        json.addProperty("wholesalePrice", price.wholesalePrice);
        json.addProperty("additionalExpense", price.additionalExpense);
        json.addProperty("numberOnScale", price.numberOnScale);
        json.addProperty("isHiddenOnScale", price.hiddenOnScale);
        List<String> codes = p.aliases.stream().map(a -> a.code).collect(Collectors.toList());
        json.addProperty("aliases", String.join(",", codes));
        json.add("aliasList", GSON.toJsonTree(codes));
        return json;
    }

    private static JsonObject productV2(Product p) {
        JsonObject json = new JsonObject();
        json.addProperty("id", p.id);
        json.addProperty("storeGroupId", p.storeGroupId);
        json.addProperty("code", p.code);
        json.addProperty("barcode", p.barcode);
        json.addProperty("name", p.name);
        json.addProperty("editTime", time(p.editTime));
        json.addProperty("createTime", time(p.createTime));
        json.addProperty("categoryId", p.categoryId);
        json.addProperty("type", String.valueOf(p.type));
        json.addProperty("measure", String.valueOf(p.measure));
        json.addProperty("isDeleted", p.deleted);
        return json;
    }

    private static JsonObject storePrice(Product p, long storeId) {
        Price price = p.price(storeId);
        JsonObject json = new JsonObject();
        json.addProperty("storeId", storeId);
        json.addProperty("productId", p.id);
        json.addProperty("arrivalCost", price.arrivalCost);
        json.addProperty("sellingPrice", price.sellingPrice);
        json.addProperty("wholesalePrice", price.wholesalePrice);
        json.addProperty("isHiddenOnScale", price.hiddenOnScale);
        json.addProperty("numberOnScale", price.numberOnScale);
        json.addProperty("additionalExpense", price.additionalExpense);
        json.addProperty("isDynamic", false);
        json.addProperty("barcode", p.barcode);
        return json;
    }

    private static JsonObject productResponse(Data d, State st, Data.Store store, Product p) {
        JsonObject json = new JsonObject();
        json.add("product", productV2(p));
        json.add("productStorePrice", storePrice(p, store.id));
        json.add("productAliases", GSON.toJsonTree(p.aliases));
        if (p.categoryId != null) json.add("category", GSON.toJsonTree(st.category(p.categoryId)));
        if (p.supplierId != null) {
            JsonObject agent = new JsonObject();
            agent.addProperty("id", p.supplierId);
            agent.addProperty("name", supplierName(st, p.supplierId));
            agent.addProperty("type", "SUPPLIER");
            json.add("agent", agent);
        }
        if (p.quickProduct != null) {
            QuickGroup group = st.quickGroups.stream().filter(g -> g.id == p.quickProduct.groupId).findFirst().orElse(null);
            JsonObject quick = new JsonObject();
            quick.addProperty("id", p.quickProduct.id);
            quick.addProperty("storeId", store.id);
            quick.addProperty("productId", p.id);
            quick.addProperty("name", p.quickProduct.name);
            quick.addProperty("isActive", p.quickProduct.isActive);
            if (group != null) quick.add("parent", quickGroup(group));
            json.add("quickProduct", quick);
        }
        return json;
    }

    private static JsonObject productDto(Data d, State st, Data.Store store, Product p) {
        JsonObject json = new JsonObject();
        json.add("product", productV2(p));
        json.add("productStorePrice", storePrice(p, store.id));
        JsonArray categories = new JsonArray();
        for (Long id = p.categoryId; id != null; ) {
            Category c = st.category(id);
            if (c == null) break;
            categories.add(GSON.toJsonTree(c));
            id = c.parentId;
        }
        json.add("categories", categories);
        json.addProperty("quantity", BigDecimal.ONE);
        json.addProperty("stockQuantity", p.stock.getOrDefault(store.id, BigDecimal.ZERO));
        return json;
    }

    private static JsonObject quickGroup(QuickGroup g) {
        JsonObject json = new JsonObject();
        json.addProperty("id", g.id);
        json.addProperty("storeId", g.storeId);
        json.addProperty("name", g.name);
        json.addProperty("isActive", true);
        return json;
    }

    private static JsonObject markup(Category c) {
        JsonObject json = new JsonObject();
        json.addProperty("id", c.id);
        json.addProperty("categoryId", c.id);
        json.addProperty("markup", c.markup);
        return json;
    }

    private static JsonObject fullCategory(State st, Category c) {
        JsonObject json = new JsonObject();
        json.add("category", GSON.toJsonTree(c));
        if (c.markup != null) json.add("markup", markup(c));
        json.add("sub", GSON.toJsonTree(st.categories.stream().filter(o -> !o.isDeleted && o.parentId != null
                && o.parentId == c.id).collect(Collectors.toList())));
        return json;
    }

    /** The supplier's name from the organizations part's agents. */
    private static String supplierName(State st, long supplierId) {
        return st.organizations.get().agents.stream().filter(a -> a.id != null && a.id == supplierId)
                .map(a -> a.name).findFirst().orElse(null);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(millis));
    }

    private static String text(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long number(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static BigDecimal decimal(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBigDecimal();
    }

    private static BigDecimal decimalOr(JsonObject json, String key, BigDecimal fallback) {
        BigDecimal value = decimal(json, key);
        return value == null ? fallback : value;
    }

    private static BigDecimal decimal(String value) {
        return value == null || value.isBlank() ? null : new BigDecimal(value.trim());
    }

    private static List<String> strings(JsonObject json, String key) {
        List<String> values = new ArrayList<>();
        if (json.has(key) && json.get(key).isJsonArray()) json.getAsJsonArray(key).forEach(e -> values.add(e.getAsString()));
        return values;
    }

    private static List<Long> longs(JsonObject json, String key) {
        List<Long> values = new ArrayList<>();
        if (json.has(key) && json.get(key).isJsonArray()) json.getAsJsonArray(key).forEach(e -> values.add(e.getAsLong()));
        return values;
    }
}
