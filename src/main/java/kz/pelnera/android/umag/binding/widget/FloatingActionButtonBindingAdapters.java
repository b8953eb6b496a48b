/*
 * Animates the floating button's icon when the show flag changes: the clear icon when expanded,
 * the more icon otherwise.
 */
package kz.pelnera.android.umag.binding.widget;

import androidx.databinding.BindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.animation.AnimRecipes;

public class FloatingActionButtonBindingAdapters {
    @BindingAdapter(value = {"show"})
    public static void toggle(
            FloatingActionButton view,
            boolean isExpanded) {
        // Stops any running animation first, so icon changes do not overlap.
        view.clearAnimation();
        int iconId = isExpanded
                ? R.drawable.ic_clear_white_button
                : R.drawable.ic_fab_more_white_24dp;
        AnimRecipes.animateIconChange(view, iconId);
    }
}
