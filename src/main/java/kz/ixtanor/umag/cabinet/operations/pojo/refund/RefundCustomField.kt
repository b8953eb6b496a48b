/*
 * Pairs a parent ID and name with a child ID and name.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.refund

data class RefundCustomField(
    val parentId : Long,
    val parentName : String,
    val childId : Long,
    val childName : String
)
