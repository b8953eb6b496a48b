/*
 * Turns supply-document product lookups from SupplyQueryProductRepository into SupplyProductUI
 * responses, and fills an amount editor from a chosen product. Text queries keep the first product
 * of the returned page and map it to UI in the given currency. Barcode lookups map the DTO with
 * SupplyProductDtoToUIMapper, then set the caller's quantity. Each mapping stage rebuilds Error
 * and Loading with the same exception or flag, so only Success payloads are transformed.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.utils.ProductUtil
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductDtoToUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.toProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyQueryProductRepository

class SupplyProductDetailsRepositoryImpl(
    private val repo: SupplyQueryProductRepository
) : ProductDetailsRepository<SupplyProductUI> {

    /**
     * Copies product values into the editor fields. Markup comes from arrival cost and selling
     * price, with 2 passed as the scale. Amount is derived as price times quantity, not read from
     * the product: a price of 150 and a quantity of 2 give 300.
     */
    override fun mapAmountEditor(product: SupplyProductUI, amountEditorModel: AmountEditorModel) {
        with(amountEditorModel) {
            quantity.setValue(product.quantity)
            arrivalPrice.setValue(product.arrivalCost)
            markUp.setValue(ProductUtil.calculateMarkup(product.arrivalCost, product.sellingPrice, 2))
            sellingPrice.setValue(product.sellingPrice)
            discount.setValue(product.discount)
            price.setValue(product.price)
            amount.setValue(product.price.multiply(product.quantity))
        }
    }

    override suspend fun queryProducts(
        documentId: Long,
        query: String,
        quantity: BigDecimal,
        currency: String
    ): Flow<Response<SupplyProductUI?>> {
        // The first map unwraps the page and the second converts it to UI. Error and Loading are
        // rebuilt in each stage so that their generic type matches the new payload.
        return repo.queryProducts(documentId, query)
            .map { response ->
                when (response) {
                    is Response.Success<PageResponse<SupplyProductResponse>> -> {
                        // Only the first element of the page's data list is kept. An empty page
                        // becomes Success(null) rather than an Error.
                        Response.Success(response.data.data.firstOrNull())
                    }
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }
            .map { response ->
                when (response) {
                    is Response.Success<SupplyProductResponse?> -> {
                        // A null product stays null here, so the caller receives Success(null).
                        Response.Success(response.data?.toProductUI(currency = currency))
                    }
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }.onEach { response ->
                if (response is Response.Success && response.data == null) {
                    findProductByBarcode(query, quantity, currency)
                }
            }
    }

    override suspend fun findProductByBarcode(
        barcode: String,
        quantity: BigDecimal,
        currency: String,
        stringFormResId: (Int) -> String
    ): Flow<Response<SupplyProductUI?>> {
        // The DTO is mapped with the currency and the resource-string lookup. A null DTO yields
        // Success(null), and the later stage then has nothing to copy.
        return repo.findProductByBarcode(barcode)
            .map { response ->
                when (response) {
                    is Response.Success -> Response.Success(
                        response.data?.let { data ->
                            SupplyProductDtoToUIMapper().mapWithParam(data, currency, stringFormResId)
                        }
                    )
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }.map { response ->
                when (response) {
                    is Response.Success -> Response.Success(response.data?.copyOf(quantity = quantity))
                    else -> response
                }
            }
    }

    override suspend fun validateProduct(
        documentId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusUI>>> {
        // Emits nothing
        return flow {
        }
    }
}
