/*
 * Decides from two caller flags whether the swipe gesture and the refresh button are offered.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun interface RefreshVisibility {
    fun visibility(isVisible: Boolean, isStatusValid: Boolean)

    class VisibleAfterRefreshing(
        private val swipeRefreshLayout: SwipeRefreshLayout,
        private val buttonRefresh: AppCompatTextView,
    ) : RefreshVisibility {
        override fun visibility(isVisible: Boolean, isStatusValid: Boolean) {
            // Nothing changes while a refresh is running, so the gesture is not disabled under an
            // active spinner. Both controls turn on only when both flags are true; for example,
            // (true, false) disables swipe and hides the button.
            if (!swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isEnabled = isVisible && isStatusValid
                buttonRefresh.visibility = if (!isVisible || !isStatusValid) View.GONE else View.VISIBLE
            }
        }
    }
}
