/*
 * Switches a list row between selection mode and normal mode. It toggles the visibility of the
 * row's text, icon and checkbox, and changes the row background. Operation is the only
 * implementation here. Deselecting takes an error flag because the icon is shown only for rows in
 * error.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.ixtanor.umag.cabinet.operations.R

interface SelectionModeViewSetup {
    fun setupViewsOnSelect(
        textView: TextView,
        icon: AppCompatImageView,
        checkBox: CheckBox,
        rootView: View,
    )

    fun setupViewsOnDeselect(
        textView: TextView,
        icon: AppCompatImageView,
        checkBox: CheckBox,
        rootView: View,
        isError: Boolean,
    )

    class Operation : SelectionModeViewSetup {
        override fun setupViewsOnSelect(
            textView: TextView,
            icon: AppCompatImageView,
            checkBox: CheckBox,
            rootView: View
        ) {
            textView.visibility = View.GONE
            icon.visibility = View.GONE
            checkBox.visibility = View.VISIBLE
            // Selected rows get the bgActionSecondary background. Deselecting sets the row to
            // transparent, not back to any earlier background.
            rootView.setBackgroundColor(rootView.context.getCompatColor(R.color.bgActionSecondary))
        }

        override fun setupViewsOnDeselect(
            textView: TextView,
            icon: AppCompatImageView,
            checkBox: CheckBox,
            rootView: View,
            isError: Boolean,
        ) {
            textView.visibility = View.VISIBLE
            // The icon returns only when isError is true. The text always comes back, and the
            // checkbox is always hidden again.
            icon.visibility = if (isError) View.VISIBLE else View.GONE
            checkBox.visibility = View.GONE
            rootView.setBackgroundColor(rootView.context.getCompatColor(R.color.transparent))
        }
    }
}
