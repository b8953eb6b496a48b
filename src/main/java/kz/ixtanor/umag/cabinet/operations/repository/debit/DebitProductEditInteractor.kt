/*
 * Wires the generic product-edit interactor to debit product types. It supplies the edit
 * repository and mappers that turn server responses into UI rows and edited-product wrappers.
 * Other mappers turn UI rows into request, add, delete and barcode forms, and stock products into
 * edit requests. The class only holds these constructor values as overrides of the interface's
 * properties.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * The type argument order differs by target: the interface takes UI, response, request, edit
 * request, while ProductRepo.Edit takes UI, request, response, edit request. Each MapperUI also
 * carries a middle type, String or BigDecimal, besides its input and output.
 */
class DebitProductEditInteractor(
    override val productEditRepo: ProductRepo.Edit<DebitProductUI, DebitProductRequest, DebitProductResponse, DebitEditProductRequest>,
    override val productsUIMapper: MapperUI<List<DebitProductResponse>, String, List<DebitProductUI>>,
    override val editedProductMapper: MapperUI<DebitProductResponse, String, DebitProductUI>,
    override val pagingCompare: Compare<DebitProductUI, DebitProductUI>,
    override val editedProductWrapperMapper: MapperUI<DebitProductResponse, BigDecimal, EditedProductWrapper>,
    override val productToRequestMapper: Mapper<DebitProductUI, DebitProductRequest>,
    override val deletedProductMapper: Mapper<DebitProductUI, String>,
    override val productToAddRequestMapper: Mapper<DebitProductUI, DebitEditProductRequest>,
    override val stockProductMapper: StockProductToRequestMapper<DebitEditProductRequest>,
    override val barcodeMapper: Mapper<DebitProductUI, String>
) : EditProductInteractor<DebitProductUI, DebitProductResponse, DebitProductRequest, DebitEditProductRequest> {
}
