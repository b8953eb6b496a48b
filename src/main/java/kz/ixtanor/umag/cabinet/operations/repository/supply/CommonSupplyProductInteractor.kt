/*
 * Binds CommonProductInteractor to supply products by exposing the injected fetch repository and
 * three mappers as its properties. The mappers take a fetched page of SupplyProductResponse. One
 * turns it into UI rows, one computes a ProductTotalSumUI from it, and the last turns that total
 * into a list of TotalSumItem.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

abstract class CommonSupplyProductInteractor(
    private val productRepo: ProductRepo.Fetch<SupplyProductUI, SupplyProductResponse>,
    private val productMapper: MapperUI<PageResponse<SupplyProductResponse>, String, List<SupplyProductUI>>,
    private val totalSumMapper: MapperUI<PageResponse<SupplyProductResponse>, String, ProductTotalSumUI>,
    private val totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
): CommonProductInteractor<SupplyProductUI, SupplyProductResponse> {
    /**
     * The lazy delegate only returns the injected repository, so repeated reads give the same
     * instance.
     */
    override val fetchRepo: ProductRepo.Fetch<SupplyProductUI, SupplyProductResponse> by lazy {
        productRepo
    }
    override val toUiMapper: MapperUI<PageResponse<SupplyProductResponse>, String, List<SupplyProductUI>> by lazy {
        productMapper
    }
    /**
     * This mapper outputs the input type of toTotalSumInfoMapper, so it must run first when
     * building the total-sum items.
     */
    override val toTotalSumMapper: MapperUI<PageResponse<SupplyProductResponse>, String, ProductTotalSumUI> by lazy {
        totalSumMapper
    }
    /**
     * Takes the ProductTotalSumUI built by toTotalSumMapper rather than the raw page.
     */
    override val toTotalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>> by lazy {
        totalSumInfoMapper
    }

}
