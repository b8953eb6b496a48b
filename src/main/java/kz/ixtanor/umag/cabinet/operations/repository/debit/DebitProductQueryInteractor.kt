/*
 * Supplies the debit product types to QueryProductInteractor by overriding its four members with
 * constructor values, so the query behaviour comes from that interface.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import java.math.BigDecimal
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

/**
 * The DTO mapper takes a stock product, a string and an Int-to-String function. Both quantity
 * holder mappers build a QuantityHolder from a product and a BigDecimal amount, and the add
 * variant also takes a string.
 */
class DebitProductQueryInteractor(
    override val productQueryRepo: ProductRepo.Query<DebitProductUI, DebitProductResponse>,
    override val productDtoToUIMapper: MapperMultiUI<StockProductResponse, String, (Int) -> String, DebitProductUI>,
    override val quantityHolderAddMapper: MapperMultiUI<DebitProductUI, BigDecimal, String, QuantityHolder<DebitProductUI>>,
    override val quantityHolderEditMapper: MapperUI<DebitProductUI, BigDecimal, QuantityHolder<DebitProductUI>>
) : QueryProductInteractor<DebitProductUI, DebitProductResponse>
