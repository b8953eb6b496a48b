/*
 * Defines the inventory document states, each with a label string and the text and background
 * colours used to draw it, and answers the DocumentState queries about them. The companion builds
 * filter lists in a fixed order: labels, raw names, or items made by the caller and keyed by
 * ordinal. DEL is built separately from the main list.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums

import androidx.annotation.ColorRes
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState

enum class InventoryStatus(val textResId: Int, @ColorRes val textColorResId: Int, @ColorRes val backgroundTintResId: Int) : DocumentState{

    NRM(R.string.inventory_status_done, R.color.order_status_accepted, R.color.green_light),
    /**
     * PRV shares NRM's label and colours, so both look the same and both count as provided.
     */
    PRV(R.string.inventory_status_done, R.color.order_status_accepted, R.color.green_light),
    DRF(R.string.inventory_status_draft, R.color.grey, R.color.bg_grey),
    CAL(R.string.inventory_status_calculating, R.color.newBlue, R.color.blue_light),
    PRC(R.string.inventory_status_processing, R.color.navyBlue, R.color.navyBlueLight),
    DEL(R.string.inventory_status_deleted, R.color.order_status_rejected, R.color.new_Yellow_light);

    override fun isProvided(): Boolean {
        return this == NRM || this == PRV
    }

    override fun isDeleted(): Boolean {
        return this == DEL
    }

    override fun isDraft(): Boolean {
        return this == DRF
    }

    override fun notDraft(): Boolean {
        return this != DRF
    }

    override fun isCalculating(): Boolean {
        return this == CAL
    }

    override fun isProcessing(): Boolean {
        return this == PRC
    }

    override fun notDeleted(): Boolean {
        return this != DEL
    }

    /**
     * True for DEL, NRM, PRV and DRF, and false for CAL and PRC.
     */
    override fun isEditable(): Boolean {
        return isDeleted() || isProvided() || isDraft()
    }

    companion object {
        /**
         * The caller turns each resource id into text, for example through a resources lookup.
         */
        fun defaultListOfStatuses(string: (id: Int) -> String): List<String> =
            listOf(string(PRV.textResId), string(PRC.textResId), string(DRF.textResId), string(CAL.textResId))

        /**
         * Same order as defaultListOfStatuses but holds the enum names. NRM is left out and is
         * added only by addStatusNRM.
         */
        fun defaultListOfNames(): List<String> = listOf("PRV", "PRC", "DRF", "CAL")

        /**
         * Appends NRM when PRV is present, so a filter on PRV also matches NRM. Calling it twice
         * adds NRM twice.
         */
        fun MutableList<String>.addStatusNRM(){
            if (this.contains("PRV")) add("NRM")
        }

        /**
         * The order key is the enum ordinal, so reordering the constants changes it. For example,
         * DRF gets 2 and PRV gets 1.
         */
        fun <T> buildStatusList(add: (order: Long, stringId: Int) -> T): List<T> =
            mutableListOf(
                add(DRF.ordinal.toLong(), DRF.textResId),
                add(CAL.ordinal.toLong(), CAL.textResId),
                add(PRC.ordinal.toLong(), PRC.textResId),
                add(PRV.ordinal.toLong(), PRV.textResId),

                )

        fun <T> buildStatusDEL(add: (order: Long, stringId: Int) -> T): T =
            add(DEL.ordinal.toLong(), DEL.textResId)
    }

    /**
     * Across all six constants this is the exact complement of selectableStatus.
     */
    fun notSelectableStatus(): Boolean {
        return this == NRM || this == PRV || this == PRC || this == CAL
    }

    fun selectableStatus(): Boolean {
        return this == DRF || this == DEL
    }
}
