package kz.ixtanor.umag.cabinet.operations.sales

import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.reports.drawerTab
import androidx.recyclerview.widget.RecyclerView
import backend.SalesApi
import backend.StandInRule
import backend.StandInServer
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListFragment
import kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListViewModel
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleActivity
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewModelImpl
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sales tab (the drawer's, for a company on the free tariff), its totals, the tariff gate on sales with a debt, the comment filter, and deleting a sale. */
@RunWith(RobolectricTestRunner::class)
class SalesListTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun listShowsTotalsOpensPaidSalesFiltersByCommentAndDeletes() {
        rig.mainScreen("FREE")
        val paid = rig.sale(pieces = 2, paid = 900)
        val owing = rig.sale(pieces = 1, note = "For the cafe")
        val fragment = rig.drawerTab<WholesaleListFragment>(MainTab.WHOLESALE)
        val list = fragment.find<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { list.adapter?.itemCount == 2 }
        val model = ViewModelProvider(fragment)[WholesaleListViewModel::class.java].model
        rig.waitUntil { model.totalAmount.value == BigDecimal(1350) }
        assertEquals(0, BigDecimal(450).compareTo(model.totalAmountToBePaid.value))

        // Newest first: the sale with a debt does not open on the free tariff, the paid one does.
        val started = shadowOf(rig.main)
        rig.tap(rig.row(list, 0))
        assertTrue(generateSequence { started.nextStartedActivity }.none { it.component?.className == DetailsSaleActivity::class.java.name })
        assertEquals(paid, rig.openRow(list, 1, DetailsSaleActivity::class.java).intent.getLongExtra("wholesaleId", 0))

        // The comment filter of the filter sheet, typed in: only the sale whose comment holds it stays.
        rig.filterByComment(rig.filterSheet(fragment, fragment.viewBinding.layoutFilters.layoutEmptyFilters.root), "cafe")
        rig.waitUntil { list.adapter?.itemCount == 1 }

        rig.row(list, 0).performLongClick()
        rig.tap(rig.shown<DeleteDialog>(fragment.parentFragmentManager).find(kz.pelnera.android.umag.R.id.delete))
        rig.waitUntil { list.adapter?.itemCount == 0 }
        assertTrue(SalesApi.state(rig.server).sales.single { it.id == owing }.deleted)
    }

    /** The date filter's pickers: a start picked on the end's day at a later hour than the end's turns the two round. */
    @Test
    fun dateFilterTurnsRoundAStartAfterTheEndOnOneDay() {
        rig.mainScreen("FREE")
        val fragment = rig.drawerTab<WholesaleListFragment>(MainTab.WHOLESALE)
        rig.filterSheet(fragment, fragment.viewBinding.layoutFilters.layoutEmptyFilters.root)
        val dates = ViewModelProvider(rig.shown<CommonListFilterFragment>(fragment.childFragmentManager))[FilterByDateViewModelImpl::class.java]
        val today = Calendar.getInstance()
        val (year, month, day) = listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH).map { today[it] }
        dates.setEndDate(year, month, day)
        dates.setEndTime(10, 0)
        dates.setStartTime(15, 0)
        dates.setStartDate(year, month, day)
        assertEquals(listOf(10, 15), listOf(dates.fromDate, dates.toDate).map { today.apply { time = it }[Calendar.HOUR_OF_DAY] })
    }
}
