/*
 * Decodes an image from a content Uri into a Bitmap, resizes it, and compresses it into an
 * in-memory byte stream. The three steps are independent; BitmapToOutputStreamBuilder chains them.
 */
package kz.pelnera.android.umag.utils.images.ui_side

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.IOException

interface BitmapConverter {

    @Throws(IOException::class)
    fun bitmapFormUri(uri: Uri, contentResolver: ContentResolver): Bitmap

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap

    fun compressBitmapToOutputStream(
        bitmap: Bitmap,
        quality: Int = 100,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): ByteArrayOutputStream

    class Base : BitmapConverter {

        @Throws(IOException::class)
        override fun bitmapFormUri(uri: Uri, contentResolver: ContentResolver): Bitmap {
            // ImageDecoder exists from API 28 onward, and older versions fall back to MediaStore.
            // Both paths throw IOException if the Uri cannot be read.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        contentResolver,
                        uri
                    )
                )
            else
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
        }

        override fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
            // Resizes to exactly width by height with filtering and does not keep the aspect
            // ratio, so a 480x320 image becomes a distorted 240x240.
            return Bitmap.createScaledBitmap(bitmap, width, height, true)
        }

        override fun compressBitmapToOutputStream(
            bitmap: Bitmap,
            quality: Int,
            compressFormat: Bitmap.CompressFormat
        ): ByteArrayOutputStream {
            val stream = ByteArrayOutputStream()
            // Quality runs from 0 to 100 and is ignored by lossless formats such as PNG.
            bitmap.compress(compressFormat, quality, stream)
            return stream
        }
    }

}
