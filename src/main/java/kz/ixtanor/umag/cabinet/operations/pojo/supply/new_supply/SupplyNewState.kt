/*
 * Lists the states a supply document can take, each paired with the string, text colour and
 * background tint that draw it as a status badge. Every DocumentState check is answered from the
 * enum value alone, so no other state is consulted.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply

import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState

/**
 * The three resource ids are Android resource references used together for one badge.
 */
enum class SupplyNewState(
    val textResId: Int,
    val textColorResId: Int,
    val backgroundTintResId: Int) : DocumentState {

    /**
     * NONE shows an empty string on a transparent background.
     */
    NONE(R.string.empty_string, R.color.transparent, R.color.transparent),

    PRV(
        textResId = R.string.inventory_status_done,
        textColorResId = R.color.order_status_accepted,
        backgroundTintResId = R.color.green_light
    ),

    DRF(
        textResId = R.string.inventory_status_draft,
        textColorResId = R.color.grey,
        backgroundTintResId = R.color.bg_grey
    ),

    DEL(
        textResId = R.string.inventory_status_deleted,
        textColorResId = R.color.order_status_rejected,
        backgroundTintResId = R.color.new_Yellow_light
    );

    override fun isDraft(): Boolean = this == DRF

    /**
     * No value here stands for a calculating document, so this is false for each one.
     */
    override fun isCalculating(): Boolean = false

    override fun isProvided(): Boolean = this == PRV

    override fun isDeleted(): Boolean = this == DEL

    override fun notDraft(): Boolean = this != DRF

    override fun notDeleted(): Boolean = this != DEL

    /**
     * True for every value except NONE.
     */
    override fun isEditable(): Boolean = isDeleted() || isProvided() || isDraft()
}
