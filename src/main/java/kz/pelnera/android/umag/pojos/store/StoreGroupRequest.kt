/*
 * Pairs a company id with a name to describe a store group.
 */
package kz.pelnera.android.umag.pojos.store

data class StoreGroupRequest(
  val companyId: Long,
  val name: String
)
