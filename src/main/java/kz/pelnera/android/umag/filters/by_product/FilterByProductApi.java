/*
 * Filter component contract that also receives activity results forwarded by its hosting fragment.
 */
package kz.pelnera.android.umag.filters.by_product;

import android.content.Intent;

import kz.pelnera.android.umag.filters.FilterBaseApi;

public interface FilterByProductApi extends FilterBaseApi {

    void onCodeScanned(int requestCode, int resultCode, Intent data);

}
