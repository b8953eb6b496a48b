package kz.ixtanor.umag.cabinet.operations.repository.supply

import java.math.BigDecimal
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

// Запросы продуктов поставки
class SupplyProductQueryInteractor(
    override val productQueryRepo: ProductRepo.Query<
            SupplyProductUI, SupplyProductResponse>,
    override val productDtoToUIMapper: MapperMultiUI<
            StockProductResponse, String, (Int) -> (String), SupplyProductUI>,
    override val quantityHolderAddMapper: MapperMultiUI<
            SupplyProductUI, BigDecimal, String, QuantityHolder<SupplyProductUI>>,
    override val quantityHolderEditMapper: MapperUI<
            SupplyProductUI, BigDecimal, QuantityHolder<SupplyProductUI>>,
) : QueryProductInteractor<SupplyProductUI, SupplyProductResponse>
