/*
 * Each constant links a drawer menu id to a factory, a visibility check, an enabled check and an
 * optional report name. Each factory class in this package calls back into one of the companion's
 * create functions, except the sale statistics one, so a fragment is built only when the factory's
 * newInstance runs. Callers find a tab by menu id or by fragment tag. The fragment tag and the
 * analytic tag both come from the constant's name, so renaming a constant changes both. The report
 * name only decides which analytics event findEventByMenuId returns.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs

import kz.ixtanor.umag.cabinet.finances.main.billing.BillingFragment
import kz.ixtanor.umag.cabinet.finances.main.payments.PaymentListFragment
import kz.ixtanor.umag.cabinet.finances.main.review_accounts.AccountsListFragment
import kz.ixtanor.umag.cabinet.finances.main.transfers.TransfersListFragment
import kz.ixtanor.umag.cabinet.nomenclature.main.NomenclaturesListFragment
import kz.ixtanor.umag.cabinet.operations.main.agent.customer.CustomersListFragment
import kz.ixtanor.umag.cabinet.operations.main.agent.supplier.SuppliersListFragment
import kz.ixtanor.umag.cabinet.operations.main.cancelled_products.CancelledProductsFragment
import kz.ixtanor.umag.cabinet.operations.main.debit.DebitListFragment
import kz.ixtanor.umag.cabinet.operations.main.decommission.DecommissionListFragment
import kz.ixtanor.umag.cabinet.operations.main.inventory.InventoryListFragment
import kz.ixtanor.umag.cabinet.operations.main.move.MovementListFragment
import kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListFragment
import kz.ixtanor.umag.cabinet.operations.main.refund.RefundListFragment
import kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListFragment
import kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListFragment
import kz.ixtanor.umag.cabinet.operations.main.supply.updated.SupplyListFragment
import kz.ixtanor.umag.cabinet.operations.main.supply_return.ReturnSuppliesListFragment
import kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListFragment
import kz.ixtanor.umag.cabinet.reports.main.cashier.CashierReportsListFragment
import kz.ixtanor.umag.cabinet.reports.main.dash.DashBoardFragment
import kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListFragment
import kz.ixtanor.umag.cabinet.reports.main.profit_and_loss.ProfitAndLossFragment
import kz.ixtanor.umag.cabinet.reports.main.shift.ShortShiftListFragment
import kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportFragment
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment
import kz.pelnera.android.umag.utils.permissions.PermissionsProvide
import kz.umag.android.R

/**
 * The tabs of the main screen's drawer, in menu order: the first one the permissions let the user
 * see and use is shown at start. Each tab is built by its factory, named after the fragment it builds
 * (DashBoardTabFactory builds DashBoardFragment).
 * A part's tab is listed here once its fragment is in the build.
 */
enum class MainTab(
    private val menuId: Int,
    private val factory: MainTabFragmentFactory,
    private val observability: TabObservabilityPermission = TabObservabilityPermission { true },
    private val availability: TabAvailabilityPermission = TabAvailabilityPermission { it.enabled() },
    private val reportName: String = "",
) {
    // The lambda in third position is the observability check, passed positionally. Tabs that
    // leave it out use the default, which always returns true, so they are visible to everyone;
    // here that is DISCOUNT_REPORTS, BILLING, PUSH_NOTIFICATIONS and TECH_SUPPORT. No entry passes
    // an availability check, so every tab is enabled through permissions.enabled(). Only the five
    // report tabs set a reportName. The order of entries matters: values() lists them in this
    // order, and both lookups return the first match.
    DASHBOARD(R.id.nav_dash_board, DashBoardTabFactory(), { it.canObserveDashBoard() }),
    STOCK(R.id.nav_stock, StockProductListTabFactory(), { it.canObserveStock() }),
    INVENTORY(R.id.nav_inventory, InventoryListTabFactory(), { it.canObserveInventory() }),
    MOVE(R.id.nav_move, MovementListTabFactory(), { it.canObserveMove() }),
    PROFIT_LOSS(R.id.nav_profit_loss, ProfitAndLossTabFactory(), { it.canObserveProfitLoss() },
        reportName = "report_profit_losses"),
    SHIFT_REPORTS(R.id.nav_shift_reports, ShortShiftListTabFactory(), { it.canObserveShiftReports() },
        reportName = "main_report"),
    DISCOUNT_REPORTS(R.id.nav_discount_reports, DiscountReportsListTabFactory(), reportName = "report_discounts"),
    CASHIER_REPORTS(R.id.nav_cashier_reports, CashierReportsListTabFactory(), { it.canObserveCashierReports() },
        reportName = "report_cashier"),
    SALE_STATISTICS(R.id.nav_sale_statistics, SaleStatisticsTabFactory(), { it.canObserveSaleStatistics() },
        reportName = "statistics"),
    NOMENCLATURE(R.id.nav_nomenclature, NomenclaturesListTabFactory(), { it.canObserveNomenclature() }),
    WHOLESALE(R.id.nav_wholesale, WholesaleListTabFactory(), { it.canObserveWholesale() }),
    REFUND(R.id.nav_refund, RefundListTabFactory(), { it.canObserveRefund() }),
    CANCELLED_PRODUCTS(R.id.nav_cancelled_products, CancelledProductsTabFactory(), { it.canObserveCancelledProducts() }),
    SUPPLY(R.id.nav_supply, SuppliesListTabFactory(), { it.canObserveSupply() }),
    NEW_SUPPLY(R.id.nav_new_supply, SupplyListTabFactory(), { it.canObserveNewSupply() }),
    RETURN_SUPPLY(R.id.nav_return_supply, ReturnSuppliesListTabFactory(), { it.canObserveReturnSupply() }),
    DEBIT(R.id.nav_debit, DebitListTabFactory(), { it.canObserveDebit() }),
    DECOMMISSION(R.id.nav_decommission, DecommissionListTabFactory(), { it.canObserveDecom() }),
    ACCOUNTS(R.id.nav_accounts, AccountsListTabFactory(), { it.canObserveAccount() }),
    PAYMENTS(R.id.nav_payments, PaymentListTabFactory(), { it.canObservePayments() }),
    TRANSFERS(R.id.nav_transfers, TransfersListTabFactory(), { it.canObserveTransfer() }),
    BILLING(R.id.nav_billing, BillingTabFactory()),
    CUSTOMERS(R.id.nav_customers, CustomersListTabFactory(), { it.canObserveCustomers() }),
    SUPPLIERS(R.id.nav_suppliers, SuppliersListTabFactory(), { it.canObserveSuppliers() }),
    PUSH_NOTIFICATIONS(R.id.nav_push_notifications, PushNotificationListTabFactory()),
    TECH_SUPPORT(R.id.nav_tech_support, TechSupportTabFactory());

    // This is the menu resource id that getByInMenuId compares against, so it must be unique among
    // the constants.
    fun inMenuId(): Int = menuId

    // For example, PROFIT_LOSS gives "main_tab_profit_loss". getByTag reverses this by searching,
    // so a fragment stored under a tag from an older constant name is no longer found.
    fun fragmentTag(): String = "main_tab_" + analyticTag()

    // Returns the one factory made for this constant when the enum was initialised. Calling this
    // builds nothing; each newInstance call on the result builds a new fragment.
    fun newInstanceFactory(): MainTabFragmentFactory = factory

    // Delegates to the constant's observability check; for tabs that pass none, this is always
    // true.
    fun canBeObserved(permissions: PermissionsProvide): Boolean = observability.isVisible(permissions)

    // Every tab uses the default here, so the answer is whatever permissions.enabled() returns,
    // the same for all tabs.
    fun enableMenu(permissions: PermissionsProvide): Boolean = availability.enabled(permissions)

    // Kotlin's lowercase() ignores the device locale, so SHIFT_REPORTS always becomes
    // "shift_reports", whatever the phone's language.
    fun analyticTag(): String = name.lowercase()

    companion object {
        // Scans values() in order and returns null when no tab's fragmentTag equals tag, for
        // example a tag from another screen.
        fun getByTag(tag: String): MainTab? = values().firstOrNull { it.fragmentTag() == tag }

        // Unlike getByTag, this throws NoSuchElementException when no tab has the id, so only ids
        // from the tabs above may be passed.
        fun getByInMenuId(menuId: Int): MainTab = values().first { it.menuId == menuId }

        /** Reports are opened with their own event; every other tab is a menu navigation. */
        fun findEventByMenuId(menuId: Int): String =
            if (reportNameIfExist(menuId).isEmpty()) "menu_navigation" else "report_open"

        // Returns "" for a tab that has no report name. For example, R.id.nav_cashier_reports
        // gives "report_cashier", so findEventByMenuId returns "report_open", while R.id.nav_stock
        // gives "" and "menu_navigation". An unknown id throws through getByInMenuId, and
        // findEventByMenuId throws with it.
        fun reportNameIfExist(menuId: Int): String = getByInMenuId(menuId).reportName

        // Each create function returns a new fragment from that fragment's own newInstance, and
        // the factory classes call them. SALE_STATISTICS's factory builds its fragment without
        // going through here.
        fun createDashBoardFragment(): MainTabFragment<*, *> = DashBoardFragment.newInstance()

        fun createStockProductListFragment(): MainTabFragment<*, *> = StockProductListFragment.newInstance()

        fun createInventoryListFragment(): MainTabFragment<*, *> = InventoryListFragment.newInstance()

        fun createMovementListFragment(): MainTabFragment<*, *> = MovementListFragment.newInstance()

        fun createWholesaleListFragment(): MainTabFragment<*, *> = WholesaleListFragment.newInstance()

        fun createProfitAndLossFragment(): MainTabFragment<*, *> = ProfitAndLossFragment.newInstance()

        fun createShortShiftListFragment(): MainTabFragment<*, *> = ShortShiftListFragment.newInstance()

        fun createDiscountReportsListFragment(): MainTabFragment<*, *> = DiscountReportsListFragment.newInstance()

        fun createCashierReportsListFragment(): MainTabFragment<*, *> = CashierReportsListFragment.newInstance()

        fun createRefundListFragment(): MainTabFragment<*, *> = RefundListFragment.newInstance()

        fun createNomenclaturesListFragment(): MainTabFragment<*, *> = NomenclaturesListFragment.newInstance()

        // SUPPLY uses SuppliesListFragment from the supply package; keep it apart from
        // createSupplyListFragment below.
        fun createSuppliesListFragment(): MainTabFragment<*, *> = SuppliesListFragment.newInstance()

        // NEW_SUPPLY uses SupplyListFragment from supply.updated, a different class from
        // SuppliesListFragment despite the similar name.
        fun createSupplyListFragment(): MainTabFragment<*, *> = SupplyListFragment.newInstance()

        fun createReturnSuppliesListFragment(): MainTabFragment<*, *> = ReturnSuppliesListFragment.newInstance()

        fun createDebitListFragment(): MainTabFragment<*, *> = DebitListFragment.newInstance()

        fun createDecommissionListFragment(): MainTabFragment<*, *> = DecommissionListFragment.newInstance()

        fun createAccountsListFragment(): MainTabFragment<*, *> = AccountsListFragment.newInstance()

        fun createPaymentListFragment(): MainTabFragment<*, *> = PaymentListFragment.newInstance()

        fun createCancelledProductsFragment(): MainTabFragment<*, *> = CancelledProductsFragment.newInstance()

        fun createTransfersListFragment(): MainTabFragment<*, *> = TransfersListFragment.newInstance()

        // BILLING passes no observability check, so this fragment can be built for any user who
        // can open the menu item.
        fun createBillingFragment(): MainTabFragment<*, *> = BillingFragment.newInstance()

        fun createCustomersListFragment(): MainTabFragment<*, *> = CustomersListFragment.newInstance()

        fun createSuppliersListFragment(): MainTabFragment<*, *> = SuppliersListFragment.newInstance()

        fun createPushNotificationListFragment(): MainTabFragment<*, *> = PushNotificationListFragment.newInstance()

        fun createTechSupportFragment(): MainTabFragment<*, *> = TechSupportFragment.newInstance()
    }
}
