package kz.ixtanor.umag.cabinet.organizations

import backend.StandInRule
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl
import kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeImpl
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents.AgentSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Picking a customer or supplier from the bottom sheet, and the filter sections built on it. */
@RunWith(RobolectricTestRunner::class)
class AgentPickTest {
    @get:Rule
    val rig = StandInRule()

    private fun rows(root: View): RecyclerView = root.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvCustomers)!!

    @Test
    fun customerIsSearchedAndPicked() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Agent? = null
        val selector = object : AgentSearchBottomModalDialog.AgentSelector {
            override fun selectedAgent(agent: Agent?, agents: List<Agent>?) {
                picked = agent
            }
        }
        AgentSearchBottomModalDialog.newInstance(selector, Agent.AgentType.CUSTOMER, null)
            .show(host.supportFragmentManager, null)
        rig.waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        val root = host.supportFragmentManager.fragments.single().requireView()
        // The seed's customer and the "all" entry the sheet puts first.
        rig.waitUntil { rows(root).adapter?.itemCount == 2 }

        root.findViewById<EditText>(kz.pelnera.android.umag.R.id.editTextItemSearch)!!.setText("ерлан")
        rig.waitUntil { rows(root).adapter?.itemCount == 1 }
        rig.tap(rig.row(rows(root), 0))

        assertEquals("Ерлан Касымов", picked!!.name)
    }

    @Test
    fun supplierAndAmountRangeSectionsGiveTheListFilters() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var applied: HashMap<String, Any>? = null
        val filters = CommonListFilterFragment.Builder(hashMapOf())
            .addFilters(FilterByAgentsImpl(Agent.AgentType.SUPPLIER), FilterByAmountRangeImpl(-1))
            .build()
        filters.setOnApplyFiltersCallback(object : OnApplyFiltersCallback {
            override fun onApplyFilters(filters: HashMap<String, Any>) {
                applied = filters
            }

            override fun onDropFilters() {}
        })
        filters.show(host.supportFragmentManager, null)
        rig.waitUntil { filters.view != null }
        val view = filters.requireView()

        rig.tap(view.findViewById<View>(R.id.layoutCustomerField)!!)
        rig.waitUntil { filters.childFragmentManager.fragments.isNotEmpty() }
        val sheet = filters.childFragmentManager.fragments.single().requireView()
        rig.waitUntil { rows(sheet).adapter?.itemCount == 1 }
        rig.tap(rig.row(rows(sheet), 0))
        view.findViewById<EditText>(R.id.priceFromInput)!!.setText("500")
        view.findViewById<EditText>(R.id.priceToInput)!!.setText("100")
        rig.tap(view.findViewById<View>(kz.pelnera.android.umag.R.id.apply_filters)!!)

        assertEquals(2L, applied!!["supplierId"])
        assertEquals("ТОО Молочный двор", applied!!["supplierIdWithName"])
        assertEquals(0, BigDecimal(100).compareTo(applied!!["fromAmount"] as BigDecimal))
        assertEquals(0, BigDecimal(500).compareTo(applied!!["toAmount"] as BigDecimal))
    }
}
