package kz.ixtanor.umag.cabinet.reports

import android.net.ConnectivityManager
import androidx.viewpager.widget.ViewPager
import backend.StandInRule
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.reports.main.shift.ShortShiftListFragment
import kz.ixtanor.umag.cabinet.reports.management.shift.ShiftReportActivity
import kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shift (Z-report) list of a period and a shift's report with its seven tabs. */
@RunWith(RobolectricTestRunner::class)
class ShiftReportsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun weeksShiftsShowTheirCashDifferenceAndOpenTheirReport() {
        val fragment = weeksShifts()
        val list = fragment.viewBinding.recyclerView
        // The last closed shift: 1080 at the start, cash sales 1010, a refund of 180, 1900 counted.
        val row = texts(rig.row(list, 0))
        assertEquals("№22", row[0])
        assertEquals("-10₸", row[row.indexOf("Difference") + 1])

        rig.tap(rig.row(list, 0))
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ShiftReportActivity::class.java.name, intent.component!!.className)
        val report = Robolectric.buildActivity(ShiftReportActivity::class.java, intent).setup().get()
        val pager = report.findViewById<ViewPager>(R.id.viewpager)!!
        fun page(index: Int, shows: String): List<String> {
            pager.currentItem = index
            var seen = emptyList<String>()
            rig.waitUntil {
                seen = report.supportFragmentManager.fragments.filter { it.isResumed }.flatMap { texts(it.requireView()) }
                shows in seen
            }
            return seen
        }
        val review = page(0, "Expectedinthecashbox")
        assertEquals("1910₸", review[review.indexOf("Expectedinthecashbox") + 1])
        assertEquals(listOf("№4", "№3"), page(1, "№4").filter { it.startsWith("№") })
        assertEquals("180₸", page(2, "№3").let { it[it.indexOf("№3") + 1] })
        page(6, "Хлеббелый")
    }

    @Test
    fun aPosFirstShiftListsItsSalesWithoutAPreviousReport() {
        val fragment = weeksShifts()
        // №21, the POS's first shift, has no previous Z report; its sales are receipts 1 and 2.
        rig.tap(rig.row(fragment.viewBinding.recyclerView, 1))
        val report = Robolectric.buildActivity(ShiftReportActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        report.findViewById<ViewPager>(R.id.viewpager)!!.currentItem = 1
        rig.waitUntil {
            report.supportFragmentManager.fragments.filter { it.isResumed }.flatMap { texts(it.requireView()) }
                .filter { it.startsWith("№") } == listOf("№2", "№1")
        }
    }

    @Test
    fun theReviewSaysSoWhenTheDeviceIsOfflineForTheProfitComparison() {
        val fragment = weeksShifts()
        rig.tap(rig.row(fragment.viewBinding.recyclerView, 0))
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The server holds its answers until the review has asked for its report.
        synchronized(rig.server.data()) {
            val report = Robolectric.buildActivity(ShiftReportActivity::class.java, intent).setup().get()
            rig.waitUntil { report.supportFragmentManager.fragments.any { it is ShiftReviewFragment } && rig.appCalls.runningCallsCount() > 0 }
        }
        // The report comes; the device goes offline before the review asks for the previous shift's profit.
        while (rig.appCalls.runningCallsCount() + rig.appCalls.queuedCallsCount() > 0) Thread.sleep(20)
        shadowOf(rig.app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        rig.server.stop()
        rig.waitUntil { ShadowToast.getTextOfLatestToast() == rig.app.getString(kz.pelnera.android.umag.R.string.no_internet_connection) }
    }

    /** The shift list of the last seven days, once its two shifts show. */
    private fun weeksShifts(): ShortShiftListFragment {
        val fragment = rig.openTab<ShortShiftListFragment>(MainTab.SHIFT_REPORTS)
        fragment.viewModel.onApplyFilters(lastWeek())
        val list = fragment.viewBinding.recyclerView
        // The week's page may come after the page of the tab's own first load, which shows the same rows.
        rig.waitUntil { list.adapter?.itemCount == 2 && fragment.viewModel.model.loadingState!!.isLoading.value == false }
        return fragment
    }
}
