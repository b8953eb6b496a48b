/*
 * Contract for finding a product of type T by barcode or by a query within a document, validating
 * it, and copying it into an amount editor; lookups and validation answer through flows of
 * Response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI

/**
 * T is bound to Any; the lookups emit Success(null) when nothing is found.
 */
interface ProductDetailsRepository<T: Any> {

    suspend fun findProductByBarcode(
        barcode: String,
        quantity: BigDecimal,
        currency: String,
        stringFormResId: (Int) -> String = { "" },
    ): Flow<Response<T?>>

    suspend fun queryProducts(
        documentId: Long,
        query: String,
        quantity: BigDecimal,
        currency: String,
    ): Flow<Response<T?>>

    suspend fun validateProduct(
        documentId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusUI>>>

    /**
     * The empty default body lets implementers skip this step, which leaves the editor model
     * unchanged.
     */
    fun mapAmountEditor(
        product: T,
        amountEditorModel: AmountEditorModel
    ) {}
}
