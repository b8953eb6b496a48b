/*
 * Turns an HTML string holding an anchor into display text. fromHtml renders the markup, and the
 * anchor's text and href are cut out of the raw HTML by plain substring searches. The first
 * occurrence of that link text in the rendered string then gets a ClickableSpan. The span comes
 * from a replaceable listener, whose default opens the url with an ACTION_VIEW intent started from
 * the clicked view's context.
 */
package kz.pelnera.android.umag.utils.text

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import kz.pelnera.android.umag.utils.html.HtmlSDKCompiled

/**
 * Turns a text containing an html formatted link into clickable or plain text
 * and extracts the link's text and url.
 */
interface LinkedText {

    fun clickableSpannable(htmlText: String): Spannable

    fun plainString(htmlText: String): String

    /**
     * When no link text can be cut out, the whole input comes back by default.
     */
    fun substringLinkedText(htmlText: String, default: String = htmlText): String

    fun substringUrl(htmlText: String, default: String = ""): String

    fun setOnLinkedListClickListener(listener: LinkedListClickListener)

    /**
     * HtmlSDKCompiled.Base() renders the markup unless another renderer is passed in.
     */
    class Default(private val htmlSDKCompiled: HtmlSDKCompiled = HtmlSDKCompiled.Base()) :
        LinkedText {
        // clickableSpannable asks this listener for a new span on every call, so a replacement
        // only affects spans built after setOnLinkedListClickListener.
        private var linkedListClickListener: LinkedListClickListener =
            LinkedListClickListener.DefaultLinkedListClickListener()

        override fun clickableSpannable(htmlText: String): SpannableString {
            val html = htmlSDKCompiled.fromHtml(htmlText)
            val spannableString = SpannableString(html)
            val linkedText = substringLinkedText(htmlText, "")

            // The search runs on the rendered text because tags and entities shift positions, and
            // only the first match gets the link.
            val start = spannableString.indexOf(linkedText)
            // If the link text is absent after rendering, the string comes back without any span.
            if (start == -1) return spannableString
            val end = start + linkedText.length
            val url = substringUrl(htmlText)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
            spannableString.setSpan(
                linkedListClickListener.onLinkClicked(url), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        override fun plainString(htmlText: String): String {
            return htmlSDKCompiled.fromHtml(htmlText).toString()
        }

        override fun substringLinkedText(htmlText: String, default: String): String {
            // For <a href="u">Go</a>, substringAfter leaves Go</a> and substringBefore gives Go.
            // The first "> in the string is used, whatever tag it closes, and a missing marker
            // returns default.
            return htmlText.substringAfter("\">", default).substringBefore("</a>", default)
        }

        override fun substringUrl(htmlText: String, default: String): String {
            // For <a href="u">Go</a> this gives u. Without href=" the default comes back.
            return htmlText.substringAfter("href=\"", default).substringBefore("\"", default)
        }

        override fun setOnLinkedListClickListener(listener: LinkedListClickListener) {
            linkedListClickListener = listener
        }
    }

    interface LinkedListClickListener {

        fun onLinkClicked(url: String): ClickableSpan

        class DefaultLinkedListClickListener : LinkedListClickListener {
            override fun onLinkClicked(url: String): ClickableSpan {
                return object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Uri.parse does not validate its input, so any extracted text reaches the
                        // intent as is.
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        widget.context.startActivity(intent)
                    }
                }
            }
        }
    }
}
