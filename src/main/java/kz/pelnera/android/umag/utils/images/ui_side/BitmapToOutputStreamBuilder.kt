/*
 * Fluent wrapper over BitmapConverter that keeps the current Bitmap between calls. fromUri loads
 * it, scale replaces it with a resized copy, and toOutputStream compresses it. fromUri must be
 * called first, because the other two dereference the stored bitmap with !!.
 */
package kz.pelnera.android.umag.utils.images.ui_side

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException

interface BitmapToOutputStreamBuilder {

    @Throws(IOException::class)
    fun fromUri(uri: Uri, contentResolver: ContentResolver): BitmapToOutputStreamBuilder

    fun scale(width: Int, height: Int): BitmapToOutputStreamBuilder

    fun toOutputStream(quality: Int, compressFormat: Bitmap.CompressFormat): ByteArrayOutputStream

    class Builder(
        private val bitmapConverter: BitmapConverter
    ) : BitmapToOutputStreamBuilder {

        /**
         * Null until fromUri succeeds. Each step overwrites it, so a reused builder keeps working
         * on the last loaded image until fromUri is called again.
         */
        private var bitmap: Bitmap? = null

        @Throws(IOException::class)
        override fun fromUri(uri: Uri, contentResolver: ContentResolver): BitmapToOutputStreamBuilder {
            bitmap = bitmapConverter.bitmapFormUri(uri, contentResolver)
            return this
        }

        override fun scale(width: Int, height: Int): BitmapToOutputStreamBuilder = this.apply {
            bitmap = bitmapConverter.scaleBitmap(bitmap!!, width, height)
        }

        override fun toOutputStream(
            quality: Int,
            compressFormat: Bitmap.CompressFormat
        ): ByteArrayOutputStream {
            return bitmapConverter.compressBitmapToOutputStream(bitmap!!, quality, compressFormat)
        }
    }
}
