/*
 * ArrayAdapter whose rows use the item_spinner_drop_down layout and start with no items.
 */
package kz.pelnera.android.umag.base.list.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import kz.pelnera.android.umag.R;

public class StaticViewArrayAdapter<T> extends ArrayAdapter<T> {

    public StaticViewArrayAdapter(Context context) {
        super(context, R.layout.item_spinner_drop_down);
    }
}
