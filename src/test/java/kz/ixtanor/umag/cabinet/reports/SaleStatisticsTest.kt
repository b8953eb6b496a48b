package kz.ixtanor.umag.cabinet.reports

import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import kz.ixtanor.umag.cabinet.operations.sales.sale
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSalesByCommonListBinding
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.details.SaleCommonActivity
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main.SaleStatisticsFragment
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.ui.SalesByProductFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sale statistics by product for a period, and a row's details. */
@RunWith(RobolectricTestRunner::class)
class SaleStatisticsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun productReportListsTheProductsSoldInThePeriodAndOpensARow() {
        val statistics = rig.openTab<SaleStatisticsFragment>(MainTab.SALE_STATISTICS)
        val products = rig.waitFor("the product report") {
            statistics.childFragmentManager.fragments.filterIsInstance<SalesByProductFragment>().firstOrNull { it.isResumed }
        }
        // Two milks sold in the sale editor for 900, before the week is chosen.
        rig.sale(pieces = 2, paid = 900)
        products.viewModel.onApplyFilters(lastWeek())

        var list: RecyclerView? = null
        // The week's page may come after the page of the list's own first load, which shows the same rows.
        rig.waitUntil {
            val page = products.childFragmentManager.fragments.firstOrNull()?.view
            list = page?.findViewById(R.id.recycler_view)
            list?.adapter?.itemCount == 3 &&
                DataBindingUtil.getBinding<FragmentSalesByCommonListBinding>(page!!)!!.model!!.loadingState!!.isLoading.value == false
        }
        val milk = rig.row(list!!, 0)
        assertEquals("Молоко 1 л", milk.findViewById<TextView>(R.id.name)!!.text.toString())

        rig.tap(milk)
        val intent = shadowOf(products.requireActivity()).nextStartedActivity
        assertEquals(SaleCommonActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(SaleCommonActivity::class.java, intent).setup().get()
        val texts = texts(details.window.decorView)
        // Milk sold this week: 2 × 450, 450 and 430 at the POS and 2 × 450 in the cabinet, at a cost of 350 each.
        assertEquals("Молоко1л", texts[texts.indexOf("Barcode") - 1])
        assertEquals("2680₸", texts[texts.indexOf("Amount") + 1])
        assertEquals("580₸", texts[texts.indexOf("Profit") + 1])
    }

}
