package kz.ixtanor.umag.cabinet.operations.supply

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListFragment
import kz.ixtanor.umag.cabinet.operations.management.supply.details.DetailsSupplyActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J09: the old supplies' list opens a supply's details. */
@RunWith(RobolectricTestRunner::class)
class OldSuppliesTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun listOpensTheSupplysDetails() {
        val supply = Supplies.provided(rig, quantity = 4, paid = 0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SuppliesListFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { list.adapter?.itemCount == 1 }

        rig.tap(rig.row(list, 0))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DetailsSupplyActivity::class.java.name, intent.component!!.className)
        assertEquals(supply.id.toInt(), intent.getIntExtra("supplyId", 0))
    }
}
