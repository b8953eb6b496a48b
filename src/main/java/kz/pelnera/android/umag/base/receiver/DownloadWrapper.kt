/*
 * Wraps the system download service so a screen can start a file download, remember which download
 * belongs to which key, and hear when it ends. Base keeps three listener slots, a broadcast
 * receiver for download-complete events and a nullable lifecycle scope; every key-to-download-id
 * save or removal runs in that scope, so it is skipped while the scope is null. Callers set
 * listeners, then call a setupDownloadReceiver overload, which stores the scope, re-checks any
 * download still saved for the key and wires the receiver to the status query. Lifecycle events
 * register the receiver on create and unregister it on destroy.
 */
package kz.pelnera.android.umag.base.receiver

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.model.DocId
import kz.pelnera.android.umag.base.model.Mime
import kz.pelnera.android.umag.base.model.StoreId
import kz.pelnera.android.umag.base.model.UriString
import kz.pelnera.android.umag.extensions.addDownloadByKey
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.downloadByKeyOrNull
import kz.pelnera.android.umag.extensions.downloadManager
import kz.pelnera.android.umag.extensions.registerReceiver
import kz.pelnera.android.umag.extensions.removeDownloadByKey
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.download.DownloadFile

interface DownloadWrapper {
    fun onDownloadStarted(listener: () -> Unit)
    fun onDownloadFinished(listener: () -> Unit)
    fun onDownloadSuccess(listener: (uriString: UriString, mime: Mime) -> Unit)

    fun registerDownloadReceiver()
    fun unRegisterDownloadReceiver()

    fun setupDownloadReceiver(key: Long, scope: LifecycleCoroutineScope?)
    fun setupDownloadReceiver(owner: LifecycleOwner, key: Long)

    fun download(docId: DocId, storeId: StoreId, downloadFile: DownloadFile): Long
    fun download(
        storeId: StoreId,
        key: Long,
        downloadFile: DownloadFile,
        filters: HashMap<String, Any>
    ): Long

    /**
     * Holds one set of listeners per instance; each onDownload* call replaces the previous
     * listener rather than adding to it.
     */
    class Base(
        private val context: Context,
        private val resourceProvide: DownloadResourceProvide
    ) : LifecycleEventObserver,
        DownloadWrapper {

        private val downloadReceiver = DownloadFileReceiver()
        private var onFinishListener: () -> Unit = {}
        private var onStartedListener: () -> Unit = {}
        private var onSuccessListener: (uriString: UriString, mime: Mime) -> Unit = { _, _ -> }

        /**
         * Stays null until a setup call supplies one or the first lifecycle event fills it in;
         * while null, every scope?.launch body is skipped.
         */
        private var scope: LifecycleCoroutineScope? = null

        override fun onDownloadFinished(listener: () -> Unit) {
            this.onFinishListener = listener
        }

        override fun onDownloadStarted(listener: () -> Unit) {
            this.onStartedListener = listener
        }

        override fun onDownloadSuccess(listener: (uriString: UriString, mime: Mime) -> Unit) {
            this.onSuccessListener = listener
        }

        override fun registerDownloadReceiver() {
            context.registerReceiver(
                downloadReceiver,
                DownloadManager.ACTION_DOWNLOAD_COMPLETE
            )
        }

        override fun unRegisterDownloadReceiver() {
            context.unregisterReceiver(downloadReceiver)
        }


        override fun setupDownloadReceiver(owner: LifecycleOwner, key: Long) {
            // Adding an observer makes the lifecycle replay the events up to its current state, so
            // onStateChanged can fill the scope field before the next line reads it.
            owner.lifecycle.addObserver(this)
            setupDownloadReceiver(key, scope)
        }

        /**
         * Cleanup always uses the key given here, even though the receiver passes along whatever
         * download id the completion broadcast carries.
         */
        override fun setupDownloadReceiver(key: Long, scope: LifecycleCoroutineScope?) {
            this@Base.scope = scope
            checkIfCurrentDownloadIsInProgress(key)
            downloadReceiver.setReceiverListener { downloadId ->
                queryDownloadManagerStatus(downloadId, key, silentMode = false) { uri, mime ->
                    onSuccessListener.invoke(uri, mime)
                }
            }
        }

        /**
         * Flow: fire the started listener, show a toast, resolve title, URL and file name from the
         * resource provider, enqueue through downloadFile, then save the document id as the key
         * for the returned download id.
         */
        override fun download(docId: DocId, storeId: StoreId, downloadFile: DownloadFile): Long {
            onStartedListener()
            context.showToast(R.string.file_downloading_strated)
            val resource = resourceProvide.provide(
                docId.docId,
                storeId.storeId,
                downloadFile.mimeType
            )
            val downloadId = downloadFile.download(
                context.getString(resource.titleResId),
                resource.url,
                context.getString(resource.fileNameResId, docId.docId.toString())
            )

            scope?.launch {
                // The save is asynchronous, so the id is returned before it is stored.
                context.addDownloadByKey(this, docId.docId, downloadId)
            }
            return downloadId
        }

        /**
         * The key is supplied by the caller instead of being taken from a document, and the file
         * name resource is formatted with an empty argument.
         */
        override fun download(
            storeId: StoreId,
            key: Long,
            downloadFile: DownloadFile,
            filters: HashMap<String, Any>
        ): Long {
            onStartedListener()
            context.showToast(R.string.file_downloading_strated)
            val resource = resourceProvide.provide(
                storeId.storeId,
                downloadFile.mimeType,
                filters
            )
            val downloadId = downloadFile.download(
                context.getString(resource.titleResId),
                resource.url,
                context.getString(resource.fileNameResId, "")
            )

            scope?.launch {
                context.addDownloadByKey(this, key, downloadId)
            }
            return downloadId
        }


        /**
         * Restores state after the screen is recreated: if an id is still saved under the key, the
         * started listener fires again and the status is queried silently.
         */
        private fun checkIfCurrentDownloadIsInProgress(key: Long) {
            scope?.launch {
                val downloadIdByKey =
                    context.downloadByKeyOrNull(this, key)
                downloadIdByKey?.let { downloadId ->
                    onStartedListener()
                    // In silent mode with the default success callback, a download that finished
                    // meanwhile only clears the key and fires the finish listener. For example,
                    // status 8 leads to no toast and no success listener, the key is removed and
                    // onFinishListener runs.
                    queryDownloadManagerStatus(downloadId, key, true)
                }
            }
        }

        // 1 - pending
        // 2 - running
        // 4 - paused
        // 8 - successful
        // 16 - fail

        private fun queryDownloadManagerStatus(
            downloadId: Long,
            key: Long,
            silentMode: Boolean = false,
            success: (uri: UriString, mime: Mime) -> Unit = { _, _ -> }
        ) {
            // The helper may return null; then the cursor is null and the else branch reports
            // failure.
            val downloadManager = context.downloadManager()
            val query = DownloadManager.Query().apply {
                setFilterById(downloadId)
            }
            val cursor = downloadManager?.query(query)
            try {
                when {
                    // A row is missing when the id is unknown to the download service, for example
                    // if it was removed; that case is handled like a failed download.
                    cursor?.moveToFirst() == true -> {
                        val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                        val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                        val type = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE))
                        val uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        when (status) {
                            DownloadManager.STATUS_PENDING -> println("Pending")
                            DownloadManager.STATUS_RUNNING -> println("Running")
                            DownloadManager.STATUS_PAUSED -> println("Paused: $reason")
                            // The success callback runs first and synchronously, while the key
                            // removal and finish listener run later in the scope.
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                success(UriString(uri), Mime(type))
                                scope?.launch {
                                    handleFinishedDownload(key)
                                }

                                // Silent checks from checkIfCurrentDownloadIsInProgress skip the
                                // toast, so restoring a screen does not announce an old download
                                // again.
                                if (!silentMode) {
                                    context.showToast(R.string.file_downloaded_successful)
                                }

                            }
                            DownloadManager.STATUS_FAILED -> {
                                scope?.launch {
                                    handleFinishedDownload(key)
                                }


                                // The failure toast is shown even in silent mode.
                                context.showToast(R.string.file_downloaded_failure)

                            }
                            else -> println("Unknown status")
                        }
                    }
                    else -> {
                        scope?.launch {
                            handleFinishedDownload(key)
                        }


                        context.showToast(R.string.file_downloaded_failure)
                    }
                }
            } catch (e: Exception) {
                scope?.launch {
                    handleFinishedDownload(key)
                }


                context.showToast(R.string.file_downloaded_failure)
            } finally {
                // Runs on every path, including the exception path, so the cursor never stays
                // open.
                cursor?.close()
            }
        }

        /**
         * coroutineScope supplies the CoroutineScope argument needed by the removal helper. The
         * finish listener runs only after removal, so by then the key no longer points at the
         * download.
         */
        private suspend fun handleFinishedDownload(key: Long) = coroutineScope {
            context.removeDownloadByKey(this, key)
            onFinishListener.invoke()
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Fills the scope only when no setup call has set it yet.
            if (scope == null) this.scope = source.lifecycleScope

            when (event) {
                // Registration and unregistration are paired to create and destroy, so the
                // receiver lives exactly as long as the observed owner.
                Lifecycle.Event.ON_CREATE -> registerDownloadReceiver()
                Lifecycle.Event.ON_DESTROY -> unRegisterDownloadReceiver()
                else -> doNothing()
            }
        }
    }
}
