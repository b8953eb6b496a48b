/*
 * Drives DownloadWrapper.Base through a whole download under Robolectric. FinishedDownloads
 * shadows DownloadManager so that every enqueued request reads back as a successful download saved
 * at its requested destination. The test gives an account a session token through AccountManager,
 * queues the inventory-products download of document 7 and checks the request's path, store query
 * and Authorization header. It then broadcasts ACTION_DOWNLOAD_COMPLETE and expects the success
 * callback to start a share chooser with a FileProvider Uri.
 */
package kz.pelnera.android.umag.base.receiver

import android.accounts.Account
import android.accounts.AccountManager
import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kz.pelnera.android.umag.base.model.DocId
import kz.pelnera.android.umag.base.model.StoreId
import kz.pelnera.android.umag.extensions.shareDownloadedFile
import kz.pelnera.android.umag.utils.download.DownloadFile
import org.junit.Assert.assertEquals
import kz.pelnera.android.umag.freshAppState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileDownloadTest.FinishedDownloads::class])
class FileDownloadTest {

    /** Every queued download has finished, saved where its request asked. */
    @Implements(DownloadManager::class)
    class FinishedDownloads : ShadowDownloadManager() {
        @Implementation
        public override fun enqueue(request: DownloadManager.Request): Long = super.enqueue(request).also { ids += it }

        companion object {
            /**
             * Kept on the companion, so it is one list for the whole process, shared by every
             * instance of this shadow.
             */
            val ids = mutableListOf<Long>()
        }

        @Implementation
        public override fun query(query: DownloadManager.Query): Cursor {
            // Columns for id, status, reason, local URI and media type.
            val columns = arrayOf(
                DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON,
                DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_MEDIA_TYPE
            )
            return MatrixCursor(columns).apply {
                // The query's filter is not read: every enqueued id comes back as a row.
                for (id in ids) {
                    val request = Shadow.extract<ShadowRequest>(getRequest(id))
                    // Status successful, reason 0, and the local URI taken from the request's
                    // destination with its MIME type.
                    addRow(arrayOf(id, DownloadManager.STATUS_SUCCESSFUL, 0, request.destination.toString(), request.mimeType))
                }
            }
        }
    }

    @Test
    fun documentIsDownloadedWithTheSessionAndThenShared() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Called after the activity is set up, so the objects the app keeps per process are made
        // anew for this test.
        freshAppState()
        // Downloads go to the public Download folder, which lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath()
        )
        val account = Account("Aigerim", "kz.pelnera.android.umag")
        AccountManager.get(activity).apply {
            addAccountExplicitly(account, "Secret123", null)
            // The token is stored under the account's own type as its token type.
            setAuthToken(account, account.type, "session-token")
        }
        val wrapper = DownloadWrapper.Base(activity, DownloadResourceProvide.InventoryProducts())
        wrapper.setupDownloadReceiver(activity, 7)
        wrapper.registerDownloadReceiver()
        // Registered before the download is queued, so the completion broadcast finds the callback
        // in place.
        wrapper.onDownloadSuccess { uri, mime -> activity.shareDownloadedFile(uri, mime) }

        val id = wrapper.download(DocId(7), StoreId(1), DownloadFile.Excel(activity))
        val manager = activity.getSystemService(DownloadManager::class.java)
        val request = shadowOf(manager).getRequest(id)
        val queued = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        assertEquals("/rest/cabinet/opr/inventories/7/products/excel", queued.uri.path)
        assertEquals("1", queued.uri.getQueryParameter("storeId"))
        // The header carries the stored token as it is, with no prefix.
        assertEquals("session-token", queued.requestHeaders.first { it.first == "Authorization" }.second)

        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Runs the main looper so the registered receiver gets the broadcast and the success
        // callback starts the chooser.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val file = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("kz.umag.android.fileprovider", file.authority)
        // The shared file is named after the inventory document 7.
        assertEquals("Inventory products 7.xls", file.lastPathSegment)
    }
}
