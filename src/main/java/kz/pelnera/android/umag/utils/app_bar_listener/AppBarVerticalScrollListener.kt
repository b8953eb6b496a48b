/*
 * Forwards AppBarLayout offset changes to optional callbacks. Every offset goes to the general
 * callback first, then is compared with the stored previous offset to pick the up or down
 * callback; the stored offset starts at 0 and is updated after each call.
 */
package kz.pelnera.android.umag.utils.app_bar_listener

import com.google.android.material.appbar.AppBarLayout

class AppBarVerticalScrollListener(
    private val onScrollListener: ((Int) -> Unit)? = null,
    private val onDownScrollListener: ((Int) -> Unit)? = null,
    private val onUpScrollListener: ((Int) -> Unit)? = null
) : AppBarLayout.OnOffsetChangedListener {

    companion object {
        const val APPBAR_VERTICAL_SCROLL_TRIGGER = -700
    }

    private var prevVerticalOffset: Int = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (onScrollListener != null) onScrollListener.invoke(verticalOffset)
        // A smaller offset than last time goes to the up callback; an equal or larger one goes to
        // the down callback, so the first call with 0 after the initial 0 counts as down.
        if (prevVerticalOffset > verticalOffset) {
            onUpScrollListener?.invoke(verticalOffset)
        } else onDownScrollListener?.invoke(verticalOffset)
        prevVerticalOffset = verticalOffset
    }
}
