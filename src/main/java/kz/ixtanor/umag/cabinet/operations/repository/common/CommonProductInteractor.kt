/*
 * Bundles product-list pieces: fetchRepo loads product pages, toUiMapper turns a page plus a
 * String into UI rows, toTotalSumMapper builds a totals summary, and toTotalSumInfoMapper splits
 * that summary into TotalSumItem entries.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

interface CommonProductInteractor<ProductUI, ProductResponse> {
	val toTotalSumMapper: MapperUI<PageResponse<ProductResponse>, String, ProductTotalSumUI>
	val toUiMapper: MapperUI<PageResponse<ProductResponse>, String, List<ProductUI>>
	val toTotalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
	val fetchRepo: ProductRepo.Fetch<ProductUI, ProductResponse>
}
