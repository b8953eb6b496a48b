/*
 * Lets an implementer of a layout transition listener handle only transition ends, because the
 * start callback does nothing by default.
 */
package kz.pelnera.android.umag.animation.listener;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public interface TransitionEndListener extends LayoutTransition.TransitionListener {
    @Override
    default void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

    }
}
