/*
 * Declares how a comment section binding is filled and how a tap on it is reported to the caller.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.inventory_comment

import kz.ixtanor.umag.cabinet.operations.databinding.InventoryCommentLayoutBinding

interface OperationCommentDelegate {

    fun setupCommentSection(
        binding: InventoryCommentLayoutBinding,
        isStatusEditable: Boolean,
        comment: String,
    )

    /**
     * This is a member extension, so callers can only reach it inside an implementer's scope, for
     * example through with or by implementing the interface.
     */
    fun InventoryCommentLayoutBinding.onEditTextClickListener(
        onCommentClicked: () -> Unit,
    )
}
