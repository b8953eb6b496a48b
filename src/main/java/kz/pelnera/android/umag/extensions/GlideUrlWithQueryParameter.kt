package kz.pelnera.android.umag.extensions

import com.bumptech.glide.load.model.GlideUrl

class GlideUrlWithQueryParameter(private val url: String) : GlideUrl(url) {
    // Query parameters are left out of the cache key
    override fun getCacheKey(): String {
        // Only the text before the first "?" is kept, so "a/b.png?t=1" and "a/b.png?t=2" share one
        // cache entry.
        return if (url.contains("?")) {
            url.substringBefore("?")
        } else {
            url
        }
    }
}
