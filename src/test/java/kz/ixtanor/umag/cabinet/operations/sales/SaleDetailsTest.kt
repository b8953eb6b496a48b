package kz.ixtanor.umag.cabinet.operations.sales

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.SalesApi
import backend.StandInRule
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleActivity
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J02: a sale's details, a payment of its debt, and deleting it. */
@RunWith(RobolectricTestRunner::class)
class SaleDetailsTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun detailsTakeThePaymentOfTheDebtThenDelete() {
        val id = rig.sale(pieces = 2, paid = 300)
        rig.grantPermissions()
        val intent = Intent(rig.app, DetailsSaleActivity::class.java).putExtra("wholesaleId", id)
        val activity = Robolectric.buildActivity(DetailsSaleActivity::class.java, intent).setup().get()
        val products = activity.find<ViewPager>(R.id.viewPager).getChildAt(0) as RecyclerView
        rig.waitUntil { products.adapter?.itemCount == 1 }
        assertEquals("Ерлан Касымов", activity.find<TextView>(R.id.tvBuyerName).text.toString())

        rig.tap(activity.find(R.id.add_payment))
        val pay = rig.shown<PaySaleDialog>(activity.supportFragmentManager)
        rig.tap(pay.find(R.id.accountLayout))
        val accounts = rig.shown<AccountSearchBottomModal>(pay.childFragmentManager).find<RecyclerView>(R.id.rvAccount)
        rig.waitUntil { (accounts.adapter?.itemCount ?: 0) > 0 }
        rig.tap(rig.row(accounts, 0))
        rig.tap(pay.find(R.id.pay))
        val sale = SalesApi.state(rig.server).sales.single { it.id == id }
        rig.waitUntil { sale.debt().signum() == 0 }
        assertEquals(0, BigDecimal(900).compareTo(sale.paid()))

        shadowOf(activity).clickMenuItem(R.id.delete_sale)
        rig.tap(rig.shown<DeleteDialog>(activity.supportFragmentManager).find(kz.pelnera.android.umag.R.id.delete))
        rig.waitUntil { activity.isFinishing }
        assertTrue(sale.deleted)
        assertEquals(222, shadowOf(activity).resultCode)
    }
}
