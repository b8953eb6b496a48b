/*
 * Gathers the edit repository, mappers and paging comparer used to edit products on a transfer
 * document into one EditProductInteractor. It fixes that interactor's type parameters to
 * TransferedProductUI, TransferedProductResponse and AddProductRequest.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import java.math.BigDecimal
import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * Every member is an override supplied through the constructor, and the class adds no behavior.
 * AddProductRequest fills both request type positions of the interactor and of productEditRepo.
 * productToRequestMapper and productToAddRequestMapper share one type, so the compiler cannot
 * catch them being swapped, and argument order matters. The response-to-UI mappers take a String
 * as their second input, while editedProductWrapperMapper takes a BigDecimal.
 */
class TransferProductEditInteractor(
    override val productEditRepo: ProductRepo.Edit<TransferedProductUI, AddProductRequest, TransferedProductResponse, AddProductRequest>,
    override val productsUIMapper: MapperUI<List<TransferedProductResponse>, String, List<TransferedProductUI>>,
    override val editedProductMapper: MapperUI<TransferedProductResponse, String, TransferedProductUI>,
    override val pagingCompare: Compare<TransferedProductUI, TransferedProductUI>,
    override val editedProductWrapperMapper: MapperUI<TransferedProductResponse, BigDecimal, EditedProductWrapper>,
    override val productToRequestMapper: Mapper<TransferedProductUI, AddProductRequest>,
    override val deletedProductMapper: Mapper<TransferedProductUI, String>,
    override val productToAddRequestMapper: Mapper<TransferedProductUI, AddProductRequest>,
    override val stockProductMapper: StockProductToRequestMapper<AddProductRequest>,
    override val barcodeMapper: Mapper<TransferedProductUI, String>
) : EditProductInteractor<TransferedProductUI, TransferedProductResponse, AddProductRequest, AddProductRequest>
