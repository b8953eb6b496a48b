package kz.ixtanor.umag.cabinet.finances

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.FinancesApi
import backend.StandInRule
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.finances.main.billing.BillingFragment
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_history.TransactionInfoBottomModalDialog
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.tutorial.KaspiTutorialActivity
import kz.ixtanor.umag.cabinet.finances.main.transfers.TransfersListFragment
import kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferActivity
import kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferViewModel
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.AccountUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The finances jobs from their screens through the real classes to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FinancesJobsTest {
    @get:Rule
    val rig = StandInRule()

    private val finances get() = FinancesApi.state(rig.server)

    private fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun list(root: View, id: Int, count: Int): RecyclerView {
        rig.waitUntil { root.findViewById<RecyclerView>(id)?.adapter?.itemCount == count }
        return root.at(id)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun balance(id: Long) = finances.account(id).value

    private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> android.app.Activity.at(id: Int): T = findViewById<T>(id)!!

    @Test
    fun transfersTabShowsEachMoveWithItsAccountsStoresAndUser() {
        val tab = show(TransfersListFragment.newInstance())
        val row = texts(rig.row(list(tab.requireView(), R.id.recycler_view, 1), 0))
        assertEquals(listOf("Касса 1", "Береке Абая", "Сейф", "Береке Абая", "Айгерим"), row.drop(2))
    }

    @Test
    fun transferToAnotherStoreMovesBothBalances() {
        val stores = runBlocking {
            StoreRepository(rig.app).getStores().filterIsInstance<Response.Success<List<Store>>>().first().data
        }
        LastSelectedStore.getInstance().setStoreList(stores.toTypedArray())
        // The sign-in keeps the user's id with the account, as the app's login does.
        AccountUtil.setUserData(rig.app, "id", "1")
        val screen = Robolectric.buildActivity(TransferActivity::class.java).setup().get()
        val model = ViewModelProvider(screen)[TransferViewModel::class.java].model
        rig.waitUntil { model.donatorAccountAutoCompleteModel.selection.value?.id == 101L }
        model.receiverStoreAutoCompleteModel.setSelection(stores[1])
        rig.waitUntil { model.receiverAccountAutoCompleteModel.selection.value?.id == 105L }
        screen.at<TextView>(R.id.transfer_amount).text = "5000"

        shadowOf(screen).clickMenuItem(R.id.save_transfer)
        rig.waitUntil { screen.isFinishing }
        assertEquals(222, shadowOf(screen).resultCode)
        assertEquals(BigDecimal(145000), balance(101))
        assertEquals(BigDecimal(65000), balance(105))
    }

    @Test
    fun billingInfoShowsTheTariffBillPlanAndBillingAccounts() {
        rig.server.setPaid("STANDARD")
        val root = show(BillingFragment.newInstance()).requireView()
        list(root, R.id.recycler_view_account, 2)
        rig.waitUntil { root.at<TextView>(R.id.tariff_plan_label).text == "Standard" }
        rig.waitUntil { root.at<TextView>(R.id.monthly_bill_amount).text.contains("21") }
        assertTrue(root.at<TextView>(R.id.monthly_bill_amount).text.toString().replace(Regex("\\D"), "").startsWith("21500"))
        // The counts come with another answer than the bill's.
        val counts = listOf(R.id.store_count, R.id.user_count, R.id.count).map { root.at<TextView>(it) }
        rig.waitUntil { counts.all { it.text.isNotEmpty() } }
        assertEquals(listOf("2", "1", "3"), counts.map { it.text.toString() })
        // Each count at the tariff's price (STANDARD: a store 3000, a user 500, a POS 2000).
        val prices = listOf(R.id.store_amount, R.id.user_amount, R.id.amount).map { root.at<TextView>(it) }
        rig.waitUntil { prices.all { it.text.isNotEmpty() } }
        assertEquals(listOf("6000", "500", "6000"), prices.map { it.text.split(" ").dropLast(1).joinToString("") })
        val next = LocalDate.parse(root.at<TextView>(R.id.next_billing_date).text, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(next in LocalDate.now()..LocalDate.now().plusMonths(1))
    }

    @Test
    fun billingHistoryListsTopUpsChargesAndTariffChangesNewestFirst() {
        val billing = show(BillingFragment.newInstance())
        billing.viewBinding.viewPager.setCurrentItem(1, false)
        val list = list(billing.requireView(), R.id.rvTransactions, 3)
        assertEquals(listOf("Tariff change", "Subscription charge", "Top-up"), (0..2).map { texts(rig.row(list, it)).first() })

        rig.tap(rig.row(list, 1))
        rig.waitUntil { billing.childFragmentManager.fragments.any { it is TransactionInfoBottomModalDialog } }
        val dialog = billing.childFragmentManager.fragments.filterIsInstance<TransactionInfoBottomModalDialog>().single()
        assertEquals("Subscription charge", dialog.requireView().at<TextView>(R.id.tvTitleValue).text)
    }

    @Test
    fun topUpTutorialShowsItsSlidesWithADotForTheShownOne() {
        val billing = show(BillingFragment.newInstance())
        rig.waitUntil { billing.requireView().findViewById<View>(R.id.kaspi_tutorial_button) != null }
        rig.tap(billing.requireView().at(R.id.kaspi_tutorial_button))
        val intent = shadowOf(billing.requireActivity()).nextStartedActivity
        val tutorial = Robolectric.buildActivity(KaspiTutorialActivity::class.java, intent).setup().get()
        val pager = tutorial.at<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val dots = tutorial.at<ViewGroup>(R.id.slider_dots)
        assertEquals(6, pager.adapter!!.count)
        pager.currentItem = 2
        assertEquals(listOf(false, false, true, false, false, false), (0 until dots.childCount).map { dots.getChildAt(it).isSelected })
    }
}
