/*
 * Collapses the additional buttons when the user starts a vertical nested scroll inside the
 * CoordinatorLayout. It shares a BooleanLiveData flag with the code that shows those buttons, so
 * clearing the flag here lets that code's observers hide them.
 */
package kz.pelnera.android.umag.base.view.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;

public class CollapseExpandButtonBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

    private BooleanLiveData areAdditionalButtonsShown;

    public CollapseExpandButtonBehavior(BooleanLiveData areAdditionalButtonsShown) {
        this.areAdditionalButtonsShown = areAdditionalButtonsShown;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Writes false only while the flag is currently true, so repeated scroll starts do not set
        // the same value again.
        if (axes == ViewCompat.SCROLL_AXIS_VERTICAL && areAdditionalButtonsShown.getValue()) {
            areAdditionalButtonsShown.setValue(false);
        }
        // The return value comes from the base class; collapsing the buttons is only a side
        // effect.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
