/*
 * Runs the old supplies screens with newSupplyCompanyIds cleared, so the SUPPLY tab shows the old
 * list. Supplies are opened from the list into details, paid, returned to draft and deleted, and
 * created in the editor and executed through the payment dialog. The milk, the cash account and
 * the supplies are read from the server through getters, so every check sees the current values.
 * The details helper waits for a supply id before handing the activity back, and the editor helper
 * finds whichever line dialog currently has a view.
 */
package kz.ixtanor.umag.cabinet.operations.supply

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.FinancesApi
import backend.NomenclatureApi
import backend.StandInRule
import backend.SuppliesApi
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.backFrom
import kz.ixtanor.umag.cabinet.operations.firstStore
import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.operations.main.agent.supplier.SuppliersListFragment
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListFragment
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.PayConsignmentDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase.PurchaseProductDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDialog
import kz.ixtanor.umag.cabinet.operations.management.supply.details.DetailsSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyViewModel
import backend.texts
import kz.ixtanor.umag.cabinet.pickInDrawer
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.tab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old supplies, from the drawer of a company not on the new ones: the list opening a supply's details with its payment, totals, draft and delete,
 * creating one as a draft and executing it with a part paid, the rest owed to its supplier.
 */
@RunWith(RobolectricTestRunner::class)
class OldSuppliesTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /**
     * Product 1 is the milk, read through a getter so its stock map is current.
     */
    private val milk get() = NomenclatureApi.state(rig.server).product(1)
    private val cash get() = FinancesApi.state(rig.server).account(101)
    private val supplies get() = SuppliesApi.state(rig.server).supplies

    /** The supplies tab's list, opened in the drawer of a company on the old supplies. */
    private fun list(): RecyclerView {
        // Cleared before the tab opens, so the list loaded is the old one.
        rig.server.data().newSupplyCompanyIds.clear()
        return rig.openTab<SuppliesListFragment>(MainTab.SUPPLY).requireView().requireViewById(R.id.recycler_view)
    }

    @Test
    fun listOpensDetailsThatPayTheDebtShowTotalsReturnToDraftAndDelete() {
        rig.firstStore()
        // The milk's stock in the store before the supply, to compare after it goes back to draft.
        val stock = milk.stock[rig.store.id]!!
        // Taken before the supply is made, so the supply's own 400 payment counts against it
        // below.
        val cashBefore = cash.value
        val supply = Supplies.provided(rig, quantity = 4, paid = 400)
        val list = list()
        assertEquals(1, list.adapter!!.itemCount)

        val details = details(list)
        // A provided supply shows "Provided" as its status.
        assertEquals("Provided", details.requireViewById<TextView>(R.id.supplyStatus).text.toString())
        rig.waitUntil { details.requireViewById<View>(R.id.executeButton).visibility == View.VISIBLE }
        rig.tap(details.requireViewById<View>(R.id.executeButton))
        val pay = rig.dialog<PayConsignmentDialog>(details)
        // The accounts spinner must have entries before paying; a missing adapter counts as 0.
        rig.waitUntil { pay.requireView().requireViewById<Spinner>(R.id.spinner).adapter?.count ?: 0 > 0 }
        // 600 of the 1000 owed: paid goes from 400 to 1000, and cash drops by 1000 in all, because
        // the 400 also came from cash after cashBefore was read.
        pay.requireView().requireViewById<EditText>(R.id.documentPayment).setText("600")
        rig.tap(pay.requireView().requireViewById<View>(R.id.pay))
        // The details finish after the payment, so the next step opens them again from the list.
        rig.waitUntil { supply.paid().compareTo(BigDecimal(1000)) == 0 && details.isFinishing }
        assertEquals(cashBefore.subtract(BigDecimal(1000)), cash.value)

        val again = details(list)
        rig.tap(again.requireViewById<View>(R.id.info))
        val totals = rig.dialog<SupplyTotalPricesDialog>(again)
        // textView33 holds the total, whose first four digits are 1400.
        assertEquals("1400", totals.requireView().requireViewById<TextView>(R.id.textView33).text.filter(Char::isDigit).take(4))

        // Editing a provided supply asks for confirmation and returns it to draft, which gives
        // back the stock and the whole 1000 paid.
        shadowOf(again).clickMenuItem(R.id.edit_supply)
        rig.tap(rig.dialog<ConfirmationModalDialog>(again).requireView().requireViewById<View>(R.id.buttonSubmit))
        rig.waitOnServer { supply.state == "DRF" }
        assertEquals(stock, milk.stock[rig.store.id])
        assertEquals(cashBefore, cash.value)
        rig.follow(again, EditSupplyActivity::class.java)
        rig.waitForAppCalls()
        // The details stay under the editor, which hands its result back to them, and show the draft.
        assertFalse(again.isFinishing)
        assertEquals("Draft", again.requireViewById<TextView>(R.id.supplyStatus).text.toString())

        // The draft's details are opened again to delete it; deleting empties the server's
        // supplies.
        val draft = details(list)
        shadowOf(draft).clickMenuItem(R.id.delete_supply)
        rig.tap(rig.dialog<DeleteDialog>(draft).requireView().requireViewById<View>(R.id.delete))
        rig.waitOnServer { supplies.isEmpty() }
    }

    @Test
    fun createSaveAsDraftThenExecuteOnConsignment() {
        rig.firstStore()
        val list = list()
        val stock = milk.stock[rig.store.id]!!
        val cashBefore = cash.value
        // The add button belongs to the main activity's current tab fragment.
        rig.tap(rig.main.tab!!.requireView().requireViewById(R.id.add_item))
        val edit = rig.follow(rig.main, EditSupplyActivity::class.java)
        val model = ViewModelProvider(edit)[EditSupplyViewModel::class.java].model
        // single() requires exactly one supplier to be loaded.
        rig.waitUntil { model.supplierAutoCompleteModel.wholeSetOfData.value?.isNotEmpty() == true }
        model.supplierAutoCompleteModel.setSelection(model.supplierAutoCompleteModel.wholeSetOfData.value!!.single())
        ViewModelProvider(edit)[EditSupplyViewModel::class.java].searchProductByBarcode(milk.barcode.toString())
        // The search either adds the milk straight to the purchase lines or first opens the
        // product dialog, which is saved if it is open.
        rig.waitUntil { model.purchaseProducts.isNotEmpty() || edit.supportFragmentManager.fragments.any { it is PurchaseProductDialog } }
        edit.supportFragmentManager.fragments.filterIsInstance<PurchaseProductDialog>().forEach {
            rig.tap(it.requireView().requireViewById<View>(R.id.save))
        }
        rig.waitUntil { model.purchaseProducts.size == 1 }
        rig.tap(edit.requireViewById<View>(R.id.executeButton))
        // tvActionSave keeps the supply as a draft, so the stock stays as it was.
        rig.tap(rig.dialog<MenuBottomModalDialog>(edit).requireView().requireViewById<View>(R.id.tvActionSave))
        rig.waitUntil { supplies.size == 1 && edit.isFinishing }
        val draft = supplies.single()
        assertEquals("DRF", draft.state)
        assertEquals(stock, milk.stock[rig.store.id])

        // The editor's result reloads the list; the draft's details open it in the editor.
        rig.backFrom(edit)
        val details = details(list)
        shadowOf(details).clickMenuItem(R.id.edit_supply)
        val again = rig.follow(details, EditSupplyActivity::class.java)
        val againModel = ViewModelProvider(again)[EditSupplyViewModel::class.java].model
        // Waits for the draft's line and supplier to load into the new editor before executing.
        rig.waitUntil { againModel.purchaseProducts.size == 1 && againModel.supplierAutoCompleteModel.selection.value != null }
        rig.tap(again.requireViewById<View>(R.id.executeButton))
        rig.tap(rig.dialog<MenuBottomModalDialog>(again).requireView().requireViewById<View>(R.id.tvActionExecute))
        val pay = rig.dialog<PaySupplyDialog>(again)
        rig.waitUntil { pay.requireView().requireViewById<Spinner>(R.id.spinner).adapter?.count ?: 0 > 0 }
        // With the checkbox on, 100 is paid now and the rest stays owed: one milk at 350 leaves
        // 250, and cash drops by 100.
        rig.tap(pay.requireView().requireViewById<View>(R.id.appCompatCheckBox))
        pay.requireView().requireViewById<EditText>(R.id.documentPayment).setText("100")
        rig.tap(pay.requireView().requireViewById<View>(R.id.pay))
        rig.waitOnServer { draft.state == "PRV" }
        assertEquals(stock.add(BigDecimal.ONE), milk.stock[rig.store.id])
        assertEquals(cashBefore.subtract(BigDecimal(100)), cash.value)

        // The 250 left owing is the supplier's balance in the drawer's suppliers list.
        rig.pickInDrawer(MainTab.SUPPLIERS.inMenuId())
        // waitFor retries until the drawer's tab is the suppliers list with exactly one row.
        val suppliers = rig.waitFor("the suppliers") {
            (rig.main.tab as? SuppliersListFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 1 }
        }
        // Only the first two texts are compared: the supplier's name and its balance.
        assertEquals(listOf("ТОО Молочный двор", "250 ₸"), texts(rig.row(suppliers, 0)).take(2))
    }

    @Test
    fun discountedLinesKeepTheirPricesWhenOpenedAgain() {
        rig.firstStore()
        list()
        rig.tap(rig.main.tab!!.requireView().requireViewById(R.id.add_item))
        val edit = rig.follow(rig.main, EditSupplyActivity::class.java)
        val viewModel = ViewModelProvider(edit)[EditSupplyViewModel::class.java]
        val pager = edit.requireViewById<ViewPager>(R.id.viewPager)
        // A purchase of the milk (arrival cost 350) and a bonus of the bread (120, a bonus starts 100 % off), each set to 10 % off.
        val bread = NomenclatureApi.state(rig.server).product(2)
        // Index 0 is the purchase tab and 1 the bonus tab; 10 % off gives 350 × 0.9 = 315 and 120
        // × 0.9 = 108.
        listOf(milk to "315", bread to "108").forEachIndexed { tab, (product, price) ->
            val lines = if (tab == 0) viewModel.model.purchaseProducts else viewModel.model.bonusProducts
            // The line's row, on its tab's page.
            fun row() = rig.row(rig.waitFor(product.name) {
                // The pager's pages are RecyclerViews, and the page showing the product's name
                // belongs to its tab.
                pager.children.filterIsInstance<RecyclerView>().firstOrNull { texts(it).contains(product.name) } }, 0)
            pager.currentItem = tab
            viewModel.searchProductByBarcode(product.barcode.toString())
            // A barcode search either adds the line at once or opens the line's dialog.
            rig.waitUntil { lines.isNotEmpty() || editor(edit) != null }
            // If the line was added without a dialog, tapping its row opens one.
            if (editor(edit) == null) rig.tap(row())
            val dialog = rig.waitFor("the line's dialog") { editor(edit) }.requireView()
            dialog.requireViewById<EditText>(R.id.discountInput).setText("10")
            // Waits for the discounted price to be worked out from the 10 %.
            rig.waitUntil { dialog.requireViewById<EditText>(R.id.discountPriceInput).text.toString() == price }
            rig.tap(dialog.requireViewById<View>(R.id.save))
            rig.waitUntil { lines.size == 1 && editor(edit) == null }

            // Opened again from its row, the line shows the same prices: the discount is not taken off once more.
            rig.tap(row())
            val again = rig.waitFor("the line's dialog") { editor(edit) }.requireView()
            // A filled arrival cost shows that the reopened dialog has loaded.
            rig.waitUntil { again.requireViewById<EditText>(R.id.arrivalCostInput).text.isNotEmpty() }
            assertEquals(price, again.requireViewById<EditText>(R.id.discountPriceInput).text.toString())
            // The arrival cost stays the product's own, not the discounted price.
            assertEquals(product.price(rig.store.id).arrivalCost.toString(), again.requireViewById<EditText>(R.id.arrivalCostInput).text.toString())
            rig.tap(again.requireViewById<View>(R.id.cancel))
            rig.waitUntil { editor(edit) == null }
        }
    }

    /** The purchase or bonus line's dialog the editor shows. */
    private fun editor(edit: EditSupplyActivity): SupplyProductDialog? =
        edit.supportFragmentManager.fragments.filterIsInstance<SupplyProductDialog>().firstOrNull { it.view != null }

    /** The details of the list's first supply, opened with a tap on its row. */
    private fun details(list: RecyclerView): DetailsSupplyActivity {
        val activity = rig.openRow(list, 0, DetailsSupplyActivity::class.java)
        // An empty supply id means the details have not loaded yet; waiting for it keeps the later
        // status reads from seeing blank texts.
        rig.waitUntil { activity.requireViewById<TextView>(R.id.supplyId).text.isNotEmpty() }
        return activity
    }
}
