/*
 * Lets selection listeners skip onNothingSelected, which here defaults to doing nothing.
 */
package kz.pelnera.android.umag.binding.listener;

import android.widget.AdapterView;

public interface OnItemSelectedListener extends AdapterView.OnItemSelectedListener {
    @Override
    default void onNothingSelected(AdapterView<?> parent) {
    }
}
