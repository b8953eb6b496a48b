package kz.ixtanor.umag.cabinet.operations.supply

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.FinancesApi
import backend.NomenclatureApi
import backend.StandInRule
import backend.SuppliesApi
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.main.supply_return.ReturnSuppliesListFragment
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return.PayReturnConsignmentDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyDialog
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductDialog
import kz.ixtanor.umag.cabinet.operations.management.supply_return.details.DetailsReturnSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply_return.details.payment.ReturnSupplyPaymentsActivity
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyAdditionalData
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyMain
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Supply returns: the list opening a return (J16); its details paying the balance, listing the
 * payments, going back to draft and deleting (J17); creating one, saving it as a draft, editing it
 * and providing it with a payment (J18).
 */
@RunWith(RobolectricTestRunner::class)
class SupplyReturnsTest {
    @get:Rule
    val rig = StandInRule()

    private val milk get() = NomenclatureApi.state(rig.server).product(1)
    private val cash get() = FinancesApi.state(rig.server).account(101)
    private val returns get() = SuppliesApi.state(rig.server).returns

    @Test
    fun listOpensAReturnWhoseBalanceIsPaidAndWhosePaymentsAreListed() {
        val back = Supplies.returned(rig, quantity = 2, paid = 300)
        val cashBefore = cash.value
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ReturnSuppliesListFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { list.adapter?.itemCount == 1 }

        rig.tap(rig.row(list, 0))
        val opened = shadowOf(host).nextStartedActivity
        val details = Robolectric.buildActivity(DetailsReturnSupplyActivity::class.java, opened).setup().get()
        rig.waitUntil { details.requireViewById<View>(R.id.add_payment).visibility == View.VISIBLE }
        rig.tap(details.requireViewById(R.id.add_payment))
        val pay = rig.dialog<PayReturnConsignmentDialog>(details)
        rig.waitUntil { pay.requireView().requireViewById<Spinner>(R.id.spinner).adapter?.count ?: 0 > 0 }
        pay.requireView().requireViewById<EditText>(R.id.documentPayment).setText("400")
        rig.tap(pay.requireView().requireViewById(R.id.pay))
        rig.waitOnServer { back.paid().compareTo(BigDecimal(700)) == 0 }
        rig.waitUntil { details.isFinishing }
        assertEquals(cashBefore.add(BigDecimal(400)), cash.value)

        val again = details(back)
        shadowOf(again).clickMenuItem(R.id.show_payments)
        val payments = rig.follow(again, ReturnSupplyPaymentsActivity::class.java)
        assertEquals(2, payments.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun detailsTakeTheReturnBackToDraftAndDeleteIt() {
        val stock = milk.stock[rig.store.id]!!
        val cashBefore = cash.value
        val back = Supplies.returned(rig, quantity = 2, paid = 300)

        val details = details(back)
        shadowOf(details).clickMenuItem(R.id.edit_supply)
        rig.tap(rig.dialog<ConfirmationModalDialog>(details).requireView().requireViewById<View>(R.id.buttonSubmit))
        rig.waitOnServer { !back.provided }
        assertEquals(stock, milk.stock[rig.store.id])
        assertEquals(cashBefore, cash.value)
        rig.follow(details, EditReturnSupplyActivity::class.java)

        val draft = details(back)
        shadowOf(draft).clickMenuItem(R.id.delete_supply)
        rig.tap(rig.dialog<DeleteDialog>(draft).requireView().requireViewById<View>(R.id.delete))
        rig.waitOnServer { returns.isEmpty() }
    }

    @Test
    fun createSaveAsDraftThenEditAndProvideWithPayment() {
        val stock = milk.stock[rig.store.id]!!
        val cashBefore = cash.value
        val edit = Robolectric.buildActivity(EditReturnSupplyActivity::class.java).setup().get()
        val model = ViewModelProvider(edit)[EditReturnSupplyViewModel::class.java].model
        rig.waitUntil { model.supplierAutoCompleteModel.wholeSetOfData.value?.isNotEmpty() == true }
        model.supplierAutoCompleteModel.setSelection(model.supplierAutoCompleteModel.wholeSetOfData.value!!.single())
        model.scannedCode.value = milk.barcode.toString()
        rig.waitUntil { model.returnProducts.isNotEmpty() || edit.supportFragmentManager.fragments.any { it is ReturnSupplyProductDialog } }
        edit.supportFragmentManager.fragments.filterIsInstance<ReturnSupplyProductDialog>().forEach {
            rig.tap(it.requireView().requireViewById<View>(R.id.save))
        }
        rig.waitUntil { model.returnProducts.size == 1 }
        rig.tap(edit.requireViewById<View>(R.id.executeButton))
        rig.tap(rig.dialog<MenuBottomModalDialog>(edit).requireView().requireViewById<View>(R.id.tvActionSave))
        rig.waitOnServer { returns.size == 1 }
        val draft = returns.single()
        assertEquals(false, draft.provided)
        assertEquals(stock, milk.stock[rig.store.id])

        val details = details(draft)
        shadowOf(details).clickMenuItem(R.id.edit_supply)
        val again = rig.follow(details, EditReturnSupplyActivity::class.java)
        val againModel = ViewModelProvider(again)[EditReturnSupplyViewModel::class.java].model
        rig.waitUntil { againModel.returnProducts.size == 1 && againModel.supplierAutoCompleteModel.selection.value != null }
        rig.tap(again.requireViewById<View>(R.id.executeButton))
        rig.tap(rig.dialog<MenuBottomModalDialog>(again).requireView().requireViewById<View>(R.id.tvActionExecute))
        val pay = rig.dialog<PaySupplyDialog>(again)
        rig.waitUntil { pay.requireView().requireViewById<Spinner>(R.id.spinner).adapter?.count ?: 0 > 0 }
        rig.tap(pay.requireView().requireViewById(R.id.pay))
        rig.waitOnServer { draft.provided }
        assertEquals(stock.subtract(BigDecimal.ONE), milk.stock[rig.store.id])
        assertEquals(cashBefore.add(BigDecimal(350)), cash.value)
    }

    /** Opens a return's details as the list does, with the list's row under "returnSupply". */
    private fun details(back: SuppliesApi.Return): DetailsReturnSupplyActivity {
        val item = ReturnSupply()
        item.supplyReturn = ReturnSupplyMain().apply { id = back.id }
        item.additionalData = ReturnSupplyAdditionalData().apply { payedAmount = synchronized(rig.server.data()) { back.paid() } }
        val intent = android.content.Intent(rig.app, DetailsReturnSupplyActivity::class.java).putExtra("returnSupply", item)
        val activity = Robolectric.buildActivity(DetailsReturnSupplyActivity::class.java, intent).setup().get()
        rig.waitUntil { activity.requireViewById<TextView>(R.id.supply_id).text.isNotEmpty() }
        return activity
    }
}
