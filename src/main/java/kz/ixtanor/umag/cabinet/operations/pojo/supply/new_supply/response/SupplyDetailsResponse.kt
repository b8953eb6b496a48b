/*
 * Holds the header of one supply document: store, user, optional supplier, total and paid amounts,
 * comment, type, time and state. It also exposes that state as a DocumentState through
 * ProvideStatus.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response

import java.math.BigDecimal
import java.util.Date

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyNewState

data class SupplyDetailsResponse(
    val id: Long,
    val storeId: Long,
    val userId: Long,
    val username: String,
    val supplierId: Long?,
    val supplierName: String?,
    val amount: BigDecimal,
    val paidAmount: BigDecimal,
    val comment: String?,
    val type: SupplyType,
    val docTime: Date,
    val state: SupplyNewState
) : ProvideStatus<DocumentState> {
    /**
     * The cast is unchecked, so reading status throws ClassCastException whenever the stored
     * SupplyNewState value is not also a DocumentState.
     */
    override val status: DocumentState
        get() = this.state as DocumentState
}
