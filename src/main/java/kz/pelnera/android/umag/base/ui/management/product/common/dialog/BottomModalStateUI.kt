/*
 * Serializable descriptions of how a bottom modal list dialog should look and behave. Each one
 * supplies string resource ids for the title, details and dismiss button, a dismiss-visibility
 * flag, a multi-selection flag and a view type constant from TypeListBottomModalDialog. Base
 * provides defaults, and each subclass overrides only what differs. Being Serializable lets an
 * instance be stored in a Bundle.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import androidx.annotation.StringRes
import java.io.Serializable
import kz.pelnera.android.umag.R

interface BottomModalStateUI : Serializable {
    @StringRes fun titleResId(): Int
    @StringRes fun detailsResId(): Int
    @StringRes fun dismissBtnTitleResId(): Int
    fun dismissBtnVisible(): Boolean
    fun multiSelection(): Boolean
    fun viewType(): Int

    /**
     * Defaults are an empty string resource for all texts, a hidden dismiss button, single
     * selection and the checkbox view type.
     */
    abstract class Base : BottomModalStateUI, Serializable {
        @StringRes override fun titleResId() = R.string.empty_string
        @StringRes override fun detailsResId() = R.string.empty_string
        @StringRes override fun dismissBtnTitleResId() = R.string.empty_string
        override fun dismissBtnVisible() = false
        override fun multiSelection(): Boolean = false
        override fun viewType(): Int = TypeListBottomModalDialog.CHECKBOX_VIEW_TYPE
    }

    /**
     * Shows the dismiss button with a configurable title and keeps Base's checkbox view type.
     */
    class BulletSingleSelection(@StringRes private val titleResId: Int = R.string.select_item, @StringRes private val dismissBtnResId: Int = R.string.cancel) : Base() {
        override fun titleResId() = titleResId
        override fun dismissBtnTitleResId() = dismissBtnResId
        override fun dismissBtnVisible() = true
        override fun multiSelection(): Boolean = false
    }

    /**
     * Both ids are required here, but dismissBtnVisible stays false from Base, so the dismiss
     * title is not shown unless something else reads it.
     */
    class CustomSingleSelection(@StringRes private val titleResId: Int, @StringRes private val dismissBtnResId: Int) : Base() {
        override fun titleResId() = titleResId
        override fun dismissBtnTitleResId() = dismissBtnResId
    }

    /**
     * The only shown variant that switches to BUTTON_VIEW_TYPE, with fixed download texts. Its
     * remaining overrides return the same values as Base.
     */
    class Button : Base() {
        override fun titleResId() = R.string.download_invoice
        override fun detailsResId() = R.string.title_download_dialog
        override fun dismissBtnTitleResId() = R.string.empty_string
        override fun dismissBtnVisible() = false
        override fun multiSelection(): Boolean = false
        override fun viewType(): Int = TypeListBottomModalDialog.BUTTON_VIEW_TYPE
    }
}
