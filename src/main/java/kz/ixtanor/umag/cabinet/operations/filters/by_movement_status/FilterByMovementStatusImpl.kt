/*
 * Connects the movement-status filter to its view model and turns the user's picks into
 * ProductTransferStatus constant names. The view model is fetched through the host fragment's
 * ViewModelStore with the shared factory, so repeated lookups on the same fragment return one
 * instance. The chosen names are written into that model's filters map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_movement_status

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.filters.OperationStatusFilter
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.enam.ProductTransferStatus

class FilterByMovementStatusImpl : OperationStatusFilter<FilterByMovementStatusViewModel>() {

    override fun provideViewModel(factory: FilterViewModelFactory): FilterByMovementStatusViewModel {
        return ViewModelProvider(
            this.fragment as ViewModelStoreOwner,
            factory
        ).get(FilterByMovementStatusViewModel::class.java)
    }

    /**
     * Each item's customId is read as a ProductTransferStatus ordinal and turned into that
     * constant's name. For example, customId 0 becomes the first constant's name. Ids with no
     * matching constant are dropped, and the resulting list replaces any earlier value under
     * MOVEMENT_STATUSES.
     */
    override fun onSelect(items: List<FieldCustom>) {
        (viewModel.model as BaseSelectableModel).filters.put(
            "MOVEMENT_STATUSES",
            items.map { fieldCustom ->
                ProductTransferStatus.values().find { it.ordinal == fieldCustom.customId.toInt() }?.name
            }.filterNotNull()
        )
    }
}
