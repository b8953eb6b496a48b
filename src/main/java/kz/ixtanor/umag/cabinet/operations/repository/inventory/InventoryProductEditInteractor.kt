/*
 * Configures the generic product-editing interactor for inventory documents by supplying its
 * repository, mappers and comparator as constructor properties. EditProductInteractor is bound to
 * InventoryProductUI items, InventoryProductResponse results and InventoryProductRequest. That
 * request type fills both request slots, so edits and additions send the same request shape. The
 * mappers convert between three forms: server responses become UI items, and UI items become
 * requests, deletion keys or barcodes.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * The class has no body of its own. Every member of EditProductInteractor it implements arrives
 * here as a constructor override, so changing behaviour means passing different mappers or a
 * different repo.
 */
class InventoryProductEditInteractor(
    override val productEditRepo: ProductRepo.Edit<
            InventoryProductUI,
            InventoryProductRequest,
            InventoryProductResponse,
            InventoryProductRequest,
            >,
    override val productsUIMapper: MapperUI<List<InventoryProductResponse>, String, List<InventoryProductUI>>,
    override val editedProductMapper: MapperUI<InventoryProductResponse, String, InventoryProductUI>,
    override val pagingCompare: Compare<InventoryProductUI, InventoryProductUI>,
    override val editedProductWrapperMapper: MapperUI<InventoryProductResponse, BigDecimal, EditedProductWrapper>,
    override val productToRequestMapper: Mapper<InventoryProductUI, InventoryProductRequest>,
    override val deletedProductMapper: Mapper<InventoryProductUI, String>,
    override val productToAddRequestMapper: Mapper<InventoryProductUI, InventoryProductRequest>,
    override val stockProductMapper: StockProductToRequestMapper<InventoryProductRequest>,
    override val barcodeMapper: Mapper<InventoryProductUI, String>
) : EditProductInteractor<InventoryProductUI, InventoryProductResponse, InventoryProductRequest, InventoryProductRequest>
