/*
 * Bundles a main permission, extra store permissions, the company tariff and supply-allowed
 * companies into one value.
 */
package kz.ixtanor.umag.cabinet.pojo.permission

import kz.ixtanor.umag.cabinet.finances.pojo.billing.TariffType

data class AssembledPermission(
        val mainPermission: String,
        val extraStorePermissions: List<String>,
        val companyTariff: TariffType,
        val supplyAllowedCompanies: List<String>,
)
