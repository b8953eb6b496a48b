package kz.ixtanor.umag.cabinet.operations.sales

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.NomenclatureApi
import backend.OrganizationsApi
import backend.SalesApi
import backend.StandInRule
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J03: a new sale of a scanned product to a customer, on credit. */
@RunWith(RobolectricTestRunner::class)
class SaleEditTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun scannedProductIsSoldToTheCustomerOnCredit() {
        rig.grantPermissions()
        val activity = Robolectric.buildActivity(EditSaleActivity::class.java).setup().get()
        // A scanner that broadcasts what it reads
        activity.sendBroadcast(Intent("com.scanner.broadcast").putExtra("data", MILK.toString()))
        rig.tap(rig.shown<ProductOptionsDialog>(activity.supportFragmentManager).find(R.id.btnAction))

        rig.tap(activity.find(R.id.layoutCustomer))
        val customers = rig.shown<CustomerBottomModalDialog>(activity.supportFragmentManager).find<RecyclerView>(R.id.rvCustomers)
        rig.waitUntil { (customers.adapter?.itemCount ?: 0) > 0 }
        rig.tap(rig.row(customers, 0))

        rig.tap(activity.find(R.id.save_button))
        rig.waitUntil { activity.isFinishing }
        val sale = SalesApi.state(rig.server).sales.single()
        assertEquals(224, shadowOf(activity).resultCode)
        assertEquals(sale.id, shadowOf(activity).resultIntent.getLongExtra("wholesaleId", 0))
        assertEquals(0, BigDecimal(450).compareTo(sale.debt()))
        assertEquals(0, BigDecimal(19).compareTo(NomenclatureApi.state(rig.server).product(1).stock[rig.store.id]))
        assertEquals(0, BigDecimal(-450).compareTo(OrganizationsApi.state(rig.server).account(CUSTOMER, "AGENT_MAIN").value))
    }
}
