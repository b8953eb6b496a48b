/*
 * Links the decommission product types to the generic product interactor contract. It supplies the
 * repo, the row mapper, the totals mapper and the totals-info mapper that contract reads.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductResponseToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductTotalSumUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor

/**
 * Takes the concrete decommission repo and mapper classes for fetching and the two page-level
 * mappings. Only the totals-to-display-items mapper is typed as a generic MapperUI.
 */
abstract class CommonDecomProductInteractor(
    private val productRepo: DecommissionProductRepo,
    private val productMapper: ProductResponseToUiMapper,
    private val totalSumMapper: ProductTotalSumUIMapper,
    private val totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : CommonProductInteractor<DecomProductUI, DecomProductResponse> {

    /**
     * Each lazy property returns the constructor argument it wraps, with no conversion. It is
     * evaluated on first access, so all four overrides always point at the injected instances.
     */
    override val fetchRepo by lazy { productRepo }
    override val toUiMapper by lazy { productMapper }
    override val toTotalSumMapper by lazy { totalSumMapper }
    override val toTotalSumInfoMapper by lazy { totalSumInfoMapper }

}
