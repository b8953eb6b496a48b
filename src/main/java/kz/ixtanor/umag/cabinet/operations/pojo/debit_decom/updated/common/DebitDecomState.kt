/*
 * Document states for debits and decommissions, each carrying a label string plus text and
 * background color resources, and answering the DocumentState queries by comparing against itself.
 * The companion builds filter lists from PRV, DRF and DEL, but drops DEL through notDefaultValue,
 * so each list holds only PRV and DRF.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState

enum class DebitDecomState(
    @StringRes val textResId: Int,
    @ColorRes val textColorResId: Int,
    @ColorRes val backgroundTintResId: Int
) : DocumentState {
    NONE(R.string.empty_string, R.color.transparent, R.color.transparent),
    PRV(R.string.inventory_status_done,
        R.color.order_status_accepted,
        R.color.green_light),
    DRF(R.string.inventory_status_draft,
        R.color.grey,
        R.color.bg_grey),
    CAL(R.string.inventory_status_calculating,
        R.color.newBlue,
        R.color.blue_light),
    PRC(R.string.inventory_status_processing,
        R.color.navyBlue,
        R.color.navyBlueLight),
    DEL(R.string.inventory_status_deleted,
        R.color.order_status_rejected,
        R.color.new_Yellow_light);

    override fun notDraft(): Boolean = this != DRF

    override fun isDraft(): Boolean = this == DRF

    override fun isProvided(): Boolean = this == PRV

    override fun isCalculating(): Boolean = this == CAL

    override fun isDeleted(): Boolean = this == DEL

    override fun notDeleted(): Boolean = this != DEL

    /**
     * True for deleted, provided and draft states; CAL, PRC and NONE return false.
     */
    override fun isEditable(): Boolean = isDeleted() || isProvided() || isDraft()

    companion object {

        fun defaultList() = listOf(PRV, DRF, DEL)

        fun defaultListOfNames(string: (Int) -> String): List<String> = defaultList().mapNotNull {
            if (notDefaultValue(it)) null else string(it.textResId)
        }

        // Returns ordinals, so reordering the constants changes these ids; with NONE first, the
        // result is currently [1, 2] for PRV and DRF.
        fun defaultListOfIds(): List<Int> = defaultList().mapNotNull {
            if (notDefaultValue(it)) null else it.ordinal
        }

        // Uses the constant names, giving ["PRV", "DRF"].
        fun defaultListOfStatuses(): List<String> = defaultList().mapNotNull {
            if (notDefaultValue(it)) null else it.name
        }

        private fun notDefaultValue(state: DebitDecomState): Boolean =
            state == DEL || state == NONE
    }
}
