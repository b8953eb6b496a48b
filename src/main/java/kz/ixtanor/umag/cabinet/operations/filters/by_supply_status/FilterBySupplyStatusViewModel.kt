/*
 * Backs the supply status filter screen. On creation it seeds its model from the incoming filter
 * map. It stores the status the user picks and builds the selectable rows, one per `Status` value.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_supply_status

import android.app.Application
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi
import kz.ixtanor.umag.cabinet.operations.pojo.Status

/**
 * Filter VM
 */
class FilterBySupplyStatusViewModel(
    application: Application,
    filters: HashMap<String, Any>
) : BaseFilterViewModel<FilterBySupplyStatusModel>(application, filters) {

    init {
        (model as FilterBySupplyStatusModel).initPrevDocumentTypes(filters)
    }

    override fun getModelInstance() = FilterBySupplyStatusModel()
    override fun getModel(): FilterModelApi {
        return model as FilterModelApi
    }

    fun setDocumentType(status: Status) {

        // Returns early when the picked status already matches the stored one, so a repeated pick
        // writes nothing.
        if (status == model.supplyStatus.value) return

        model.supplyStatus.value = status
    }

    /**
     * The `execute` callback turns each title resource id into text. The row id is the enum
     * ordinal, so reordering `Status` changes every row id.
     */
    fun assembleList(execute: (Int) -> String): List<FieldCustom> = Status.getValues().map {
        StatusField(execute.invoke(it.titleResId), it.ordinal.toLong())
    }

    data class StatusField(
        override val customName: String,
        override val customId: Long
    ) : FieldCustom

}
