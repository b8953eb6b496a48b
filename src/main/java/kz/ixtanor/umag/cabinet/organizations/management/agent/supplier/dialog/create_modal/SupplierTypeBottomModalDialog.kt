/*
 * Shows every LegalType in a single-selection bottom sheet and turns the user's choice back into a
 * LegalType. Each constant becomes a list item whose id is its ordinal and whose label is its
 * localized name. setupInstance preselects the item for selectedType's ordinal and sets the
 * dialog's title and close strings. On submit, the chosen item's id is matched against the enum
 * ordinals and the matching constant is passed to onSubmit.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal

import android.content.Context

import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.R
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType

class SupplierTypeBottomModalDialog {

    companion object {
        fun setupInstance(
            context: Context,
            selectedType: LegalType,
            onSubmit: (LegalType) -> Unit
        ): TypeListBottomModalDialog = TypeListBottomModalDialog.newInstance(
            listOfFieldCustom(context),
            selectedType.ordinal.toLong(),
            BottomModalStateUI.CustomSingleSelection(
                R.string.label_contragent_type,
                R.string.close
            )
        ) {
            onSubmit(it.toLegalType())
        }

        private fun listOfFieldCustom(context: Context): List<FieldCustom> = LegalType.values().
        map { legalType -> legalType.toFieldCustom(context) }

        private fun LegalType.toFieldCustom(context: Context): FieldCustom =
            object : FieldCustom {
                // Ids come from declaration order, so they line up with the selectedType.ordinal
                // preselection passed in setupInstance.
                override val customId: Long get() = ordinal.toLong()

                override val customName: String get() = context.getString(nameResId())
            }

        /**
         * For example, a customId of 2 maps back to the constant with ordinal 2. A null item or an
         * id outside the enum's range gives EMPTY.
         */
        private fun FieldCustom?.toLegalType(): LegalType = this?.let { field ->
            LegalType.values().firstOrNull { it.ordinal == field.customId.toInt() }
        } ?: LegalType.EMPTY
    }
}
