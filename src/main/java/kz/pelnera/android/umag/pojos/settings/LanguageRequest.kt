/*
 * Request body carrying a single language value.
 */
package kz.pelnera.android.umag.pojos.settings

data class LanguageRequest(

    val language: String
)
