/*
 * Opens a sale's details through rig.saleDetails and pays its debt in the sheet that rig.paySheet
 * opens from add_payment. The debt is paid once in money and once in bonuses confirmed by an SMS
 * code. Results are read from the sale and account objects in SalesApi and OrganizationsApi state,
 * and the delete path checks the activity's result code.
 */
package kz.ixtanor.umag.cabinet.operations.sales

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import backend.OrganizationsApi
import backend.SalesApi
import backend.StandInRule
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.SendSmsConfirmationDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.very_code.VerificationCodeDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A sale's details (a row of the drawer's sales tab), a payment of its debt (in money, or in bonuses after an SMS code), and deleting it. */
@RunWith(RobolectricTestRunner::class)
class SaleDetailsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun detailsTakeThePaymentOfTheDebtThenDelete() {
        rig.mainScreen()
        // Two pieces make a 900 sale, so paying 300 leaves 600 of debt.
        val id = rig.sale(pieces = 2, paid = 300)
        val activity = rig.saleDetails()
        assertEquals("Ерлан Касымов", activity.find<TextView>(R.id.tvBuyerName).text.toString())

        val pay = rig.paySheet(activity, R.id.add_payment)
        // pay is tapped without typing an amount, and the sale ends fully paid: 300 plus the 600
        // debt gives the 900 checked below.
        rig.tap(pay.find(R.id.pay))
        val sale = SalesApi.state(rig.server).sales.single { it.id == id }
        rig.waitUntil { sale.debt().signum() == 0 }
        assertEquals(0, BigDecimal(900).compareTo(sale.paid()))

        rig.pastClickGuards()
        shadowOf(activity).clickMenuItem(R.id.delete_sale)
        rig.tap(rig.shown<DeleteDialog>(activity.supportFragmentManager).find(kz.pelnera.android.umag.R.id.delete))
        rig.waitUntil { activity.isFinishing }
        assertTrue(sale.deleted)
        // Once the sale is deleted, the details activity finishes with result code 222.
        assertEquals(222, shadowOf(activity).resultCode)
    }

    @Test
    fun bonusesPayTheDebtOnceTheCustomersSmsCodeIsEntered() {
        // A store with 5% cashback whose bonuses pay from 100 on; the customer has 2000 bonuses.
        rig.server.data().storeConfigs[STORE] =
            JsonObject().apply { addProperty("cashbackRate", 5); addProperty("cashWithdrawalAmountLimit", 100) }
        // The customer's AGENT_CASHBACK account holds the bonuses. Its object is kept so the
        // balance can be checked after paying.
        val bonuses = OrganizationsApi.state(rig.server).account(CUSTOMER, "AGENT_CASHBACK")
        bonuses.value = BigDecimal(2000)
        rig.mainScreen()
        val id = rig.sale(pieces = 2)
        val pay = rig.paySheet(rig.saleDetails(), R.id.add_payment)
        val useBonus = pay.find<View>(R.id.useBonusSwitch)
        // The bonus switch is tapped only once it is enabled.
        rig.waitUntil { useBonus.isEnabled }
        rig.tap(useBonus)
        rig.tap(pay.find(R.id.pay))

        // Paying with bonuses first shows an SMS confirmation and then a code entry, both in the
        // pay sheet's child manager.
        rig.tap(rig.shown<SendSmsConfirmationDialog>(pay.childFragmentManager).find(R.id.execute))
        val entry = rig.shown<VerificationCodeDialog>(pay.childFragmentManager)
        val codes = SalesApi.state(rig.server).verificationCodes
        // The code is read under the server data's lock from verificationCodes, keyed by the
        // customer. Setting it in the field is the last UI step, and no further tap follows.
        val code = rig.waitFor("the SMS code") { synchronized(rig.server.data()) { codes[CUSTOMER] } }
        entry.find<EditText>(R.id.decorEditText).setText(code)
        val sale = SalesApi.state(rig.server).sales.single { it.id == id }
        rig.waitUntil { sale.debt().signum() == 0 }
        assertEquals(0, BigDecimal(900).compareTo(sale.bonus))
        // The 900 debt comes out of the bonuses: 2000 minus 900 leaves 1100.
        assertEquals(0, BigDecimal(1100).compareTo(bonuses.value))
    }
}
