/*
 * Holds store data for display, with every field defaulted so partial instances can be built.
 */
package kz.pelnera.android.umag.pojos.store

import java.util.Date

data class StoreUI(
  var id: Long? = null,
  val name: String = "",
  val storeGroupId: Long? = null,
  val companyId: Long? = null,
  val distrAllowed: Boolean? = null,
  val deleted: Boolean? = null,
  val toBeDeleted: Boolean? = null,
  val createTime: Date? = null,
  val updateTime: Date? = null,
  val currency: Currency? = null
)
