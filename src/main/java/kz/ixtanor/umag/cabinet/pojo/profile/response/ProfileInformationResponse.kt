/*
 * Bundles the user, company, stores and store groups of one profile in a single response.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.response

data class ProfileInformationResponse(
    val user: ProfileResponse,
    val company: CompanyProfileResponse,
    val stores: List<StoreResponse>,
    val storeGroups: List<StoreGroupResponse>
)
