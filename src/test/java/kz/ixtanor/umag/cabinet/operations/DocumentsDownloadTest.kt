/*
 * Checks that the debits tab's two download paths hand their requests to the system
 * DownloadManager with the account's session as the Authorization header. The first path is the
 * toolbar's list export, which asks for confirmation first. The second is the details screen's
 * export of one document's products. A provided debit is seeded through OperationsRig, the toolbar
 * menu is built by hand, and the shadow manager's queued requests are then read in queue order.
 * Request 0 is the list and request 1 is the document.
 */
package kz.ixtanor.umag.cabinet.operations

import kz.ixtanor.umag.cabinet.openRow
import android.accounts.AccountManager
import android.app.DownloadManager
import android.os.Environment
import android.view.View
import android.view.Window
import backend.StandInRule
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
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

/** From the drawer's debits: the list's provided documents and one document's products are downloaded with the session. */
@RunWith(RobolectricTestRunner::class)
class DocumentsDownloadTest {
    /**
     * The rule starts the app signed out, yet an account of the app's type must exist: first()
     * below throws on an empty array.
     */
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun listAndDocumentDownloadsCarryTheFiltersAndTheSession() {
        // Downloads go to the public Download folder, which lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath()
        )
        val ops = OperationsRig(rig)
        // Must run before providedDebit, which puts the document and its stock under rig.store.
        rig.firstStore()
        val doc = ops.providedDebit(4870000000011, 3, comment = "Поставка")
        val tab = rig.openTab<DebitListFragment>(MainTab.DEBIT)
        val manager = shadowOf(rig.app.getSystemService(DownloadManager::class.java))
        val account = AccountManager.get(rig.app).getAccountsByType("kz.pelnera.android.umag").first()
        // peekAuthToken reads the cached token without asking an authenticator; both header
        // assertions compare against this value.
        val session = AccountManager.get(rig.app).peekAuthToken(account, account.type)
        // Looks a request up by the id the manager returned on enqueue, so the indexes 0 and 1
        // hold only if those ids start at 0 and follow the queue order.
        fun queued(index: Int) = Shadow.extract<ShadowDownloadManager.ShadowRequest>(manager.getRequest(index.toLong()))

        // The list's download (the toolbar's item) asks first, then queues the provided documents of its filters.
        // The toolbar fills its menu from the window's callback on a later frame, which doesn't come here.
        tab.viewModel.onApplyFilters(tab.viewModel.getFilters().apply { put("note", "Пост") })
        // Without these two callback calls the download item would not exist yet, and
        // performIdentifierAction would find nothing to run.
        val menu = rig.main.binding.toolbar.menu
        rig.main.window.callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        rig.main.window.callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        // Moves past the app's double-tap guard so the menu action is not dropped as a repeat.
        rig.pastClickGuards()
        menu.performIdentifierAction(kz.pelnera.android.umag.R.id.download, 0)
        // The confirmation sheet is added to the tab fragment's child manager, not the activity's,
        // so it is looked up there.
        rig.tap(ops.sheet(tab.childFragmentManager, ConfirmationModalDialog::class.java).requireView().at(R.id.buttonSubmit))
        // Exactly one request means the list download was queued only after the confirmation.
        rig.waitUntil { manager.requestCount == 1 }
        val list = queued(0)
        assertEquals("/rest/cabinet/opr/debits/excel", list.uri.path)
        // The query carries the store id set by firstStore, the PRV state the filters send, and
        // the "note" filter's text as the comment parameter.
        assertEquals(listOf(rig.store.id.toString(), "PRV", "Пост"), listOf("storeId", "states", "comment").map { list.uri.getQueryParameter(it) })
        assertEquals(session, list.requestHeaders.first { it.first == "Authorization" }.second)

        // The provided document's button queues its products.
        val details = rig.openRow(tab.viewBinding.recyclerView, 0, DebitDetailsActivity::class.java)
        val button = details.at<View>(R.id.downloadBtn)
        // The button is tapped only once it becomes visible; its inner actionButton is what takes
        // the tap.
        rig.waitUntil { button.visibility == View.VISIBLE }
        rig.tap(button.at(kz.pelnera.android.umag.R.id.actionButton))
        rig.waitUntil { manager.requestCount == 2 }
        // The path embeds the seeded document's id, so it shows the products of that debit were
        // requested.
        assertEquals("/rest/cabinet/opr/debits/${doc.id}/products/excel", queued(1).uri.path)
        assertEquals(session, queued(1).requestHeaders.first { it.first == "Authorization" }.second)
    }
}
