/*
 * Drives the supply-return screens end to end under Robolectric against the rule's in-process
 * server. Documents are seeded through Supplies, and results are checked in the server's state as
 * well as on screen. Each flow opens the returns tab, reaches a return's details by tapping the
 * first row, and then acts through menu items, dialogs and the editor's view model. State the app
 * changes is read with waitOnServer, so it is seen between two server answers. Cash, stock and the
 * returns list are looked up again on every read, so a value captured into a val is a snapshot to
 * compare against later.
 */
package kz.ixtanor.umag.cabinet.operations.supply

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.tab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.main.supply_return.ReturnSuppliesListFragment
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return.PayReturnConsignmentDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductDialog
import kz.ixtanor.umag.cabinet.operations.management.supply_return.details.DetailsReturnSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply_return.details.payment.ReturnSupplyPaymentsActivity
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyModel
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyViewModel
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
 * Supply returns, from the drawer: the list opening a return; its details paying the balance, listing the
 * payments, going back to draft and deleting; creating one, saving it as a draft, editing it
 * and providing it with a payment.
 */
@RunWith(RobolectricTestRunner::class)
class SupplyReturnsTest {
    /**
     * JUnit builds a new instance, and so a new rule, for each test.
     */
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /**
     * These are getters, not stored values: each read looks up the product, cash account 101 and
     * the returns list again in the server's current state.
     */
    private val milk get() = NomenclatureApi.state(rig.server).product(1)
    private val cash get() = FinancesApi.state(rig.server).account(101)
    private val returns get() = SuppliesApi.state(rig.server).returns

    @Test
    fun listOpensAReturnWhoseBalanceIsPaidAndWhosePaymentsAreListed() {
        rig.firstStore()
        // Seeds a provided return of 2 milk at 350, a total of 700, with 300 already paid in. Cash
        // has moved by that 300 before cashBefore is taken, so the later check sees only the new
        // payment.
        val back = Supplies.returned(rig, quantity = 2, paid = 300)
        val cashBefore = cash.value
        val list = list()
        // The seeded return is the only row in the list.
        assertEquals(1, list.adapter!!.itemCount)

        val details = details(list)
        // Waits for the add-payment button, which the details keep hidden for a draft, before
        // tapping it.
        rig.waitUntil { details.requireViewById<View>(R.id.add_payment).visibility == View.VISIBLE }
        rig.tap(details.requireViewById(R.id.add_payment))
        val pay = rig.dialog<PayReturnConsignmentDialog>(details)
        // The pay button is tapped only once the account spinner has items. Elvis binds tighter
        // than the comparison, so a missing adapter counts as zero.
        rig.waitUntil { pay.requireView().requireViewById<Spinner>(R.id.spinner).adapter?.count ?: 0 > 0 }
        pay.requireView().requireViewById<EditText>(R.id.documentPayment).setText("400")
        rig.tap(pay.requireView().requireViewById(R.id.pay))
        // The seeded 300 plus the typed 400 makes 700, the whole of 2 × 350. compareTo is used
        // because BigDecimal equality also compares scale.
        rig.waitOnServer { back.paid().compareTo(BigDecimal(700)) == 0 }
        rig.backFrom(details)
        // Only the 400 paid through the dialog moves the cash account here.
        assertEquals(cashBefore.add(BigDecimal(400)), cash.value)

        // A fresh details screen is opened from the list, and its show_payments menu item starts
        // the payments screen.
        val again = details(list)
        shadowOf(again).clickMenuItem(R.id.show_payments)
        val payments = rig.follow(again, ReturnSupplyPaymentsActivity::class.java)
        // There are two rows: the payment seeded with the return and the 400 just made.
        assertEquals(2, payments.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun detailsTakeTheReturnBackToDraftAndDeleteIt() {
        rig.firstStore()
        // Stock and cash are taken before the return is seeded, so taking it back to draft must
        // restore both. The !! needs the seed to hold milk stock for this store.
        val stock = milk.stock[rig.store.id]!!
        val cashBefore = cash.value
        val back = Supplies.returned(rig, quantity = 2, paid = 300)

        val list = list()
        val details = details(list)
        shadowOf(details).clickMenuItem(R.id.edit_supply)
        // Confirming the dialog asks the server to take the return back to draft.
        rig.tap(rig.dialog<ConfirmationModalDialog>(details).requireView().requireViewById<View>(R.id.buttonSubmit))
        rig.waitOnServer { !back.provided }
        // Going back to draft undoes the −2 the return moved in stock and the 300 it paid in, so
        // both equal their values from before seeding.
        assertEquals(stock, milk.stock[rig.store.id])
        assertEquals(cashBefore, cash.value)
        rig.follow(details, EditReturnSupplyActivity::class.java)
        // Lets the app's pending calls finish before the details' state is checked.
        rig.waitForAppCalls()
        // The details stay under the editor, which hands its result back to them, and show the draft: nothing to pay.
        assertFalse(details.isFinishing)
        assertEquals(View.GONE, details.requireViewById<View>(R.id.add_payment).visibility)

        // The list's first row is now the draft. Deleting it from its details leaves the server
        // with no returns.
        val draft = details(list)
        shadowOf(draft).clickMenuItem(R.id.delete_supply)
        rig.tap(rig.dialog<DeleteDialog>(draft).requireView().requireViewById<View>(R.id.delete))
        rig.waitOnServer { returns.isEmpty() }
    }

    @Test
    fun createSaveAsDraftThenEditAndProvideWithPayment() {
        rig.firstStore()
        // Stock and cash are taken before anything is created; saving a draft must leave both
        // unchanged.
        val stock = milk.stock[rig.store.id]!!
        val cashBefore = cash.value
        val list = list()
        // The tab's add button starts the return editor from the main screen.
        rig.tap(rig.main.tab!!.requireView().requireViewById(R.id.add_item))
        val edit = rig.follow(rig.main, EditReturnSupplyActivity::class.java)
        // The test works through the editor's model directly: the supplier and the scanned code
        // are set on it rather than typed.
        val model = ViewModelProvider(edit)[EditReturnSupplyViewModel::class.java].model
        rig.waitUntil { model.supplierAutoCompleteModel.wholeSetOfData.value?.isNotEmpty() == true }
        // single() needs exactly one supplier offered, and it is selected once the list has
        // loaded.
        model.supplierAutoCompleteModel.setSelection(model.supplierAutoCompleteModel.wholeSetOfData.value!!.single())
        model.scannedCode.value = milk.barcode.toString()
        // Scanning the barcode either adds the product straight away or opens a product dialog.
        // Any such dialog is saved, so the product ends up as one line.
        rig.waitUntil { model.returnProducts.isNotEmpty() || edit.supportFragmentManager.fragments.any { it is ReturnSupplyProductDialog } }
        edit.supportFragmentManager.fragments.filterIsInstance<ReturnSupplyProductDialog>().forEach {
            rig.tap(it.requireView().requireViewById<View>(R.id.save))
        }
        rig.waitUntil { model.returnProducts.size == 1 }
        // The execute button opens an action menu, whose save item stores the return without
        // providing it.
        rig.tap(edit.requireViewById<View>(R.id.executeButton))
        rig.tap(rig.dialog<MenuBottomModalDialog>(edit).requireView().requireViewById<View>(R.id.tvActionSave))
        rig.waitOnServer { returns.size == 1 }
        val draft = returns.single()
        // A saved draft is not provided and has not moved stock.
        assertEquals(false, draft.provided)
        assertEquals(stock, milk.stock[rig.store.id])

        // The editor's result reloads the list, which opens the draft's details.
        rig.backFrom(edit)
        val details = details(list)
        shadowOf(details).clickMenuItem(R.id.edit_supply)
        val again = rig.follow(details, EditReturnSupplyActivity::class.java)
        val againModel = ViewModelProvider(again)[EditReturnSupplyViewModel::class.java].model
        // The reopened editor must load the draft's line and supplier before it can be provided.
        rig.waitUntil { againModel.returnProducts.size == 1 && againModel.supplierAutoCompleteModel.selection.value != null }
        rig.tap(again.requireViewById<View>(R.id.executeButton))
        // This time the menu's execute item provides the return, which first asks for a payment.
        rig.tap(rig.dialog<MenuBottomModalDialog>(again).requireView().requireViewById<View>(R.id.tvActionExecute))
        val pay = rig.dialog<PaySupplyDialog>(again)
        rig.waitUntil { pay.requireView().requireViewById<Spinner>(R.id.spinner).adapter?.count ?: 0 > 0 }
        // The dialog is paid with whatever amount it offers.
        rig.tap(pay.requireView().requireViewById(R.id.pay))
        rig.waitOnServer { draft.provided }
        // Providing moves one milk out of stock, and cash rises by 350, the whole total of that
        // one line.
        assertEquals(stock.subtract(BigDecimal.ONE), milk.stock[rig.store.id])
        assertEquals(cashBefore.add(BigDecimal(350)), cash.value)
    }

    /**
     * Runs without a screen or server and checks only the model's arithmetic: 1000 − 300 = 700.
     */
    @Test
    fun leftToPayOfAReturnIsItsTotalLessThePaidAmount() {
        val model = EditReturnSupplyModel()
        model.supplyTotal.setValue(BigDecimal(1000))
        model.paidAmount.setValue(BigDecimal(300))
        // compareTo compares value only, so a result such as 700.00 would still pass.
        assertEquals(0, BigDecimal(700).compareTo(model.leftToPay.amount))
    }

    /** The supply returns tab's list, opened in the drawer. */
    private fun list(): RecyclerView =
        rig.openTab<ReturnSuppliesListFragment>(MainTab.RETURN_SUPPLY).requireView().requireViewById(R.id.recycler_view)

    /** The details of the list's first return, opened with a tap on its row. */
    private fun details(list: RecyclerView): DetailsReturnSupplyActivity {
        // Taps the list's first row and follows the details activity it starts.
        val activity = rig.openRow(list, 0, DetailsReturnSupplyActivity::class.java)
        // The return's number being filled shows that the details have loaded.
        rig.waitUntil { activity.requireViewById<TextView>(R.id.supply_id).text.isNotEmpty() }
        return activity
    }
}
