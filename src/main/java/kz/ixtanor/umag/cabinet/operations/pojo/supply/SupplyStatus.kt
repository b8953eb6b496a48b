/*
 * Supply document states that Gson reads from the JSON values "-1" to "2". Each state carries an
 * analytics tag and the resources for its label, text colour and background tint. The
 * DocumentState checks give a fixed answer for each constant.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply

import com.google.gson.annotations.SerializedName

import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState

enum class SupplyStatus(
    var intValue: Int,
    @JvmField val analyticsTag: String,
    var textResId: Int,
    var textColorResId: Int,
    var backgroundTintResId: Int
) : DocumentState {
    @SerializedName("-1")
    NEW(
        -1,
        "new",
        R.string.empty_string, R.color.transparent, R.color.transparent
    ),

    @SerializedName("0")
    FULLY_PAID(
        0,
        "full_paid",
        R.string.inventory_status_done, R.color.order_status_accepted, R.color.green_light
    ),

    @SerializedName("1")
    CONSIGNMENT(
        1,
        "consignment",
        R.string.inventory_status_done, R.color.order_status_accepted, R.color.green_light
    ),

    @SerializedName("2")
    DRAFT(
        2,
        "draft",
        R.string.inventory_status_draft, R.color.grey, R.color.bg_grey
    );

    override fun notDraft() = this != DRAFT

    override fun isDraft() = this == DRAFT

    override fun isProvided() = this == FULLY_PAID

    /**
     * Only DRAFT and FULLY_PAID pass, so NEW and CONSIGNMENT supplies are not editable.
     */
    override fun isEditable() = this == DRAFT || this == FULLY_PAID

    /**
     * No supply state counts as calculating or deleted, because these three checks return
     * constants.
     */
    override fun isCalculating() = false

    override fun isDeleted() = false

    override fun notDeleted() = true
}
