package kz.ixtanor.umag.cabinet.operations

import android.accounts.AccountManager
import android.app.DownloadManager
import android.os.Environment
import android.view.View
import backend.StandInRule
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.main.debit.DebitListFragment
import kz.ixtanor.umag.cabinet.operations.management.debit.details.DebitDetailsActivity
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment

/** J39: the list's provided documents and one document's products are downloaded with the session. */
@RunWith(RobolectricTestRunner::class)
class DocumentsDownloadTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun listAndDocumentDownloadsCarryTheFiltersAndTheSession() {
        // Downloads go to the public Download folder, which lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath()
        )
        val ops = OperationsRig(rig)
        val doc = ops.draft("debits", 4870000000011, 3, comment = "Поставка")
        runBlocking { Injection.injectDebitService(rig.app).provideDocument(doc.id, rig.store.id) }
        val manager = shadowOf(rig.app.getSystemService(DownloadManager::class.java))
        val account = AccountManager.get(rig.app).getAccountsByType("kz.pelnera.android.umag").first()
        val session = AccountManager.get(rig.app).peekAuthToken(account, account.type)
        fun queued(index: Int) = Shadow.extract<ShadowDownloadManager.ShadowRequest>(manager.getRequest(index.toLong()))

        // The list's download (its menu item) asks first, then queues the provided documents of its filters.
        val (_, tab) = ops.tab(DebitListFragment.newInstance())
        tab.viewModel.onApplyFilters(tab.viewModel.getFilters().apply { put("note", "Пост") })
        tab.onDownloadFile()
        rig.tap(ops.sheet(tab.childFragmentManager, ConfirmationModalDialog::class.java).requireView().at(R.id.buttonSubmit))
        rig.waitUntil { manager.requestCount == 1 }
        val list = queued(0)
        assertEquals("/rest/cabinet/opr/debits/excel", list.uri.path)
        assertEquals(listOf(rig.store.id.toString(), "PRV", "Пост"), listOf("storeId", "states", "comment").map { list.uri.getQueryParameter(it) })
        assertEquals(session, list.requestHeaders.first { it.first == "Authorization" }.second)

        // The provided document's button queues its products.
        val details = ops.open(DebitDetailsActivity::class.java, doc.id)
        val button = details.at<View>(R.id.downloadBtn)
        rig.waitUntil { button.visibility == View.VISIBLE }
        rig.tap(button.at(kz.pelnera.android.umag.R.id.actionButton))
        rig.waitUntil { manager.requestCount == 2 }
        assertEquals("/rest/cabinet/opr/debits/${doc.id}/products/excel", queued(1).uri.path)
        assertEquals(session, queued(1).requestHeaders.first { it.first == "Authorization" }.second)
    }
}
