/*
 * NavigationView listener that reports only real selection changes and keeps the checkmark on one
 * remembered item.
 */
package kz.pelnera.android.umag.base.ui.main;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

public abstract class OnNavigationItemSelectionChangedListener implements NavigationView.OnNavigationItemSelectedListener {
    private MenuItem prevSelectedItem;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The same item, compared by reference, is not reported again, but it is still accepted by
        // returning true.
        if (prevSelectedItem == item) return true;
        onSelectionChanged(item);
        if (prevSelectedItem != null) {
            prevSelectedItem.setChecked(false);
        }
        // A non-checkable item is still reported and still unchecks the previous one, but it does
        // not become prevSelectedItem.
        if (item.isCheckable()) {
            item.setChecked(true);
            prevSelectedItem = item;
        }
        return true;
    }

    /**
     * Seeds the remembered item, such as one already checked, so selecting it is not reported as a
     * change.
     */
    public void setPrevSelectedItem(MenuItem item) {
        this.prevSelectedItem = item;
    }

    public abstract void onSelectionChanged(MenuItem item);
}
