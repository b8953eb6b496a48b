/*
 * Builds a search bar inside an action mode. onCreateActionMode inflates the search menu,
 * configures its SearchView and optionally adds a barcode button. Submitted queries, scanner
 * clicks and the end of the mode go to OnSearchActionModeCallback; typing alone sends nothing.
 * typeQuery relies on onCreateActionMode having set searchView.
 */
package kz.pelnera.android.umag.base.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.ViewUtils;

/**
 * Callback для создания шаблонного SearchView
 */
public class SearchActionModeCallback implements ActionMode.Callback, ScanBarcode {
    private final OnSearchActionModeCallback callback;
    private final Context context;
    private final int hintRes;
    private SearchView searchView;
    private boolean isBarcodeEnabled;

    public SearchActionModeCallback(OnSearchActionModeCallback callback, Context context, int hintRes, boolean isBarcodeEnabled) {
        this.callback = callback;
        this.context = context;
        this.hintRes = hintRes;
        this.isBarcodeEnabled = isBarcodeEnabled;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.search, menu);
        // Must run before initScannerButton, because it assigns the searchView that the button is
        // attached to.
        initSearchView(menu);
        if (isBarcodeEnabled)
            initScannerButton();
        return true;
    }

    private void initSearchView(Menu menu) {
        MenuItem searchMenuItem = menu.findItem(R.id.searchV2);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(context.getString(hintRes));
        // Removes the width limit so the field can fill the bar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Expanded now and by default, so the text field shows without tapping the icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.findViewById(R.id.search_edit_frame).setBackgroundResource(R.drawable.background_migration_search_view);
        AppCompatImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setImageResource(R.drawable.ic_search_v2_grey);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only submissions reach the callback; returning false keeps the SearchView's
                // default submit action.
                callback.onQueryTextChange(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            // Shows the keyboard on the focused child when the query field gains focus.
            if (hasFocus) ViewUtils.showKeyboard(v.findFocus());
        });
    }

    private void initScannerButton() {
        // Replaces the listener setupScanButton set, so clicks go to onOpenBarcodeScanner instead
        // of showCameraScanner.
        setupScanButton(searchView).setOnClickListener(view -> callback.onOpenBarcodeScanner());
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Requests focus at each prepare; false reports that the menu was not changed.
        searchView.requestFocus();
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Notifies the owner whenever the mode ends, however it was closed.
        callback.onCloseSearch();
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void typeQuery(String typedInput) {
        // submit=true triggers onQueryTextSubmit, so the text reaches the callback as if the user
        // had submitted it.
        searchView.setQuery(typedInput, true);
    }

    public interface OnSearchActionModeCallback {

        void onCloseSearch();

        void onQueryTextChange(String newText);

        default void onOpenBarcodeScanner() {
        }
    }
}
