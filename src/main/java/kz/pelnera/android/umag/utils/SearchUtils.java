/*
 * Writes a lowercased, trimmed search term into a shared filter map under a key chosen per screen,
 * then calls OnQueryFormatted.onResult so the caller reruns its query. For some inputs the
 * callback is skipped, leaving the last search in place.
 */
package kz.pelnera.android.umag.utils;

import android.text.TextUtils;

import java.util.HashMap;

import kz.ixtanor.umag.cabinet.barcode_utils.BarcodeUtils;

public class SearchUtils {

    public interface OnQueryFormatted{
        void onResult();
    }


    public static void buildQueryByNameOrCode(String searchQuery, HashMap<String, Object> filters, OnQueryFormatted onQueryFormatted) {

        // Both keys go first so only one of code or name is set; a 1- or 2-character query still
        // clears them but fires no callback.
        filters.remove("productDetail.product.code");
        filters.remove("productDetail.product.name");

        //search starts from three characters; an empty query clears the filter
        if (searchQuery == null) {
            onQueryFormatted.onResult();
            return;
        } else if (searchQuery.length() == 0 || searchQuery.length() >= 3) {
            searchQuery = searchQuery.trim().toLowerCase();
            // A query BarcodeUtils.isNumber accepts filters by code; any other by name.
            if(BarcodeUtils.isNumber(searchQuery)){
                filters.put("productDetail.product.code", searchQuery);
            }else {
                filters.put("productDetail.product.name", searchQuery);
            }
        } else {
            return;
        }
        onQueryFormatted.onResult();
    }

    public static void buildQueryByNameOrCodeStock(String searchQuery, HashMap<String, Object> filters, OnQueryFormatted onQueryFormatted) {

        // Trimmed length must exceed 2. A shorter query removes the key and calls back only if a
        // term was set, so repeated short input triggers no search.
        if (!TextUtils.isEmpty(searchQuery) && TextUtils.getTrimmedLength(searchQuery) > 2){
            filters.put("productNameOrCode", searchQuery.trim().toLowerCase());
        } else  {
            if(filters.containsKey("productNameOrCode")){
                filters.remove("productNameOrCode");
            } else  {
                return;
            }

        }
        onQueryFormatted.onResult();
    }

    public static void buildQueryByNameOrCodeNomenclature(String searchQuery, HashMap<String, Object> filters, OnQueryFormatted onQueryFormatted) {

        filters.remove("nameOrBarcode");


        if (searchQuery == null) {
            onQueryFormatted.onResult();
            return;
        } else if (searchQuery.length() < 0){
            return;
        }
        searchQuery = searchQuery.trim().toLowerCase();

        // Any non-null query is stored, even one that is empty after trimming.
        filters.put("nameOrBarcode", searchQuery);
        onQueryFormatted.onResult();
    }

    public static void resetFilter(HashMap<String, Object> filters, OnQueryFormatted onQueryFormatted) {
        filters.remove("nameOrBarcode");
        onQueryFormatted.onResult();
    }

    public static void buildQueryBySaleReceiptNo(String searchQuery, HashMap<String, Object> filters, OnQueryFormatted onQueryFormatted) {

        filters.remove("receiptNo");

        if(searchQuery == null){
            onQueryFormatted.onResult();
            return;
        }
        // The query is stored untrimmed; a non-numeric one leaves the key removed with no
        // callback.
        if (BarcodeUtils.isNumber(searchQuery)) {
            filters.put("receiptNo",searchQuery);
            onQueryFormatted.onResult();
        }
    }
}
