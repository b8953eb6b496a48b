package kz.pelnera.android.umag.base.view.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

/**
 * FF is the dialog fragment type used for the filter screen.
 */
public interface FilterableNew<FF extends DialogFragment> {

    /**
     * Creates the filter dialog from the given argument map.
     */
    FF getFilterFragment(final HashMap<String, Object> arguments);

    /**
     * View filters dialog by notifying obtained dialog fragment
     */
    void showFilters(View v);
}
