/*
 * Receives filter outcomes: a map of applied filters, or a signal that filters were dropped.
 */
package kz.pelnera.android.umag.base.ui.main.filter;

import java.util.HashMap;

public interface OnApplyFiltersCallback {
    void onApplyFilters(HashMap<String, Object> filters);
    void onDropFilters();
}
