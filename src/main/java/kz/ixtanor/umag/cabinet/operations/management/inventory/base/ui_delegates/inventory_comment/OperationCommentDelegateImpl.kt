/*
 * Fills the comment section from an editability flag and a comment string, and forwards taps on
 * the text field to a caller-supplied callback through safeClickListener. The section's children
 * are written even when the section is hidden.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.inventory_comment

import androidx.core.view.isVisible
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.InventoryCommentLayoutBinding

class OperationCommentDelegateImpl : OperationCommentDelegate {

    override fun setupCommentSection(
        binding: InventoryCommentLayoutBinding,
        isStatusEditable: Boolean,
        comment: String,
    ) {
        with(binding) {
            // The whole section is hidden when the status is not editable, but the text and hint
            // below are still set.
            commentParentLayout.isVisible = isStatusEditable

            with(tvContentText) {
                text = comment
                // The content is shown only for a non-empty comment, and the hint follows the
                // opposite rule, so exactly one of them is visible.
                isVisible = comment.isNotEmpty()
            }
            with(tvHint) {
                isVisible = comment.isEmpty()
                // The hint text is always the fixed comment resource, whatever the comment holds.
                text = root.context.getString(R.string.comment)
            }
        }
    }

    override fun InventoryCommentLayoutBinding.onEditTextClickListener(
        onCommentClicked: () -> Unit,
    ) {
        this.textFieldLayout.safeClickListener {
            onCommentClicked.invoke()
        }
    }
}
