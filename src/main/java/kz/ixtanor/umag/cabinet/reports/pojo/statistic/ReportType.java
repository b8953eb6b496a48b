/*
 * Lists the sale statistics report kinds. Each kind bundles its title string, its icon, the
 * fragment that shows it, its options menu and a tag string for analytics. Three kinds share the
 * common menu, while products and checks each have their own.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.statistic;

import androidx.fragment.app.Fragment;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.ui.SalesByCategoryFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.ui.SalesByCustomersFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.ui.SalesByProductFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.ui.SalesByReceiptFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.ui.SalesBySuppliersFragment;

public enum ReportType {
    /**
     * Each newInstance() call runs once, when the enum class initializes. Every constant therefore
     * holds one fragment object for the life of the process, and that same object is returned on
     * every access.
     */
    PRODUCT(
            R.string.sale_statistics_products,
            R.drawable.ic_sale_statistics_products,
            SalesByProductFragment.newInstance(),
            R.menu.sales_by_products,
            "goods"
    ),
    CHECK(
            R.string.sale_statistics_checks,
            R.drawable.ic_sale_statistics_check,
            SalesByReceiptFragment.newInstance(),
            R.menu.sales_by_check_menu,
            "receipts"
    ),
    CATEGORY(
            R.string.sale_statistics_category,
            R.drawable.ic_sale_statistics_category,
            SalesByCategoryFragment.newInstance(),
            R.menu.sales_by_common_menu,
            "categories"
    ),
    SUPPLIER(
            R.string.sale_statistics_suppliers,
            R.drawable.ic_sale_statistics_suppliers,
            SalesBySuppliersFragment.newInstance(),
            R.menu.sales_by_common_menu,
            "vendor"
    ),
    /**
     * The analyticTag values differ from the enum names; for example, SUPPLIER sends vendor and
     * CHECK sends receipts.
     */
    CUSTOMER(
            R.string.sale_statistics_customers,
            R.drawable.ic_sale_statistics_customers,
            SalesByCustomersFragment.newInstance(),
            R.menu.sales_by_common_menu,
            "customer");

    /**
     * These fields are public and not final; the constructor sets the values each constant starts
     * with.
     */
    public int nameResId;
    public int iconResId;
    public Fragment fragment;
    public int menuResId;
    public String analyticTag;

    ReportType(int nameResId, int iconResId, Fragment fragment, int menuResId, String analyticTag) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.fragment = fragment;
        this.menuResId = menuResId;
        this.analyticTag = analyticTag;
    }
}
