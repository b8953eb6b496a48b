/*
 * Immutable view of a single inventory document whose monetary sums are kept as preformatted
 * strings rather than numbers.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus

/**
 * Because status overrides the DocumentState-typed member of ProvideStatus, InventoryStatus must
 * be a DocumentState subtype; beginTime and endTime are nullable, so consumers must handle their
 * absence.
 */
data class InventoryUI(
    val id: Long,
    val storeId: Long,
    val createTime: Long,
    val beginTime: Long?,
    val endTime: Long?,
    override val status: InventoryStatus,
    val comment: String,
    val userId: Long,
    val userName: String,
    val sellingPriceSumDelta: String,
    val arrivalCostSumDelta: String,
    val sellingPriceSumEndTimeStock: String,
    val arrivalCostSumEndTimeStock: String,
    val arrivalCostSumDeltaAfter: String,
    val sellingPriceSumDeltaAfter: String,
) : ProvideStatus<DocumentState>
