/*
 * Scrolls a NestedScrollView until a nested target is visible.
 */
package kz.pelnera.android.umag.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

interface NestedScrollUtils {

    fun scrollToView(scrollViewDirectChild: ViewGroup, targetView: View)


    class Base(private val nestedScrollView: NestedScrollView) : NestedScrollUtils {
        private val rect: Rect = Rect()
        override fun scrollToView(scrollViewDirectChild: ViewGroup, targetView: View) {
            // Gets the target's bounds in its own coordinates, maps them into the direct child's
            // coordinates, and asks the scroll view to bring them on screen with a non-immediate
            // scroll.
            targetView.getDrawingRect(rect)
            scrollViewDirectChild.offsetDescendantRectToMyCoords(targetView, rect)
            nestedScrollView.requestChildRectangleOnScreen(scrollViewDirectChild, rect, false)
            // The Rect is reused across calls, so it is cleared after each one.
            rect.setEmpty()
        }
    }

}
