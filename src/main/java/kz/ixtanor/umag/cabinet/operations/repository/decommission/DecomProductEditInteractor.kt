/*
 * Supplies the decommission edit repository and the decommission-specific mappers that
 * EditProductInteractor needs. It fixes that interface's type parameters to the decommission UI,
 * response, request and edit-request models.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomCompareProducts
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomDeletedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomEditProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomEditedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomEditedProductWrapperMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomProductsToUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomStockProductToRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor

/**
 * Every constructor argument is stored as-is in an overridden property, so behaviour comes from
 * EditProductInteractor and the injected objects, and swapping a mapper changes only the
 * conversion it is bound to. Any replacement must keep its types consistent with DecomProductUI,
 * DecomProductResponse, DecomProductRequest and DecomEditProductRequest, or the overrides will not
 * compile. deletedProductMapper and barcodeMapper share the DecomDeletedProductMapper type, so the
 * same instance or two different ones may be passed.
 */
class DecomProductEditInteractor(
    override val productEditRepo: DecommissionProductEditRepo,
    override val productsUIMapper: DecomProductsToUI,
    override val editedProductMapper: DecomEditedProductMapper,
    override val pagingCompare: DecomCompareProducts,
    override val editedProductWrapperMapper: DecomEditedProductWrapperMapper,
    override val productToRequestMapper: DecomProductToRequestMapper,
    override val deletedProductMapper: DecomDeletedProductMapper,
    override val productToAddRequestMapper: DecomEditProductToRequestMapper,
    override val stockProductMapper: DecomStockProductToRequest,
    override val barcodeMapper: DecomDeletedProductMapper
) : EditProductInteractor<DecomProductUI, DecomProductResponse, DecomProductRequest, DecomEditProductRequest>
