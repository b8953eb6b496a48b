/*
 * Drops custom field items flagged as deleted and keeps the rest in their original order,
 * returning them either as an array or as a list.
 */
package kz.ixtanor.umag.cabinet.operations.usecase

import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem

class CustomFieldUseCases {

    fun filterCustomFieldItems(customFieldItems: List<CustomFieldItem>): Array<CustomFieldItem> {
        return customFieldItems.filterNot { it.isDeleted }.toTypedArray()
    }

    fun filterCustomFieldItemList(customFieldItems: List<CustomFieldItem>): List<CustomFieldItem> {
        return customFieldItems.filterNot { it.isDeleted }
    }
}
