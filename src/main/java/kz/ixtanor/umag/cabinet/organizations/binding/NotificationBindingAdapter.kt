/*
 * Two data binding adapters fill a TextView from a string through LinkedText, one keeping tappable
 * spans and one reducing the string to plain text.
 */
package kz.ixtanor.umag.cabinet.organizations.binding

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kz.pelnera.android.umag.utils.text.LinkedText

@BindingAdapter("android:textWithHtml")
fun readTextWithHtml(textView: TextView, htmlText: String) {
    textView.text = LinkedText.Default().clickableSpannable(htmlText)
    // LinkMovementMethod lets taps reach the clickable spans.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("android:textWithoutHtml")
fun readTextWithoutHtml(textView: TextView, htmlText: String) {
    textView.text = LinkedText.Default().plainString(htmlText)
}
