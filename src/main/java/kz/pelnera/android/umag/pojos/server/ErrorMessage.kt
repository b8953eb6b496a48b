/*
 * Server error payload with two optional text fields; both overloads prefer message, then msg,
 * then the given fallback.
 */
package kz.pelnera.android.umag.pojos.server

import java.io.Serializable

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.utils.StringValue

data class ErrorMessage(
    val msg: String? = null,
    val message: String? = null,
    val status: Int? = null
): Serializable {
    fun messageOrDefault(default: String = "") =
            message ?: msg ?: default

    /**
     * Wraps the chosen text as DynamicString, or the fallback resource id as StringResource.
     */
    fun messageOrDefault(default: Int = R.string.empty_string): StringValue = when {
        message != null -> StringValue.DynamicString(message)
        msg != null -> StringValue.DynamicString(msg)
        else -> StringValue.StringResource(default)
    }
}
