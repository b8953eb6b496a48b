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
}

/** The dialog of this type the screen shows, once it is there. */
inline fun <reified T : Fragment> StandInRule.dialog(activity: FragmentActivity): T {
    waitUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
    return activity.supportFragmentManager.fragments.filterIsInstance<T>().last()
}
