/*
 * Models text that is literal, a formatted resource, a resource filled with another resource, or
 * empty, and resolves it through asString.
 */
package kz.pelnera.android.umag.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class StringValue {

    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any
    ) : StringValue()

    class StringConstructor(
        @StringRes val mainTextResId: Int,
        @StringRes val argTextResId: Int
    ) : StringValue()

    data class DynamicString(
        val value: String
    ) : StringValue()

    object Empty : StringValue()

    /**
     * Returns "" for Empty and for any resource variant when context is null. StringConstructor
     * resolves argTextResId first and passes that text as the only format argument of
     * mainTextResId.
     */
    fun asString(context: Context?): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> context?.getString(resId, *args)
            is StringConstructor -> {
                val argument = context?.getString(argTextResId)
                context?.getString(mainTextResId, argument)
            }
            is Empty -> ""
        } ?: ""
    }
}
