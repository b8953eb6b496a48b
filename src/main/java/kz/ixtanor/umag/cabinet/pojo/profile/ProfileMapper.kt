/*
 * Converts profile, company, icon, store group and store responses into UI models. The converters
 * are extension functions in a companion object, so callers import them and call them on a
 * response. Fields read through ?: fall back to empty strings, and the other fields pass through
 * as they are. The two exceptions are the company create time, which is formatted, and the store
 * location, which is assembled. The list variants convert each element in order.
 */
package kz.ixtanor.umag.cabinet.pojo.profile

import kz.pelnera.android.umag.extensions.toDateFormat
import kz.ixtanor.umag.cabinet.pojo.profile.response.CompanyProfileResponse
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileIconResponse
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileResponse
import kz.ixtanor.umag.cabinet.pojo.profile.response.StoreGroupResponse
import kz.ixtanor.umag.cabinet.pojo.profile.response.StoreResponse
import kz.ixtanor.umag.cabinet.pojo.profile.ui.CompanyProfileUI
import kz.ixtanor.umag.cabinet.pojo.profile.ui.ProfileIconUI
import kz.ixtanor.umag.cabinet.pojo.profile.ui.ProfileUI
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreGroupUi
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreUi

class ProfileMapper {

    companion object {

        /**
         * Null names, phone and email become empty strings, so the UI model gets text for each.
         */
        fun ProfileResponse.toUI() = ProfileUI(
            id = id,
            companyId = companyId,
            userGroupId = userGroupId,
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            phoneNumber = phoneNumber ?: "",
            email = email ?: ""
        )

        /**
         * createTime is formatted as day.month.year hours:minutes by toDateFormat, while
         * updateTime is passed through unformatted; a null block reason, description or office
         * number becomes an empty string.
         */
        fun CompanyProfileResponse.toCompanyUI() = CompanyProfileUI(
            actualAddress = actualAddress,
            bin = bin,
            blockReason = blockReason ?: "",
            blocked = blocked,
            createTime = createTime.toDateFormat("dd.MM.yyyy HH:mm"),
            description = description ?: "",
            geoUnitId = geoUnitId,
            legalAddress = legalAddress,
            mode = mode,
            name = name,
            offerAccepted = offerAccepted,
            officeContactNumber = officeContactNumber ?: "",
            officeId = officeId,
            officeName = officeName,
            toBeBlocked = toBeBlocked,
            type = type,
            updateTime = updateTime
        )

        fun ProfileIconResponse.toUiIcon() = ProfileIconUI(
            path = path,
            type = type
        )

        fun StoreGroupResponse.toStoreGroupUI() = StoreGroupUi(
            id = id,
            companyId = companyId,
            name = name,
            localeCurrency = localeCurrency,
            useGlobalCategory = useGlobalCategory,
            useGlobalProduct = useGlobalProduct,
            hidden = hidden,
            main = main
        )

        /**
         * Keeps element order; an empty list gives an empty list.
         */
        fun List<StoreGroupResponse>.toListStoreGroupUI() = map { it.toStoreGroupUI() }

        /**
         * geoLocation joins the geo unit names in reverse order with ", " and then appends the
         * address. For units [Region, City] and address "Main 1" it gives "City, Region, Main 1".
         * With no units it starts with ", ". Null phones and postcode become empty strings.
         */
        fun StoreResponse.toStoreUi() = StoreUi(
            id = id,
            companyId = companyId,
            address = address,
            storeGroupId = storeGroupId,
            classification = classification,
            createTime = createTime,
            geoLocation = geoUnits.reversed().joinToString { it.name } + ", " + address,
            contactUserLastName = contactUserLastName,
            contactUserFirstName = contactUserFirstName,
            deleted = deleted,
            name = name,
            phones = phones ?: "",
            postcode = postcode ?: "",
            status = status,
            toBeDeleted = toBeDeleted,
            type = type,
            workSchedule = workSchedule
        )

        /**
         * Keeps element order; an empty list gives an empty list.
         */
        fun List<StoreResponse>.toListStoreUi() = map { it.toStoreUi() }
    }
}
