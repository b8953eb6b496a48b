/*
 * Receives download-complete broadcasts and hands the finished download's id to one listener. The
 * caller then passes that id to queryDownloadManager, which reads the download's row and reports
 * its local URI and media type through onSuccess. onFail runs when the download failed, when no
 * row is found or when any exception occurs.
 */
package kz.pelnera.android.umag.base.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kz.pelnera.android.umag.base.model.Mime
import kz.pelnera.android.umag.base.model.UriString
import kz.pelnera.android.umag.extensions.downloadManager

class DownloadFileReceiver : BroadcastReceiver() {

    private var downloadManager: DownloadManager? = null
    private var listener: (reference: Long) -> Unit = {}

    override fun onReceive(context: Context?, intent: Intent?) {
        // The manager is stored again on every broadcast, but queryDownloadManager uses its own
        // argument, not this field.
        downloadManager = context?.downloadManager()
        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // A missing id extra reads as -1, and such broadcasts never reach the listener.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id != -1L) {
                listener.invoke(id)
            }
        }
    }

    fun setReceiverListener(listener: (reference: Long) -> Unit) {
        this.listener = listener
    }

    fun queryDownloadManager(
        downloadManager: DownloadManager?,
        id: Long,
        onSuccess: (path: UriString, mime: Mime) -> Unit,
        onFail: () -> Unit
    ) {

        val query = DownloadManager.Query().setFilterById(id)
        val cursor = downloadManager?.query(query)

        try {
            // A null cursor or an empty result for the id counts as a failure.
            if (cursor != null && cursor.moveToFirst()) {
                val statusColumnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                val statusCode = cursor.getInt(statusColumnIndex)

                val reasonColumnIndex =
                    cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)
                val reason = cursor.getInt(reasonColumnIndex)

                val localUriColumnIndex =
                    cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                cursor.getString(localUriColumnIndex)

                val mediaTypeColumnIndex =
                    cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE)
                val mediaType = cursor.getString(mediaTypeColumnIndex)

                val path =
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))

                when (statusCode) {
                    // A null URI or media type makes !! throw, and the catch below turns that into
                    // onFail.
                    DownloadManager.STATUS_SUCCESSFUL -> onSuccess(UriString(path!!), Mime(mediaType!!))

                    DownloadManager.STATUS_FAILED -> onFail()

                    // Paused, pending, running and unknown statuses only print, so neither
                    // callback runs for them.
                    DownloadManager.STATUS_PAUSED -> println("Paused: $reason")

                    DownloadManager.STATUS_PENDING -> println("Pending")

                    DownloadManager.STATUS_RUNNING -> println("Running")

                    else -> println("Unknown status")
                }
            } else {
                onFail()
            }
        } catch (_: Exception) {
            onFail()
        } finally {
            // The cursor is closed on every path, including after a callback throws.
            cursor?.close()
        }
    }
}
