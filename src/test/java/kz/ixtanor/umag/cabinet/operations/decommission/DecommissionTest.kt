package kz.ixtanor.umag.cabinet.operations.decommission

import android.view.View
import backend.OperationsApi
import backend.StandInRule
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.backFrom
import kz.ixtanor.umag.cabinet.operations.firstStore
import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.main.decommission.DecommissionListFragment
import kz.ixtanor.umag.cabinet.operations.management.decomission.details.DecomDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.decomission.edit.DecomEditActivity
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Decommissions from the drawer, listed and deleted, created with the tab's button, written off with a reason and returned to draft. */
@RunWith(RobolectricTestRunner::class)
class DecommissionTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    private val docs get() = OperationsApi.state(rig.server).docs

    @Test
    fun listDeletesADraft() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        ops.draft("decommissions", 4870000000011, 1)
        val tab = rig.openTab<DecommissionListFragment>(MainTab.DECOMMISSION)
        // The list is waited on before selecting, so row 0 exists.
        rig.waitUntil { tab.viewModel.model.list.size == 1 }
        ops.select(tab.viewBinding.recyclerView, 0)
        rig.tap(tab.viewBinding.layoutSelectionMenu.ivEndIcon)
        ops.confirm(rig.main)
        // The seeded draft is the only document, so it sits at index 0.
        rig.waitUntil { docs[0].state == "DEL" }
    }

    @Test
    fun scannedProductIsWrittenOffWithItsReasonAndComesBackOnReturnToDraft() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        val milk = 4870000000011
        val before = ops.stock(milk)
        // The decommissions tab's button creates the draft and opens it in the editor.
        val tab = rig.openTab<DecommissionListFragment>(MainTab.DECOMMISSION)
        // The button creates the draft on the server before the editor opens.
        rig.tap(tab.floatingButton())
        val editor = rig.follow(rig.main, DecomEditActivity::class.java)
        val vm = editor.viewModel

        // The product sheet takes the quantity and the reason picked from its list.
        vm.searchProductByScannedBarcode(milk.toString(), "scanner") { editor.getString(it) }
        val sheet = ops.sheet(editor, ProductDetailsBottomModalDialog::class.java)
        sheet.binding.inputEditText.setText("2")
        // The reason dropdown must be shown; the tap goes to its inner container.
        rig.tap(sheet.binding.decomDebitCommonLayout.decomReasonDropdown.findViewById<View>(kz.pelnera.android.umag.R.id.dropdownContainer)!!.also { assertTrue(it.isShown) })
        // The reasons list is added to the product sheet's child manager, not the activity's.
        val reasons = ops.sheet(sheet.childFragmentManager, TypeListBottomModalDialog::class.java)
        // Picking row 2 is expected to store type 2 on the line, as asserted below.
        rig.tap(rig.row(reasons.requireView().findViewById(R.id.rvItems)!!, 2))
        rig.tap(sheet.binding.addButton)
        // single() holds because the tab's button created just one document.
        val doc = docs.single()
        rig.waitUntil { doc.lines.size == 1 }
        assertEquals(2, doc.lines[0].type)

        ops.menu(editor, R.id.save_document)
        rig.tap(ops.sheet(editor, MenuBottomModalDialog::class.java).requireView().at(R.id.tvActionExecute))
        rig.waitUntil { doc.state == "PRV" }
        // If 10 were in stock, providing 2 leaves 8.
        assertEquals(0, (before - BigDecimal(2)).compareTo(ops.stock(milk)))

        // Provided, the editor leaves; the list it reloads opens the document's details.
        rig.backFrom(editor)
        // The result hand-back makes the list reload; the single row must show the provided state
        // before it opens the details screen.
        rig.waitUntil { tab.viewModel.model.list.single().status.isProvided() }
        val details = rig.openRow(tab.viewBinding.recyclerView, 0, DecomDetailsActivity::class.java)
        // The menu is used only after the details screen has its lines.
        rig.waitUntil { details.viewModel.currentPagingList.isNotEmpty() }
        assertFalse(ops.showsError(details))
        ops.menu(details, R.id.delete_document)
        ops.confirm(details)
        rig.waitUntil { doc.state == "DRF" }
        // Returning to draft puts the 2 back, so the stock equals the starting value again.
        assertEquals(0, before.compareTo(ops.stock(milk)))
    }
}
