/*
 * Pairs a company's tariff plan, which may be null, with its blocked and to-be-blocked flags.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class CompanyTariffPlanDto(
    val companyTariffPlan: CompanyTariffPlan?,
    val block: Block
){
    data class Block(
        val isCompanyToBeBlocked: Boolean,
        val isCompanyBlocked: Boolean
    )
}
