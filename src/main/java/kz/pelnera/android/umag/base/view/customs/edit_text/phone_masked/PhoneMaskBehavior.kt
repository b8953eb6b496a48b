/*
 * Strategy that reformats phone text by mask and reports country-code visibility.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked

interface PhoneMaskBehavior {

    fun isCountryCodeWithMiscVisible(): Boolean

    fun reformatNumberByMask(phone: String): String

}
