/*
 * Locale record pairing a user id with a language that may be null.
 */
package kz.pelnera.android.umag.pojos.settings

data class LocaleResponse(

        val userId: Long,
        val language: String?
)
