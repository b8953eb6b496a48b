/*
 * Groups a Company, its office name and contact number, and its Owner into one immutable value.
 */
package kz.ixtanor.umag.cabinet.pojo.support

data class TechSupportCompany (
    val company : Company,
    val officeContactNumber : String,
    val officeName : String,
    val owner : Owner
)
