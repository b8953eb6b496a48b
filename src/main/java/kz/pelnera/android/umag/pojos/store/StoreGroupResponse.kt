/*
 * Describes one store group, including whether it is hidden or main.
 */
package kz.pelnera.android.umag.pojos.store

data class StoreGroupResponse(
  val id: Long,
  val companyId: Long,
  val name: String,
  val hidden: Boolean,
  val main: Boolean
)
