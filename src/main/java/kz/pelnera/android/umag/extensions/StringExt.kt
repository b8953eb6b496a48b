/*
 * Helpers that turn strings into colored or underlined SpannableStrings and make small text edits.
 * The public color functions wrap the text in a new SpannableString and pass it to the private
 * setForegroundColorSpan. That function applies the color over start to end, which default to the
 * whole text, with flags 0. toUnderlined and toLinkedText reuse the SpanExt underline helper on
 * the whole text.
 */
package kz.pelnera.android.umag.extensions

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import java.util.Locale
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.utils.digitsOnly

fun CharSequence.setColorForSubstring(context: Context, subString: String, @ColorRes resColor: Int): SpannableString {
    // indexOf runs twice for the same first match; if subString is missing, start is -1 and
    // setSpan throws.
    return setForegroundColorSpan(
        context, resColor, indexOf(subString), indexOf(subString) + subString.length
    )
}

fun CharSequence.setForegroundColorSpan(
    context: Context,
    @ColorRes resColor: Int,
    start: Int,
    end: Int
): SpannableString {
    val spannable = SpannableString(this)
    return setForegroundColorSpan(context, spannable, resColor, start, end)
}

fun String.setForegroundColorSpan(context: Context, @ColorRes resColor: Int): SpannableString {
    val spannable = SpannableString(this)
    return setForegroundColorSpan(context, spannable, resColor)
}

fun CharSequence.setForegroundColorSpan(context: Context, @ColorRes resColor: Int): SpannableString {
    val spannable = SpannableString(this)
    return setForegroundColorSpan(context, spannable, resColor)
}

private fun setForegroundColorSpan(
    context: Context,
    spannable: SpannableString,
    @ColorRes resColor: Int,
    start: Int = 0,
    end: Int = spannable.length
): SpannableString {
    spannable.setSpan(ForegroundColorSpan(context.getCompatColor(resColor)), start, end, 0)
    return spannable
}

fun String.capitalizeFirstChar(): String {
    return if (this.isNotEmpty()) {
        // Only a lowercase first character is title-cased, in the default locale; any other first
        // character stays as it is.
        this.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    } else this
}

fun String.decapitalizeFirstChar(): String {
    return if (this.isNotEmpty()) {
        this.replaceFirstChar {
            if (it.isUpperCase()) it.lowercase(
                Locale.getDefault()
            ) else it.toString()
        }
    } else this
}

fun String.toUnderlined(): SpannableString {
    val spannable = SpannableString(this)
    spannable.setUnderlineSpan()
    return spannable
}

fun String.toLinkedText(
    context: Context,
    @ColorRes colorResId: Int = R.color.newBlue,
): SpannableString {
    val spannable = SpannableString(this)
    setForegroundColorSpan(context, spannable, colorResId)
    spannable.setUnderlineSpan()
    return spannable
}

fun String.isOnlyDigits() = digitsOnly(this)
fun StringBuilder.replaceAndAppend(text: String, newValue: String) {
    // Replaces every occurrence of text in the current contents, then clears the builder and
    // appends the result, so the builder changes in place.
    toString().replace(text, newValue).also {
        clear()
        append(it)
    }
}

fun String.containsExactMatchOf(searchedText: String): Boolean {
    // Escapes searchedText so it matches literally, and requires a word boundary on both sides
    // plus a following whitespace or end of text; for example "ab c" contains "ab" but "ab, c"
    // does not.
    return "\\b${Regex.escape(searchedText)}\\b(?:\\s|$)".toRegex()
        .containsMatchIn(this)
}

fun String.withPlus() = "+$this"

fun String.trimSpaces(): String = this.replace(" ", "")
