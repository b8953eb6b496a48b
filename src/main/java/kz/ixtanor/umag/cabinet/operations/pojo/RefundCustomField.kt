/*
 * Serializable pair holding a custom field id and a custom field item id.
 */
package kz.ixtanor.umag.cabinet.operations.pojo

import java.io.Serializable

data class RefundCustomField(val customFieldId: Long,
                             val customFieldItemId: Long) : Serializable
