/*
 * Sets up the decommission status filter. It gets its view model scoped to the host fragment and
 * saves the status names the user picks under "STATUSES" in that model's filters.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_decommission_status

import androidx.lifecycle.ViewModelProvider

import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.ixtanor.umag.cabinet.operations.filters.OperationStatusFilter
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState

class FilterByDebitDecommissionStatusImpl :
    OperationStatusFilter<FilterByDecommissionStatusViewModel>() {

    override fun provideViewModel(factory: FilterViewModelFactory): FilterByDecommissionStatusViewModel {
        return ViewModelProvider(fragment, factory)[FilterByDecommissionStatusViewModel::class.java]
    }

    override fun onSelect(items: List<FieldCustom>) {
        // Each item's customId is matched against DebitDecomState ordinals, and ids that match no
        // constant are dropped. Picking items with ids 0 and 2 stores those two constants' names,
        // and an empty pick stores an empty list rather than removing the key.
        viewModel.model.filters["STATUSES"] = items.map { customItem ->
            DebitDecomState.values().find { it.ordinal == customItem.customId.toInt() }?.name
        }.mapNotNull { it }
    }
}
