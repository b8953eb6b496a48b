/*
 * Exercises refunds end to end: a bulk delete from the list, and new refunds built in
 * EditRefundActivity from scans or from a customer's receipt. It also covers switching the price
 * type of a restored product, sheets that survive the activity being recreated, and a payment made
 * from the details screen. Three helpers hold the shared navigation. newRefund opens the editor
 * from the drawer tab, turned recreates an editor and returns the new instance, and payBack
 * completes whichever ExecuteRefundDialog the given activity shows. Each test sets up data through
 * rig (sale, refund), drives the UI, then checks the records in SalesApi, NomenclatureApi and
 * OrganizationsApi on rig.server.
 */
package kz.ixtanor.umag.cabinet.operations.sales

import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.reports.drawerTab
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import backend.NomenclatureApi
import backend.OrganizationsApi
import backend.SalesApi
import backend.StandInRule
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.base.modal.PriceTypeBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog
import kz.ixtanor.umag.cabinet.operations.stock.BREAD
import kz.ixtanor.umag.cabinet.operations.main.refund.RefundListFragment
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.options.ProductOptionsFragmentDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.details.DetailsRefundActivity
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales.SalesBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.save_and_pay.SaveOptionsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteItemsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's refunds tab with its bulk delete, a refund's details (its row), and a new refund from its add button (saved, of a restored product given another price type, or taken from a receipt and paid). */
@RunWith(RobolectricTestRunner::class)
class RefundsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /** The refund editor, opened by the refunds tab's add button. */
    private fun newRefund(): EditRefundActivity {
        // The add button is looked up in the drawer tab and tapped only once it is shown.
        val add = rig.drawerTab<RefundListFragment>(MainTab.REFUND).find<View>(R.id.add_item)
        rig.waitUntil { add.isShown }
        rig.tap(add)
        // follow reads the editor started from rig.main. Every test that calls this helper runs
        // mainScreen first.
        return rig.follow(rig.main, EditRefundActivity::class.java)
    }

    @Test
    fun paidTariffSelectsSeveralRefundsAndDeletesThem() {
        rig.mainScreen()
        // The returned ids let the final check find these two exact records among the server's
        // refunds.
        val first = rig.refund(pieces = 1)
        val second = rig.refund(pieces = 2)
        val fragment = rig.drawerTab<RefundListFragment>(MainTab.REFUND)
        val list = fragment.find<RecyclerView>(R.id.recycler_view)
        // The two, newest first, then the seed's refund at a POS.
        rig.waitUntil { list.adapter?.itemCount == 3 }

        // A long click on row 0 starts selection, and a tap on row 1 adds to it. The delete
        // therefore covers the two new refunds and leaves the one below them.
        rig.row(list, 0).performLongClick()
        rig.tap(rig.row(list, 1))
        // The selection menu's end icon opens the bulk delete dialog. That dialog lives in the
        // fragment's parent manager, which is where shown looks for it next.
        rig.tap(fragment.find<View>(R.id.layoutSelectionMenu).findViewById<View>(R.id.ivEndIcon)!!)
        rig.tap(rig.shown<DeleteItemsDialog>(fragment.parentFragmentManager).find(kz.pelnera.android.umag.R.id.delete))
        rig.waitUntil { list.adapter?.itemCount == 1 }
        val refunds = SalesApi.state(rig.server).refunds
        // Both records must still exist and be marked deleted. single also fails if either id is
        // missing.
        assertTrue(refunds.single { it.id == first }.deleted && refunds.single { it.id == second }.deleted)
    }

    @Test
    fun scannedProductIsTakenBackFromTheCustomer() {
        rig.mainScreen()
        val activity = newRefund()
        // The customer first: choosing one drops the products of a new refund not taken from a sale.
        rig.tap(activity.find(R.id.layoutCustomer))
        val customers = rig.shown<CustomerBottomModalDialog>(activity.supportFragmentManager).find<RecyclerView>(R.id.rvCustomers)
        rig.waitUntil { (customers.adapter?.itemCount ?: 0) > 0 }
        // Row 0 is taken as the customer. The later checks expect it to be CUSTOMER.
        rig.tap(rig.row(customers, 0))
        for (code in listOf(MILK, BREAD)) {
            // Each code is sent as the "data" string of a "com.scanner.broadcast" intent. The
            // editor then shows product options, whose btnAction adds the line.
            activity.sendBroadcast(Intent("com.scanner.broadcast").putExtra("data", code.toString()))
            rig.tap(rig.shown<ProductOptionsFragmentDialog>(activity.supportFragmentManager).find(R.id.btnAction))
            // The loop waits until the options dialog has left the manager, so the next scan's
            // lookup cannot pick up the dialog just closed.
            rig.waitUntil { activity.supportFragmentManager.fragments.none { it is ProductOptionsFragmentDialog } }
        }
        // The bread's line, taken out again from its own options by the delete icon.
        val products = activity.find<ViewPager>(R.id.viewPager).getChildAt(0) as RecyclerView
        rig.waitUntil { products.adapter?.itemCount == 2 }
        // Row 1 is the bread, the second code scanned.
        rig.tap(rig.row(products, 1))
        val options = rig.shown<ProductOptionsFragmentDialog>(activity.supportFragmentManager)
        rig.tap(options.find(R.id.ivDeleteItem))
        // This confirmation lives in the options dialog's child manager, not in the activity's
        // manager.
        rig.tap(rig.shown<DeleteItemsDialog>(options.childFragmentManager).find(kz.pelnera.android.umag.R.id.delete))
        rig.waitUntil { products.adapter?.itemCount == 1 }
        // Only the milk remains, so 450 is the price of one piece. The sale tests show two pieces
        // at 900.
        assertEquals("450 ₸", activity.find<TextView>(R.id.totalSum).text.toString())

        rig.tap(activity.find(R.id.saveButton))
        // tvSave saves without paying, so the whole 450 stays left to pay on the record.
        rig.tap(rig.shown<SaveOptionsBottomModalDialog>(activity.supportFragmentManager).find(R.id.tvSave))
        rig.waitUntil { activity.isFinishing }
        val refund = SalesApi.state(rig.server).refunds.last()
        assertEquals(CUSTOMER, refund.customerId)
        // compareTo is checked against 0 so that BigDecimal values of different scale, such as 450
        // and 450.00, still count as equal.
        assertEquals(0, BigDecimal(450).compareTo(refund.leftToPay()))
        // Taking one milk back raises product 1's stock at STORE to the 21 checked here.
        assertEquals(0, BigDecimal(21).compareTo(NomenclatureApi.state(rig.server).product(1).stock[STORE]))
        // The 280 the customer owed for the seed's POS sale, less the 450 owed back.
        assertEquals(0, BigDecimal(170).compareTo(OrganizationsApi.state(rig.server).account(CUSTOMER, "AGENT_MAIN").value))
    }

    @Test
    fun aRestoredProductTakesTheChosenPriceType() {
        rig.mainScreen()
        // The product is changed under the server data's lock before the editor scans it: it is
        // marked deleted and given a wholesale price of 400 at STORE.
        synchronized(rig.server.data()) {
            NomenclatureApi.state(rig.server).product(1).apply { deleted = true; price(STORE).wholesalePrice = BigDecimal(400) }
        }
        val activity = newRefund()
        activity.sendBroadcast(Intent("com.scanner.broadcast").putExtra("data", MILK.toString()))
        // Scanning a deleted product first asks to restore it. Its ok has to be tapped before the
        // options dialog appears.
        rig.tap(rig.shown<RestoreNomenclatureDialog>(activity.supportFragmentManager).find(R.id.ok))
        rig.tap(rig.shown<ProductOptionsFragmentDialog>(activity.supportFragmentManager).find(R.id.btnAction))
        // The first total is 400, the wholesale price set above. After retail is chosen and
        // applied, the same line totals 450.
        rig.waitUntil { activity.find<TextView>(R.id.totalSum).text.toString() == "400 ₸" }
        rig.tap(activity.find(R.id.layoutPriceType))
        val sheet = rig.shown<PriceTypeBottomModalDialog>(activity.supportFragmentManager)
        rig.tap(sheet.find(R.id.btnRetail))
        rig.tap(sheet.find<View>(R.id.bottomLayout).at(R.id.btnAction))
        // The 450 is asserted right after waitForAppCalls, not awaited with waitUntil like the
        // 400.
        rig.waitForAppCalls()
        assertEquals("450 ₸", activity.find<TextView>(R.id.totalSum).text.toString())
    }

    /** The editor as the host makes it again when the screen turns (its sheets are made again with it). */
    private fun turned(activity: EditRefundActivity): EditRefundActivity {
        // recreate makes a new activity instance. The old one is excluded by identity, and
        // singleOrNull gives null while no other EditRefundActivity is resumed or if more than one
        // is.
        activity.recreate()
        return rig.waitFor("the new editor") {
            ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .filterIsInstance<EditRefundActivity>().singleOrNull { it !== activity }
        }
    }

    @Test
    fun sheetsOpenWhileTheScreenTurnsStillChoose() {
        rig.mainScreen()
        // Paid 900, this sale adds a second receipt for the customer, so the sales sheet later
        // lists three rows.
        rig.sale(pieces = 2, paid = 900)
        val first = newRefund()
        rig.tap(first.find(R.id.layoutCustomer))
        // The customer sheet is only confirmed as shown before the turn. The sheet that is used
        // afterwards is the one in the new activity's manager.
        rig.shown<CustomerBottomModalDialog>(first.supportFragmentManager)
        val activity = turned(first)
        val customers = rig.shown<CustomerBottomModalDialog>(activity.supportFragmentManager).find<RecyclerView>(R.id.rvCustomers)
        rig.waitUntil { (customers.adapter?.itemCount ?: 0) > 0 }
        rig.tap(rig.row(customers, 0))
        // The sale sheet opens only for a chosen customer.
        rig.tap(activity.find(R.id.layoutSale))
        rig.shown<SalesBottomModalDialog>(activity.supportFragmentManager)
        val again = turned(activity)
        val sales = rig.shown<SalesBottomModalDialog>(again.supportFragmentManager).find<RecyclerView>(R.id.rvCustomers)
        // The three rows are "none", the sale made above and the customer's POS receipt. Row 1 is
        // this test's sale, whose single product line fills the editor.
        rig.waitUntil { sales.adapter?.itemCount == 3 }
        rig.tap(rig.row(sales, 1))
        val products = again.find<ViewPager>(R.id.viewPager).getChildAt(0) as RecyclerView
        rig.waitUntil { products.adapter?.itemCount == 1 }
    }

    /** Pays in the payment sheet [host] shows, from the first account of its account sheet. */
    private fun payBack(host: FragmentActivity) {
        // The payment sheet and the account sheet are both looked up in host's manager. pay is
        // tapped only after the first account row is chosen.
        val execute = rig.shown<ExecuteRefundDialog>(host.supportFragmentManager)
        rig.tap(execute.find(R.id.layoutAccount))
        val accounts = rig.shown<AccountSearchBottomModal>(host.supportFragmentManager).find<RecyclerView>(R.id.rvAccount)
        rig.waitUntil { (accounts.adapter?.itemCount ?: 0) > 0 }
        rig.tap(rig.row(accounts, 0))
        rig.tap(execute.find(R.id.pay))
    }

    @Test
    fun aReceiptsProductsAreTakenBackAndPaidAtOnce() {
        rig.mainScreen()
        // The sale id is kept so the refund can be checked to point at this receipt.
        val sale = rig.sale(pieces = 2, paid = 900)
        val activity = newRefund()
        rig.tap(activity.find(R.id.layoutCustomer))
        val customers = rig.shown<CustomerBottomModalDialog>(activity.supportFragmentManager).find<RecyclerView>(R.id.rvCustomers)
        rig.waitUntil { (customers.adapter?.itemCount ?: 0) > 0 }
        rig.tap(rig.row(customers, 0))
        // The customer's receipt, whose products come with it.
        rig.tap(activity.find(R.id.layoutSale))
        val sales = rig.shown<SalesBottomModalDialog>(activity.supportFragmentManager).find<RecyclerView>(R.id.rvCustomers)
        // The first row is "none"; the receipt follows, then the customer's receipt from a POS (the seed's).
        rig.waitUntil { sales.adapter?.itemCount == 3 }
        // The list is found by the rvCustomers id even though this sheet lists sales. Row 1 is the
        // receipt, since row 0 is "none".
        rig.tap(rig.row(sales, 1))
        val products = activity.find<ViewPager>(R.id.viewPager).getChildAt(0) as RecyclerView
        rig.waitUntil { products.adapter?.itemCount == 1 }

        rig.tap(activity.find(R.id.saveButton))
        // tvSaveAndPay saves and then leads to the payment sheet that payBack fills in.
        rig.tap(rig.shown<SaveOptionsBottomModalDialog>(activity.supportFragmentManager).find(R.id.tvSaveAndPay))
        payBack(activity)
        rig.waitUntil { activity.isFinishing }
        val refund = SalesApi.state(rig.server).refunds.last()
        assertEquals(sale, refund.saleId)
        // The amount 900 is both pieces of the receipt, and a leftToPay of 0 shows the single
        // payment covered all of it.
        assertEquals(0, BigDecimal(900).compareTo(refund.amount))
        assertEquals(0, refund.leftToPay().signum())
    }

    @Test
    fun detailsTakeThePaymentBackThenDelete() {
        rig.mainScreen()
        // rig.refund(pieces = 1) makes the refund that appears as row 0 above the one already
        // listed.
        val id = rig.refund(pieces = 1)
        // The newest refund, above the seed's refund at a POS.
        val list = rig.drawerTab<RefundListFragment>(MainTab.REFUND).find<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { list.adapter?.itemCount == 2 }
        val activity = rig.openRow(list, 0, DetailsRefundActivity::class.java)
        val addPayment = activity.find<View>(R.id.add_payment)
        // The add_payment button is tapped only once it is visible.
        rig.waitUntil { addPayment.visibility == View.VISIBLE }
        rig.tap(addPayment)
        payBack(activity)
        // The record is fetched once and then waited on. The check relies on the server updating
        // that same object, not replacing it.
        val refund = SalesApi.state(rig.server).refunds.single { it.id == id }
        rig.waitUntil { refund.leftToPay().signum() == 0 }

        // The delete menu is used only after add_payment has gone, which happens once nothing is
        // left to pay.
        rig.waitUntil { addPayment.visibility == View.GONE }
        rig.pastClickGuards()
        shadowOf(activity).clickMenuItem(R.id.delete_refund)
        rig.tap(rig.shown<DeleteDialog>(activity.supportFragmentManager).find(kz.pelnera.android.umag.R.id.delete))
        rig.waitUntil { activity.isFinishing }
        // The same record object is checked for its deleted flag after the activity finishes.
        assertTrue(refund.deleted)
    }
}
