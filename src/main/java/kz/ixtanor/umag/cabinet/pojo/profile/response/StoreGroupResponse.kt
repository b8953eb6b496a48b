/*
 * Carries one store group's eight properties as a value object, so equality, hashing and printing
 * all go by these fields.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.response

data class StoreGroupResponse(val id: Long,
                              val companyId: Long,
                              val name: String,
                              val localeCurrency: Int,
                              val useGlobalCategory: Boolean,
                              val useGlobalProduct: Boolean,
                              val hidden: Boolean,
                              val main: Boolean){}
