package kz.ixtanor.umag.cabinet.operations.decommission

import backend.OperationsApi
import backend.StandInRule
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.main.decommission.DecommissionListFragment
import kz.ixtanor.umag.cabinet.operations.management.decomission.details.DecomDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.decomission.edit.DecomEditActivity
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22–J24: decommissions, listed, written off with a reason and returned to draft. */
@RunWith(RobolectricTestRunner::class)
class DecommissionTest {
    @get:Rule
    val rig = StandInRule()

    private val docs get() = OperationsApi.state(rig.server).docs

    @Test
    fun listCreatesADraftAndDeletesIt() {
        val ops = OperationsRig(rig)
        val (host, tab) = ops.tab(DecommissionListFragment.newInstance())
        rig.tap(tab.floatingButton())
        rig.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(DecomEditActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        tab.viewModel.loadByFilter()
        rig.waitUntil { tab.viewModel.model.list.size == 1 }
        ops.select(tab.viewBinding.recyclerView, 0)
        rig.tap(tab.viewBinding.layoutSelectionMenu.ivEndIcon)
        ops.confirm(host)
        rig.waitUntil { docs[0].state == "DEL" }
    }

    @Test
    fun scannedProductIsWrittenOffWithItsReasonAndComesBackOnReturnToDraft() {
        val ops = OperationsRig(rig)
        val milk = 4870000000011
        val before = ops.stock(milk)
        val draft = runBlocking { Injection.injectDecommissionService(rig.app).createDocument(rig.store.id) }
        val editor = ops.open(DecomEditActivity::class.java, draft.id)
        val vm = editor.viewModel

        // The product sheet takes the quantity and the reason picked from its list.
        vm.searchProductByScannedBarcode(milk.toString(), "scanner") { editor.getString(it) }
        val sheet = ops.sheet(editor, ProductDetailsBottomModalDialog::class.java)
        sheet.binding.inputEditText.setText("2")
        rig.tap(sheet.binding.decomDebitCommonLayout.decomReasonDropdown.findViewById(kz.pelnera.android.umag.R.id.dropdownContainer)!!)
        val reasons = ops.sheet(sheet.childFragmentManager, TypeListBottomModalDialog::class.java)
        rig.tap(rig.row(reasons.requireView().findViewById(R.id.rvItems)!!, 2))
        rig.tap(sheet.binding.addButton)
        val doc = docs.single()
        rig.waitUntil { doc.lines.size == 1 }
        assertEquals(2, doc.lines[0].type)

        vm.provideDocument()
        rig.waitUntil { doc.state == "PRV" }
        assertEquals(0, (before - BigDecimal(2)).compareTo(ops.stock(milk)))

        val details = ops.open(DecomDetailsActivity::class.java, doc.id)
        rig.waitUntil { details.viewModel.currentPagingList.isNotEmpty() }
        assertFalse(ops.showsError(details))
        ops.menu(details, R.id.delete_document)
        ops.confirm(details)
        rig.waitUntil { doc.state == "DRF" }
        assertEquals(0, before.compareTo(ops.stock(milk)))
    }
}
