/*
 * Tints each given image view by whether its paired regex finds a match anywhere in the text, so
 * each icon shows whether one rule passes.
 */
package kz.pelnera.android.umag.utils.delegates.regex

import androidx.appcompat.widget.AppCompatImageView
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.extensions.getCompatColor

interface RegexChecker {
    fun validateAndChangeIconColor(text: String, vararg imageViewWithRegex: Pair<AppCompatImageView, Regex>)

    class Base : RegexChecker {
        override fun validateAndChangeIconColor(
            text: String,
            vararg imageViewWithRegex: Pair<AppCompatImageView, Regex>
        ) {
            imageViewWithRegex.forEach {
                // containsMatchIn accepts a match on any substring, so a pattern must be anchored
                // to test the whole text.
                val color = if (it.second.containsMatchIn(text))
                    R.color.bgPositivePrimary
                else
                    R.color.textNeutralSecondary

                it.first.setColorFilter(it.first.getCompatColor(color))
            }
        }
    }
}
