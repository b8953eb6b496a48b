/*
 * Runs the new supplies screens against the rule's server. These are the list tab, the details
 * with statistics and payments, the payment screen, and the editor with its supplier, comment,
 * product and scanned-product sheets. Server state is read through cash account 101 and the
 * supplies list. waitOnServer waits for server changes and waitUntil waits for view or model
 * changes. Two tests recreate the editor while its supplier sheet is open, then use the sheet the
 * new activity holds. The inner extension finds a custom view's own child that shares the outer
 * view's id.
 */
package kz.ixtanor.umag.cabinet.operations.supply

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.FinancesApi
import backend.NomenclatureApi
import backend.StandInRule
import backend.texts
import backend.SuppliesApi
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.firstStore
import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned.UnscannedProductsModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.main.supply.updated.SupplyListFragment
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.SupplyDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.payments.PaySupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.edit.SupplyEditActivity
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents.AgentSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal.CreateSupplierBottomModalDialog
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import kz.pelnera.android.umag.base.view.dialog.EditCommentModalDialog
import kz.pelnera.android.umag.base.repository.response.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new supplies, from the drawer: the list opening a supply's details and payment, its add
 * button creating a draft in the editor (supplier, its products, a scanned one) and provide.
 */
@RunWith(RobolectricTestRunner::class)
class NewSuppliesTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /**
     * The milk's barcode, the same value as MILK in the stock package.
     */
    private val milk = 4870000000011
    /**
     * Getters, so each read sees the server's account and supplies as they are now.
     */
    private val cash get() = FinancesApi.state(rig.server).account(101)
    private val supplies get() = SuppliesApi.state(rig.server).supplies

    @Test
    fun listOpensDetailsThatShowStatisticsAndPaymentsArePaidAndReturnToDraft() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        // The milk's stock before any supply, to compare after the supply goes back to draft.
        val before = ops.stock(milk)
        // A provided supply of 4 with 400 paid; its total of 1400 is what the statistics below
        // show.
        val supply = Supplies.provided(rig, quantity = 4, paid = 400)
        val cashBefore = cash.value
        val tab = rig.openTab<SupplyListFragment>(MainTab.NEW_SUPPLY)
        val details = rig.openRow(tab.viewBinding.recyclerView, 0, SupplyDetailsActivity::class.java)
        val vm = details.viewModel
        // Both the statistics and the payments must have answered before either is read.
        rig.waitUntil { vm.supplyStatsFlowResponse.value is Response.Success && vm.supplyPaymentsResponseFlow.value is Response.Success }
        val stats = (vm.supplyStatsFlowResponse.value as Response.Success).data
        // Each formatted amount is cut to its digits and then their first four, so currency signs,
        // spaces and decimals drop out: 1400 total, 400 paid, 1000 left (1400 − 400).
        assertEquals(listOf("1400", "400", "1000"), listOf(stats.supplyTotalFormatted, stats.paidAmountFormatted, stats.totalToPayFormatted).map { it.filter(Char::isDigit).take(4) })
        assertEquals(1, (vm.supplyPaymentsResponseFlow.value as Response.Success).data.size)
        assertFalse(ops.showsError(details))

        rig.waitUntil { details.requireViewById<View>(R.id.actionButton).visibility == View.VISIBLE }
        // The action button is a custom view holding its own button under the same id, so the tap
        // goes to that inner button.
        rig.tap(details.requireViewById<View>(R.id.actionButton).inner(R.id.actionButton))
        val pay = rig.follow(details, PaySupplyActivity::class.java)
        pickAccount(pay)
        rig.tap(pay.requireViewById<View>(R.id.actionButton).inner(R.id.actionButton))
        // Paying the 1000 left brings the paid total to 1400, and the cash account drops by that
        // 1000.
        rig.waitOnServer { supply.paid().compareTo(BigDecimal(1400)) == 0 }
        assertEquals(cashBefore.subtract(BigDecimal(1000)), cash.value)

        // The delete action, once confirmed, returns the supply to draft and the milk's stock to
        // its starting value.
        ops.menu(details, R.id.delete_document)
        ops.confirm(details)
        rig.waitOnServer { supply.state == "DRF" }
        assertEquals(before, ops.stock(milk))
    }

    @Test
    fun addCreatesADraftWhoseEditorGetsSupplierItsProductAndAScannedOneAndProvidesWithPayment() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        val before = ops.stock(milk)
        // The bread is the supplier's product: its list offers only that one.
        NomenclatureApi.state(rig.server).product(2).supplierId = 2
        // The store binds provided products to their supplier.
        rig.server.data().storeConfigs[1L]!!.addProperty("isBindProductToSupplier", true)
        // The bread's stock, to check the one bread added from the supplier's list.
        val bread = ops.stock(4870000000028)
        val cashBefore = cash.value
        val tab = rig.openTab<SupplyListFragment>(MainTab.NEW_SUPPLY)
        rig.tap(tab.floatingButton())
        val screen = rig.follow(rig.main, SupplyEditActivity::class.java)
        // The add button creates the draft on the server before the editor opens.
        assertEquals("DRF", supplies.single().state)
        val vm = screen.viewModel
        // The editor's own first load is answered before the edit: a later answer would replace the supplier.
        rig.waitForAppCalls()
        // isShown is asserted, so the tap lands on a view the user could reach.
        rig.tap(screen.at<View>(R.id.suppliersDropDown).at<View>(R.id.dropdownContainer).also { assertTrue(it.isShown) })
        val agents = ops.sheet(screen, AgentSearchBottomModalDialog::class.java).requireView().at<RecyclerView>(R.id.rvCustomers)
        rig.waitUntil { agents.adapter?.itemCount == 1 }
        rig.tap(rig.row(agents, 0))
        // The choice is saved on the server first, then seen in the editor's model.
        rig.waitOnServer { supplies.single().supplierId == 2L }
        rig.waitUntil { vm.getSupplierId() == 2L }
        rig.tap(screen.at<View>(R.id.commentLayout).at(R.id.textFieldLayout))
        ops.sheet(screen, EditCommentModalDialog::class.java).requireView().apply {
            at<EditText>(R.id.comment_input).setText("Партия 7")
            rig.tap(at(R.id.buttonSubmit))
        }
        // The comment edit must keep the supplier set before it.
        rig.waitOnServer { supplies.single().comment == "Партия 7" && supplies.single().supplierId == 2L }
        rig.tap(screen.at<View>(R.id.selectSupplierLayout).at(R.id.buttonProducts))
        val offer = ops.sheet(screen, UnscannedProductsModalDialog::class.java).requireView()
        val rows = offer.at<RecyclerView>(R.id.rvProducts)
        // Only one product is offered: the bread, bound to supplier 2 above.
        rig.waitUntil { rows.adapter?.itemCount == 1 }
        rig.tap(rig.row(rows, 0))
        rig.tap(offer.at<View>(R.id.addButton).at(R.id.actionButton))
        // The offer's add button gives the supply its first line.
        rig.waitOnServer { supplies.single().lines.size == 1 }

        // Acts as a scan of the milk's barcode; the lambda turns string resource ids into text.
        vm.searchProductByScannedBarcode(milk.toString(), "scanner") { screen.getString(it) }
        ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).apply {
            // Three milk at its arrival cost of 350.
            binding.supplyPriceLayout.inputQuantity.setText("3")
            rig.tap(binding.addButton)
        }
        // The payment screen is handed the editor's total: both lines are in it first.
        rig.waitUntil { vm.totalSumFlow.value.arrivalCostSumSubTotal.compareTo(BigDecimal(3 * 350 + 120)) == 0 }
        // A line held down enters selection mode, a tap on it again leaves it: its row looks as before.
        // The reload after the addition reaches the list first: it would clear the selection.
        rig.waitForAppCalls()
        val products = screen.at<RecyclerView>(R.id.rvProducts)
        // The adapter must show the model's current paged list, so the row tapped is the row the
        // model knows.
        rig.waitUntil { products.adapter?.itemCount == 2 && (products.adapter as ListAdapter<*, *>).currentList == vm.currentPagingList }
        // The warning icon's visibility, kept to compare after the select and deselect.
        val icon = rig.row(products, 0).at<View>(R.id.icNegativeInfo).visibility
        ops.select(products, 0)
        assertEquals(1, vm.selectedItemsSize())
        // A second tap on the selected row leaves selection mode.
        rig.tap(rig.row(products, 0))
        assertEquals(icon, rig.row(products, 0).at<View>(R.id.icNegativeInfo).visibility)

        ops.menu(screen, R.id.save_document)
        // The menu's execute action opens the payment screen.
        rig.tap(ops.sheet(screen, MenuBottomModalDialog::class.java).requireView().at(R.id.tvActionExecute))
        val pay = rig.follow(screen, PaySupplyActivity::class.java)
        pickAccount(pay)
        rig.tap(pay.requireViewById<View>(R.id.actionButton).inner(R.id.actionButton))
        rig.waitUntil { pay.isFinishing }
        // The payment screen's result code and data are delivered to the editor through its
        // shadow.
        shadowOf(screen).receiveResult(pay.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        // The supply is provided only after the editor gets that result.
        rig.waitOnServer { supplies.single().state == "PRV" }
        assertEquals(before.add(BigDecimal(3)), ops.stock(milk))
        assertEquals(bread.add(BigDecimal.ONE), ops.stock(4870000000028))
        // Product 1, the milk, is now bound to supplier 2 through the store's
        // isBindProductToSupplier setting.
        assertEquals(2L, NomenclatureApi.state(rig.server).product(1).supplierId)
        // Total 3 × 350 + 120 = 1050 + 120 = 1170, and all of it is paid from the cash account.
        assertEquals(0, BigDecimal(3 * 350 + 120).compareTo(supplies.single().amount()))
        assertEquals(0, cashBefore.subtract(BigDecimal(3 * 350 + 120)).compareTo(cash.value))
    }

    @Test
    fun theSupplierSheetOpenWhileTheEditorTurnsStillChooses() {
        val ops = OperationsRig(rig)
        // The sheet is taken from the recreated editor, so the tap goes to the sheet the new
        // activity holds.
        val agents = ops.sheet(turned(editorWithSupplierSheet(ops)), AgentSearchBottomModalDialog::class.java)
            .requireView().at<RecyclerView>(R.id.rvCustomers)
        rig.waitUntil { agents.adapter?.itemCount == 1 }
        rig.tap(rig.row(agents, 0))
        rig.waitOnServer { supplies.single().supplierId == 2L }
    }

    @Test
    fun theSupplierSheetCreatesASupplierAndListsItThoughTheEditorTurns() {
        val ops = OperationsRig(rig)
        val first = editorWithSupplierSheet(ops)
        // Create is tapped on the first editor's sheet, so the create sheet is open when the
        // editor is recreated.
        rig.tap(ops.sheet(first, AgentSearchBottomModalDialog::class.java).requireView().at(R.id.create_item))
        val sheet = ops.sheet(turned(first), AgentSearchBottomModalDialog::class.java)
        val agents = sheet.requireView().at<RecyclerView>(R.id.rvCustomers)
        // The one supplier already on the server is listed before the new one is made.
        rig.waitUntil { agents.adapter?.itemCount == 1 }
        // The create sheet sits in the supplier sheet's child fragment manager, so it is looked up
        // there.
        ops.sheet(sheet.childFragmentManager, CreateSupplierBottomModalDialog::class.java).requireView().apply {
            at<DecorInputLayout>(kz.ixtanor.umag.cabinet.organizations.R.id.editSupplierName).setText("ИП Фрукты")
            rig.tap(at(kz.ixtanor.umag.cabinet.organizations.R.id.btnCreate))
        }
        // The second row is the new supplier, listed in the restored sheet.
        rig.waitUntil { agents.adapter?.itemCount == 2 }
    }

    /** A new supply's editor, from the list's add button, with its supplier sheet open. */
    private fun editorWithSupplierSheet(ops: OperationsRig): SupplyEditActivity {
        rig.firstStore()
        rig.tap(rig.openTab<SupplyListFragment>(MainTab.NEW_SUPPLY).floatingButton())
        val screen = rig.follow(rig.main, SupplyEditActivity::class.java)
        // The editor's first load is answered before the sheet opens.
        rig.waitForAppCalls()
        rig.tap(screen.at<View>(R.id.suppliersDropDown).at(R.id.dropdownContainer))
        ops.sheet(screen, AgentSearchBottomModalDialog::class.java)
        return screen
    }

    /** The editor as the host makes it again when the screen turns (its sheets are made again with it). */
    private fun turned(activity: SupplyEditActivity): SupplyEditActivity {
        // recreate makes a new activity instance; the old one is kept only to tell it from the new
        // one.
        activity.recreate()
        return rig.waitFor("the new editor") {
            // The new editor is the single resumed SupplyEditActivity that is not the old
            // instance; waitFor retries until it appears.
            ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .filterIsInstance<SupplyEditActivity>().singleOrNull { it !== activity }
        }
    }

    /** Chooses the store's cash account in the account sheet of the payment screen. */
    private fun pickAccount(pay: PaySupplyActivity) {
        // The account dropdown is a custom view whose inner container takes the tap.
        rig.tap(pay.requireViewById<View>(R.id.dropdownAccount).inner(R.id.dropdownContainer).also { assertTrue(it.isShown) })
        val sheet = OperationsRig(rig).sheet(pay, AccountSearchBottomModal::class.java)
        val accounts = sheet.requireView().requireViewById<RecyclerView>(R.id.rvAccount)
        // On a timeout, the error also carries the sheet model's last answer and filtered account
        // count.
        try {
            rig.waitUntil { accounts.adapter?.itemCount ?: 0 > 0 }
        } catch (e: AssertionError) {
            // What the sheet's model got, to tell a lost answer from one that never came.
            val model = ViewModelProvider(sheet)[AccountSearchViewModel::class.java]
            throw AssertionError("the account sheet stayed empty; its model holds ${model.accountsResponse.value} and ${model.filteredAccounts.size} accounts", e)
        }
        // The cash account's row is the first whose texts contain its name; first throws if no row
        // does.
        val position = (0 until accounts.adapter!!.itemCount).first {
            texts(rig.row(accounts, it)).any { text -> text.contains(cash.name) }
        }
        rig.tap(rig.row(accounts, position))
    }
}

/** The view of this id inside this one (a custom view's own part under the same id). */
fun View.inner(id: Int): View =
    (this as ViewGroup).let { group -> (0 until group.childCount).map(group::getChildAt) }
        .firstNotNullOf { if (it.id == id) it else (it as? ViewGroup)?.findViewById(id) }
