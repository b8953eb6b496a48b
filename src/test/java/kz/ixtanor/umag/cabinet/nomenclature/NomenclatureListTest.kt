/*
 * Exercises the nomenclature list tab: its rows and toolbar search, codes typed by a keyboard
 * scanner into the main screen, and the filter sheet. It also covers the choose-product section
 * that another tab's filters reuse. Tests read the list either from the rendered rows' text or
 * from list.viewModel.model.list. Each interaction waits for the state it leads to before the next
 * step. The seeded products are Молоко 1 л, Хлеб белый and Сахар, with ids 1 to 3, and their count
 * of 3 is what the size waits compare against.
 */
package kz.ixtanor.umag.cabinet.nomenclature

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsActivity
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity
import kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListFragment
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nomenclature tab, chosen in the drawer: its list, search, scanned codes and filters. */
@RunWith(RobolectricTestRunner::class)
class NomenclatureListTest {
    @get:Rule
    val s = StandInRule(signedIn = false)

    @Test
    fun theListShowsTheStoreProductsAndSearchNarrowsIt() {
        val list = s.nomenclatureTab()
        val rows = list.viewBinding.recyclerView
        // Only Хлеб белый and Сахар are checked in the row texts before searching.
        s.waitFor("three products") { texts(rows).takeIf { it.contains("Хлеб белый") && it.contains("Сахар") } }

        s.search("хлеб")
        val shown = s.waitFor("the search result") { texts(rows).takeIf { !it.contains("Сахар") } }
        // The first two texts of the narrowed list are the first row's name and code.
        assertEquals(listOf("Хлеб белый", "4870000000028"), shown.take(2))
    }

    @Test
    fun aScannedCodeOfADeletedProductIsRestoredAndOpensItsDetails() {
        s.nomenclature.product(2).deleted = true
        val list = s.nomenclatureTab()
        // With product 2 deleted, two products remain listed. Waiting for that count ensures the
        // list has loaded before the scan.
        s.waitFor("the list") { list.viewModel.model.list.takeIf { it.size == 2 } }

        // The scan goes to the main screen. The restore question for the deleted product's code
        // appears in the list tab's child fragment manager.
        s.scan(s.main, "4870000000028")
        val dialog = s.waitFor("the restore question") {
            list.childFragmentManager.fragments.filterIsInstance<RestoreNomenclatureDialog>().firstOrNull()?.view
        }
        s.tap(dialog.findViewById<View>(R.id.ok)!!)
        s.waitFor("the restore") { (!s.nomenclature.product(2).deleted).takeIf { it } }

        // After the restore, the main screen starts the details with nomenclatureId 2, and the
        // list grows back to three.
        val details = s.follow(s.main, NomenclatureDetailsActivity::class.java)
        assertEquals(2L, details.intent.getLongExtra("nomenclatureId", -1))
        assertFalse(s.nomenclature.product(2).deleted)
        s.waitFor("the list with the restored product") { list.viewModel.model.list.takeIf { it.size == 3 } }

        // A code that no product has opens the product editor instead, with the scanned code
        // passed as productBarcode.
        s.scan(s.main, "4870000009999")
        val editor = s.follow(s.main, EditProductActivity::class.java)
        assertEquals("4870000009999", editor.intent.getStringExtra("productBarcode"))
    }

    @Test
    fun theFilterSheetShowsOnlyProductsWithANegativeMarkup() {
        // Setting product 2's selling price to 100 is what makes it the one product the
        // negative-markup choice keeps, as the assertion expects Хлеб белый alone.
        s.nomenclature.product(2).price(1).sellingPrice = java.math.BigDecimal(100)
        val list = s.nomenclatureTab()
        s.waitFor("the list") { list.viewModel.model.list.takeIf { it.size == 3 } }

        s.menu(R.id.show_filters)
        val filters = s.waitFor("the filter sheet") {
            list.childFragmentManager.fragments.filterIsInstance<CommonListFilterFragment>().firstOrNull()?.view
        }
        // The sheet must show its three section titles before the negative-markup button is used.
        assertTrue(texts(filters).containsAll(listOf("Product type", "Price type", "Markup")))
        s.tap(filters.findViewById<View>(R.id.btn_negative)!!)
        s.tap(filters.findViewById<View>(R.id.apply_filters)!!)

        val shown = s.waitFor("the filtered list") { list.viewModel.model.list.takeIf { it.size == 1 } }
        assertEquals("Хлеб белый", shown[0].name)
    }

    /** The choose-product section of a list's filters, here the discount report's. */
    @Test
    fun theChooseProductSectionPutsThePickedProductIntoTheFilters() {
        val report = s.openTab<DiscountReportsListFragment>(MainTab.DISCOUNT_REPORTS)
        s.menu(R.id.show_filters)
        val sheet = s.waitFor("the filter sheet") {
            report.childFragmentManager.fragments.filterIsInstance<CommonListFilterFragment>().firstOrNull { it.view != null }
        }
        // The tap on decorContentParent opens the choose-product section. Its product sheet opens
        // in the filter sheet's parent fragment manager, not in the filter sheet's child fragment
        // manager.
        s.tap(sheet.requireView().findViewById<View>(kz.pelnera.android.umag.R.id.decorContentParent)!!)
        val products = s.waitFor("the product sheet") {
            sheet.parentFragmentManager.fragments.filterIsInstance<ProductSearchBottomModalDialog>().firstOrNull()?.view
        }
        val rows = products.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvProducts)!!
        // The rows are searched for Сахар by text rather than by position.
        s.tap(s.waitFor("the products") { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { texts(it).contains("Сахар") } })
        s.waitFor("the picked product's name") { texts(sheet.requireView()).takeIf { it.contains("Сахар") } }
        s.tap(sheet.requireView().findViewById<View>(R.id.apply_filters)!!)

        // The applied filters hold the picked product's barcode, Сахар's 4870000000035, as a Long
        // under barcode.
        assertEquals(4870000000035L, s.waitFor("the applied filters") { report.viewModel.filters["barcode"] })
    }
}
