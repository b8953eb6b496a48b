/*
 * Wraps the bytes held in an in-memory output stream as a multipart form part. The one-argument
 * Profile variant uses a fixed field name and file name, while the three-argument variant takes
 * both from the caller.
 */
package kz.pelnera.android.umag.utils.images.rest_side

import java.io.ByteArrayOutputStream
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

interface ImageSender {

    fun imageToMultipart(outputStream: ByteArrayOutputStream): MultipartBody.Part

    fun imageToMultipart(
        outputStream: ByteArrayOutputStream,
        name: String,
        fileName: String
    ): MultipartBody.Part


    class Profile : ImageSender {

        override fun imageToMultipart(outputStream: ByteArrayOutputStream): MultipartBody.Part {
            val imageBytes = outputStream.toByteArray()
            // toRequestBody is called without a media type, so the part carries no Content-Type of
            // its own.
            return MultipartBody.Part.createFormData(
                "profile_picture",
                "avatar",
                imageBytes.toRequestBody()
            )
        }

        override fun imageToMultipart(
            outputStream: ByteArrayOutputStream,
            name: String,
            fileName: String
        ): MultipartBody.Part {
            val imageBytes = outputStream.toByteArray()
            return MultipartBody.Part.createFormData(name, fileName, imageBytes.toRequestBody())
        }
    }
}
