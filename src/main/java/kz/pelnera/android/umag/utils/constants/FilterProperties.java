/*
 * Holds the string keys, plus one int id, under which filter values are named, grouped by screen
 * or entity into nested interfaces whose fields are implicitly public, static and final. Several
 * keys are built from others when the class is initialised, so changing a base string changes
 * every key derived from it. Equal strings appear under different names, both across groups and
 * inside one group, and equal strings are the same key wherever they are compared or hashed.
 */
package kz.pelnera.android.umag.utils.constants;

public class FilterProperties {
    public static final String ACCOUNT_ID = "accountId";
    public static final String FROM_DATE = "from";
    public static final String TO_DATE = "to";
    public static final String DATE_RANGE = "dateRange";
    public static final String USER_TYPE = "userType";
    public static final String SEARCH = "search";
    public static final String WITH_NAME = "WithName";
    /**
     * Private prefix that the nested interfaces can still read because they are members of this
     * class; it is never a key on its own, only the front of the two product-detail keys in
     * StockFilterProperties.
     */
    private static final String PRODUCT_DETAIL_PRODUCT = "productDetail.product.";
    /**
     * Despite their names, this value and the next are plain strings that do not include
     * PRODUCT_DETAIL_PRODUCT.
     */
    public static final String PRODUCT_DETAIL_BARCODE = "barcode";
    public static final String PRODUCT_DETAIL_NAME = "product_name";
    public static final int CATEGORY_DEFAULT_ID = 6903;
    public static final String FROM_TIME = "fromTime";
    public static final String TO_TIME = "toTime";
    public static final String PRODUCT_DETAIL_PRODUCT_ID = "productId";
    public static final String MAX_DATE = "maxDate";

    public interface StockFilterProperties {
        String ACTIVE_PERIOD_NAME = "activePeriodTypeName";
        String INCLUDE_ZERO_STOCK = "includeZeros";
        String INCLUDE_ZERO_STOCK_NAME = "includeZerosName";
        String FILTER_CATEGORY_ID_KEY = "categoryId";
        String FILTER_SUBCATEGORY_ID_KEY = "subCategoryId";
        String FILTER_PRODUCT_NAME_OR_CODE_KEY = "productNameOrCode";
        String FILTER_SORT_DIRECTION  = "sortAsc";
        /**
         * Same string as FILTER_SUBCATEGORY_ID_KEY, and the next line matches
         * FILTER_CATEGORY_ID_KEY, so each pair names one key rather than two.
         */
        String STOCK_SUBCATEGORY_ID = "subCategoryId";
        String STOCK_CATEGORY_ID = "categoryId";
        String SORT_FIELD = "sortField";
        String SUPPLIER_ID = "supplierId";
        String STOCK_TYPE = "stockType";
        String STOCK_TYPE_CLEARED = "stockTypeCleared";
        String SORT_TYPE = "sortType";
        /**
         * Same value as STOCK_TYPE, so the two names address one key; STOCK_TYPE_CLEARED is a
         * separate string.
         */
        String PRODUCT_TYPE = "stockType";
        String INACTIVE_PERIOD_TYPE = "inactivePeriodType";
        String INACTIVE_PERIOD_TYPE_DATE = "dateFrom";
        String UNCHECKED_PRODUCTS = "unchecked_products";
        /**
         * Built from the private prefix: this evaluates to productDetail.product.code and the next
         * line to productDetail.product.name.
         */
        String PRODUCT_DETAIL_PRODUCT_CODE = PRODUCT_DETAIL_PRODUCT+"code";
        String PRODUCT_DETAIL_PRODUCT_NAME = PRODUCT_DETAIL_PRODUCT+"name";
    }

    public interface NomenclatureListFilterProperties {
        String PRODUCT_NAME_OR_BARCODE = "nameOrBarcode";
        String PRODUCT_MEASURE = "measure";
        String NOMENCLATURE_PRODUCT_TYPE = "type";
        String CATEGORY_ID = "product.categoryId";
        String CATEGORY_NAME = "product.categoryName";
        String CATEGORIES = "product.categories";
        String SUBCATEGORY_ID = "subCategoryId";
        String SUBCATEGORY_NAME = "product.subCategoryName";
        String CATEGORIES_IDS = "product.categoriesIds";
        String SUBCATEGORIES_IDS = "product.subCategoriesIds";
        String NOMENCLATURE_PRICE_TO = "priceTo";
        String NOMENCLATURE_PRICE_FROM = "priceFrom";
        String MARKUP_TO = "markupTo";
        String MARKUP_FROM = "markupFrom";
        String PRICE_TYPE = "priceType";
        String MARKUP_TYPE = "markupType";
        String SUBCATEGORIES = "product.subCategories";
    }

    public interface ShiftReportFilterProperties {
        String FISC_TYPE = "fisk_type";
        String FISC_VALUE = "isOfd";
        String POS_ID = "posId";
        String USER_ID = "userId";
        String USER_NAME = "userName";
    }

    public interface FinancesFilterProperties {
        /**
         * The value type is also used by NOMENCLATURE_PRODUCT_TYPE and DOCUMENT_TYPE_DECOMMISSION.
         */
        String PAYMENT_TYPE = "type";
        /**
         * Holds userId, while PaymentFilterProperties.USER_IDS holds userIds, so the two constants
         * with the same name are not interchangeable.
         */
        String USER_IDS = "userId";
        String FROM_ACCOUNT = "fromAccount";
        String TO_ACCOUNT = "toAccount";
        String FROM_STORE = "fromStoreId";
        String TO_STORE = "toStoreId";
        String FROM_ACCOUNT_ID = "fromAccountId";
        String TO_ACCOUNT_ID = "toAccountId";
        String FROM_AMOUNT = "fromAmount";
        String TO_AMOUNT = "toAmount";
        String EXPENSE_TYPE = "customFieldItemId";
    }

    public interface SuppliesListFilterProperties {
        String SUPPLIER_ID = "supplierId";
        /**
         * Evaluates to supplierIdWithName; CUSTOMER_NAME below is built the same way as
         * customerIdWithName.
         */
        String SUPPLIER_NAME = SUPPLIER_ID + WITH_NAME;
        String SUPPLY_STATUS = "isProvided";
        String PAYMENT_TYPE = "paymentType";
        String SUPPLY_STATUS_NAME = "supply_status_name";
        String PAYMENT_TYPE_NAME = "payment_type_name";
    }

    public interface PaymentFilterProperties {
        /**
         * Alias of the outer ACCOUNT_ID, so both resolve to accountId and change together.
         */
        String ACCOUNT_ID = FilterProperties.ACCOUNT_ID;
        String USER_IDS = "userIds";
        String PAYMENT_TYPE = "paymentType";
        String MIN_AMOUNT = "minAmount";
        String MAX_AMOUNT = "maxAmount";
    }

    public interface CustomerListFilterProperties {
        String CUSTOMER_ID = "customerId";
        String CUSTOMER_NAME = CUSTOMER_ID + WITH_NAME;
    }

    public interface DebitDecommissionFilterProperties {
        String DOCUMENT_BY_STATUS = "statuses";
        String DOCUMENT_BY_STATUS_NAMES = "statuses_names";
        String DOCUMENT_TYPE_BY_STATUS = "documentType";
        String DOCUMENT_TYPE_DECOMMISSION = "type";
    }

    public interface AgentFilterProperties {
        String AGENT_SHOW_DELETED = "deleted";
    }

    public interface MovementProductFilterProperties {
        /**
         * Unlike most keys here, these values are upper case and equal to their constant names, as
         * are those in DebitDecomProductFilterProperties apart from DSTATUS_NAME, whose value is
         * STATUS_NAME.
         */
        String MOVEMENT_STATUS_ID = "MOVEMENT_STATUS_ID";
        String MOVEMENT_STATUS_NAME = "MOVEMENT_STATUS_NAME";
        String MOVEMENT_STATUSES = "MOVEMENT_STATUSES";
    }

    public interface SaleFilterProperties {
        String NOTE = "note";
        String CUSTOM_FIELD_ITEM_IDS = "customFieldItemIds";
        String CUSTOM_FIELD_ITEM_NAMES = "customFieldItemNames";
    }

    public interface SaleByCheckFilterProperties {
        String SALE_PAYMENT_TYPE = "saleTypes";
        String RECEIPT_NO = "receiptNo";
    }

    public interface PushNotificationProperties {
        String UNREAD_ONLY = "unreadOnly";
    }


    public interface InventoryFilterProperties{
        String STOCK_STATUS = "stock_status";
        String STOCK_STATUS_NAME = "stock_status_name";
        String PRODUCT_TYPE_ORDINAL = "PRODUCT_TYPE_ORDINAL";
        String PRODUCT_TYPE_NAME = "PRODUCT_TYPE_NAME";
        String PRODUCT_QUANTITY_VALUE = "PRODUCT_QUANTITY_VALUE";
        String PRODUCT_QUANTITY_NAME = "PRODUCT_QUANTITY_NAME";
        String COMMENT = "comment";
        String SUB_QUERY = "subQuery";
    }

    public interface DebitDecomProductFilterProperties {
        String STATUS_ID = "STATUS_ID";
        String DSTATUS_NAME = "STATUS_NAME";
        String STATUSES = "STATUSES";
    }
}
