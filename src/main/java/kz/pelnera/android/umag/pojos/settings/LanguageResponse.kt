/*
 * Response wrapper holding the user's locale details.
 */
package kz.pelnera.android.umag.pojos.settings

data class LanguageResponse(

        val locale: LocaleResponse
)
