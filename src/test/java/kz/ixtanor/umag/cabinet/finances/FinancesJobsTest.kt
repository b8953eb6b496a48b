/*
 * Drives the transfers and billing screens through the real activities and fragments and checks
 * what they show, or what they leave in the server's finance state. The transfer tests open the
 * editor from a row or from the add button, wait for its view model to pick default accounts,
 * change the amount and save. They then compare account balances on the server. The billing tests
 * read the tariff, counts, prices and history lists once their async loads arrive, and the
 * tutorial test checks the pager's dot indicator.
 */
package kz.ixtanor.umag.cabinet.finances

import kz.ixtanor.umag.cabinet.openRow
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.FinancesApi
import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.finances.main.billing.BillingFragment
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_history.TransactionInfoBottomModalDialog
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.tutorial.KaspiTutorialActivity
import kz.ixtanor.umag.cabinet.finances.main.transfers.TransfersListFragment
import kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferActivity
import kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferViewModel
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The finances jobs from the main screen's drawer through the real classes to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FinancesJobsTest {
    /**
     * signedIn = false, so each test reaches the app through a sign-in of its own.
     */
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /**
     * Looked up on every access, so reads reflect what the app just sent.
     */
    private val finances get() = FinancesApi.state(rig.server)

    /**
     * Waits until the list under root shows exactly count rows, then returns it. A list that is
     * missing or still short keeps the wait going.
     */
    private fun list(root: View, id: Int, count: Int): RecyclerView {
        rig.waitUntil { root.findViewById<RecyclerView>(id)?.adapter?.itemCount == count }
        return root.at(id)
    }

    private fun balance(id: Long) = finances.account(id).value

    /**
     * Fails with a null-pointer error if the id is absent, so missing views surface at once.
     */
    private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> android.app.Activity.at(id: Int): T = findViewById<T>(id)!!

    /** The editor's save item; the editor closes with the app's "changed" result. */
    private fun save(editor: TransferActivity) {
        shadowOf(editor).clickMenuItem(R.id.save_transfer)
        rig.waitUntil { editor.isFinishing }
        assertEquals(222, shadowOf(editor).resultCode)
    }

    @Test
    fun transfersTabShowsEachMoveWhoseRowOpensItInTheEditorToChangeIt() {
        val tab = rig.openTab<TransfersListFragment>(MainTab.TRANSFERS)
        val list = list(tab.requireView(), R.id.recycler_view, 1)
        // The first two texts are dropped. The rest name the source account and store, the target
        // account and store, and the user who made the move.
        assertEquals(listOf("Касса 1", "Береке Абая", "Сейф", "Береке Абая", "Айгерим"), texts(rig.row(list, 0)).drop(2))

        val editor = rig.openRow(list, 0, TransferActivity::class.java)
        val model = ViewModelProvider(editor)[TransferViewModel::class.java].model
        // The editor fills its source and target accounts asynchronously from the transfer, so
        // both are awaited before anything is changed.
        rig.waitUntil { model.donatorAccountAutoCompleteModel.selection.value?.id == 101L }
        rig.waitUntil { model.receiverAccountAutoCompleteModel.selection.value?.id == 102L }
        // The amount field shows the seed's 40 000 once it is loaded; changing it earlier could be
        // overwritten.
        rig.waitUntil { editor.at<TextView>(R.id.transfer_amount).text.toString().startsWith("40") }
        editor.at<TextView>(R.id.transfer_amount).text = "30000"
        save(editor)
        // The seed's move of 40 000 from the POS's account to the safe is now one of 30 000.
        assertEquals(BigDecimal(160000), balance(101))
        assertEquals(BigDecimal(70000), balance(102))
    }

    @Test
    fun transferToAnotherStoreMovesBothBalances() {
        val tab = rig.openTab<TransfersListFragment>(MainTab.TRANSFERS)
        rig.tap(tab.viewBinding.addItem)
        val screen = rig.follow(rig.main, TransferActivity::class.java)
        val model = ViewModelProvider(screen)[TransferViewModel::class.java].model
        // A new transfer defaults its source to account 101.
        rig.waitUntil { model.donatorAccountAutoCompleteModel.selection.value?.id == 101L }
        // Picking the second store makes the receiver account default to that store's account 105.
        model.receiverStoreAutoCompleteModel.setSelection(model.storeList[1])
        rig.waitUntil { model.receiverAccountAutoCompleteModel.selection.value?.id == 105L }
        screen.at<TextView>(R.id.transfer_amount).text = "5000"

        save(screen)
        // 5 000 leaves 101 (150 000 → 145 000) and reaches 105 (60 000 → 65 000).
        assertEquals(BigDecimal(145000), balance(101))
        assertEquals(BigDecimal(65000), balance(105))
        // Back on the tab, the list shows the new move too.
        shadowOf(rig.main).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
        list(tab.requireView(), R.id.recycler_view, 2)
    }

    @Test
    fun billingInfoShowsTheTariffBillPlanAndBillingAccounts() {
        val root = rig.openTab<BillingFragment>(MainTab.BILLING).requireView()
        list(root, R.id.recycler_view_account, 2)
        rig.waitUntil { root.at<TextView>(R.id.tariff_plan_label).text == "Standard" }
        rig.waitUntil { root.at<TextView>(R.id.monthly_bill_amount).text.contains("21") }
        // All non-digits are stripped before comparing, so spacing and the currency sign do not
        // matter.
        assertTrue(root.at<TextView>(R.id.monthly_bill_amount).text.toString().replace(Regex("\\D"), "").startsWith("21500"))
        // The counts come with another answer than the bill's.
        val counts = listOf(R.id.store_count, R.id.user_count, R.id.count).map { root.at<TextView>(it) }
        rig.waitUntil { counts.all { it.text.isNotEmpty() } }
        assertEquals(listOf("2", "1", "3"), counts.map { it.text.toString() })
        // Each count at the tariff's price (STANDARD: a store 3000, a user 500, a POS 2000).
        val prices = listOf(R.id.store_amount, R.id.user_amount, R.id.amount).map { root.at<TextView>(it) }
        rig.waitUntil { prices.all { it.text.isNotEmpty() } }
        // Each price loses its last word (the currency) and its spaces: "6 000 ₸" becomes 6000.
        // Two stores at 3000, one user at 500 and three POS at 2000 give 6000, 500 and 6000.
        assertEquals(listOf("6000", "500", "6000"), prices.map { it.text.split(" ").dropLast(1).joinToString("") })
        val next = LocalDate.parse(root.at<TextView>(R.id.next_billing_date).text, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // The next billing date must fall between today and one month ahead, both ends included.
        assertTrue(next in LocalDate.now()..LocalDate.now().plusMonths(1))
    }

    @Test
    fun billingHistoryListsTopUpsChargesAndTariffChangesNewestFirst() {
        val billing = rig.openTab<BillingFragment>(MainTab.BILLING)
        // Tab 1 of the billing screen is the history.
        billing.viewBinding.slidingTabs.getTabAt(1)!!.select()
        val list = list(billing.requireView(), R.id.rvTransactions, 3)
        assertEquals(listOf("Tariff change", "Subscription charge", "Top-up"), (0..2).map { texts(rig.row(list, it)).first() })

        // Row 1, the subscription charge, opens a bottom dialog as a child of the billing
        // fragment.
        rig.tap(rig.row(list, 1))
        rig.waitUntil { billing.childFragmentManager.fragments.any { it is TransactionInfoBottomModalDialog } }
        val dialog = billing.childFragmentManager.fragments.filterIsInstance<TransactionInfoBottomModalDialog>().single()
        assertEquals("Subscription charge", dialog.requireView().at<TextView>(R.id.tvTitleValue).text)
    }

    @Test
    fun topUpTutorialShowsItsSlidesWithADotForTheShownOne() {
        val billing = rig.openTab<BillingFragment>(MainTab.BILLING)
        // The tutorial button shows up only after the billing screen loads.
        rig.waitUntil { billing.requireView().findViewById<View>(R.id.kaspi_tutorial_button) != null }
        rig.tap(billing.requireView().at(R.id.kaspi_tutorial_button))
        val tutorial = rig.follow(rig.main, KaspiTutorialActivity::class.java)
        val pager = tutorial.at<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val dots = tutorial.at<ViewGroup>(R.id.slider_dots)
        assertEquals(6, pager.adapter!!.count)
        pager.currentItem = 2
        // Setting page 2 marks only the third dot as selected.
        assertEquals(listOf(false, false, true, false, false, false), (0 until dots.childCount).map { dots.getChildAt(it).isSelected })
    }
}
