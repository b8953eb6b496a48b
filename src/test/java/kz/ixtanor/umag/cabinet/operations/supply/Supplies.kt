package kz.ixtanor.umag.cabinet.operations.supply

import backend.FinancesApi
import backend.NomenclatureApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.StandInRule
import backend.SuppliesApi
import java.math.BigDecimal

/** Documents put straight into the stand-in's store, as earlier work would have left them. */
object Supplies {
    /** The seed's milk (arrival cost 350) from the seed's supplier, provided, with a payment. */
    fun provided(rig: StandInRule, quantity: Int, paid: Int): SuppliesApi.Supply {
        val milk = NomenclatureApi.state(rig.server).product(1)
        val supply = SuppliesApi.Supply()
        supply.id = rig.server.data().nextId()
        supply.storeId = rig.store.id
        supply.userId = 1
        supply.userName = "Owner"
        supply.supplierId = 2
        supply.docTime = System.currentTimeMillis()
        supply.editTime = supply.docTime
        supply.state = "PRV"
        val line = SuppliesApi.Line()
        line.id = rig.server.data().nextId()
        line.productId = milk.id
        line.barcode = milk.barcode
        line.quantity = BigDecimal(quantity)
        line.price = BigDecimal(350)
        line.arrivalCost = line.price
        line.sellingPrice = BigDecimal(450)
        supply.lines.add(line)
        milk.stock.merge(rig.store.id, line.quantity, BigDecimal::add)
        if (paid > 0) {
            val pay = SuppliesApi.Pay()
            pay.id = 1
            pay.accountId = 101
            pay.amount = BigDecimal(paid)
            pay.time = supply.docTime
            supply.payments.add(pay)
            val cash = FinancesApi.state(rig.server).account(101)
            cash.value = cash.value.subtract(pay.amount)
        }
        SuppliesApi.state(rig.server).supplies.add(supply)
        return supply
    }

    /** The seed's milk returned at its arrival cost 350 to the seed's supplier, provided, with a payment in. */
    fun returned(rig: StandInRule, quantity: Int, paid: Int): SuppliesApi.Return {
        val milk = NomenclatureApi.state(rig.server).product(1)
        val back = SuppliesApi.Return()
        back.id = rig.server.data().nextId()
        back.storeId = rig.store.id
        back.userId = 1
        back.userName = "Owner"
        back.agentId = 2
        back.documentTime = System.currentTimeMillis()
        back.provided = true
        val line = SuppliesApi.Line()
        line.id = rig.server.data().nextId()
        line.productId = milk.id
        line.barcode = milk.barcode
        line.quantity = BigDecimal(quantity)
        line.price = BigDecimal(350)
        line.arrivalCost = line.price
        line.sellingPrice = BigDecimal(450)
        back.lines.add(line)
        milk.stock.merge(rig.store.id, line.quantity.negate(), BigDecimal::add)
        val pay = SuppliesApi.Pay()
        pay.id = 1
        pay.accountId = 101
        pay.amount = BigDecimal(paid)
        pay.time = back.documentTime
        back.payments.add(pay)
        val cash = FinancesApi.state(rig.server).account(101)
        cash.value = cash.value.add(pay.amount)
        SuppliesApi.state(rig.server).returns.add(back)
        return back
    }
}

/** The dialog of this type the screen shows, once it is there. */
inline fun <reified T : Fragment> StandInRule.dialog(activity: FragmentActivity): T {
    waitUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
    return activity.supportFragmentManager.fragments.filterIsInstance<T>().last()
}

/** Waits for the stand-in's state, read between two of its answers (each answer holds its data whole). */
fun StandInRule.waitOnServer(condition: () -> Boolean) {
    waitUntil { synchronized(server.data()) { condition() } }
}
