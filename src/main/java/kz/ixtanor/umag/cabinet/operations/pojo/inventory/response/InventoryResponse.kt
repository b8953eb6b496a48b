/*
 * Carries the header of one inventory document from a response, with its times, author, comment,
 * status and optional sum totals.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.response

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus

/**
 * Overriding status with InventoryStatus meets ProvideStatus<DocumentState>, so InventoryStatus
 * must be a subtype of DocumentState; the nullable times and sums may be absent from a response.
 */
data class InventoryResponse(
    val id: Long,
    val storeId: Long,
    val createTime: Long,
    val beginTime: Long?,
    val endTime: Long?,
    override val status: InventoryStatus,
    val comment: String?,
    val userId: Long,
    val userName: String,
    val sellingPriceSumDelta: BigDecimal?,
    val arrivalCostSumDelta: BigDecimal?,
    val sellingPriceSumEndTimeStock: BigDecimal?,
    val arrivalCostSumEndTimeStock: BigDecimal?,
) : ProvideStatus<DocumentState>
