/*
 * Builds the decommission product lookups as chains of small Flow wrappers, each of which collects
 * its inner flow only when it is itself collected and rewrites every response before passing it
 * on. Text queries go from page to first item, then to the UI model, then through the success
 * wrapper; barcode lookups go from the stock response to the UI model with currency, then get the
 * quantity copied in.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionQueryProductRepo

class DecomProductDetailsRepositoryImpl(
    validationRepo: ProductRepo.Validation,
    private val repo: DecommissionQueryProductRepo,
) : ProductValidationRepo<DecomProductUI>(validationRepo) {

    override suspend fun queryProducts(
        documentId: Long,
        query: String,
        quantity: BigDecimal,
        currency: String,
    ): Flow<Response<DecomProductUI?>> {

        // Innermost call runs first when collected: the page flow is reduced to its first product
        // before UI mapping.
        return QueryProductsOnSuccessFlow(
            flow = QueryProductToUiFlow(
                flow = QueryPageToProductFlow(flow = repo.queryProducts(documentId = documentId, query = query))
            ),
            impl = this, query = query, quantity = quantity, currency = currency,
        )
    }

    override suspend fun findProductByBarcode(
        barcode: String, quantity: BigDecimal,
        currency: String, stringFormResId: (Int) -> String,
    ): Flow<Response<DecomProductUI?>> {
        return FindBarcodeOnSuccessFlow(
            flow = FindBarcodeToUiFlow(flow = repo.findProductByBarcode(barcode = barcode), currency = currency),
            quantity = quantity,
        )
    }
}
