/*
 * Maps an inventory status onto a container's background tint and a label's text, colour and
 * visibility for data binding layouts. Both adapters read resource ids from the status and pass
 * them to shared helpers, so a null status clears the tint and hides the label.
 */
package kz.ixtanor.umag.cabinet.operations.binding

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import kz.pelnera.android.umag.extensions.getCompatColorStateList
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus

@BindingAdapter("android:inventoryStatusBackgroundColor")
fun inventoryStatusBackgroundColor(layout: ViewGroup, status: InventoryStatus?) {
    statusBackgroundColor(layout, status?.backgroundTintResId)
}

@BindingAdapter("android:inventoryStatusTextColor")
fun inventoryStatusTextColor(textView: TextView, status: InventoryStatus?) {
    statusTextColor(textView, status?.textColorResId, status?.textResId)
}

/**
 * A null id removes any tint rather than leaving a colour from an earlier binding.
 */
fun statusBackgroundColor(layout: ViewGroup, @ColorRes backgroundTintResId: Int?) {
    if (backgroundTintResId == null) {
        layout.backgroundTintList = null
        return
    }
    layout.backgroundTintList = layout.context.getCompatColorStateList(backgroundTintResId)
}

fun statusTextColor(
    textView: TextView,
    @ColorRes textColorResId: Int?,
    @StringRes textResId: Int?
) {
    // Both ids are needed; if either is missing the label is hidden and its old text stays as it
    // was.
    if (textColorResId != null && textResId != null) {
        textView.isVisible = true
        textView.setTextColor(textView.context.getCompatColorStateList(textColorResId))
        textView.setText(textResId)
    } else {
        textView.isVisible = false
    }
}
