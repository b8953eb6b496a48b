package kz.ixtanor.umag.cabinet.operations.repository.common

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

/**
 * Bundles the query repository with mappers from a stock hit to a Product and then to a
 * QuantityHolder.
 */
interface QueryProductInteractor<Product : Any, ProductResponse> {
    val productQueryRepo: ProductRepo.Query<Product, ProductResponse>
    val productDtoToUIMapper: MapperMultiUI<StockProductResponse, String, (Int) -> String, Product>
    val quantityHolderAddMapper: MapperMultiUI<Product, BigDecimal, String, QuantityHolder<Product>>
    val quantityHolderEditMapper: MapperUI<Product, BigDecimal, QuantityHolder<Product>>
}
