/*
 * Pairs a company with a supplier store id and phone number; as text it shows only the company
 * name.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.order

import kz.ixtanor.umag.cabinet.organizations.pojo.CompanyDTO

data class SupplierCompanyDTO (
    val company: CompanyDTO,
    val supplierStoreId: Long,
    val phoneNumber: String
) {
    override fun toString() = company.name
}
