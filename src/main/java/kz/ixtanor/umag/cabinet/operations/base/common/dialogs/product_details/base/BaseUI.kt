/*
 * Declares a single setup hook that receives the product-details bottom-sheet binding together
 * with a permission dialog delegate.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base

import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegate
import kz.ixtanor.umag.cabinet.operations.databinding.DialogProductDetailsBottomModalBinding

interface BaseUI {
    fun setupBaseUi(binding: DialogProductDetailsBottomModalBinding, appPermission: AppPermissionDialogDelegate)
}
