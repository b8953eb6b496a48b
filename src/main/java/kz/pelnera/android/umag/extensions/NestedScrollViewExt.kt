/*
 * Scroll helpers for a NestedScrollView: one scrolls to a direct child of its content view found
 * by tag, the other fires a callback when a downward scroll reaches the end of the content.
 */
package kz.pelnera.android.umag.extensions

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

fun NestedScrollView.smoothScrollToViewByTag(tag: String) {
    // Only direct children of the first child are searched; no match leaves the scroll position
    // unchanged.
    val root = getChildAt(0) as ViewGroup
    val view = root.children.firstOrNull { it.tag == tag } ?: return
    smoothScrollTo(0, java.lang.Math.abs(view.y.toInt()))
}

// Calls bottomReached when scrolling down reaches the end of the content
fun NestedScrollView.setupPaging(bottomReached: () -> Unit) {
    setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
        val childCount = v.childCount
        if (v.getChildAt(childCount - 1) != null) {
            // The end is the last child's height minus the viewport height; upward scrolls never
            // fire.
            if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY) {
                bottomReached()
            }
        }
    }
}
