/*
 * Data-binding adapters that set an icon and its visibility from an ArrowIconType, and set text
 * from a string resource id.
 */
package kz.pelnera.android.umag.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.pojos.ArrowIconType

@BindingAdapter("app:srcIcon")
fun ImageView.setupIcon(iconType: ArrowIconType?) {
    // A null type hides the view completely and leaves the current drawable in place.
    visibility = if (iconType != null) View.VISIBLE else View.GONE
    if (iconType == null) return

    setImageDrawable(context.getCompatDrawable(iconType.resId))
}

@BindingAdapter("app:textFromResId")
fun TextView.bindText(textResId: Int?) {
    // Null leaves the existing text unchanged.
    if(textResId == null) return

    // Zero clears the text, since 0 is not a valid resource id.
    if(textResId == 0) text = ""
    else text = resources.getString(textResId)
}

@BindingAdapter("app:textVisibility")
fun TextView.bindTextVisibility(textResId: Int?) {
    visibility = View.VISIBLE
}
