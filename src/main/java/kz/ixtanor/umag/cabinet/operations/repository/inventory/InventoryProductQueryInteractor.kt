/*
 * Binds inventory product types to QueryProductInteractor by supplying a query repository and
 * three mappers; with no body of its own, any logic comes from that interface.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import java.math.BigDecimal
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

/**
 * productDtoToUIMapper builds an InventoryProductUI from a stock search result, given a String and
 * an Int-to-String function. The two quantity-holder mappers wrap a product with a BigDecimal
 * quantity: the add mapper also takes a String, the edit mapper does not.
 */
internal class InventoryProductQueryInteractor(
    override val productQueryRepo: ProductRepo.Query<InventoryProductUI, InventoryProductResponse>,
    override val productDtoToUIMapper:
        MapperMultiUI<
            StockProductResponse,
            String,
            (Int) -> String,
            InventoryProductUI,
            >,
    override val quantityHolderAddMapper:
    MapperMultiUI<
        InventoryProductUI,
        BigDecimal,
        String,
        QuantityHolder<InventoryProductUI>,
        >,
    override val quantityHolderEditMapper:
    MapperUI<
        InventoryProductUI,
        BigDecimal,
        QuantityHolder<InventoryProductUI>,
        >,
) : QueryProductInteractor<InventoryProductUI, InventoryProductResponse>
