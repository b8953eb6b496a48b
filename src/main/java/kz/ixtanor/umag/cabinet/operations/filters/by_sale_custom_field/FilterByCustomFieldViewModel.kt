/*
 * Fetches the "Refund" custom fields once, keeps the ones not marked deleted and requests the
 * items of each kept field, publishing the field list and a field-id-to-items map onto the filter
 * model. loadCustomField is the entry point and hands a successful response to
 * loadCustomFieldItems. The map that is published is the same instance each item callback later
 * writes into, so entries appear as their callbacks run. Each callback also appends a request for
 * its field to model.customFieldItemIds.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi
import kz.pelnera.android.umag.filters.FilterModelApi
import kz.ixtanor.umag.cabinet.finances.repository.FinancesRepository
import kz.ixtanor.umag.cabinet.operations.usecase.CustomFieldUseCases
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomField
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest

class FilterByCustomFieldViewModel(
    appContext: Application?,
    filters: HashMap<String, Any>?,
    customFieldRepository: FilterBaseRepositoryApi?
): BaseFilterViewModel<FilterByCustomFieldModel>(appContext, filters) {

    private val customFieldUseCases = CustomFieldUseCases()
    /**
     * The nullable cast keeps a null repository as null, which turns every load call into a no-op,
     * while a non-null repository of another type throws ClassCastException here.
     */
    private val repository = customFieldRepository as FinancesRepository?

    fun loadCustomField(): Job = viewModelScope.launch {
        // The flag is set only when both the body and its customFields list are non-null, so a
        // failed or empty response leaves it false and a later call fetches again.
        if (model.isCustomFieldsLoaded.value == true) return@launch
        repository?.loadCustomFields("Refund") { response ->
            val customFieldsResponse = response.body()?.customFields

            if (response.body() != null && customFieldsResponse != null) {
                loadCustomFieldItems(customFieldsResponse)
                model.isCustomFieldsLoaded.value = true
            }
        }
    }

    private fun loadCustomFieldItems(customFieldsResponse: List<CustomField>) {
        val customFields = mutableListOf<FieldCustom>()
        val allCustomFieldItems = hashMapOf<Long?, List<CustomFieldItem>>()

        customFieldsResponse.forEach { customField ->

            if (!customField.isDeleted) {
                customFields.add(customField)

                // Every response, with or without a body, adds a CustomFieldRequest that pairs
                // this field id with -1L.
                repository?.loadCustomFieldItems(customField.id) { itemResponse ->
                    model.customFieldItemIds.add(
                        CustomFieldRequest(
                            customField.id,
                            -1L
                        )
                    )

                    // Fallback when the server returns no items for this field
                    val customFieldItems = arrayListOf(CustomFieldItem(customField.id))
                    // A null body falls back to the single item built from the field id. A
                    // non-null body is first passed through filterCustomFieldItemList before it is
                    // stored under the field id.
                    val refundCustomFieldItems = itemResponse.body()?.let {
                        customFieldUseCases.filterCustomFieldItemList(it)
                    } ?: customFieldItems

                    allCustomFieldItems[customField.id] = refundCustomFieldItems
                }
            }
        }

        model.customFields.value = customFields
        model.allCustomFieldItems.value = allCustomFieldItems
    }

    override fun getModelInstance() = FilterByCustomFieldModel()

    override fun getModel(): FilterModelApi {
        return model as FilterModelApi
    }
}
