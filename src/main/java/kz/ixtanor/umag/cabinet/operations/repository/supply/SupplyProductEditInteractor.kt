/*
 * Binds supply-specific types to the generic EditProductInteractor, which drives the edit flow
 * using the injected repository and converters. Responses become SupplyProductUI items, singly or
 * as a list with an extra String argument. UI items become edit requests, add requests, deletion
 * keys and barcodes. A response paired with a BigDecimal becomes an EditedProductWrapper, and
 * stock products become add requests.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * Adds no behaviour of its own. The constructor's generic parameters must match the interface's
 * order: UI type, response, edit request, then add request. pagingCompare compares UI items with
 * each other.
 */
class SupplyProductEditInteractor(
    override val productEditRepo: ProductRepo.Edit<SupplyProductUI, SupplyEditProductRequest, SupplyProductResponse, SupplyAddProductRequest>,
    override val productsUIMapper: MapperUI<List<SupplyProductResponse>, String, List<SupplyProductUI>>,
    override val editedProductMapper: MapperUI<SupplyProductResponse, String, SupplyProductUI>,
    override val pagingCompare: Compare<SupplyProductUI, SupplyProductUI>,
    override val editedProductWrapperMapper: MapperUI<SupplyProductResponse, BigDecimal, EditedProductWrapper>,
    override val productToRequestMapper: Mapper<SupplyProductUI, SupplyEditProductRequest>,
    override val deletedProductMapper: Mapper<SupplyProductUI, String>,
    override val productToAddRequestMapper: Mapper<SupplyProductUI, SupplyAddProductRequest>,
    override val stockProductMapper: StockProductToRequestMapper<SupplyAddProductRequest>,
    override val barcodeMapper: Mapper<SupplyProductUI, String>
) : EditProductInteractor<SupplyProductUI, SupplyProductResponse, SupplyEditProductRequest, SupplyAddProductRequest>
