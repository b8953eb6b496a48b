/*
 * Wraps one CountryEnum value as an item in the country list.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import kz.pelnera.android.umag.utils.phone.CountryEnum

data class CountryData(
    val countryType: CountryEnum
)
