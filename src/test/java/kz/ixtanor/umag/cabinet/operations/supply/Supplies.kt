package kz.ixtanor.umag.cabinet.operations.supply

import backend.FinancesApi
import backend.NomenclatureApi
import backend.OrganizationsApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.StandInRule
import backend.SuppliesApi
import java.math.BigDecimal

/** Documents put straight into the stand-in's store, as earlier work would have left them. */
object Supplies {
    /** The seed's milk (arrival cost 350) from the seed's supplier, provided, with a payment, the rest owed to the supplier. */
    fun provided(rig: StandInRule, quantity: Int, paid: Int): SuppliesApi.Supply {
        val supply = SuppliesApi.Supply()
        supply.id = rig.server.data().nextId()
        supply.storeId = rig.store.id
        supply.userId = 1
        supply.userName = "Owner"
        supply.supplierId = 2
        supply.docTime = System.currentTimeMillis()
        supply.editTime = supply.docTime
        supply.state = "PRV"
        supply.lines.add(milk(rig, quantity, 1))
        if (paid > 0) supply.payments.add(payment(rig, -paid, supply.docTime))
        owe(rig, supply.debt())
        SuppliesApi.state(rig.server).supplies.add(supply)
        return supply
    }

    /** The seed's milk returned at its arrival cost 350 to the seed's supplier, provided, with a payment in, the rest owed by the supplier. */
    fun returned(rig: StandInRule, quantity: Int, paid: Int): SuppliesApi.Return {
        val back = SuppliesApi.Return()
        back.id = rig.server.data().nextId()
        back.storeId = rig.store.id
        back.userId = 1
        back.userName = "Owner"
        back.agentId = 2
        back.documentTime = System.currentTimeMillis()
        back.provided = true
        back.lines.add(milk(rig, quantity, -1))
        back.payments.add(payment(rig, paid, back.documentTime))
        owe(rig, back.debt().negate())
        SuppliesApi.state(rig.server).returns.add(back)
        return back
    }

    /** A line of the seed's milk at 350 (selling at 450), its quantity moved into (1) or out of (-1) the store's stock. */
    private fun milk(rig: StandInRule, quantity: Int, direction: Int): SuppliesApi.Line {
        val milk = NomenclatureApi.state(rig.server).product(1)
        val line = SuppliesApi.Line()
        line.id = rig.server.data().nextId()
        line.productId = milk.id
        line.barcode = milk.barcode
        line.quantity = BigDecimal(quantity)
        line.price = BigDecimal(350)
        line.arrivalCost = line.price
        line.sellingPrice = BigDecimal(450)
        milk.stock.merge(rig.store.id, BigDecimal(quantity * direction), BigDecimal::add)
        return line
    }

    /** Moves the seed supplier's balance by what is owed to it. */
    private fun owe(rig: StandInRule, amount: BigDecimal) {
        val main = OrganizationsApi.state(rig.server).account(2, "AGENT_MAIN")
        main.value = main.value.add(amount)
    }

    /** A payment from (negative) or into the store's cash account, its balance moved. */
    private fun payment(rig: StandInRule, amount: Int, time: Long): SuppliesApi.Pay {
        val pay = SuppliesApi.Pay()
        pay.id = 1
        pay.accountId = 101
        pay.amount = BigDecimal(amount).abs()
        pay.time = time
        val cash = FinancesApi.state(rig.server).account(101)
        cash.value = cash.value.add(BigDecimal(amount))
        return pay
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
