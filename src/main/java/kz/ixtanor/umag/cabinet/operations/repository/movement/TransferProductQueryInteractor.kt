/*
 * Bundles the query repository and three mappers for transferred products into a
 * QueryProductInteractor, overriding every required property straight from the constructor, with
 * no body of its own. One mapper builds a TransferedProductUI from a StockProductResponse, a
 * String and an (Int) -> String function; the other two wrap a TransferedProductUI with a
 * BigDecimal quantity into a QuantityHolder, the add variant also taking a String.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

class TransferProductQueryInteractor(
    override val productQueryRepo: ProductRepo.Query<TransferedProductUI, TransferedProductResponse>,
    override val productDtoToUIMapper: MapperMultiUI<StockProductResponse, String, (Int) -> String, TransferedProductUI>,
    override val quantityHolderAddMapper: MapperMultiUI<TransferedProductUI, BigDecimal, String, QuantityHolder<TransferedProductUI>>,
    override val quantityHolderEditMapper: MapperUI<TransferedProductUI, BigDecimal, QuantityHolder<TransferedProductUI>>
): QueryProductInteractor<TransferedProductUI, TransferedProductResponse>
