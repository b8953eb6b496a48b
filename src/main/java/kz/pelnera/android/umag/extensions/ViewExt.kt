package kz.pelnera.android.umag.extensions

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import kz.pelnera.android.umag.R

// set view tag to supplier after mapping view data entity.
// Latter serves to extract supplier without lambda and mapping onSuccess
const val SUPPLIER_VIEW_TAG: String = "suppliers_view_tag"
// this tag serves when data manipulation takes place inside adapter e.g kpi
const val VIEW_TAG: String = "view_tag"

// last time a safe click was accepted
var inceptionTime: Long = 0

/**
Improved version by which singleClick (no multiClick actually) can not be performed until a given amount of time passes
 */
inline fun View.safeClickListener(crossinline action: () -> Unit) {
    // inceptionTime is shared by every view and menu item, so one accepted click blocks all others
    // for 500 ms.
    this.setOnClickListener {
        val nowTime = System.currentTimeMillis()
        if (nowTime - inceptionTime < 500L) return@setOnClickListener
        inceptionTime = nowTime
        action()
    }
}

/**
 * Runs action at once, not on a later click, unless another safe click was accepted within the
 * last 500 ms.
 */
inline fun MenuItem.safeClickListener(crossinline action: () -> Unit) {
    val nowTime = System.currentTimeMillis()
    if (nowTime - inceptionTime < 500L) return
    inceptionTime = nowTime
    action()
}

fun View.getCompatColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(this.context, colorId)

fun View.getCompatDrawable(@DrawableRes drawId: Int): Drawable? {
    return ContextCompat.getDrawable(this.context, drawId)
}

fun View.getCompatColorStateList(colorId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(context, colorId)
}

fun Drawable.setDrawableTint(@ColorInt colorResId: Int): Drawable {
    // first wrap drawable existing
    DrawableCompat.wrap(this).let { drawable ->
        DrawableCompat.setTint(drawable, colorResId)
        // return existing drawable tinted
        return this
    }
}

/**
 * Changes color of a specified drawable (passed by identifier)
 * */
fun View.changeDrawableTint(@DrawableRes drawableResId: Int, @ColorRes colorResId: Int): Drawable? {
    return getCompatDrawable(drawableResId)?.setDrawableTint(getCompatColor(colorResId))
}

/*
here we are using View instead of fragment because there are dialogs which are not inherited from fragments
 */
fun View?.currencySymbol(): String {
    // Holds whatever observeOnce delivers before the return; empty string when the view, the
    // context or the value is null.
    var defaultSelectedPosition: String? = null

    this?.context?.selectedStoreCurrencySymbolLiveData()?.observeOnce {
        defaultSelectedPosition = it
    }
    return defaultSelectedPosition ?: ""
}

fun View.viewAlphaAnimation() {
    // Visibility is flipped first, so the alpha target follows the new state.
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    animate()
        .alpha(if (visibility == View.VISIBLE) 1f else 0f)
        .setDuration(300)
        .start()
}

fun ViewGroup.startLayoutSlideUpTransition(shouldStartAnimation: Boolean) {
    this.startLayoutTransition(shouldStartAnimation, R.anim.slide_up)
}

fun ViewGroup.startLayoutSlideDownTransition(shouldStartAnimation: Boolean) {
    this.startLayoutTransition(shouldStartAnimation, R.anim.slide_down)
}

fun ViewGroup.startLayoutTransition(shouldStartAnimation: Boolean, @AnimRes animResId: Int) {
    if (!shouldStartAnimation) return

    startAnimation(AnimationUtils.loadAnimation(context, animResId))
}

/**
 * Sets isSelected to false explicitly
 * */
fun View.deselect() {
    isSelected = false
}

/**
 * Sets isSelected to true explicitly
 * */
fun View.select() {
    isSelected = true
}

/**
Listens for keyboard event in order to change view motion
 */
fun View.adjustToKeyboard(window: Window) {
    // API 30+ reads insets directly; e.g. a 900 px keyboard over a 48 px nav bar gives 852 px
    // padding.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            this.setPadding(0, 0, 0, insets.imeHeight() - insets.navigationBarHeight())
            insets
        }
    }
    else {
        var keyboardVisible = false
        var previousHeightDifference = 0
        // Older APIs have no IME insets, so keyboard height is inferred from the visible frame on
        // every layout pass.
        this.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            this.getWindowVisibleDisplayFrame(r)
            val screenHeight = this.rootView.height

            // Calculate the size of navigation bar
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0

            // A negative value means the visible frame already extends over the nav bar, so its
            // height must not be subtracted.
            var keypadHeight = screenHeight - r.bottom - navBarHeight
            if (keypadHeight < 0) {
                // Detect how many pixels does the Navigation Bar take.
                // `keypadHeight` shows hidden pixels behind the first bottom virtual buttons.
                // Note: physical phone buttons do not require this as they are outside the screen layout
                keyboardVisible = true
            }
            //reset height by ignoring navBarHeight
            if (keyboardVisible) {
                keypadHeight = screenHeight - r.bottom
            }

            // Padding is only reset when the height changes, since each padding change triggers
            // another layout pass.
            if (keypadHeight != previousHeightDifference) {
                previousHeightDifference = keypadHeight

                //shift up the menu layout
                this.setPadding(0, 0, 0, keypadHeight)
            }
        }
    }
}

fun AppCompatDialogFragment.adjustToKeyboard(window: Window?) {
    if (window == null) return

    this.view?.rootView?.adjustToKeyboard(window)
}

@Suppress("unused")
fun View.animRotation(condition: Boolean) {
    val duration: Long = 300
    animate().apply {
        setDuration(duration)
        rotation(if (condition) 0f else 180f)
        start()
    }
}

fun View.animVisibility(visible: Boolean, duration: Long = 200L) {
    if (visible) visibility = View.VISIBLE
    animate()
        .alpha(if (visible) 1.0f else .0f)
        .setDuration(duration)
        .withEndAction { if (!visible) visibility = View.GONE }
}

fun View.isViewVisibleOnScreen(): Boolean {
    // isShown is false if this view or any ancestor is not visible.
    if (!isShown) return false

    val actualPosition = Rect()
    this.getGlobalVisibleRect(actualPosition)
    val screenHeight = resources.displayMetrics.heightPixels
    // Only the vertical range is checked; a view pushed off to the side still counts as visible.
    return actualPosition.top < screenHeight && actualPosition.bottom > 0
}

fun View.addOnGlobalLayoutListener(keyboardVisible: () -> Unit, keyboardHidden: () -> Unit = {}) {
    // just so we don't spam the callbacks
    var isShowing = false
    // With a 2000 px root, more than 300 px hidden at the bottom counts as a shown keyboard.
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()

        getWindowVisibleDisplayFrame(r)

        val height = rootView.height

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = (height - r.bottom).toDouble()

        // 0.15 ratio is perhaps enough to determine keypad closing.
        if (keypadHeight > height * 0.15 && !isShowing) {
            // isShowing makes each callback fire once per show or hide, not on every layout pass.
            isShowing = true
            keyboardVisible.invoke()
        }
        if (keypadHeight <= height * 0.15 && isShowing) {
            isShowing = false
            keyboardHidden.invoke()
        }
    }
}

fun View.toggleVisibility() {
    this.visibility = (if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
}
