/*
 * A callback contract that receives a chosen CountryEnum value.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import kz.pelnera.android.umag.utils.phone.CountryEnum

interface CountrySelector {
    fun selectedCountry(country: CountryEnum)
}
