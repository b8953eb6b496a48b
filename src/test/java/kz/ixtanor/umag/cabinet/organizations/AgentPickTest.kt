/*
 * Checks that the agent sheets opened from a list's filter fragment feed the filters the tab's
 * view model applies. The filters are found as a child fragment of the tab, and the agent sheet as
 * the first child fragment of the filters. A row is tapped, then apply, and the tab's
 * viewModel.filters map is read.
 */
package kz.ixtanor.umag.cabinet.organizations

import backend.StandInRule
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.menu
import kz.ixtanor.umag.cabinet.nomenclature.nomenclatureTab
import kz.ixtanor.umag.cabinet.operations.main.refund.RefundListFragment
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking a customer or supplier from the bottom sheet of a list's filters, and the amount range beside it. */
@RunWith(RobolectricTestRunner::class)
class AgentPickTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /**
     * The sheet's row list id comes from the library module's R.
     */
    private fun rows(root: View): RecyclerView = root.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvCustomers)!!

    private fun filters(tab: Fragment): CommonListFilterFragment = rig.waitFor("the filter sheet") {
        tab.childFragmentManager.fragments.filterIsInstance<CommonListFilterFragment>().firstOrNull { it.view != null }
    }

    /** The agent sheet the filters' section opens, its rows once [count] are there. */
    private fun agentSheet(filters: CommonListFilterFragment, section: View, count: Int): View {
        rig.tap(section)
        // Takes the filters' first child fragment as the sheet, once it has a view.
        val sheet = rig.waitFor("the agent sheet") { filters.childFragmentManager.fragments.firstOrNull()?.view }
        // Waits for an exact row count, so a sheet still loading keeps the wait going.
        rig.waitUntil { rows(sheet).adapter?.itemCount == count }
        return sheet
    }

    @Test
    fun customerIsSearchedAndPicked() {
        val tab = rig.openTab<RefundListFragment>(MainTab.REFUND)
        rig.tap(tab.requireView().findViewById(R.id.layoutEmptyFilters)!!)
        val filters = filters(tab)
        // The seed's customer and the "all" entry the sheet puts first.
        val root = agentSheet(filters, filters.requireView().findViewById(R.id.layoutCustomerField)!!, 2)

        // Though typed in lower case, the search narrows the list to the one matching customer.
        root.findViewById<EditText>(kz.pelnera.android.umag.R.id.editTextItemSearch)!!.setText("ерлан")
        rig.waitUntil { rows(root).adapter?.itemCount == 1 }
        rig.tap(rig.row(rows(root), 0))
        rig.tap(filters.requireView().findViewById(kz.pelnera.android.umag.R.id.apply_filters)!!)

        // The picked customer's id lands under customerId.
        assertEquals(rig.state.agents.single { it.name == "Ерлан Касымов" }.id, tab.viewModel.filters["customerId"])
    }

    @Test
    fun supplierAndAmountRangeSectionsGiveTheListFilters() {
        val tab = rig.nomenclatureTab()
        rig.menu(R.id.show_filters)
        val filters = filters(tab)
        val view = filters.requireView()

        // On this tab the same field id opens the suppliers, with a single row for the seed's
        // supplier.
        val sheet = agentSheet(filters, view.findViewById(R.id.layoutCustomerField)!!, 1)
        rig.tap(rig.row(rows(sheet), 0))
        // The range is entered backwards, from 500 to 100.
        view.findViewById<EditText>(R.id.priceFromInput)!!.setText("500")
        view.findViewById<EditText>(R.id.priceToInput)!!.setText("100")
        rig.tap(view.findViewById<View>(kz.pelnera.android.umag.R.id.apply_filters)!!)

        val applied = tab.viewModel.filters
        assertEquals(2L, applied["supplierId"])
        assertEquals("ТОО Молочный двор", applied["supplierIdWithName"])
        // The range is applied as 100 to 500, so the ends are put in order. compareTo ignores
        // BigDecimal scale.
        assertEquals(0, BigDecimal(100).compareTo(applied["fromAmount"] as BigDecimal))
        assertEquals(0, BigDecimal(500).compareTo(applied["toAmount"] as BigDecimal))
    }
}
