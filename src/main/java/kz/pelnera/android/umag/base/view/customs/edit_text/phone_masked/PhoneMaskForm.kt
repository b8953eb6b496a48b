/*
 * Supplies per-country strings: a country code with misc, a formatting mask and a hint mask.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked

import kz.pelnera.android.umag.utils.phone.CountryEnum

interface PhoneMaskForm {

    fun countryCodeWithMisc(countryEnum: CountryEnum): String

    fun maskForm(countryEnum: CountryEnum): String

    fun maskHint(countryEnum: CountryEnum): String

}
