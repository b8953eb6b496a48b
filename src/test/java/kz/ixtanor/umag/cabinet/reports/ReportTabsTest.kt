package kz.ixtanor.umag.cabinet.reports

import android.content.Intent
import android.net.Uri
import backend.StandInRule
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import java.io.File
import java.util.Date
import kz.ixtanor.umag.cabinet.reports.main.cashier.CashierReportsListFragment
import kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListFragment
import kz.ixtanor.umag.cabinet.reports.main.profit_and_loss.ProfitAndLossFragment
import kz.pelnera.android.umag.utils.time.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The cashier, discounted-sales with its CSV export, and profit-and-loss tabs over a week. */
@RunWith(RobolectricTestRunner::class)
class ReportTabsTest {
    /**
     * A first start: each test signs in through openTab's mainScreen.
     */
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun cashierReportSumsEachCashiersReceipts() {
        val fragment = rig.openTab<CashierReportsListFragment>(MainTab.CASHIER_REPORTS)
        // Applied only after drawerTab has waited for the tab's own first load, so this range's
        // answer is the one the list keeps.
        fragment.viewModel.onApplyFilters(lastWeek())
        val list = fragment.viewBinding.recyclerView
        rig.waitUntil { list.adapter?.itemCount == 1 }
        // Five sales of 3800 (1000 by card), a cash refund of 180.
        assertEquals(listOf("АйгеримНурланова", "Reportamount", "2340₸", "Sales", "3800₸", "Cashlesssales", "1000₸",
            "Refunds", "180₸", "Earnings", "3620₸"), texts(rig.row(list, 0)))
    }

    /**
     * The list holds two rows, and the CSV below carries that barcode on two lines.
     */
    @Test
    fun discountedSalesAreListedAndExportedAsCsv() {
        val fragment = rig.openTab<DiscountReportsListFragment>(MainTab.DISCOUNT_REPORTS)
        // HashMap is invariant in its value type, so lastWeek's HashMap<String, Any> is copied
        // into a HashMap<String, Any?> here.
        fragment.viewModel.onApplyFilters(HashMap<String, Any?>(lastWeek()))
        val list = fragment.viewBinding.recyclerView
        rig.waitUntil { list.adapter?.itemCount == 2 }
        val latest = texts(rig.row(list, 0))
        // Indices 7, 9, 11 and 13 are fixed positions in the row's layout order; any change to the
        // row layout moves them.
        assertEquals(listOf("Молоко1л", "450₸", "4.00%", "430₸", "20₸"),
            listOf(latest[0]) + latest.slice(listOf(7, 9, 11, 13)))

        // The toolbar's Download, as the main screen hands it on to the tab.
        rig.pastClickGuards()
        // Pressed on the main activity, not on the fragment, and only after pastClickGuards, so
        // the click guards' last time can't drop it.
        shadowOf(rig.main).clickMenuItem(R.id.download)
        // The chooser is looked for among the activities started on the application, rig.app, not
        // on rig.main.
        val chooser = rig.waitFor("the share chooser") {
            shadowOf(rig.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
        }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("text/csv", share.type)
        // The file is found by the Uri's last path segment in the cache folder and decoded as
        // Cp1251, the Windows Cyrillic charset.
        val csv = File(rig.app.cacheDir, uri.lastPathSegment!!).readLines(charset("Cp1251"))
        // Lines are split on ';' and each cell is trimmed of spaces at its ends only, so the name
        // keeps its inner double spaces.
        assertEquals(listOf("1", "Молоко  1  л", "4870000000011", "1", "шт", "450", "20", "430"),
            csv.first { it.startsWith(" 1;") }.split(";").take(8).map { it.trim(' ') })
        assertEquals(2, csv.count { it.contains("4870000000011") })

        // A year before, nothing was sold at a discount: nothing to export.
        val yearAgo = lastWeek().mapValues { Date((it.value as Date).time - 365 * 24 * 3600_000L) }
        fragment.viewModel.onApplyFilters(HashMap<String, Any?>(yearAgo))
        // The list must be empty before the download, so the export sees no rows and shows the
        // empty-list toast instead of a chooser.
        rig.waitUntil { list.adapter?.itemCount == 0 }
        rig.pastClickGuards()
        shadowOf(rig.main).clickMenuItem(R.id.download)
        rig.waitUntil { ShadowToast.getTextOfLatestToast() == rig.app.getString(kz.pelnera.android.umag.R.string.file_generator_empty_list) }
    }

    @Test
    fun profitAndLossTakesCostsAndExpensesFromRevenue() {
        val fragment = rig.openTab<ProfitAndLossFragment>(MainTab.PROFIT_LOSS)
        fragment.viewModel.onApplyFilters(lastWeek())
        rig.waitUntil { fragment.viewModel.model.reportData.value != null }
        val shown = texts(fragment.requireView())
        // Revenue 3800 - 180, cost of goods 2880 - 120, the week's expense payments 50000.
        assertEquals("3620₸", shown[shown.indexOf("Revenue") + 1])
        // 3620 of revenue less goods at 2880 - 120 = 2760 leaves 860; less 50000 of expenses gives
        // -49140.
        assertEquals("860₸", shown[shown.indexOf("Grossprofit") + 1])
        assertEquals("-49140₸", shown[shown.indexOf("Netprofit") + 1])
    }

    /** A range before the month shown, or one day's range with the later hour first, is kept as picked (in order). */
    @Test
    fun profitAndLossKeepsTheAppliedRange() {
        val fragment = rig.openTab<ProfitAndLossFragment>(MainTab.PROFIT_LOSS)
        val model = fragment.viewModel.model
        val yearAgo = lastWeek().mapValues { Date((it.value as Date).time - 365 * 24 * 3600_000L) }
        fragment.viewModel.onApplyFilters(HashMap<String, Any>(yearAgo))
        // Checked without waiting: both dates are set on the model as onApplyFilters returns.
        assertEquals(yearAgo["from"] to yearAgo["to"], model.fromDate.value to model.toDate.value)
        val late = TimeUtils.setNewTime(Date(), 15, 0)
        val early = TimeUtils.setNewTime(Date(), 10, 0)
        // 15:00 as "from" and 10:00 as "to" on the same day; the model stores them swapped into
        // order.
        fragment.viewModel.onApplyFilters(hashMapOf("from" to late, "to" to early))
        assertEquals(early to late, model.fromDate.value to model.toDate.value)
        // Lets the calls the filters started finish before the test ends.
        rig.waitForAppCalls()
    }
}
