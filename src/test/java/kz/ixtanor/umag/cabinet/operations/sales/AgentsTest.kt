/*
 * Drives the customer, supplier and cancelled-products screens through their UI, then checks both
 * what the lists show and what the server records hold. Each test goes through rig in the same
 * way: it opens a tab, waits for a list adapter to reach a count, opens a row's activity, and
 * finds views in the fragment that activity shows. Server state is read or changed through the
 * NomenclatureApi and OrganizationsApi accessors on rig.server. A change made there before a
 * refresh or a search is what the screen is expected to show next.
 */
package kz.ixtanor.umag.cabinet.operations.sales

import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.reports.drawerTab
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.NomenclatureApi
import backend.OrganizationsApi
import backend.StandInRule
import backend.texts
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.main.agent.customer.CustomersListFragment
import kz.ixtanor.umag.cabinet.operations.main.agent.supplier.SuppliersListFragment
import kz.ixtanor.umag.cabinet.operations.main.cancelled_products.CancelledProductsFragment
import kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.CustomerDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.payment_list.CustomerOperationsFragment
import kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.SupplierDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.product_list.SupplierProductListFragment
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check.SalesByCheckDetailsActivity
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.utils.NumStringUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Each from its drawer tab: customers with their operations and receipts, suppliers with their products, cancelled products. */
@RunWith(RobolectricTestRunner::class)
class AgentsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun customerDetailsListTheSaleAndOpenItsReceipt() {
        rig.mainScreen()
        // Two pieces with 300 paid make a sale, so the customer list has one row and that
        // customer's operations start with this sale.
        rig.sale(pieces = 2, paid = 300)
        val customers = rig.drawerTab<CustomersListFragment>(MainTab.CUSTOMERS).find<RecyclerView>(R.id.recycler_view)
        // Counts are checked through waitUntil rather than asserted once, so the test goes on only
        // after the list holds its rows.
        rig.waitUntil { customers.adapter?.itemCount == 1 }
        val activity = rig.openRow(customers, 0, CustomerDetailsActivity::class.java)
        // The details activity gets the customer's id from its "agentId" extra. The 0 is only the
        // default returned when the extra is missing, so it never matches CUSTOMER by accident.
        assertEquals(CUSTOMER, activity.intent.getLongExtra("agentId", 0))

        val operations = rig.shown<CustomerOperationsFragment>(activity.supportFragmentManager).find<RecyclerView>(R.id.recycler_view)
        // The sale, then the customer's receipt from a POS (the seed's).
        rig.waitUntil { operations.adapter?.itemCount == 2 }
        // Row 0 is the sale made above. Its receipt opens with one line, the milk.
        rig.tap(rig.row(operations, 0))
        val lines = rig.follow(activity, SalesByCheckDetailsActivity::class.java).find<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { lines.adapter?.itemCount == 1 && texts(rig.row(lines, 0)).contains("Молоко 1 л") }
    }

    @Test
    fun supplierDetailsShowItsProductsAndDeleteIt() {
        // Product 1 gets the supplier before the tab opens, so the supplier's product list has
        // that product to load.
        NomenclatureApi.state(rig.server).product(1).supplierId = SUPPLIER
        // This test opens the tab with openTab and never calls mainScreen, unlike the customer
        // test.
        val suppliers = rig.openTab<SuppliersListFragment>(MainTab.SUPPLIERS).find<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { suppliers.adapter?.itemCount == 1 }
        val activity = rig.openRow(suppliers, 0, SupplierDetailsActivity::class.java)
        assertEquals(SUPPLIER, activity.intent.getLongExtra("agentId", 0))
        val list = rig.shown<SupplierProductListFragment>(activity.supportFragmentManager)
        val products = list.find<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { products.adapter?.itemCount == 1 }
        assertTrue(texts(rig.row(products, 0)).contains("Молоко 1 л"))

        // Pulled to refresh after only its arrival cost changed (350 to 400): the row shows the new cost.
        NomenclatureApi.state(rig.server).product(1).prices.values.forEach { it.arrivalCost = BigDecimal(400) }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list.requireView())
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh above calls the SwipeRefreshLayout's private mListener directly, so it only
        // works while the fragment's root view is that layout. The row is matched by a text that
        // starts with the app's formatted 400 and a space, so the check holds whatever follows the
        // amount.
        rig.waitUntil { texts(rig.row(products, 0)).any { it.startsWith(NumStringUtils.formattedAmount(BigDecimal(400)) + " ") } }

        // In this menu, the remove_customer id is the item that deletes the supplier. Its
        // confirmation is the latest dialog, and its positive button sends the delete.
        shadowOf(activity).clickMenuItem(R.id.remove_customer)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The activity finishing marks the end of the delete. Only then is the server checked, and
        // single fails if the supplier is missing or listed twice.
        rig.waitUntil { activity.isFinishing }
        assertTrue(OrganizationsApi.state(rig.server).agents.single { it.id == SUPPLIER }.deleted)
    }

    @Test
    fun cancelledProductsListNewestFirstAndFoundByName() {
        // Two cancelled products load, milk in row 0 and bread in row 1.
        val tab = rig.openTab<CancelledProductsFragment>(MainTab.CANCELLED_PRODUCTS)
        val list = tab.find<RecyclerView>(R.id.recycler_view)
        rig.waitUntil { list.adapter?.itemCount == 2 }
        assertTrue(texts(rig.row(list, 0)).contains("Молоко 1 л"))
        assertTrue(texts(rig.row(list, 1)).contains("Хлеб белый"))

        // The toolbar's search: a name typed and submitted leaves only its rows.
        rig.pastClickGuards()
        // Search is reached through the activity's menu item, and its field is found in the
        // activity's views with the library's own searchV2 id.
        shadowOf(tab.requireActivity()).clickMenuItem(R.id.search)
        val search = rig.waitFor("the search field") { tab.requireActivity().findViewById<SearchView>(kz.pelnera.android.umag.R.id.searchV2) }
        // Passing true submits the query, which is what narrows the list. Typing "хлеб" in lower
        // case still finds "Хлеб белый".
        search.setQuery("хлеб", true)
        rig.waitUntil { list.adapter?.itemCount == 1 }
        assertTrue(texts(rig.row(list, 0)).contains("Хлеб белый"))

        // A name that matches nothing: the screen says the list is empty.
        search.setQuery("сыр", true)
        rig.waitUntil { list.adapter?.itemCount == 0 }
        // The empty state is checked by the fragment's own message_list_is_empty string appearing
        // anywhere in its view.
        assertTrue(texts(tab.requireView()).contains(tab.getString(R.string.message_list_is_empty)))

        // A name in quotes: the typed quotes reach the server as part of the name.
        NomenclatureApi.state(rig.server).product(2).name = "Хлеб \"Береке\""
        search.setQuery("\"Береке\"", true)
        rig.waitUntil { list.adapter?.itemCount == 1 }
    }
}
