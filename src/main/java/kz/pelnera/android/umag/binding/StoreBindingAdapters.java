/*
 * Data binding adapters for store data. One writes a store's name into a TextView, and the other
 * shows or hides a layout depending on a bound flag.
 */
package kz.pelnera.android.umag.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kz.pelnera.android.umag.pojos.store.Store;

public class StoreBindingAdapters {

    @BindingAdapter("setStoreName")
    public static void setStoreNameAsText(TextView textView, Store store) {
        // A null store leaves the previous text in place instead of clearing it.
        if (store == null) return;
        textView.setText(store.getName());
    }

    @BindingAdapter("moveNavigationEnable")
    public static void setMoveNavigationEnabled(LinearLayout layout, boolean hasGreaterThanOneStore) {
        // The flag is a primitive boolean, so a false value hides the whole layout with GONE.
        if (hasGreaterThanOneStore) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
