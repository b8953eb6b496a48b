/*
 * Extension functions that each attach one span to a SpannableString, covering either the first
 * occurrence of subStr or, when subStr is null, the whole text. All five compute the range the
 * same way: start is indexOf(subStr) and end adds its length, so "ab" in "xxab" gives 2 to 4. If
 * subStr is absent, indexOf returns -1, so the start is -1 and setSpan throws
 * IndexOutOfBoundsException.
 */
package kz.pelnera.android.umag.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun SpannableString.setForegroundColorSpan(
    context: Context,
    subStr: String? = null,
    @ColorRes color: Int,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    // ContextCompat.getColor resolves the color resource id to an ARGB int, because the span needs
    // a color value, not a resource id.
    val fgSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
    val idxStart = subStr?.let { this.toString().indexOf(it) } ?: 0
    val idxEnd = subStr?.let { this.toString().indexOf(it) + it.length } ?: this.length
    setSpan(fgSpan, idxStart, idxEnd, flags)
}

fun SpannableString.setStrikethroughSpan(subStr: String? = null, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    val ssSpan = StrikethroughSpan()
    val idxStart = subStr?.let { this.toString().indexOf(it) } ?: 0
    val idxEnd = subStr?.let { this.toString().indexOf(it) + it.length } ?: this.length
    setSpan(ssSpan, idxStart, idxEnd, flags)
}

fun SpannableString.setAbsoluteSizeSpan(subStr: String? = null, size: Int, dip: Boolean, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    // The dip flag tells AbsoluteSizeSpan whether size is in density-independent pixels or plain
    // pixels.
    val sSpan = AbsoluteSizeSpan(size, dip)
    val idxStart = subStr?.let { this.toString().indexOf(it) } ?: 0
    val idxEnd = subStr?.let { this.toString().indexOf(it) + it.length } ?: this.length
    setSpan(sSpan, idxStart, idxEnd, flags)
}

fun SpannableString.setUnderlineSpan(subStr: String? = null, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    val ulSpan = UnderlineSpan()
    val idxStart = subStr?.let { this.toString().indexOf(it) } ?: 0
    val idxEnd = subStr?.let { this.toString().indexOf(it) + it.length } ?: this.length
    setSpan(ulSpan, idxStart, idxEnd, flags)
}

fun SpannableString.setBoldStyleSpan(subStr: String? = null, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    val sSpan = StyleSpan(Typeface.BOLD)
    val idxStart = subStr?.let { this.toString().indexOf(it) } ?: 0
    val idxEnd = subStr?.let { this.toString().indexOf(it) + it.length } ?: this.length
    setSpan(sSpan, idxStart, idxEnd, flags)
}
