/*
 * Static helpers that reshape a UI filter map into request parameters: they move or rename keys,
 * pull single ids out for separate arguments, and fill default date bounds.
 * setupFiltersForProducts stores its argument in a static field and works on a shallow clone of
 * it. It applies the category, search and user steps in that order, so the caller's map keeps its
 * own entries. Values read by key are cast to Long or to a HashSet of User, so values of any other
 * type throw ClassCastException.
 */
package kz.ixtanor.umag.cabinet.reports.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SalePaymentType;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class FilterFormatUtil {

    public static final String KEY_PRODUCT_CATEGORY_ID = "product.categoryId";
    public static final String KEY_CATEGORY_ID = "categoryId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_POS_ID = "posId";
    public static final String KEY_PRODUCT_NAME = "product_name";
    public static final String KEY_NAME_OR_BARCODE = "nameOrBarcode";
    public static final String KEY_BARCODE = "barcode";
    public static final String KEY_BARCODES = "barcodes";
    public static final String KEY_SEARCH = "search";

    /**
     * Last map passed to setupFiltersForProducts; the no-argument getClonedFilters copies it, so
     * that call needs a prior setup call.
     */
    private static HashMap<String, Object> filters;

    public static HashMap<String, Object> setupFiltersForProducts(HashMap<String, Object> filters) {
        FilterFormatUtil.filters = filters;

        HashMap<String, Object> clonedFilters = getClonedFilters();

        // The category id is removed from the clone first, so it leaves the map even when
        // setupSearchByCategoryId then skips it.
        Long categoryId = getCategoryId(clonedFilters);

        setupSearchByCategoryId(clonedFilters, categoryId);

        setupQueryFilters(clonedFilters);

        setupSearchByUsers(clonedFilters);

        return clonedFilters;
    }

    /**
     * Fills only missing bounds, so an explicit fromTime or toTime wins; the defaults are the
     * getTime() values of TimeUtils' default dates.
     */
    public static void setupDateFiltersIfNotContains(Map<String, Long> filters) {
        if (!filters.containsKey("fromTime")) {
            filters.put("fromTime", TimeUtils.defaultFromDate().getTime());
        }
        if (!filters.containsKey("toTime")) {
            filters.put("toTime", TimeUtils.defaultToDate().getTime());

        }
    }

    public static void setupQueryFilters(HashMap<String, Object> filters) {

        // When nameOrBarcode has a non-null value it becomes the search value; otherwise search
        // takes whatever product_name holds.
        if (filters.containsKey(KEY_NAME_OR_BARCODE) || filters.containsKey(KEY_BARCODE)) {
            filters.put(FilterFormatUtil.KEY_SEARCH,
                    filters.get(filters.get(FilterFormatUtil.KEY_NAME_OR_BARCODE) == null ?
                            KEY_PRODUCT_NAME : KEY_NAME_OR_BARCODE));
        }

        // These keys are removed whether or not search was set, and so is dateRange.
        filters.remove(FilterFormatUtil.KEY_NAME_OR_BARCODE);
        filters.remove(FilterFormatUtil.KEY_BARCODE);
        filters.remove(FilterFormatUtil.KEY_PRODUCT_NAME);
        filters.remove("dateRange");
    }

    /**
     * Removes the id list so it can be sent as its own repeated parameter rather than inside the
     * map; returns null when absent.
     */
    public static List<Long> prepareCustomFieldFilterById(HashMap<String, Object> filters) {
        return (List<Long>) filters.remove("customFieldItemIds");
    }

    public static HashMap<String, Object> getClonedFilters() {
        return (HashMap<String, Object>) filters.clone();
    }

    public static HashMap<String, Object> getClonedFilters(HashMap<String, Object> filters) {
        return (HashMap<String, Object>) filters.clone();
    }

    private static void setupBarcode(HashMap<String, Object> filters) {
        if (!filters.containsKey(KEY_BARCODE)) return;

        List<Long> barcodesList = new ArrayList<>();

        barcodesList.add((Long) filters.remove(KEY_BARCODE));

        filters.put(KEY_BARCODES, barcodesList);

    }

    private static Long getCategoryId(HashMap<String, Object> filters) {
        return (Long) filters.remove(KEY_PRODUCT_CATEGORY_ID);
    }

    private static void setupSearchByCategoryId(HashMap<String, Object> filters, Long categoryId) {
        // Null, zero or negative ids are dropped, so for example 0 means no category filter.
        if (categoryId == null || categoryId <= 0) return;

        filters.put(KEY_CATEGORY_ID, categoryId);

        filters.remove(KEY_PRODUCT_CATEGORY_ID);
    }

    private static void setupSearchByQuery(HashMap<String, Object> filters, String keyFilter) {
        if (!filters.containsKey(keyFilter)) return;

        filters.put(KEY_SEARCH, FilterFormatUtil.filters.get(keyFilter));

        filters.remove(keyFilter);
    }

    private static void setupSearchByUsers(HashMap<String, Object> filters) {
        // Swaps the set of User objects for a user id under the same key; a null or empty set
        // leaves no userId at all.
        if (!filters.containsKey(KEY_USER_ID)) return;

        HashSet<User> userIds = (HashSet<User>) filters.remove(KEY_USER_ID);

        if (userIds == null) return;

        for (User user : userIds) {
            filters.put(KEY_USER_ID, user.getId());
        }

    }

    public static Long setupPosId(HashMap<String, Object> filters) {
        return getIDValueFromFiltersByKey(KEY_POS_ID, filters);
    }

    /**
     * Removes the key as it reads it, so a second call for the same key returns null.
     */
    public static Long getIDValueFromFiltersByKey(String key, HashMap<String, Object> filters) {
        return filters.containsKey(key) ? (Long) filters.remove(key) : null;
    }

    /**
     * Maps a payment type to the account and payment kinds it covers, for example CASH gives
     * CUSTOM_CASH and POS. Any other type gives all five kinds, and a null type throws
     * NullPointerException at the switch.
     */
    public List<Object> getSaleTypes(SalePaymentType type) {
        List<Object> saleTypes = new ArrayList<>();
        switch (type) {
            case CASHBACK:
                saleTypes.add(SalePaymentType.CASHBACK);
                break;
            case CASH:
                saleTypes.add(AccountType.CUSTOM_CASH);
                saleTypes.add(AccountType.POS);
                break;
            case DEBT:
                saleTypes.add(SalePaymentType.DEBT);
                break;
            case BANK:
                saleTypes.add(AccountType.CUSTOM_BANK);
                break;
            default:
                saleTypes.add(SalePaymentType.CASHBACK);
                saleTypes.add(AccountType.CUSTOM_CASH);
                saleTypes.add(AccountType.POS);
                saleTypes.add(SalePaymentType.DEBT);
                saleTypes.add(AccountType.CUSTOM_BANK);
                break;
        }
        return saleTypes;
    }

}
