/*
 * Builds and edits wholesale sales in EditSaleActivity. One sale is new from the tab's add button,
 * and the others are opened for editing from a sale's details menu. Products are added by a
 * scanner broadcast, and payments go through the PaySaleDialog that rig.paySheet opens from
 * payment_create. The editor's ViewPager holds products on page 0 and payments on page 1. Outcomes
 * are read from the sale, product stock and customer account on rig.server, and from the
 * activity's result code and intent.
 */
package kz.ixtanor.umag.cabinet.operations.sales

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.NomenclatureApi
import backend.OrganizationsApi
import backend.SalesApi
import backend.StandInRule
import backend.texts
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.base.modal.PriceTypeBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListFragment
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleActivity
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the drawer's sales tab: a new sale (its add button) of a scanned product to a customer, partly paid before it is saved; a saved sale (its details' edit) given its price type and paid in the editor. */
@RunWith(RobolectricTestRunner::class)
class SaleEditTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun scannedProductIsSoldToTheCustomerPartlyPaidBeforeTheFirstSave() {
        // The add button is taken from the fragment's view binding and tapped only once it is
        // shown.
        val add = rig.openTab<WholesaleListFragment>(MainTab.WHOLESALE).viewBinding.addItem
        rig.waitUntil { add.isShown }
        rig.tap(add)
        val activity = rig.follow(rig.main, EditSaleActivity::class.java)
        // A scanner that broadcasts what it reads
        activity.sendBroadcast(Intent("com.scanner.broadcast").putExtra("data", MILK.toString()))
        // btnAction in the options dialog adds the scanned milk to the sale.
        rig.tap(rig.shown<ProductOptionsDialog>(activity.supportFragmentManager).find(R.id.btnAction))

        rig.tap(activity.find(R.id.layoutCustomer))
        val customers = rig.shown<CustomerBottomModalDialog>(activity.supportFragmentManager).find<RecyclerView>(R.id.rvCustomers)
        rig.waitUntil { (customers.adapter?.itemCount ?: 0) > 0 }
        rig.tap(rig.row(customers, 0))
        // The payments tab's pay button, before anything is saved: 200 now, the rest on credit.
        activity.find<ViewPager>(R.id.viewPager).currentItem = 1
        val pay = rig.paySheet(activity, R.id.payment_create)
        // The amount goes into the inner etContent of paymentLayout, so 200 is paid out of the 450
        // sale.
        pay.find<View>(R.id.paymentLayout).findViewById<EditText>(kz.pelnera.android.umag.R.id.etContent)!!.setText("200")
        rig.tap(pay.find(R.id.pay))

        rig.tap(activity.find(R.id.save_button))
        rig.waitUntil { activity.isFinishing }
        val sale = SalesApi.state(rig.server).sales.last()
        // Saving a new sale finishes with result code 224 and puts the new sale's id in the
        // "wholesaleId" extra.
        assertEquals(224, shadowOf(activity).resultCode)
        assertEquals(sale.id, shadowOf(activity).resultIntent.getLongExtra("wholesaleId", 0))
        // One milk at 450 less the 200 paid leaves a debt of 250.
        assertEquals(0, BigDecimal(250).compareTo(sale.debt()))
        // Selling one milk leaves product 1's stock at STORE at 19.
        assertEquals(0, BigDecimal(19).compareTo(NomenclatureApi.state(rig.server).product(1).stock[STORE]))
        // The seed's POS sale left the customer 280 owing, this one 250 more.
        assertEquals(0, BigDecimal(-530).compareTo(OrganizationsApi.state(rig.server).account(CUSTOMER, "AGENT_MAIN").value))
    }

    @Test
    fun aSavedSaleTakesAPosPaymentAndIsSavedAgain() {
        rig.mainScreen()
        val id = rig.sale(pieces = 2)
        val details = rig.saleDetails()
        rig.pastClickGuards()
        // The editor is reached from the details menu's edit_sale item.
        shadowOf(details).clickMenuItem(R.id.edit_sale)
        val activity = rig.follow(details, EditSaleActivity::class.java)
        val products = activity.find<ViewPager>(R.id.viewPager).getChildAt(0) as RecyclerView
        rig.waitUntil { products.adapter?.itemCount == 1 }

        // The price type sheet names its choices; the one applied shows in the editor's field.
        rig.tap(activity.find(R.id.layoutPriceType))
        val sheet = rig.shown<PriceTypeBottomModalDialog>(activity.supportFragmentManager)
        // The labels are the texts found anywhere in the sheet's view, and order is not checked.
        assertTrue(texts(sheet.requireView()).containsAll(listOf("Selling price", "Wholesale price", "Apply", "Reset")))
        rig.tap(sheet.find(R.id.btnRetail))
        rig.tap(sheet.find<View>(R.id.bottomLayout).at(R.id.btnAction))
        // After btnRetail and apply, the field's tvContent reads "Selling price".
        rig.waitUntil { activity.find<View>(R.id.layoutPriceType).at<TextView>(R.id.tvContent).text.toString() == "Selling price" }

        // pay is tapped with the amount the sheet starts with. The sale is then saved, which sends
        // the payment with it.
        rig.tap(rig.paySheet(activity, R.id.payment_create).find(R.id.pay))
        rig.tap(activity.find(R.id.save_button))
        val sale = SalesApi.state(rig.server).sales.single { it.id == id }
        // paid() is read under the server data's lock until it reaches the sale's full 900.
        rig.waitUntil { synchronized(rig.server.data()) { sale.paid().compareTo(BigDecimal(900)) == 0 } }
        assertEquals(0, sale.debt().signum())
        assertEquals(0, BigDecimal(900).compareTo(sale.amount))
    }

    @Test
    fun aSavedPaymentOpensWithItsOwnAmountAndItsCashback() {
        rig.mainScreen()
        // The store gives 5% of a payment back as bonuses (paying with them from 500 on).
        synchronized(rig.server.data()) {
            // The !! means STORE must already have a config object. The two properties are added
            // to that object under the lock.
            rig.server.data().storeConfigs[STORE]!!.apply { addProperty("cashbackRate", 5); addProperty("cashWithdrawalAmountLimit", 500) }
        }
        rig.sale(pieces = 2, paid = 300)
        val details = rig.saleDetails()
        rig.pastClickGuards()
        shadowOf(details).clickMenuItem(R.id.edit_sale)
        val activity = rig.follow(details, EditSaleActivity::class.java)
        val pager = activity.find<ViewPager>(R.id.viewPager)
        pager.currentItem = 1
        // The payments list is the pager's child 1 and shows the single 300 payment.
        val payments = pager.getChildAt(1) as RecyclerView
        rig.waitUntil { payments.adapter?.itemCount == 1 }

        // The 300 paid, not the 900 of the sale's total.
        rig.tap(rig.row(payments, 0))
        val pay = rig.shown<PaySaleDialog>(activity.supportFragmentManager)
        // The payment's own 300 is shown, not the 900 total, because the sheet opens from that
        // saved payment's row.
        assertEquals("300", pay.find<View>(R.id.paymentLayout).findViewById<EditText>(kz.pelnera.android.umag.R.id.etContent)!!.text.toString())
        val info = pay.find<View>(R.id.layoutTotalSumWithInfo).findViewById<View>(R.id.ivInfo)!!
        rig.waitUntil { info.isShown }
        rig.tap(info)
        // 5% of the 300, at the rate the store's configs bring after the sheet opens.
        val rows = texts(rig.shown<TotalInfoBottomModal>(pay.childFragmentManager).requireView())
        // Cashback of 15.00 is 5% of the 300 paid. The total row is the sale's 900.00.
        assertEquals(listOf("Cashback from the sale", "15.00 B", "Total", "900.00 ₸"), rows)
    }
}
