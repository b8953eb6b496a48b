/*
 * Joins one custom field with its list of items; both the field and item types are Serializable.
 */
package kz.pelnera.android.umag.pojos

import java.io.Serializable

data class CustomFieldResponseByID(
    val customField: CustomField,
    val customFieldItems: List<CustomFieldItemResponseByID>
) : Serializable
