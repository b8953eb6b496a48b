package kz.ixtanor.umag.cabinet.operations.stock

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.StandInRule
import backend.StockApi
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.main.inventory.InventoryListFragment
import kz.ixtanor.umag.cabinet.operations.management.inventory.edit.EditInventoryActivity
import kz.ixtanor.umag.cabinet.operations.sales.filterByComment
import kz.ixtanor.umag.cabinet.operations.sales.filterSheet
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The inventories tab, opened from the main screen's drawer: create, filter by comment, join two drafts, delete and restore. */
@RunWith(RobolectricTestRunner::class)
class InventoryListTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun draftsAreCreatedFilteredByCommentJoinedDeletedAndRestored() {
        val fragment = rig.openTab<InventoryListFragment>(MainTab.INVENTORY)
        val host = rig.main
        // This list is read again after each action and changes with the server, so it is the
        // server's own list rather than a snapshot.
        val inventories = StockApi.state(rig.server).inventories
        val binding = fragment.viewBinding
        val list = binding.recyclerView

        // The add item creates a draft on the server and starts the editor, and follow takes that
        // started activity.
        rig.tap(binding.addItem)
        rig.follow(host, EditInventoryActivity::class.java)
        assertEquals(1, inventories.size)
        rig.tap(binding.addItem)
        // The test waits for both the second editor start and the second row, then clears the
        // started activities so the check after joining sees only its own start.
        rig.waitUntil { shadowOf(host).peekNextStartedActivity() != null && list.adapter?.itemCount == 2 }
        shadowOf(host).clearNextStartedActivities()
        // Counts of 2 and 3 for product 1 are written into the drafts; joined, they must give 5.
        count(inventories[0], 1, "2")
        count(inventories[1], 1, "3")

        // The comment typed in the filter sheet leaves the draft whose comment holds it; dropped, both are back
        inventories[1].comment = "For the cafe"
        val filters = binding.layoutFilters
        // Only the draft commented "For the cafe" holds "cafe".
        rig.filterByComment(rig.filterSheet(fragment, filters.layoutEmptyFilters.root), "cafe")
        rig.waitUntil { list.adapter?.itemCount == 1 }
        // With a filter applied, the sheet opens from the applied-filters icon, and its drop
        // button brings both drafts back.
        rig.tap(rig.filterSheet(fragment, filters.layoutAppliedFilters.ivFilterApplied).findViewById(kz.pelnera.android.umag.R.id.drop_filters)!!)
        rig.waitUntil { list.adapter?.itemCount == 2 }

        // The two drafts are joined into one whose count is both counts together
        rig.row(list, 0).performLongClick()
        // The long click starts selection mode, and this tap adds the second draft to the
        // selection.
        rig.tap(rig.row(list, 1))
        rig.tap(binding.layoutSelectionMenu.layoutSelectionMenu)
        // Confirming the join leaves one inventory on the server.
        rig.tap(confirmation(host))
        rig.waitUntil { inventories.size == 1 }
        // 2 + 3 = 5 in one line. assertEquals on BigDecimal also compares scale, so the line must
        // come back as 5 with no decimals.
        assertEquals(BigDecimal("5"), inventories[0].lines.single().quantity)
        rig.waitUntil { list.adapter?.itemCount == 1 && shadowOf(host).peekNextStartedActivity() != null }
        // After the join the list starts an activity for the joined document, and its documentID
        // extra names the inventory that remains.
        assertEquals(inventories[0].id, shadowOf(host).nextStartedActivity.getLongExtra("documentID", 0))

        // Deleted, it leaves the list; shown among deleted ones and restored, it is a draft again
        rig.row(list, 0).performLongClick()
        // The end icon of the selection menu deletes the selected draft after the confirmation.
        rig.tap(binding.layoutSelectionMenu.ivEndIcon)
        rig.tap(confirmation(host))
        rig.waitUntil { inventories[0].status == "DEL" && list.adapter?.itemCount == 0 }
        // Deleted documents are shown by applying a DEL status filter straight to the view model.
        fragment.viewModel.onApplyFilters(hashMapOf("statuses" to listOf("DEL")))
        rig.waitUntil { list.adapter?.itemCount == 1 }
        rig.row(list, 0).performLongClick()
        // The same selection menu layout that joined drafts now acts on the deleted document and
        // restores it to DRF.
        rig.tap(binding.layoutSelectionMenu.layoutSelectionMenu)
        rig.tap(confirmation(host))
        rig.waitUntil { inventories[0].status == "DRF" }
    }

    private fun count(inventory: StockApi.Inventory, productId: Long, quantity: String) {
        inventory.lines += StockApi.Count().apply {
            // The line id is the product id plus ten times the inventory id; for example, product
            // 1 in inventory 2 gets id 21. Ids stay distinct across drafts while product ids are
            // below 10.
            id = productId + inventory.id * 10
            this.productId = productId
            this.quantity = BigDecimal(quantity)
        }
    }

    /** The submit button of the confirmation the list shows last. */
    private fun confirmation(host: AppCompatActivity): View {
        rig.waitUntil { host.supportFragmentManager.fragments.any { it is ActionClosableDialog && it.isResumed } }
        // Only a resumed dialog is used, and the last one is taken in case earlier dialogs are
        // still held by the manager.
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ActionClosableDialog>().last { it.isResumed }
        return dialog.requireView().findViewById<View>(R.id.actionBtn)!!
    }
}
