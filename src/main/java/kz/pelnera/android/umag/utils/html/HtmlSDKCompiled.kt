/*
 * Parses an HTML string into styled text, choosing the fromHtml overload that suits the running
 * Android version; below API 24 the older three-argument form is used.
 */
package kz.pelnera.android.umag.utils.html

import android.os.Build
import android.text.Html
import android.text.Spanned

interface HtmlSDKCompiled {

    fun fromHtml(htmlText: String): Spanned

    class Base : HtmlSDKCompiled {
        override fun fromHtml(htmlText: String): Spanned {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, null, null)
            } else {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
