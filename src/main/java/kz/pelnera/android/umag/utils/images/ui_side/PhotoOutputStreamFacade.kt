/*
 * Turns a photo Uri into JPEG bytes. Profile runs the builder chain: load, resize to 240 by 240,
 * then compress at quality 100. Base only holds the shared size and quality constants.
 */
package kz.pelnera.android.umag.utils.images.ui_side

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException

interface PhotoOutputStreamFacade {

    @Throws(IOException::class)
    fun providePhotoOutputStream(uri: Uri, contentResolver: ContentResolver): ByteArrayOutputStream

    abstract class Base : PhotoOutputStreamFacade {
        companion object {

            const val MIN_HEIGHT_SCALE = 240
            const val MIN_WIDTH_SCALE = 240
            const val HIGH_QUALITY = 100
        }
    }

    class Profile(
        private val builder: BitmapToOutputStreamBuilder = BitmapToOutputStreamBuilder.Builder(BitmapConverter.Base())
    ) : Base() {

        @Throws(IOException::class)
        override fun providePhotoOutputStream(
            uri: Uri,
            contentResolver: ContentResolver
        ): ByteArrayOutputStream {
            // One builder instance lives for each Profile, so its stored bitmap is replaced on
            // every call. IOException from loading propagates to the caller.
            return builder
                .fromUri(uri, contentResolver)
                .scale(MIN_WIDTH_SCALE, MIN_HEIGHT_SCALE)
                .toOutputStream(HIGH_QUALITY, Bitmap.CompressFormat.JPEG)

        }
    }
}
