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
 * see and use is shown at start. Each tab is built by its MainTabExternalSyntheticLambdaN factory.
 * A part's tab is listed here once its fragment is in the build.
 */
enum class MainTab(
    private val menuId: Int,
    private val factory: MainTabFragmentFactory,
    private val observability: TabObservabilityPermission = TabObservabilityPermission { true },
    private val availability: TabAvailabilityPermission = TabAvailabilityPermission { it.enabled() },
    private val reportName: String = "",
) {
    DASHBOARD(R.id.nav_dash_board, MainTabExternalSyntheticLambda0(), { it.canObserveDashBoard() }),
    STOCK(R.id.nav_stock, MainTabExternalSyntheticLambda4(), { it.canObserveStock() }),
    INVENTORY(R.id.nav_inventory, MainTabExternalSyntheticLambda7(), { it.canObserveInventory() }),
    MOVE(R.id.nav_move, MainTabExternalSyntheticLambda10(), { it.canObserveMove() }),
    PROFIT_LOSS(R.id.nav_profit_loss, MainTabExternalSyntheticLambda18(), { it.canObserveProfitLoss() },
        reportName = "report_profit_losses"),
    SHIFT_REPORTS(R.id.nav_shift_reports, MainTabExternalSyntheticLambda21(), { it.canObserveShiftReports() },
        reportName = "main_report"),
    DISCOUNT_REPORTS(R.id.nav_discount_reports, MainTabExternalSyntheticLambda25(), reportName = "report_discounts"),
    CASHIER_REPORTS(R.id.nav_cashier_reports, MainTabExternalSyntheticLambda26(), { it.canObserveCashierReports() },
        reportName = "report_cashier"),
    SALE_STATISTICS(R.id.nav_sale_statistics, MainTabExternalSyntheticLambda29(), { it.canObserveSaleStatistics() },
        reportName = "statistics"),
    NOMENCLATURE(R.id.nav_nomenclature, MainTabExternalSyntheticLambda33(), { it.canObserveNomenclature() }),
    WHOLESALE(R.id.nav_wholesale, MainTabExternalSyntheticLambda15(), { it.canObserveWholesale() }),
    REFUND(R.id.nav_refund, MainTabExternalSyntheticLambda32(), { it.canObserveRefund() }),
    CANCELLED_PRODUCTS(R.id.nav_cancelled_products, MainTabExternalSyntheticLambda61(), { it.canObserveCancelledProducts() }),
    SUPPLY(R.id.nav_supply, MainTabExternalSyntheticLambda36(), { it.canObserveSupply() }),
    NEW_SUPPLY(R.id.nav_new_supply, MainTabExternalSyntheticLambda40(), { it.canObserveNewSupply() }),
    RETURN_SUPPLY(R.id.nav_return_supply, MainTabExternalSyntheticLambda43(), { it.canObserveReturnSupply() }),
    DEBIT(R.id.nav_debit, MainTabExternalSyntheticLambda47(), { it.canObserveDebit() }),
    DECOMMISSION(R.id.nav_decommission, MainTabExternalSyntheticLambda51(), { it.canObserveDecom() }),
    ACCOUNTS(R.id.nav_accounts, MainTabExternalSyntheticLambda54(), { it.canObserveAccount() }),
    PAYMENTS(R.id.nav_payments, MainTabExternalSyntheticLambda58(), { it.canObservePayments() }),
    TRANSFERS(R.id.nav_transfers, MainTabExternalSyntheticLambda62(), { it.canObserveTransfer() }),
    BILLING(R.id.nav_billing, MainTabExternalSyntheticLambda65()),
    CUSTOMERS(R.id.nav_customers, MainTabExternalSyntheticLambda66(), { it.canObserveCustomers() }),
    SUPPLIERS(R.id.nav_suppliers, MainTabExternalSyntheticLambda69(), { it.canObserveSuppliers() }),
    PUSH_NOTIFICATIONS(R.id.nav_push_notifications, MainTabExternalSyntheticLambda74()),
    TECH_SUPPORT(R.id.nav_tech_support, MainTabExternalSyntheticLambda77());

    fun inMenuId(): Int = menuId

    fun fragmentTag(): String = "main_tab_" + analyticTag()

    fun newInstanceFactory(): MainTabFragmentFactory = factory

    fun canBeObserved(permissions: PermissionsProvide): Boolean = observability.isVisible(permissions)

    fun enableMenu(permissions: PermissionsProvide): Boolean = availability.enabled(permissions)

    fun analyticTag(): String = name.lowercase()

    companion object {
        fun getByTag(tag: String): MainTab? = values().firstOrNull { it.fragmentTag() == tag }

        fun getByInMenuId(menuId: Int): MainTab = values().first { it.menuId == menuId }

        /** Reports are opened with their own event; every other tab is a menu navigation. */
        fun findEventByMenuId(menuId: Int): String =
            if (reportNameIfExist(menuId).isEmpty()) "menu_navigation" else "report_open"

        fun reportNameIfExist(menuId: Int): String = getByInMenuId(menuId).reportName

        fun createFragment0(): MainTabFragment<*, *> = DashBoardFragment.newInstance()

        fun createFragment4(): MainTabFragment<*, *> = StockProductListFragment.newInstance()

        fun createFragment7(): MainTabFragment<*, *> = InventoryListFragment.newInstance()

        fun createFragment10(): MainTabFragment<*, *> = MovementListFragment.newInstance()

        fun createFragment15(): MainTabFragment<*, *> = WholesaleListFragment.newInstance()

        fun createFragment18(): MainTabFragment<*, *> = ProfitAndLossFragment.newInstance()

        fun createFragment21(): MainTabFragment<*, *> = ShortShiftListFragment.newInstance()

        fun createFragment25(): MainTabFragment<*, *> = DiscountReportsListFragment.newInstance()

        fun createFragment26(): MainTabFragment<*, *> = CashierReportsListFragment.newInstance()

        fun createFragment32(): MainTabFragment<*, *> = RefundListFragment.newInstance()

        fun createFragment33(): MainTabFragment<*, *> = NomenclaturesListFragment.newInstance()

        fun createFragment36(): MainTabFragment<*, *> = SuppliesListFragment.newInstance()

        fun createFragment40(): MainTabFragment<*, *> = SupplyListFragment.newInstance()

        fun createFragment43(): MainTabFragment<*, *> = ReturnSuppliesListFragment.newInstance()

        fun createFragment47(): MainTabFragment<*, *> = DebitListFragment.newInstance()

        fun createFragment51(): MainTabFragment<*, *> = DecommissionListFragment.newInstance()

        fun createFragment54(): MainTabFragment<*, *> = AccountsListFragment.newInstance()

        fun createFragment58(): MainTabFragment<*, *> = PaymentListFragment.newInstance()

        fun createFragment61(): MainTabFragment<*, *> = CancelledProductsFragment.newInstance()

        fun createFragment62(): MainTabFragment<*, *> = TransfersListFragment.newInstance()

        fun createFragment65(): MainTabFragment<*, *> = BillingFragment.newInstance()

        fun createFragment66(): MainTabFragment<*, *> = CustomersListFragment.newInstance()

        fun createFragment69(): MainTabFragment<*, *> = SuppliersListFragment.newInstance()

        fun createFragment74(): MainTabFragment<*, *> = PushNotificationListFragment.newInstance()

        fun createFragment77(): MainTabFragment<*, *> = TechSupportFragment.newInstance()
    }
}
