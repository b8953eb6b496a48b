/*
 * Lifecycle states of a product transfer document with their label and colour resources, plus
 * helpers that build the status filter lists. Every helper drops DEL, so the filters offer DRF,
 * PRV and CAL in declaration order.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.enam

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState

enum class ProductTransferStatus(
    @StringRes val titleResId: Int,
    @ColorRes val textColorResId: Int,
    @ColorRes val backgroundTintResId: Int
): DocumentState {
    DRF(
        R.string.status_document_draft,
        R.color.grey,
        R.color.bg_grey
    ),
    PRV(
        R.string.inventory_status_done,
        R.color.order_status_accepted,
        R.color.green_light
    ),
    CAL(
        R.string.inventory_status_calculating,
        R.color.newBlue,
        R.color.blue_light
    ),
    DEL(
        R.string.inventory_status_deleted,
        R.color.order_status_rejected,
        R.color.new_Yellow_light
    )
    ;

    override fun notDraft(): Boolean = this != DRF
    override fun isDraft(): Boolean = this == DRF
    override fun isProvided(): Boolean = this == PRV
    override fun isCalculating(): Boolean = this == CAL
    override fun isDeleted(): Boolean = this == DEL
    override fun notDeleted(): Boolean = this != DEL
    /**
     * True for every status except CAL, because the calculating state is the only one left out of
     * the three checks.
     */
    override fun isEditable(): Boolean = isDeleted() || isProvided() || isDraft()

    companion object {
        // Resolves each title through the caller's lookup, so no resource access happens here; the
        // order of the result matches defaultListOfIds.
        fun defaultListOfNames(string: (Int) -> String): List<String> {
            return ProductTransferStatus.values().filter { it != DEL }.map { it.titleResId }.map(string)
        }
        // Ids are ordinals, so DRF, PRV and CAL give 0, 1 and 2; reordering the constants changes
        // these ids.
        fun defaultListOfIds(): List<Int> {
            return ProductTransferStatus.values().filter { it != DEL }.map { it.ordinal }
        }
        fun defaultListOfStatuses(): List<String> {
            return ProductTransferStatus.values().filter { it != DEL }.map { it.name }
        }

        // customId uses the same ordinal as defaultListOfIds, so an id picked from this list
        // matches that list; customName calls the lookup again on every read.
        fun defaultList(string: (Int) -> String): List<FieldCustom> {
            return ProductTransferStatus.values().filter { it != DEL }.map {
                object : FieldCustom {
                    override val customId: Long
                        get() = it.ordinal.toLong()
                    override val customName: String
                        get() = string(it.titleResId)
                }
            }
        }

    }
}
