/*
 * Queues an authorized file download through the system DownloadManager into the public Downloads
 * folder, while subclasses fix the MIME type and file extension. download builds the request with
 * the session token and fixed headers, then returns the id the manager assigns to the queued
 * download.
 */
package kz.pelnera.android.umag.utils.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import kz.pelnera.android.umag.base.receiver.FileType
import kz.pelnera.android.umag.extensions.downloadManager
import kz.pelnera.android.umag.utils.AccountUtil

interface DownloadFile {

    fun download(title: String, url: String, fileName: String): Long

    val mimeType: FileType

    abstract class Base(
        private val context: Context,
        override val mimeType: FileType,
        private val fileFormat: String
    ) : DownloadFile {

        /**
         * Resolved on the first download call, not when the object is constructed.
         */
        private val manager by lazy { context.downloadManager() }

        override fun download(title: String, url: String, fileName: String): Long {
            val sessionToken = AccountUtil.getSessionToken(context)

            // The session token is sent as the Authorization header, and the notification stays
            // visible both during and after the download.
            val request = DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType.mimeType)
                .setTitle(title)
                .addRequestHeader("api-ver", "3.0")
                .addRequestHeader("Authorization", sessionToken)
                .addRequestHeader("client-ver", "android_cabinet_2.26.2")
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "$fileName.$fileFormat"
                )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // enqueue only queues the request; the system reports completion later and identifies
            // the download by this id.
            return manager.enqueue(request)
        }

    }
    /**
     * The extension is appended to the given name, so "report" is saved as "report.pdf".
     */
    class Pdf(context: Context) : Base(context, FileType.PDF,"pdf")
    class Excel(context: Context) : Base(context, FileType.EXCEL,"xls")
}
